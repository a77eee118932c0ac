/*
 * Opens screens by replacing the fragment in one of two containers. Ordinary screens go into the
 * fragment holder and are recorded on the back stack. The player goes into the player holder
 * without a back stack entry, and the bottom sheet's state is set afterwards. Tab methods first
 * clear the whole back stack, and search screens carry a back stack name that
 * hasSearchFragmentInBackstack looks for.
 */
package free.tube.premium.videoder.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.fragments.channel.ChannelPagerFragment;
import free.tube.premium.videoder.fragments.detail.VideoDetailFragment;
import free.tube.premium.videoder.fragments.discover.DiscoverFragment;
import free.tube.premium.videoder.fragments.download.DownloadFragment;
import free.tube.premium.videoder.fragments.list.playlist.PlaylistFragment;
import free.tube.premium.videoder.fragments.list.search.SearchFragment;
import free.tube.premium.videoder.fragments.login.LoginFragment;
import free.tube.premium.videoder.fragments.login.PreLoginFragment;
import free.tube.premium.videoder.fragments.me.MeFragment;
import free.tube.premium.videoder.fragments.notifications.NotificationFragment;
import free.tube.premium.videoder.fragments.sites.SitesFragment;
import free.tube.premium.videoder.fragments.subscription.feeds.FeedsFragment;
import free.tube.premium.videoder.player.helper.PlayerHolder;
import free.tube.premium.videoder.player.playqueue.PlayQueue;

/**
 * Opens the screens. Screens go into R.id.fragment_holder on the back stack; the player goes into
 * the bottom sheet R.id.fragment_player_holder.
 */
public final class NavigationHelper {

    /**
     * The back stack name of a search screen's transaction.
     */
    private static final String SEARCH_FRAGMENT_TAG = "search_fragment_tag";

    private NavigationHelper() {
    }

    /*//////////////////////////////////////////////////////////////////////////
    // Bottom navigation tabs: each starts a fresh back stack holding only itself
    //////////////////////////////////////////////////////////////////////////*/

    public static void openDiscoverFragment(FragmentManager fm) {
        openTab(fm, new DiscoverFragment());
    }

    public static void openSitesFragment(FragmentManager fm) {
        openTab(fm, new SitesFragment());
    }

    public static void openFeedsFragment(FragmentManager fm) {
        openTab(fm, new FeedsFragment());
    }

    public static void openMeFragment(FragmentManager fm) {
        openTab(fm, new MeFragment());
    }

    public static void openDownloadFragment(FragmentManager fm) {
        openTab(fm, new DownloadFragment());
    }

    private static void openTab(FragmentManager fm, Fragment fragment) {
        // A null name with the inclusive flag pops every entry synchronously, before the tab's own
        // transaction is queued. The tab is then the only entry on the back stack.
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        open(fm, fragment, null);
    }

    /*//////////////////////////////////////////////////////////////////////////
    // Screens pushed on the back stack
    //////////////////////////////////////////////////////////////////////////*/

    public static void openSubscriptionsFragment(FragmentManager fm) {
        // Opens the same screen as the feeds tab, but pushes it on top of the current history
        // instead of clearing it.
        open(fm, new FeedsFragment(), null);
    }

    public static void openSearchFragment(FragmentManager fm, int serviceId, String query) {
        // Only this screen's entry carries a name, which is how hasSearchFragmentInBackstack finds
        // it later.
        open(fm, SearchFragment.getInstance(serviceId, query), SEARCH_FRAGMENT_TAG);
    }

    public static void openChannelFragment(FragmentManager fm, int serviceId, String url, String name) {
        open(fm, ChannelPagerFragment.getInstance(serviceId, url, name), null);
    }

    public static void openPlaylistFragment(FragmentManager fm, int serviceId, String url, String name) {
        open(fm, PlaylistFragment.getInstance(serviceId, url, name), null);
    }

    public static void openNotificationFragment(FragmentManager fm) {
        open(fm, new NotificationFragment(), null);
    }

