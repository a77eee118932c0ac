package free.tube.premium.videoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.schabi.newpipe.extractor.kiosk.KioskInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class ExtractorTest extends AppTestCase {

    private static String names(final List<? extends InfoItem> items) {
        return items.stream().map(InfoItem::getName).collect(Collectors.joining("|"));
    }

    private static HomeInfo home() {
        return ExtractorHelper.getHomeInfo(0, Constants.getServiceUrl()).blockingGet();
    }

    @Test
    public void homeInfoListsTheHomeVideosWithANextPage() {
        final HomeInfo info = home();
        assertEquals("Home", info.getName());
        assertEquals("Walking through the old town|My first youtube vlog from the mountains"
                + "|Night train to the coast", names(info.getRelatedItems()));
        final StreamInfoItem first = info.getRelatedItems().get(0);
        assertEquals(standIn.baseUrl() + "watch?v=vid00000001", first.getUrl());
        assertEquals("Northwind Travel", first.getUploaderName());
        assertNotNull(info.getNextPage());
    }

    @Test
    public void moreHomeItemsGiveTheNextPagesThenNone() {
        final ListExtractor.InfoItemsPage<?> second = ExtractorHelper
                .getMoreHomeItems(0, Constants.getServiceUrl(), home().getNextPage()).blockingGet();
        assertEquals("Bread in one hour|Youtube kitchen challenge: pasta|Soup for cold evenings",
                names(second.getItems()));
        final ListExtractor.InfoItemsPage<?> last = ExtractorHelper
                .getMoreHomeItems(0, Constants.getServiceUrl(), second.getNextPage()).blockingGet();
        assertEquals("Speedrun of the castle level|Top ten puzzle games on youtube",
                names(last.getItems()));
        assertNull(last.getNextPage());
    }

    @Test
    public void kioskInfoListsTheTrendingVideos() {
        final KioskInfo info = ExtractorHelper
                .getKioskInfo(0, Constants.getServiceUrl() + "feed/trending", true).blockingGet();
        assertEquals("Night train to the coast|Trailer: the harbour festival"
                + "|Youtube kitchen challenge: pasta", names(info.getRelatedItems()));
    }

    @Test
    public void visitorDataReturnedIsStoredAndSentWithTheNextRequest() {
        final HomeInfo info = home();
        final String stored = SharedPrefsHelper.getStringPrefs(App.getAppContext(),
                SharedPrefsHelper.Key.VISITOR_DATA.name(), null);
        assertEquals("standin-visitor-1", stored);
        ExtractorHelper.getMoreHomeItems(0, Constants.getServiceUrl(), info.getNextPage())
                .blockingGet();
        assertEquals(stored, standIn.lastVisitorData());
    }
}
