/*
 * Turns a browse reply, as Gson fills it, into NewPipe StreamInfoItem objects. getStreamInfoItems
 * walks the tabs to the selected one and takes the video renderers from its rich grid. It passes
 * each to toStreamInfoItem, which builds the watch and channel urls from Constants.getServiceUrl()
 * and fills in uploader, thumbnail, duration, views and date text. The text helper reads both
 * shapes a text field arrives in.
 */
package free.tube.premium.videoder.models.response.explore;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import free.tube.premium.videoder.util.Constants;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

/**
 * A browse reply holding a grid of videos, as the explore tabs get it.
 */
@Keep
public class ExResponse {

    @SerializedName("contents")
    private JsonObject contents;

    /**
     * The videos of the selected tab's grid, in order. Items of other kinds, such as the
     * continuation, are skipped.
     */
    public List<StreamInfoItem> getStreamInfoItems() {
        final List<StreamInfoItem> items = new ArrayList<>();
        // Gson leaves contents null when the reply has no "contents" key, so an empty list comes
        // back instead of a walk over a missing tree.
        if (contents == null) return items;
        for (JsonElement tab : contents.getAsJsonObject("twoColumnBrowseResultsRenderer").getAsJsonArray("tabs")) {
            final JsonObject tabRenderer = tab.getAsJsonObject().getAsJsonObject("tabRenderer");
            // A tab counts only when it has content and selected is true; a tab lacking either key
            // is skipped before getAsBoolean is reached.
            if (!tabRenderer.has("content") || !tabRenderer.has("selected")
                    || !tabRenderer.get("selected").getAsBoolean()) {
                continue;
            }
            for (JsonElement element : tabRenderer.getAsJsonObject("content")
                    .getAsJsonObject("richGridRenderer").getAsJsonArray("contents")) {
                final JsonObject item = element.getAsJsonObject();
                // Items come in two wrappings: a richItemRenderer nests its videoRenderer under
                // content, while a gridVideoRenderer is the video object itself, so both reach
                // toStreamInfoItem in the same shape.
                if (item.has("richItemRenderer")) {
                    items.add(toStreamInfoItem(item.getAsJsonObject("richItemRenderer")
                            .getAsJsonObject("content").getAsJsonObject("videoRenderer")));
                } else if (item.has("gridVideoRenderer")) {
                    items.add(toStreamInfoItem(item.getAsJsonObject("gridVideoRenderer")));
                }
            }
            // Only the first selected tab is read.
            break;
        }
        return items;
    }

    private static StreamInfoItem toStreamInfoItem(JsonObject video) {
        final String serviceUrl = Constants.getServiceUrl();
        // The url is the service url followed by watch?v= and the videoId, and the name comes from
        // the title text.
        final StreamInfoItem item = new StreamInfoItem(Constants.YOUTUBE_SERVICE_ID,
                serviceUrl + "watch?v=" + video.get("videoId").getAsString(), text(video, "title"),
                StreamType.VIDEO_STREAM);
        final JsonObject owner = video.getAsJsonObject("ownerText");
        if (owner != null) {
            // The first run of ownerText carries the uploader's name and, when it has one, the
            // browse endpoint whose browseId forms the channel url.
            final JsonObject run = owner.getAsJsonArray("runs").get(0).getAsJsonObject();
            item.setUploaderName(run.get("text").getAsString());
            if (run.has("navigationEndpoint")) {
                item.setUploaderUrl(serviceUrl + "channel/" + run.getAsJsonObject("navigationEndpoint")
                        .getAsJsonObject("browseEndpoint").get("browseId").getAsString());
            }
        }
        final JsonObject thumbnail = video.getAsJsonObject("thumbnail");
        if (thumbnail != null) {
            // The first listed thumbnail is used, whatever its size.
            item.setThumbnailUrl(thumbnail.getAsJsonArray("thumbnails").get(0).getAsJsonObject()
                    .get("url").getAsString());
        }
        // "4:13" or "1:02:05" in seconds; -1 when the grid gives no length.
        long duration = -1;
        final String length = text(video, "lengthText");
        if (length != null) {
            duration = 0;
            // Each colon part multiplies the total so far by 60 before adding, so "1:02:05" gives
            // 1, then 62, then 3725 seconds.
            for (String part : length.split(":")) duration = duration * 60 + Long.parseLong(part.trim());
        }
        item.setDuration(duration);
        // "1,234 views" gives 1234; -1 when there is no count.
        final String views = text(video, "viewCountText");
        // Stripping every non-digit drops separators and words, so a text without digits gives -1,
        // just as a missing one does.
        final String digits = views == null ? "" : views.replaceAll("[^0-9]", "");
        item.setViewCount(digits.isEmpty() ? -1 : Long.parseLong(digits));
        // The date stays as the reply's text and is not parsed.
        item.setTextualUploadDate(text(video, "publishedTimeText"));
        return item;
    }

    /** The simpleText of the key, or its runs joined; null when the key is absent. */
    private static String text(JsonObject object, String key) {
        final JsonObject text = object.getAsJsonObject(key);
        if (text == null) return null;
        // simpleText takes priority over runs; otherwise every run's text is joined with nothing
        // between them.
        if (text.has("simpleText")) return text.get("simpleText").getAsString();
        final StringBuilder builder = new StringBuilder();
        for (JsonElement run : text.getAsJsonArray("runs")) {
            builder.append(run.getAsJsonObject().get("text").getAsString());
        }
        return builder.toString();
    }
}
