/*
 * Hosts the app's single-activity UI: a content container switched by a bottom navigation bar and
 * a separate player container shown as a bottom sheet. onCreate applies the theme, builds the
 * first fragment or routes the launch intent, wires the navigation, and starts the consent,
 * notification-permission and push-registration calls. Incoming intents go through handleIntent,
 * which chooses a NavigationHelper screen from the extras. Back and key events go to the player
 * fragment while its sheet is open and to the content fragment otherwise. Every onResume checks
 * the preference flags that force a recreate and asks for an update check, whose JSON reply comes
 * back through onFetchUpdateComplete.
 */
package free.tube.premium.videoder.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.onesignal.OneSignal;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseActivity;
import free.tube.premium.videoder.fragments.BackPressable;
import free.tube.premium.videoder.fragments.detail.VideoDetailFragment;
import free.tube.premium.videoder.fragments.discover.DiscoverFragment;
import free.tube.premium.videoder.fragments.download.DownloadFragment;
import free.tube.premium.videoder.fragments.home.HomepageFragment;
import free.tube.premium.videoder.fragments.me.MeFragment;
import free.tube.premium.videoder.fragments.sites.SitesFragment;
import free.tube.premium.videoder.fragments.subscription.feeds.FeedsFragment;
import free.tube.premium.videoder.local.history.HistoryRecordManager;
import free.tube.premium.videoder.models.request.account.AccountRequest;
import free.tube.premium.videoder.models.response.account.ActiveAccountHeaderRenderer;
import free.tube.premium.videoder.models.response.account.Header;
import free.tube.premium.videoder.models.response.account.MultiPageMenuRenderer;
import free.tube.premium.videoder.models.response.account.OpenPopupAction;
import free.tube.premium.videoder.models.response.account.Popup;
import free.tube.premium.videoder.player.event.OnKeyDownListener;
import free.tube.premium.videoder.player.helper.PlayerHolder;
import free.tube.premium.videoder.player.playqueue.PlayQueue;
import free.tube.premium.videoder.retrofit.FetchUpdateTask;
import free.tube.premium.videoder.retrofit.Retrofit2;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.ImageUtils;
import free.tube.premium.videoder.util.Localization;
import free.tube.premium.videoder.util.NavigationHelper;
import free.tube.premium.videoder.util.PermissionHelper;
import free.tube.premium.videoder.util.SerializedCache;
import free.tube.premium.videoder.util.SharedPrefsHelper;
import free.tube.premium.videoder.util.StateSaver;
import free.tube.premium.videoder.util.ThemeHelper;
import free.tube.premium.videoder.util.UpdateApp;
import free.tube.premium.videoder.util.dialog.DialogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Implements FetchUpdateTask.FetchUpdateCallback so that checkForUpdates can pass itself to the
 * task and get the update JSON back in onFetchUpdateComplete.
 */
public class MainActivity extends BaseActivity implements FetchUpdateTask.FetchUpdateCallback {

    @BindView(R.id.bottom_navigation)
    BottomNavigationView mBottomNavigation;
    /**
     * Non-null only while the activity is waiting for the player-started broadcast; the receiver
     * clears this field itself after the first broadcast, and onDestroy unregisters whatever is
     * still set.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * Tinted when onDownloadButton opens the download screen; every bottom-navigation selection
     * clears the tint again.
     */
    @BindView(R.id.downloadButton)
    ImageView downloadButton;
    /**
     * Used by viewedNotification to look up a stream's id and record a view of it.
     */
    private HistoryRecordManager recordManager;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinatorLayout;
    private ConsentForm consentForm;
    private ConsentInformation consentInformation;
    /**
     * Holds the device's Settings.Secure.ANDROID_ID, which initOneSignal passes as the login id,
     * so it must be read before that call.
     */
    private String deviceUUID;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the views inflated below
        // use the chosen style.
        setTheme(ThemeHelper.getSettingsThemeStyle(this));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        recordManager = new HistoryRecordManager(this);

