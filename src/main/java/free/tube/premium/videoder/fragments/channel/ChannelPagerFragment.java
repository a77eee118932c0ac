/*
 * Shows a channel page: a collapsing header filled from a channel-info request, a tabbed pager of
 * the channel's content, and a subscribe button with notification controls. The url and name given
 * at creation are kept across state saves. initViews derives the channel id from the url, starts
 * the info request and builds the pager, and the response handler writes the title, subscriber
 * text, subscribe state, avatar and banner into the bound views. The subscribe label also serves
 * as state: subscribeOrUnsubscribe reads it to choose between subscribing and opening the menu for
 * unsubscribing and notifications, and each successful request rewrites it.
 */
package free.tube.premium.videoder.fragments.channel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseFragment;
import free.tube.premium.videoder.dialogs.SubscribeMenuDialogFragment;
import free.tube.premium.videoder.fragments.BackPressable;
import free.tube.premium.videoder.models.request.channel.ChannelInfoRequest;
import free.tube.premium.videoder.models.request.channel.SubscribeRequest;
import free.tube.premium.videoder.models.request.channel.UnsubscribeRequest;
import free.tube.premium.videoder.retrofit.Retrofit2;
import free.tube.premium.videoder.settings.PreferenceHelper;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.DebugUtils;
import free.tube.premium.videoder.util.ImageUtils;
import free.tube.premium.videoder.util.NavigationHelper;
import free.tube.premium.videoder.util.SharedPrefsHelper;
import free.tube.premium.videoder.util.SharedUtils;
import free.tube.premium.videoder.util.dialog.DialogUtils;

import java.util.Collections;

import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.JsonUtils;

import rx.Subscription;

public class ChannelPagerFragment extends BaseFragment implements BackPressable {

    private static final String TAG = "----------xyz " + ChannelPagerFragment.class.getSimpleName();

