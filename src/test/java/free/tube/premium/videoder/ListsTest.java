/*
 * Drives MainActivity under Robolectric and checks what the Home tab's pages list. page opens the
 * activity, waits for DiscoverFragment and moves the ViewPager to a tab. titles reads the shown
 * row titles into one "|"-joined string, which waitForRows polls until it matches. The tests cover
 * the signed-out and signed-in feeds, the sites row, the explore tabs, search with its filters and
 * row navigation, and the error panel with retry. Each call to page replaces activity, so later
 * lookups such as started activities refer to the newest instance.
 */
package free.tube.premium.videoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import free.tube.premium.videoder.activities.MainActivity;
import free.tube.premium.videoder.activities.SitesActivity;
import free.tube.premium.videoder.fragments.channel.ChannelPagerFragment;
import free.tube.premium.videoder.fragments.detail.VideoDetailFragment;
import free.tube.premium.videoder.fragments.discover.DiscoverFragment;
import free.tube.premium.videoder.fragments.list.playlist.PlaylistFragment;
import free.tube.premium.videoder.fragments.list.search.SearchFragment;
import free.tube.premium.videoder.report.ErrorActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ListsTest extends AppTestCase {
    private MainActivity activity;

    /** Starts the app and shows the Home tab's page at the position, as a swipe would. */
    private View page(final int position) {
        // A fresh activity on every call; setup moves it through create, start and resume so its
        // fragments attach.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_holder) instanceof DiscoverFragment);
        final ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(position);
        // instantiateItem is used to reach the fragment at that position, whose view holds the
        // list to inspect.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    /** The titles of the rows of the list in the view. */
    private static String titles(final View view) {
        final List<String> titles = new ArrayList<>();
        for (final View row : rows(view.findViewById(R.id.items_list))) {
            // Video rows and channel or playlist rows use different title views, so the video one
            // is tried first and the other is taken when it is missing.
            final TextView title = row.findViewById(R.id.itemVideoTitleView) != null
                    ? row.findViewById(R.id.itemVideoTitleView) : row.findViewById(R.id.itemTitleView);
            titles.add(title.getText().toString());
        }
        return String.join("|", titles);
    }

    private static void waitForRows(final View view, final String expected) {
        // Polls because the lists fill asynchronously; the match is exact, so extra or reordered
        // rows keep it waiting.
        waitUntil(() -> titles(view).equals(expected));
    }

    @Test
    public void forYouSignedOutListsTheSearchResultsForYoutube() {
        waitForRows(page(0), "My first youtube vlog from the mountains"
                + "|Youtube kitchen challenge: pasta|Top ten puzzle games on youtube");
    }

    @Test
    public void forYouSignedInListsTheHomeFeedAndTheNextPageAtTheEnd() throws Exception {
        signIn();
        final View home = page(0);
        final String first = "Walking through the old town|My first youtube vlog from the mountains"
                + "|Night train to the coast";
        waitForRows(home, first);
        ((RecyclerView) home.findViewById(R.id.items_list)).scrollBy(0, 20000);
        waitForRows(home, first + "|Bread in one hour|Youtube kitchen challenge: pasta"
                + "|Soup for cold evenings");
    }

    /** True when the view shows the text in one of its visible text views. */
    private static boolean says(final View view, final String text) {
        final ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void homeSitesRowShowsTheFirstFourSitesThenAWayToAll() throws Exception {
        signIn();
        final View home = page(0);
        // Waiting on the fourth name confirms the sites have loaded before the other names are
        // read.
        waitUntil(() -> ((TextView) home.findViewById(R.id.site_name4)).getText().toString()
                .equals("Mail"));
        assertEquals("News", ((TextView) home.findViewById(R.id.site_name1)).getText().toString());
        assertEquals("Maps", ((TextView) home.findViewById(R.id.site_name3)).getText().toString());

        final View more = home.findViewById(R.id.site_item5);
        // A positive height shows the fifth slot is laid out, not merely present in the hierarchy.
        assertTrue(more.getHeight() > 0 && says(more, "More"));
        more.performClick();
        assertEquals(SitesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void trendingListsTheTrendingVideos() {
        final View trending = page(1);
        // startsWith allows more trending rows after the first three.
        waitUntil(() -> titles(trending).startsWith("Night train to the coast"
                + "|Trailer: the harbour festival|Youtube kitchen challenge: pasta"));
    }

    @Test
    public void musicFilmsAndGamingListTheirExploreVideos() {
        waitForRows(page(2), "My first youtube vlog from the mountains|Soup for cold evenings");
        waitForRows(page(3), "Trailer: the harbour festival|Night train to the coast"
                + "|Walking through the old town|Bread in one hour");
        waitForRows(page(4), "Speedrun of the castle level|Top ten puzzle games on youtube"
                + "|Retro console unboxing");
    }

    @Test
    public void searchListsItsResultsTheFiltersNarrowThemAndEachRowOpensItsScreen() {
        page(0);
        final FragmentManager fm = activity.getSupportFragmentManager();
        activity.findViewById(R.id.search_view).performClick();
        waitUntil(() -> fm.findFragmentById(R.id.fragment_holder) instanceof SearchFragment);
        final View search = fm.findFragmentById(R.id.fragment_holder).getView();
        final EditText query = search.findViewById(R.id.toolbar_search_edit_text);
        query.setText("kitchen");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForRows(search, "Youtube kitchen challenge: pasta|Fabrikam Kitchen|Kitchen basics");
        // The rows are captured before any filter, so at the end they still give a video, a
        // channel and a playlist to open in turn.
        final List<View> found = rows(search.findViewById(R.id.items_list));
        // The channel and playlist filters each narrow the same query to one row.
        search.findViewById(R.id.channel).performClick();
        waitForRows(search, "Fabrikam Kitchen");
        search.findViewById(R.id.playlist).performClick();
        waitForRows(search, "Kitchen basics");
        // A query with no matches must show the empty-state view with its message.
        query.setText("zebra");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final View empty = search.findViewById(R.id.empty_state_view);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertTrue(says(empty, "No results"));

        // The video opens in the player holder, while the channel and the playlist replace the
        // main holder.
        found.get(0).performClick();
        waitUntil(() -> fm.findFragmentById(R.id.fragment_player_holder) instanceof VideoDetailFragment);
        found.get(1).performClick();
        waitUntil(() -> fm.findFragmentById(R.id.fragment_holder) instanceof ChannelPagerFragment);
        found.get(2).performClick();
        waitUntil(() -> fm.findFragmentById(R.id.fragment_holder) instanceof PlaylistFragment);
    }

    @Test
    public void failedLoadShowsTheErrorPanelAndRetryLoadsAgain() throws Exception {
        // Stopping standIn before the page loads makes the first request fail.
        standIn.stop();
        final View forYou = page(0);
        waitUntil(() -> forYou.findViewById(R.id.error_panel).getVisibility() == View.VISIBLE);
        // Drains every started activity to show that none was ErrorActivity; the failure is
        // expected only in the page's own panel.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(activity, ErrorActivity.class), started.getComponent());
        }
        // startStandIn lets requests succeed again, so the retry can load the rows.
        startStandIn();
        forYou.findViewById(R.id.error_button_retry).performClick();
        waitForRows(forYou, "My first youtube vlog from the mountains"
                + "|Youtube kitchen challenge: pasta|Top ten puzzle games on youtube");
        // After a successful retry the panel must be GONE, not just invisible.
        assertEquals(View.GONE, forYou.findViewById(R.id.error_panel).getVisibility());
    }
}
