/*
 * Checks the first screen after a cold start. Once DiscoverFragment is in the main holder, home
 * must be selected in the bottom navigation and the sites item must have its title. The tab row
 * must also list its five tabs in order.
 */
package free.tube.premium.videoder;

import static org.junit.Assert.assertEquals;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import free.tube.premium.videoder.activities.MainActivity;
import free.tube.premium.videoder.fragments.discover.DiscoverFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppStartTest extends AppTestCase {

    @Test
    public void startsOnHomeWithBottomNavigationAndFiveTabs() {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_holder) instanceof DiscoverFragment);

        final BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.navigation_home, navigation.getSelectedItemId());
        assertEquals("Sites", navigation.getMenu().findItem(R.id.navigation_sites).getTitle());

        final TabLayout tabs = activity.findViewById(R.id.tab_layout);
        final StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // A | follows every title, including the last, so the expected string ends with one.
            titles.append(tabs.getTabAt(i).getText()).append('|');
        }
        assertEquals("For you|Trending|Music|Films|Gaming|", titles.toString());
    }
}