    /**
     * The views below are bound by ButterKnife in onCreateView, so they are null before that call
     * and must not be touched from onCreate.
     */
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.channel_banner_image)
    ImageView channelBanner;
    @BindView(R.id.channel_title_view)
    TextView channelTitle;
    @BindView(R.id.channel_subscriber_view)
    TextView channelSubscriberView;
    @BindView(R.id.channel_avatar_view)
    ImageView channelAvatar;
    @BindView(R.id.subscribeButton)
    LinearLayout subscribeButton;
    @BindView(R.id.subscribe_text)
    TextView subscribeText;
    @BindView(R.id.notification_bell)
    ImageView notificationBell;
    @BindView(R.id.notification_more)
    ImageView notificationMore;
    @BindView(R.id.default_toolbar)
    Toolbar toolbar;
    /**
     * Becomes visible once the info request delivers a response, even one that fails to parse, and
     * is hidden when the request itself errors.
     */
    @BindView(R.id.collapsingToolbar)
    View channelInfoView;


    /**
     * Derived from url in initViews and empty until then. It keys the notification-ignore
     * preferences and the unsubscribe request.
     */
    private String channelId = "";
    /**
     * onCreate resets this to the YouTube service id, so the value passed to getInstance is
     * replaced once the fragment is created.
     */
    private int serviceId = Constants.YOUTUBE_SERVICE_ID;
    /**
     * Channel url, which feeds the channel id, the pager adapter and the share text. It is saved
     * under Extra.URL.
     */
    private String url = "";
    /**
     * Starts as the caller's name and is replaced by the response's pageTitle. That value then
     * feeds the share text.
     */
    private String name = "";
    /**
     * Held so onDestroyView can unsubscribe and stop the response handler from writing into views
     * that are being torn down.
     */
    private Subscription channelInfoSubscription;

    /**
     * Values are set on fields rather than in an arguments Bundle, so after recreation they come
     * back only through the saved instance state.
     */
    public static ChannelPagerFragment getInstance(int serviceId, String url, String name) {
        ChannelPagerFragment instance = new ChannelPagerFragment();
        instance.setInitialData(serviceId, url, name);
        return instance;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
        serviceId = Constants.YOUTUBE_SERVICE_ID;

        // The bundle is null on first creation. On recreation url and name come back, with "" when
        // a key is absent.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString(Extra.URL.name(), "");
            name = savedInstanceState.getString(Extra.NAME.name(), "");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(Extra.URL.name(), url);
        outState.putString(Extra.NAME.name(), name);
    }

    /**
     * Reads the same keys as onCreate and assumes a non-null bundle, since there is no null check.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        url = savedInstanceState.getString(Extra.URL.name(), "");
        name = savedInstanceState.getString(Extra.NAME.name(), "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_channel_pager, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Mirrors the title onto this fragment's own toolbar as well as whatever the base class does
     * with it.
     */
    @Override
    public void setTitle(String title) {
        super.setTitle(title);
        toolbar.setTitle(title);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);

        // Must run before the preference lookup and the request, both of which use channelId.
        channelId = AppUtils.getChannelId(url);

        // Read once here, and used to pick the bell icon when the response arrives.
        boolean isSilent = PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(channelId);

        ChannelInfoRequest channelInfoRequest = new ChannelInfoRequest();
        channelInfoRequest.browseId = channelId;

        channelInfoSubscription = Retrofit2.restApi().getChannelInfo(channelInfoRequest).compose(Retrofit2.applySchedulers()).subscribe(response -> {
            // Any exception while parsing is printed, and the fields not yet filled keep their
            // layout defaults. The header is still shown afterwards.
            try {
                String responseBodyString = response.string();

                JsonObject browseResponse = JsonUtils.toJsonObject(responseBodyString);

                JsonObject pageHeaderRenderer = browseResponse.getObject("header").getObject("pageHeaderRenderer");
                JsonObject pageHeaderViewModel = pageHeaderRenderer.getObject("content").getObject("pageHeaderViewModel");

                DebugUtils.write_file("responseBodyString.txt", responseBodyString);
                DebugUtils.write_file("browseResponse.txt", browseResponse.toString());
                DebugUtils.write_file("c4TabbedHeaderRenderer.txt", pageHeaderRenderer.toString());
                DebugUtils.write_file("pageHeaderViewModel.txt", pageHeaderViewModel.toString());

                // Overwrites the caller's name, so sharing after the response uses the channel's
                // own title.
                name = pageHeaderRenderer.getString("pageTitle");

                this.channelTitle.setText(name);

                String subscribersText = getSubscriberCountText(pageHeaderViewModel);
                this.channelSubscriberView.setText(subscribersText);

                boolean subscribed = getSubscribedStatus(pageHeaderViewModel);

                // This label is what subscribeOrUnsubscribe later compares against, so it must
                // always be one of these two strings.
                if (subscribed) {
                    this.subscribeText.setText(R.string.subscribed_button_title);
                } else {
                    this.subscribeText.setText(R.string.subscribe_button_title);
                }

                this.notificationBell.setImageResource(isSilent ? R.drawable.icon_notify_off : R.drawable.icon_notify_on);
                // The bell and the more-icon appear only for subscribed channels; the unsubscribe
                // path hides them again.
                this.notificationBell.setVisibility(subscribed ? View.VISIBLE : View.GONE);
                this.notificationMore.setVisibility(subscribed ? View.VISIBLE : View.GONE);

                String avatarUrl = getAvatarUrl(pageHeaderViewModel);
                ImageUtils.loadAvatar(activity, channelAvatar, avatarUrl);

                String bannerUrl = getBannerUrl(pageHeaderViewModel);

                // getBannerUrl returns "" on any failure, so a channel without a readable banner
                // gets no banner space.
                if (TextUtils.isEmpty(bannerUrl)) {
                    channelBanner.setVisibility(View.GONE);
                } else {
                    ImageUtils.loadChannelBanner(activity, channelBanner, bannerUrl);
                    channelBanner.setVisibility(View.VISIBLE);
                }

                DebugUtils.log_file(TAG, String.format("name = [%s], subscriberCountText = [%s], isSubscribed = [%b], avatarUrl = [%s], bannerUrl = [%s]", name, subscribersText, subscribed, avatarUrl, bannerUrl));


            } catch (Exception e) {
                e.printStackTrace();
            }
            // Placed outside the try so the header is revealed even when parsing failed part-way.
            this.channelInfoView.setVisibility(View.VISIBLE);
        }, throwable -> {
            // A network or HTTP error hides the whole header; the pager below is still set up.
            this.channelInfoView.setVisibility(View.GONE);
        });


        // setup views
        activity.getDelegate().setSupportActionBar(toolbar);

        // Uses the name known at this point, which is the one passed in or restored. The response
        // updates channelTitle, not the toolbar.
        toolbar.setTitle(name);

        // The pager depends only on url, so it is built without waiting for the info response.
        setupViewPager();
    }

    /**
     * Takes the first part of each metadata row and returns the first text that contains the
     * English word "subscriber", e.g. "1.2M subscribers" or "1 subscriber". A malformed row is
     * skipped. If nothing matches, "0" is returned.
     */
    private String getSubscriberCountText(JsonObject pageHeaderViewModel) {
        try {
            // A missing path up to metadataRows throws and lands in the outer catch, giving "0".
            JsonArray array = pageHeaderViewModel.getObject("metadata").getObject("contentMetadataViewModel").getArray("metadataRows");

            for (int i = 0; i < array.size(); i++) {
                try {
                    String content = array.getObject(i).getArray("metadataParts").getObject(0).getObject("text").getString("content");

                    if (content.contains("subscriber")) {
                        return content;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached both when nothing matched and when the rows could not be read.
        return "0";
    }

    /**
     * Follows the first action of the first actions row down to its button renderer's subscribed
     * flag. Any exception on the way yields false, so an unreadable header shows the Subscribe
     * label.
     */
    private Boolean getSubscribedStatus(JsonObject pageHeaderViewModel) {

        try {
            return pageHeaderViewModel
                    .getObject("actions")
                    .getObject("flexibleActionsViewModel")
                    .getArray("actionsRows")
                    .getObject(0)
                    .getArray("actions")
                    .getObject(0)
                    .getObject("buttonViewModel")
                    .getObject("onTap")
                    .getObject("innertubeCommand")
                    .getObject("modalEndpoint")
                    .getObject("modal")
                    .getObject("modalWithTitleAndButtonRenderer")
                    .getObject("button")
                    .getObject("buttonRenderer")
                    .getBoolean("subscribed");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Takes the first entry of the avatar image sources and passes its url through
     * YoutubeParsingHelper.fixThumbnailUrl. Any exception gives "".
     */
    private String getAvatarUrl(JsonObject pageHeaderViewModel) {
        try {
            String url = pageHeaderViewModel
                    .getObject("image")
                    .getObject("decoratedAvatarViewModel")
                    .getObject("avatar")
                    .getObject("avatarViewModel")
                    .getObject("image")
                    .getArray("sources")
                    .getObject(0)
                    .getString("url");

            return YoutubeParsingHelper.fixThumbnailUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same lookup as getAvatarUrl, but for the banner image. A "" result makes initViews hide the
     * banner.
     */
    private String getBannerUrl(JsonObject pageHeaderViewModel) {
        try {
            String url = pageHeaderViewModel
                    .getObject("banner")
                    .getObject("imageBannerViewModel")
                    .getObject("image")
                    .getArray("sources")
                    .getObject(0)
                    .getString("url");

            return YoutubeParsingHelper.fixThumbnailUrl(url);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // listener
        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });

        subscribeButton.setOnClickListener(view -> {

            subscribeOrUnsubscribe();
        });
    }

    private void subscribeOrUnsubscribe() {
        if (AppUtils.isLoggedIn()) {

            // the button label tells whether the channel is currently subscribed
            if (subscribeText.getText().toString().equals(getString(R.string.subscribe_button_title))) {
                SubscribeRequest subscribeRequest = new SubscribeRequest();
                // Recomputes the id from url, which gives the same value stored in channelId by
                // initViews.
                subscribeRequest.channelIds = Collections.singletonList(AppUtils.getChannelId(url));

                // The error handler is empty, so on failure the label stays "Subscribe" and
                // another tap retries.
                Retrofit2.restApi().subscribe(subscribeRequest).compose(Retrofit2.applySchedulers()).subscribe(response -> {
                    Toast.makeText(activity, R.string.subscription_added, Toast.LENGTH_SHORT).show();

                    // Re-read at success time, so an ignore choice saved earlier for this channel
                    // decides the bell icon.
                    boolean isSilent = PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(channelId);

                    this.subscribeText.setText(R.string.subscribed_button_title);

                    this.notificationBell.setImageResource(isSilent ? R.drawable.icon_notify_off : R.drawable.icon_notify_on);

                    this.notificationBell.setVisibility(View.VISIBLE);
                    this.notificationMore.setVisibility(View.VISIBLE);


                }, throwable -> {
                });
            } else {

                // Shown only when the label reads "Subscribed". Its three callbacks toggle the
                // local notification-ignore flag or unsubscribe.
                new SubscribeMenuDialogFragment(new SubscribeMenuDialogFragment.Listener() {
                    @Override
                    public void removeIgnoreNotification() {
                        // Changes only the local preference and icon; no request is sent.
                        PreferenceHelper.INSTANCE.removeIgnoreNotificationChannel(channelId);
                        notificationBell.setImageResource(R.drawable.icon_notify_on);
                    }

                    @Override
                    public void addIgnoreNotification() {
                        PreferenceHelper.INSTANCE.addIgnoreNotificationChannel(channelId);
                        notificationBell.setImageResource(R.drawable.icon_notify_off);
                    }

                    @Override
                    public void unsubscribe() {

                        UnsubscribeRequest unsubscribeRequest = new UnsubscribeRequest();
                        unsubscribeRequest.channelIds = Collections.singletonList(channelId);
                        Retrofit2.restApi().unsubscribe(unsubscribeRequest).compose(Retrofit2.applySchedulers()).subscribe(response -> {
                            Toast.makeText(activity, R.string.subscription_removed, Toast.LENGTH_SHORT).show();
                            // Clearing the flag means a later resubscribe starts with the
                            // notification-on icon.
                            PreferenceHelper.INSTANCE.removeIgnoreNotificationChannel(channelId); // remove from ignorable notification
                            subscribeText.setText(R.string.subscribe_button_title);
                            notificationBell.setVisibility(View.GONE);
                            notificationMore.setVisibility(View.GONE);
                        }, throwable -> {
                        });
                    }
                }).show(activity.getSupportFragmentManager(), "SubscribeMenuDialogFragment");

            }
        } else { // not logged in

            // Boolean.TRUE.equals also treats a missing preference as false. The first tap while
            // logged out shows the explanation dialog, and later taps go straight to the pre-login
            // screen.
            if (Boolean.TRUE.equals(SharedPrefsHelper.getBooleanPrefs(activity, SharedPrefsHelper.Key.SUBSCRIBE_DIALOG_ASKED.name()))) {
                NavigationHelper.openPreLoginFragment(getFM());
            } else {
                DialogUtils.show(activity, getString(R.string.subscribe_dialog_title), getString(R.string.subscribe_dialog_message),
                        getString(R.string.sign_in),
                        (dialogInterface, i) -> NavigationHelper.openPreLoginFragment(getFM()),
                        getString(R.string.cancel),
                        (dialogInterface, i) -> dialogInterface.cancel());

                // Set as soon as the dialog is shown, whichever button the user later picks.
                SharedPrefsHelper.setBooleanPrefs(activity, SharedPrefsHelper.Key.SUBSCRIBE_DIALOG_ASKED.name(), true);
            }

        }
    }

    private void setupViewPager() {
        // The url is given both to the constructor and to setChannelUrl. Child fragments go to the
        // child fragment manager so they are owned by this fragment.
        ChannelViewPagerAdapter adapter = new ChannelViewPagerAdapter(getChildFragmentManager(), url);
        adapter.setChannelUrl(url);

        viewPager.setAdapter(adapter);

        // The tab layout takes its tabs and titles from the adapter just set, so the adapter must
        // be attached first.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // This is the toolbar installed as the support action bar in initViews.
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }

        inflater.inflate(R.menu.menu_channel, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each handled item still falls through to super, and its return value is what this method
        // returns.
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.menu_item_search) {
            NavigationHelper.openSearchFragment(activity.getSupportFragmentManager(), Constants.YOUTUBE_SERVICE_ID, "");
        } else if (id == R.id.menu_item_share) {

            // The text is the name and the url on two lines, with the name taken from the response
            // if it has arrived.
            SharedUtils.shareUrl(activity, name + "\n" + url);
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when initViews never ran. Unsubscribing drops the pending response handler.
        if (channelInfoSubscription != null) channelInfoSubscription.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true even when there is no fragment manager, so the back press counts as handled
        // either way.
        if (getFM() != null) getFM().popBackStack();
        return true;
    }

    /**
     * Called from getInstance before the fragment is attached, so the fields are set before
     * onCreate and initViews read them.
     */
    protected void setInitialData(int serviceId, String url, String name) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
    }

    /**
     * Constant names are used as the saved-state keys for url and name.
     */
    public enum Extra {
        URL,
        NAME
    }
}
