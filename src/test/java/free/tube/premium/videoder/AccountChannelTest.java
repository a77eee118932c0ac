/*
 * Drives MainActivity under Robolectric through sign-in, channel pages and subscriptions, using
 * the ServiceStandIn data. Helpers build the activity from an intent, find the fragment in the
 * main holder, read texts and the request Glide made for an image view, and walk the sign-in
 * screens. Each test waits with waitUntil for the screen it expects and then checks what that
 * screen shows. Sign-in is completed by hand: the cookie set by the sign-in url goes into the
 * WebView cookie store, and the login WebView's client is told the page finished.
 */
package free.tube.premium.videoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import free.tube.premium.videoder.activities.MainActivity;
import free.tube.premium.videoder.fragments.channel.ChannelPagerFragment;
import free.tube.premium.videoder.fragments.discover.DiscoverFragment;
import free.tube.premium.videoder.fragments.home.HomepageFragment;
import free.tube.premium.videoder.fragments.list.InfoListAdapter;
import free.tube.premium.videoder.fragments.login.LoginFragment;
import free.tube.premium.videoder.fragments.login.PreLoginFragment;
import free.tube.premium.videoder.fragments.me.MeFragment;
import free.tube.premium.videoder.fragments.subscription.feeds.FeedsFragment;
import free.tube.premium.videoder.settings.PreferenceHelper;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.StreamingService;

public class AccountChannelTest extends AppTestCase {
    /**
     * Channel ids that the sample data is expected to resolve to named channels.
     */
    private static final String NORTHWIND = "UCnorthwindtravel0000001";
    private static final String FABRIKAM = "UCfabrikamkitchen0000002";

    private MainActivity activity;

    /**
     * The fragment now in the main holder; the waits compare its type to learn which screen is
     * showing.
     */
    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    private String text(final int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The url that Glide was asked to load into the image view. */
    private String image(final int id) {
        // The request Glide stored on the view is turned into text, and the tests look for the url
        // inside that text rather than comparing it exactly.
        return new DrawableImageViewTarget((ImageView) activity.findViewById(id)).getRequest().toString();
    }

    private void openChannel(final String id) {
        final Intent intent = new Intent().putExtra("key_link_type", StreamingService.LinkType.CHANNEL)
                .putExtra("key_url", standIn.baseUrl() + "channel/" + id);
        // Each call builds a new activity and replaces the field, so the later helpers act on the
        // channel screen.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Waiting for a non-empty title also waits for the channel's data to arrive, not just for
        // the fragment to be added.
        waitUntil(() -> current() instanceof ChannelPagerFragment && text(R.id.channel_title_view).length() > 0);
    }

    private void chooseInMenu(final int id) {
        final FragmentManager fm = activity.getSupportFragmentManager();
        activity.findViewById(R.id.subscribeButton).performClick();
        // The menu is a DialogFragment found by tag; picking an item is expected to dismiss it, so
        // the final wait makes sure the choice was handled before the next step.
        waitUntil(() -> fm.findFragmentByTag("SubscribeMenuDialogFragment") != null);
        ((DialogFragment) fm.findFragmentByTag("SubscribeMenuDialogFragment")).getDialog().findViewById(id).performClick();
        waitUntil(() -> fm.findFragmentByTag("SubscribeMenuDialogFragment") == null);
    }

    /** Taps the screen's sign-in button, then signs in on the pre-login and login screens. */
    private void signInFrom(final int signInButton) throws Exception {
        activity.findViewById(signInButton).performClick();
        waitUntil(() -> current() instanceof PreLoginFragment);
        activity.findViewById(R.id.sign_in).performClick();
        waitUntil(() -> current() instanceof LoginFragment);

        final String url = Constants.getSignInUrl();
        final HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        // The cookie from the sign-in url is copied into the WebView cookie store, and
        // onPageFinished is then called for that url so the login screen's page-finished handling
        // runs without loading a page.
        CookieManager.getInstance().setCookie(url, page.getHeaderField("Set-Cookie"));
        final WebView webView = activity.findViewById(R.id.youtube_webview);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
    }

    @Test
    public void signingInOnTheLoginScreenShowsTheAccountAvatarAndFeedOnHome() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> current() instanceof DiscoverFragment);
        signInFrom(R.id.action_login);

