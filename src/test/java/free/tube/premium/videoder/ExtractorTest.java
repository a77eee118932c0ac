/*
 * Checks the home-feed extraction path end to end, with service id 0 and the address from
 * Constants.getServiceUrl. getHomeInfo fetches the first page, and getMoreHomeItems follows each
 * page's next-page token until the third page returns none. A second test checks that visitor data
 * from the first response is saved in shared preferences and sent with the next request. Every Rx
 * call is awaited with blockingGet, so each request finishes before the next starts.
 */
package free.tube.premium.videoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import free.tube.premium.videoder.fragments.home.HomeInfo;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.ExtractorHelper;
import free.tube.premium.videoder.util.SharedPrefsHelper;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class ExtractorTest extends AppTestCase {

    /**
     * Joins item names with "|" so a whole page can be compared to one expected string; an empty
     * list gives an empty string.
     */
    private static String names(final List<? extends InfoItem> items) {
        return items.stream().map(InfoItem::getName).collect(Collectors.joining("|"));
    }

    private static HomeInfo home() {
        return ExtractorHelper.getHomeInfo(0, Constants.getServiceUrl()).blockingGet();
    }

    @Test
    public void homeInfoGivesUrlsAndUploadersThenTheNextPagesThenNone() {
        final HomeInfo info = home();
        final StreamInfoItem first = info.getRelatedItems().get(0);
        assertEquals(standIn.baseUrl() + "watch?v=vid00000001", first.getUrl());
        assertEquals("Northwind Travel", first.getUploaderName());
        // Each call needs the token from the page before it, so the third page can only be reached
        // through the second.
        final ListExtractor.InfoItemsPage<?> second = ExtractorHelper
                .getMoreHomeItems(0, Constants.getServiceUrl(), info.getNextPage()).blockingGet();
        final ListExtractor.InfoItemsPage<?> last = ExtractorHelper
                .getMoreHomeItems(0, Constants.getServiceUrl(), second.getNextPage()).blockingGet();
        assertEquals("Speedrun of the castle level|Top ten puzzle games on youtube",
                names(last.getItems()));
        // A null next page marks the end of the feed.
        assertNull(last.getNextPage());
    }

    @Test
    public void visitorDataReturnedIsStoredAndSentWithTheNextRequest() {
        final HomeInfo info = home();
        final String stored = SharedPrefsHelper.getStringPrefs(App.getAppContext(),
                SharedPrefsHelper.Key.VISITOR_DATA.name(), null);
        assertEquals("standin-visitor-1", stored);
        // This request is made only so standIn can record the visitor data it received.
        ExtractorHelper.getMoreHomeItems(0, Constants.getServiceUrl(), info.getNextPage())
                .blockingGet();
        assertEquals(stored, standIn.lastVisitorData());
    }
}
