/*
 * Gson keeps the guide's items as a raw JSON array. getSubscribedChannels searches it for
 * subscriptions sections and turns each entry that links to a channel into a ChannelInfoItem with
 * its url, title and first thumbnail. The list is rebuilt on every call, and NotificationWorker
 * uses it as the set of channels to check.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import androidx.annotation.Keep;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import free.tube.premium.videoder.util.Constants;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.channel.ChannelInfoItem;

/**
 * The guide reply. Its subscriptions section lists the signed-in account's channels; signed out
 * it has none.
 */
@Keep
public class SubscriptionsResponse {

    /**
     * Kept as a raw JsonArray so the guide tree is walked by hand instead of being mapped to
     * classes.
     */
    @SerializedName("items")
    private JsonArray items;

    /** The channels of the subscriptions section, in the guide's order. */
    public List<ChannelInfoItem> getSubscribedChannels() {
        final List<ChannelInfoItem> channels = new ArrayList<>();
        // A reply without an items key gives an empty list rather than null.
        if (items == null) return channels;
        for (JsonElement item : items) {
            // Items of other kinds give a null section and are skipped; every subscriptions
            // section found is read, not only the first.
            final JsonObject section = item.getAsJsonObject().getAsJsonObject("guideSubscriptionsSectionRenderer");
            if (section == null) continue;
            for (JsonElement element : section.getAsJsonArray("items")) {
                final JsonObject entry = element.getAsJsonObject().getAsJsonObject("guideEntryRenderer");
                // Entries without a channel behind them (such as "Browse channels") are skipped.
                if (entry == null || !entry.has("navigationEndpoint")) continue;
                final String channelId = entry.getAsJsonObject("navigationEndpoint")
                        .getAsJsonObject("browseEndpoint").get("browseId").getAsString();
                // The url is the service url followed directly by "channel/" and the browseId, so
                // the service url must end with a slash.
                final ChannelInfoItem channel = new ChannelInfoItem(Constants.YOUTUBE_SERVICE_ID,
                        Constants.getServiceUrl() + "channel/" + channelId,
                        entry.getAsJsonObject("formattedTitle").get("simpleText").getAsString());
                // Only the first thumbnail of the entry is used.
                channel.setThumbnailUrl(entry.getAsJsonObject("thumbnail").getAsJsonArray("thumbnails")
                        .get(0).getAsJsonObject().get("url").getAsString());
                channels.add(channel);
            }
        }
        return channels;
    }
}