        // The avatar string is filled in only after the account loads, so the wait is on it and
        // not just on the home fragment.
        waitUntil(() -> current() instanceof DiscoverFragment && !AppUtils.getUserAvatar().isEmpty());
        assertTrue(AppUtils.isLoggedIn());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.user_avatar).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.action_login).getVisibility());
        assertTrue(image(R.id.user_avatar).contains("https://img.example/accounts/sam.png"));
        // After sign-in, the home screen's first child fragment is expected to be
        // HomepageFragment.
        assertTrue(current().getChildFragmentManager().getFragments().get(0) instanceof HomepageFragment);
    }

    @Test
    public void signingInFromMeShowsTheAccountThere() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.navigation_me).performClick();
        waitUntil(() -> current() instanceof MeFragment);
        signInFrom(R.id.button_sign_in);

        waitUntil(() -> current() instanceof MeFragment && text(R.id.account_name).length() > 0);
        assertEquals("Sam Tester", text(R.id.account_name));
        assertEquals("sam.tester@mail.example", text(R.id.account_email));
        assertTrue(image(R.id.account_avatar).contains("https://img.example/accounts/sam.png"));
    }

    @Test
    public void channelOpenedByIntentShowsItsHeaderAndVideos() {
        openChannel(NORTHWIND);
        assertEquals("Northwind Travel", text(R.id.channel_title_view));
        assertEquals("1,200,000 subscribers", text(R.id.channel_subscriber_view));
        assertTrue(image(R.id.channel_avatar_view).contains("https://img.example/channels/northwind.png"));
        assertTrue(image(R.id.channel_banner_image).contains("https://img.example/banners/northwind.png"));

        // The channel's first child fragment holds the video list; its adapter fills in after the
        // header, so it gets a wait of its own.
        final InfoListAdapter adapter = (InfoListAdapter) ((RecyclerView) current().getChildFragmentManager()
                .getFragments().get(0).requireView().findViewById(R.id.items_list)).getAdapter();
        waitUntil(() -> !adapter.getItemsList().isEmpty());
        assertEquals(List.of("Walking through the old town", "My first youtube vlog from the mountains",
                        "Night train to the coast"),
                adapter.getItemsList().stream().map(InfoItem::getName).collect(Collectors.toList()));
    }

    @Test
    public void signedInSubscribeListsTheChannelMutesItsBellAndUnsubscribes() throws Exception {
        // signIn stores the cookie directly, skipping the login screens.
        signIn();
        openChannel(FABRIKAM);
        assertEquals("Subscribe", text(R.id.subscribe_text));
        activity.findViewById(R.id.subscribeButton).performClick();
        waitUntil(() -> text(R.id.subscribe_text).equals("Subscribed"));

        // A second activity that gets the channel_settings extra through newIntent shows the
        // subscribed channels in FeedsFragment.
        final FragmentManager list = Robolectric.buildActivity(MainActivity.class).setup()
                .newIntent(new Intent().putExtra("channel_settings", true)).get().getSupportFragmentManager();
        waitUntil(() -> list.findFragmentById(R.id.fragment_holder) instanceof FeedsFragment);
        final RecyclerView channels = list.findFragmentById(R.id.fragment_holder).requireView()
                .findViewById(R.id.items_list);
        // The list is expected to hold two channels, with the one just subscribed to last; rows
        // binds each one so that its title can be read.
        waitUntil(() -> channels.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Northwind Travel", "Fabrikam Kitchen"), rows(channels).stream()
                .map(row -> ((TextView) row.findViewById(R.id.itemTitleView)).getText().toString())
                .collect(Collectors.toList()));

        // The menu acts on the activity field, which is still the channel screen: none marks the
        // channel's notifications as ignorable, all clears that, and unsubscribe brings the button
        // text back.
        chooseInMenu(R.id.none);
        assertTrue(PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(FABRIKAM));
        chooseInMenu(R.id.all);
        assertFalse(PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(FABRIKAM));
        chooseInMenu(R.id.unsubscribe);
        waitUntil(() -> text(R.id.subscribe_text).equals("Subscribe"));
    }

    @Test
    public void signedOutSubscribeFirstExplainsThenOpensThePreLoginScreen() {
        openChannel(NORTHWIND);
        activity.findViewById(R.id.subscribeButton).performClick();
        // While signed out, the first tap only shows a dialog and stays on the channel screen; the
        // second tap goes on to the pre-login screen.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(current() instanceof ChannelPagerFragment);
        activity.findViewById(R.id.subscribeButton).performClick();
        waitUntil(() -> current() instanceof PreLoginFragment);
    }

    @Test
    public void shareSendsTheChannelNameAndUrl() {
        openChannel(NORTHWIND);
        shadowOf(activity).clickMenuItem(R.id.menu_item_share);
        // The share chooser wraps the send intent in EXTRA_INTENT, and its text is the channel
        // name, a newline, then the channel url.
        final Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Northwind Travel\n" + standIn.baseUrl() + "channel/" + NORTHWIND,
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