        // After a recreate the fragment manager restores its back stack, so the first screen is
        // only built when that stack is empty; otherwise a second copy would be pushed on top of
        // the restored one.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            initFragments();
        }

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Needs the ButterKnife binding above, because it uses mBottomNavigation.
        setUpBottomNavigation();

        openMiniPlayerUponPlayerStarted();

        // A denial for this request code reaches onRequestPermissionsResult and returns there with
        // no dialog, because only 9001 and 9002 show the settings dialog.
        PermissionHelper.checkPostNotificationsPermission(this, 9003);

        // Consent request sent with the under-age-of-consent tag set to false.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The success callback loads a form only when one is available; the failure callback does
        // nothing, so the rest of onCreate runs the same way whether or not the consent update
        // works.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm();
                    }
                },
                formError -> {
                }
        );

        deviceUUID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        initOneSignal();
    }

    /**
     * Logs in to OneSignal with deviceUUID, opts the push subscription in, and prints the
     * resulting subscription id to standard output.
     */
    private void initOneSignal() {
        OneSignal.login(deviceUUID);
        OneSignal.getUser().getPushSubscription().optIn();
        System.out.println("one signal id=" + OneSignal.getUser().getPushSubscription().getId());
    }

    /**
     * Loads the consent form and keeps it in consentForm, but shows it only while the consent
     * status is REQUIRED. The dismissal callback calls loadForm again, so each time the form is
     * closed it is reloaded, and it is shown again as long as the status is still REQUIRED.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                consentForm -> {
                    this.consentForm = consentForm;
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        this.consentForm.show(
                                this,
                                formError -> {
                                    loadForm();
                                }
                        );
                    }
                },
                formError -> {
                }
        );
    }

    /**
     * Each tab opens its screen through NavigationHelper and returns true so the bar marks the
     * item as selected; item ids with no case return false, which leaves the selection unchanged.
     */
    private void setUpBottomNavigation() {
        mBottomNavigation
                .setOnNavigationItemSelectedListener(
                        item -> {
                            // Any tab selection leaves the download screen, so its highlight on
                            // the download button is removed first.
                            downloadButton.clearColorFilter();
                            // The fragment now in the content holder is checked so that pressing
                            // the tab already shown does not push a duplicate screen onto the back
                            // stack.
                            final Fragment fragmentById = getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
                            switch (item.getItemId()) {
                                case R.id.navigation_home:
                                    if (!(fragmentById instanceof DiscoverFragment)) {
                                        NavigationHelper.openDiscoverFragment(
                                                getSupportFragmentManager());
                                    }
                                    return true;
                                case R.id.navigation_sites:
                                    if (!(fragmentById instanceof SitesFragment)) {
                                        NavigationHelper.openSitesFragment(getSupportFragmentManager());
                                    }
                                    return true;
                                case R.id.navigation_subscriptions:
                                    if (!(fragmentById instanceof FeedsFragment)) {
                                        NavigationHelper.openFeedsFragment(getSupportFragmentManager());
                                    }
                                    return true;
                                case R.id.navigation_me:
                                    if (!(fragmentById instanceof MeFragment)) {
                                        NavigationHelper.openMeFragment(getSupportFragmentManager());
                                    }
                                    return true;
                                default:
                                    return false;
                            }
                        });
    }

    /**
     * Selects navigation_download, which has no case in the navigation listener. If the menu holds
     * that item, the listener runs first, clears the tint and falls to default. The tint is
     * applied only after that call and only when the download screen is not already shown, so it
     * stays on.
     */
    @OnClick(R.id.downloadButton)
    void onDownloadButton() {
        mBottomNavigation.setSelectedItemId(R.id.navigation_download);
        if (!(getSupportFragmentManager().findFragmentById(R.id.fragment_holder) instanceof DownloadFragment)) {
            NavigationHelper.openDownloadFragment(getSupportFragmentManager());
            downloadButton.setColorFilter(
                    ContextCompat.getColor(MainActivity.this, R.color.youtube_primary_color));
        }
    }


    /**
     * Walks the account reply down actions[0] → openPopupAction → popup → multiPageMenuRenderer →
     * header → activeAccountHeaderRenderer; a null at any level, an empty action list or an error
     * calls hideAccountInfo. Name, email and the first thumbnail URL are each saved only when
     * present. The avatar view is refreshed only when the visible content fragment is
     * DiscoverFragment. Visitor data is stored whenever a response context exists, even if the
     * account branch failed.
     */
    public void getAccount() {
        AccountRequest request = new AccountRequest();

        Retrofit2.restApi().getAccount(request)
                .compose(Retrofit2.applySchedulers())
                .subscribe(
                        accountResponse -> {
                            if (accountResponse != null && accountResponse.getActions() != null && !accountResponse.getActions().isEmpty()) {
                                OpenPopupAction openPopupAction = accountResponse.getActions().get(0).getOpenPopupAction();
                                if (openPopupAction != null) {
                                    Popup popup = openPopupAction.getPopup();
                                    if (popup != null) {
                                        MultiPageMenuRenderer multiPageMenuRenderer = popup.getMultiPageMenuRenderer();
                                        if (multiPageMenuRenderer != null) {
                                            Header header = multiPageMenuRenderer.getHeader();
                                            if (header != null) {
                                                ActiveAccountHeaderRenderer activeAccountHeaderRenderer = header.getActiveAccountHeaderRenderer();
                                                if (activeAccountHeaderRenderer != null) {
                                                    if (activeAccountHeaderRenderer.getAccountName() != null)
                                                        AppUtils.saveUserName(activeAccountHeaderRenderer.getAccountName().getSimpleText());
                                                    if (activeAccountHeaderRenderer.getEmail() != null)
                                                        AppUtils.saveUserEmail(activeAccountHeaderRenderer.getEmail().getSimpleText());
                                                    // Only the first thumbnail is used; an empty list
                                                    // leaves the stored avatar and the discover header
                                                    // unchanged.
                                                    if (activeAccountHeaderRenderer.getAccountPhoto() != null && activeAccountHeaderRenderer.getAccountPhoto().getThumbnails() != null && !activeAccountHeaderRenderer.getAccountPhoto().getThumbnails().isEmpty()) {
                                                        String url = activeAccountHeaderRenderer.getAccountPhoto().getThumbnails().get(0).getUrl();
                                                        AppUtils.saveUserAvatar(url);
                                                        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
                                                        if (fragment instanceof DiscoverFragment) {
                                                            DiscoverFragment discoverFragment = (DiscoverFragment) fragment;
                                                            ImageUtils.loadAvatar(this, discoverFragment.userAvatar, url);
                                                            discoverFragment.userAvatar.setVisibility(View.VISIBLE);
                                                            discoverFragment.actionLogin.setVisibility(View.INVISIBLE);
                                                        }
                                                    }
                                                } else {
                                                    hideAccountInfo();
                                                }
                                            } else {
                                                hideAccountInfo();
                                            }
                                        } else {
                                            hideAccountInfo();
                                        }
                                    } else {
                                        hideAccountInfo();
                                    }
                                } else {
                                    hideAccountInfo();
                                }

                                if (accountResponse.getResponseContext() != null) {
                                    // Stored under the VISITOR_DATA key name, independently of
                                    // whether the account fields above were found.
                                    SharedPrefsHelper.setStringPrefs(this, SharedPrefsHelper.Key.VISITOR_DATA.name(), accountResponse.getResponseContext().getVisitorData());
                                }
                            } else {
                                hideAccountInfo();
                            }
                        }, throwable -> {
                            hideAccountInfo();
                        }
                );
    }

    public void hideAccountInfo() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // State files are deleted only when the activity is really going away; during a
        // configuration change they are kept so the recreated activity can use them.
        if (!isChangingConfigurations()) {
            StateSaver.clearStateFiles();
        }
        // The receiver is still registered only when the player never sent its started broadcast;
        // after that broadcast it unregisters itself and the field is null, which prevents a
        // second unregister here.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    protected void onResume() {
        // Localization is initialised before super.onResume so fragments resumed by the superclass
        // use the current settings.
        Localization.init();
        super.onResume();
        final SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (defaultPreferences.getBoolean(
                "key_theme_change", false)) {
            // The flag is reset before the recreate; otherwise the recreated activity would see it
            // again in its own onResume and recreate in a loop. If both flags are set, both blocks
            // run and recreateActivity is called twice.
            defaultPreferences.edit()
                    .putBoolean("key_theme_change", false)
                    .apply();
            NavigationHelper.recreateActivity(this);
        }
        if (defaultPreferences.getBoolean(
                "key_content_change", false)) {
            defaultPreferences.edit()
                    .putBoolean("key_content_change", false)
                    .apply();
            NavigationHelper.recreateActivity(this);
        }
        // Runs on every resume, so returning to the app starts a new update request each time.
        checkForUpdates();
    }

    @Override
    protected void onNewIntent(
            final Intent intent) {
        if (intent != null) {
            // Return if launched from a launcher
            final String action = intent.getAction();
            // A relaunch from the launcher icon only expands the player sheet when a player is
            // open and then returns before setIntent, so getIntent keeps the previous intent and
            // the current screen is not replaced.
            if ((action != null && action.equals(Intent.ACTION_MAIN))
                    && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                if (PlayerHolder.getInstance().isPlayerOpen()) {
                    BottomSheetBehavior.from(findViewById(R.id.fragment_player_holder)).setState(
                            BottomSheetBehavior.STATE_EXPANDED);
                }
                return;
            }
        }

        // Every other intent becomes the current intent and is routed like a launch intent.
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(
            final int requestCode,
            final String[] permissions,
            final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A single denied entry is enough: the settings dialog is shown for request codes 9001 and
        // 9002, and the method returns for every code, so the 9001 follow-up below runs only when
        // all results were granted. An empty grantResults skips the loop and goes straight to that
        // check.
        for (final int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                final String title = getString(R.string.storage_permission_title);
                final String message = getString(R.string.storage_permission_message);
                final String openSettings = getString(R.string.storage_permission_open_settings);
                if (requestCode == 9002
                        || requestCode == 9001) {
                    DialogUtils.show(MainActivity.this, title, message, openSettings,
                            (dialogInterface, i) -> {
                                // Opens this app's own details page in system settings, built from
                                // a package: URI with the app's package name.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                final Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }, getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.cancel());
                }
                return;
            }
        }

        // Once every result for 9001 is granted, the download dialog is opened on the player
        // fragment, if that fragment is a VideoDetailFragment.
        if (requestCode == 9001) {
            final Fragment fragment = getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_player_holder);
            if (fragment instanceof VideoDetailFragment) {
                ((VideoDetailFragment) fragment).generateDownloadDialog();
            }
        }
    }

    private void initFragments() {
        // Clears old state files at a fresh start so nothing left from an earlier session is
        // restored into the new fragments.
        StateSaver.clearStateFiles();
        if (getIntent() != null && getIntent().hasExtra("key_link_type")) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                // Discover is opened first as the base screen, so backing out of the screen the
                // link opens returns to the home tab instead of an empty holder.
                NavigationHelper.openDiscoverFragment(getSupportFragmentManager());
                mBottomNavigation.setSelectedItemId(R.id.navigation_home);
            }

            handleIntent(getIntent());
        } else {
            NavigationHelper.openDiscoverFragment(getSupportFragmentManager());
            mBottomNavigation.setSelectedItemId(R.id.navigation_home);
        }
    }

    /**
     * Routes by the first extra present, in this order: key_link_type, key_open_search,
     * channel_settings, notification_screen, and otherwise Discover. Missing values default to
     * Constants.YOUTUBE_SERVICE_ID for the service and an empty string for the title and search
     * text. Any exception during routing is caught and dropped, so a malformed intent leaves the
     * current screen as it is.
     */
    private void handleIntent(final Intent intent) {
        try {
            if (intent.hasExtra("key_link_type")) {
                final String url = intent.getStringExtra("key_url");
                final int serviceId = intent.getIntExtra("key_service_id", Constants.YOUTUBE_SERVICE_ID);
                String title = intent.getStringExtra("key_title");
                if (title == null) {
                    title = "";
                }
                // A missing or wrongly typed link type gives null here and the switch is skipped,
                // so no screen is opened for it.
                final StreamingService.LinkType linkType = (StreamingService.LinkType) intent.getSerializableExtra("key_link_type");

                if (linkType != null) {
                    switch (linkType) {
                        case STREAM:
                            // A cached play queue is taken from SerializedCache only when the
                            // intent carries its key; without a key, null is passed and the detail
                            // fragment gets no queue.
                            final String playQueueCacheKey = intent.getStringExtra("play_queue_key");
                            final PlayQueue cached = playQueueCacheKey != null
                                    ? SerializedCache.getInstance().take(playQueueCacheKey, PlayQueue.class)
                                    : null;
                            final boolean switchingPlayers = intent.getBooleanExtra("switching_players", false);
                            NavigationHelper.openVideoDetailFragment(getApplicationContext(),
                                    getSupportFragmentManager(), serviceId, url, title, cached, switchingPlayers);
                            // A stream opened this way is also recorded as viewed, using the
                            // stream info carried by the intent.
                            viewedNotification(intent);
                            break;
                        case CHANNEL:
                            NavigationHelper.openChannelFragment(
                                    getSupportFragmentManager(), serviceId, url, title);
                            break;
                        case PLAYLIST:
                            NavigationHelper.openPlaylistFragment(getSupportFragmentManager(), serviceId,
                                    url, title);
                            break;
                        default:
                            break;
                    }
                }
            } else if (intent.hasExtra("key_open_search")) {
                final String searchString = intent.getStringExtra("key_search_string");
                final int serviceId = intent.getIntExtra("key_service_id",
                        Constants.YOUTUBE_SERVICE_ID);
                NavigationHelper.openSearchFragment(
                        getSupportFragmentManager(), serviceId, searchString != null ? searchString : "");
            } else if (intent.hasExtra("channel_settings")) {
                // Channel settings and the notification screen both need a logged-in user;
                // otherwise the pre-login screen opens instead.
                if (AppUtils.isLoggedIn()) {
                    NavigationHelper.openSubscriptionsFragment(getSupportFragmentManager());
                } else {
                    NavigationHelper.openPreLoginFragment(getSupportFragmentManager());
                }
            } else if (intent.hasExtra("notification_screen")) {
                if (AppUtils.isLoggedIn()) {
                    NavigationHelper.openNotificationFragment(getSupportFragmentManager());
                } else {
                    NavigationHelper.openPreLoginFragment(getSupportFragmentManager());
                }
            } else {
                NavigationHelper.openDiscoverFragment(getSupportFragmentManager());
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Reads the StreamInfoItem extra, using the typed getSerializableExtra on API 33 (TIRAMISU)
     * and above and the older cast form below it. With no extra nothing happens. Otherwise the
     * stream id is looked up and, if one is found, viewedStreamHistory is called with it and 1L.
     * onErrorComplete on both steps turns errors into completion, so a failed lookup or write is
     * dropped.
     */
    private void viewedNotification(Intent intent) {
        StreamInfoItem infoItem;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            infoItem =
                    intent.getSerializableExtra(
                            "key_stream_info", StreamInfoItem.class);
        } else {
            infoItem =
                    (StreamInfoItem)
                            intent.getSerializableExtra("key_stream_info");
        }

        if (infoItem != null) {
            recordManager
                    .getStreamId(infoItem)
                    .onErrorComplete()
                    .subscribe(
                            streamId -> {
                                if (streamId != null) {
                                    recordManager
                                            .viewedStreamHistory(streamId, 1L)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .onErrorComplete()
                                            .subscribe();
                                }
                            },
                            ignored -> {
                            });
        }
    }

    /**
     * Shown only when the player holder is empty, so a player fragment already there is never
     * replaced or doubled.
     */
    private void openMiniPlayerIfMissing() {
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_player_holder) == null) {
            NavigationHelper.showMiniPlayer(getSupportFragmentManager());
        }
    }

    /**
     * When the launch intent itself opens a stream, the mini player is not added here and the
     * method returns. Otherwise it is shown at once if a player is already open, or after the
     * first ACTION_PLAYER_STARTED broadcast.
     */
    private void openMiniPlayerUponPlayerStarted() {
        // No need to open the mini player when a stream is opened from the intent
        if (getIntent().getSerializableExtra("key_link_type")
                == StreamingService.LinkType.STREAM) {
            return;
        }

        if (PlayerHolder.getInstance().isPlayerOpen()) {
            openMiniPlayerIfMissing();
        } else {
            // wait for player to start
            broadcastReceiver =
                    new BroadcastReceiver() {

                        @Override
                        public void onReceive(final Context context, final Intent intent) {
                            if (Objects.equals(intent.getAction(), VideoDetailFragment.ACTION_PLAYER_STARTED)) {
                                openMiniPlayerIfMissing();
                                // The receiver handles one start only: it unregisters itself and
                                // clears the field, so later starts do not add the mini player
                                // again and onDestroy does not unregister twice.
                                unregisterReceiver(broadcastReceiver);
                                broadcastReceiver = null;
                            }
                        }
                    };

            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(VideoDetailFragment.ACTION_PLAYER_STARTED);
            // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from inside this app.
            ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter,
                    ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * True only for HIDDEN and COLLAPSED; expanded, dragging and settling sheets count as open, so
     * the player keeps getting back and key events while it moves.
     */
    private boolean bottomSheetHiddenOrCollapsed() {
        final BottomSheetBehavior bottomSheetBehavior =
                BottomSheetBehavior.from(findViewById(R.id.fragment_player_holder));
        final int bottomSheetState = bottomSheetBehavior.getState();
        return bottomSheetState == BottomSheetBehavior.STATE_HIDDEN
                || bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED;
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        final Fragment fragment =
                getSupportFragmentManager().findFragmentById(R.id.fragment_player_holder);
        // Key presses go to the player fragment only while its sheet is open; if the fragment
        // returns false, the default handling still runs.
        if (fragment instanceof OnKeyDownListener && !bottomSheetHiddenOrCollapsed()) {
            return ((OnKeyDownListener) fragment).onKeyDown(keyCode)
                    || super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }


    private void checkForUpdates() {
        String url = Constants.getUpdateUrl();
        // FetchUpdateTask gets this activity as its callback and reports the reply to
        // onFetchUpdateComplete.
        new FetchUpdateTask(this).execute(url);
    }
    @Override
    public void onFetchUpdateComplete(JSONObject result) {
        // A null result means no update info was received, so nothing happens. The JSON must
        // contain app_version, file and msg; if any is missing, getString throws, the exception is
        // printed and no dialog appears.
        if(result!=null) {
            try {
                String latest_version = result.getString("app_version");
                String file = result.getString("file");
                String message = result.getString("msg");

                // AppUtils.checkAppUpdates compares latest_version against the installed app; the
                // first callback builds and shows the update dialog, and the second does nothing.
                AppUtils.checkAppUpdates(
                        latest_version,
                        MainActivity.this,
                        entity -> {

                            Dialog versionDialog = DialogUtils.showFullScreenDialog(MainActivity.this, R.layout.layout_app_updates_dialog);
                            TextView version =versionDialog.findViewById(R.id.version);
                            // Prefixes the version with V; for example "2.1" becomes "V2.1".
                            version.setText(String.format(Locale.getDefault(),"V%s",latest_version));
                            TextView messageUpdate = versionDialog.findViewById(R.id.message_updates);
                            messageUpdate.setText(message);

                            versionDialog.findViewById(R.id.button_close).setOnClickListener(view -> versionDialog.dismiss());

                            // The dialog is dismissed before UpdateApp starts on the file value
                            // taken from the reply.
                            versionDialog.findViewById(R.id.button_update).setOnClickListener(view -> {
                                versionDialog.dismiss();
                                UpdateApp atualizaApp = new UpdateApp(); atualizaApp.setContext(MainActivity.this);
                                atualizaApp.execute(file);
                            });
                            versionDialog.show();
                        },
                        () -> {
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * While the player sheet is hidden or collapsed, the content fragment is asked first and
     * returning true ends the handling. While the sheet is open, the player fragment always
     * consumes the press; if it returns false, the sheet is collapsed and the bottom bar shown
     * again. Otherwise the activity finishes when one back stack entry is left or when a tab
     * screen is showing, and in any other case the top entry is popped.
     */
    @Override
    public void onBackPressed() {
        if (bottomSheetHiddenOrCollapsed()) {
            System.out.println("jjfdjfjdj0");
            final Fragment fragment =
                    getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
            if (fragment instanceof BackPressable) {
                if (((BackPressable) fragment).onBackPressed()) {
                    return;
                }
            }
        } else {
            System.out.println("jjfdjfjdj1");
            final Fragment playerFragment =
                    getSupportFragmentManager().findFragmentById(R.id.fragment_player_holder);
            if (playerFragment instanceof BackPressable) {
                // A false return means the player had nothing left to close internally, so the
                // sheet itself is collapsed.
                final boolean wasMinimized = !((BackPressable) playerFragment).onBackPressed();
                if (wasMinimized) {
                    BottomSheetBehavior.from(findViewById(R.id.fragment_player_holder))
                            .setState(BottomSheetBehavior.STATE_COLLAPSED);
                    setBottomNavigationVisibility(View.VISIBLE);
                }
                return;
            }
        }

        // With one entry left, popping would leave an empty holder, so the activity finishes
        // instead.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            System.out.println("jjfdjfjdj3");
            finish();
        } else {
            System.out.println("jjfdjfjdj4");
            System.out.println("jjfdjfjdj" + isFragmentInsideBottomNavigationBar());
            // From a tab screen, back closes the app instead of stepping back through earlier
            // tabs.
            if (isFragmentInsideBottomNavigationBar()) {
                finish();
            } else {
                System.out.println("jjfdjfjdj5");
                super.onBackPressed();
            }
        }
    }

    /**
     * Does nothing while a search screen is in the back stack; otherwise it returns to Discover
     * and selects the home tab.
     */
    private void onHomeButtonPressed() {
        if (!NavigationHelper.hasSearchFragmentInBackstack(getSupportFragmentManager())) {
            NavigationHelper.openDiscoverFragment(getSupportFragmentManager());
            mBottomNavigation.setSelectedItemId(R.id.navigation_home);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) { // Handle Home button click
            onHomeButtonPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The slide is aimed only at the bottom bar, so other children of the coordinator change
     * without animation; it must be set up before the visibility change so that change is
     * animated.
     */
    public void setBottomNavigationVisibility(final int visibility) {
        // Add transition when changes bottom navigation visibility to pretty motion
        final Transition transition = new Slide(Gravity.BOTTOM);
        transition.addTarget(R.id.bottom_navigation);
        TransitionManager.beginDelayedTransition(coordinatorLayout, transition);


        mBottomNavigation.setVisibility(visibility);
    }

    /**
     * Alpha is capped at 1.0 (for example 1.4 becomes 1.0), but values below 0 are passed through
     * unchanged.
     */
    public void setBottomNavigationAlpha(final float alpha) {
        mBottomNavigation.setAlpha(Math.min(1.0f, alpha));
    }


    /**
     * Counts the content fragments treated as top-level tab screens. DownloadFragment and
     * HomepageFragment are included even though no case in the navigation listener opens them, so
     * back from them also finishes the activity.
     */
    private boolean isFragmentInsideBottomNavigationBar() {
        final Fragment fragment =
                getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        return fragment instanceof DiscoverFragment
                || fragment instanceof SitesFragment
                || fragment instanceof DownloadFragment
                || fragment instanceof FeedsFragment
                || fragment instanceof MeFragment
                || fragment instanceof HomepageFragment;
    }
}