    public static void openPreLoginFragment(FragmentManager fm) {
        open(fm, new PreLoginFragment(), null);
    }

    public static void openLoginFragment(FragmentManager fm) {
        open(fm, new LoginFragment(), null);
    }

    /**
     * Each screen goes on the back stack, so back pops it and restores the previous screen. commit
     * is asynchronous, so the new fragment is not yet attached when this method returns.
     */
    private static void open(FragmentManager fm, Fragment fragment, String backStackName) {
        fm.beginTransaction()
                .replace(R.id.fragment_holder, fragment)
                .addToBackStack(backStackName)
                .commit();
    }

    public static boolean hasSearchFragmentInBackstack(FragmentManager fm) {
        // Scans every entry, so a search opened beneath later screens is still found. After a tab
        // switch it returns false, because openTab clears all entries.
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            if (SEARCH_FRAGMENT_TAG.equals(fm.getBackStackEntryAt(i).getName())) {
                return true;
            }
        }
        return false;
    }

    /*//////////////////////////////////////////////////////////////////////////
    // Player
    //////////////////////////////////////////////////////////////////////////*/

    public static void openVideoDetailFragment(Context context, FragmentManager fm, int serviceId,
                                               String url, String title, PlayQueue queue,
                                               boolean switchingPlayers) {
        // A null title becomes an empty string before it reaches the player holder and the
        // fragment.
        openVideoDetailFragment(fm, serviceId, url, title == null ? "" : title);
    }

    public static void openVideoDetailFragment(FragmentManager fm, int serviceId, String url, String title) {
        // The holder records the stream before the transaction is even queued, so it already knows
        // the current stream when the fragment is created.
        PlayerHolder.getInstance().setCurrent(serviceId, url, title);
        // Opening a stream expands the sheet. Because the player is not on the back stack,
        // pressing back does not undo it.
        openPlayer(fm, VideoDetailFragment.getInstance(serviceId, url, title),
                BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Shows the last opened stream in the collapsed player.
     */
    public static void showMiniPlayer(FragmentManager fm) {
        openPlayer(fm, new VideoDetailFragment(), BottomSheetBehavior.STATE_COLLAPSED);
    }

    private static void openPlayer(FragmentManager fm, Fragment fragment, int sheetState) {
        // runOnCommit runs once the transaction is done, when the fragment can already reach its
        // activity and the sheet view.
        fm.beginTransaction()
                .replace(R.id.fragment_player_holder, fragment)
                .runOnCommit(() -> {
                    // A player replaced again in the same batch of transactions has no activity.
                    final Activity activity = fragment.getActivity();
                    if (activity == null) {
                        return;
                    }
                    // BottomSheetBehavior.from throws unless this container is a child of a
                    // CoordinatorLayout and carries a bottom sheet behavior.
                    final View sheet = activity.findViewById(R.id.fragment_player_holder);
                    // The sheet stays gone until a player is put into it.
                    sheet.setVisibility(View.VISIBLE);
                    // The state passed in is STATE_EXPANDED when a stream is opened and
                    // STATE_COLLAPSED for the mini player.
                    BottomSheetBehavior.from(sheet).setState(sheetState);
                })
                .commit();
    }

    /*//////////////////////////////////////////////////////////////////////////
    // Other
    //////////////////////////////////////////////////////////////////////////*/

    public static void recreateActivity(Activity activity) {
        activity.recreate();
    }

    /**
     * Opens the store app's page of packageName, or the store's web page when no store app is
     * installed.
     */
    public static void openGooglePlayStore(Context context, String packageName) {
        try {
            // Only a store app handles the market scheme. Without one, ActivityNotFoundException
            // sends the call to the web page. On a device without a browser either, the second
            // call throws to the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void composeEmail(Context context, String subject) {
        // A mailto with no address lets only mail apps answer, and the user fills in the
        // recipient. Only the subject is preset.
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No mail app is installed: nothing to open.
        }
    }
}
