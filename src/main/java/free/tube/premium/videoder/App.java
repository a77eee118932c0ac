/*
 * Runs once per process start and sets up app-wide services in a fixed order inside onCreate:
 * theming, ads, push messaging, analytics, preferences, image loading, the extractor library,
 * localization, state saving, notification channels and periodic notification work. The
 * extractor's downloader is built by getDownloader, which applies cookies read from default shared
 * preferences before NewPipe.init receives it. configureRxJavaErrorHandler installs one global
 * RxJava handler that drops network and interruption failures and forwards programming errors to
 * the current thread's uncaught exception handler. Code without a Context of its own can reach
 * this Application through the static field and getAppContext.
 */
package free.tube.premium.videoder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;
import androidx.preference.PreferenceManager;
import androidx.work.ExistingPeriodicWorkPolicy;

import com.google.android.material.color.DynamicColors;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.onesignal.Continue;
import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;
import com.startapp.sdk.adsbase.StartAppSDK;

import free.tube.premium.videoder.download.DownloaderImpl;
import free.tube.premium.videoder.settings.AppSettings;
import free.tube.premium.videoder.settings.PreferenceHelper;
import free.tube.premium.videoder.settings.notifications.NotificationHelper;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.ExtractorHelper;
import free.tube.premium.videoder.util.ImageHelper;
import free.tube.premium.videoder.util.InfoCache;
import free.tube.premium.videoder.util.Localization;
import free.tube.premium.videoder.util.StateSaver;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.downloader.Downloader;

public class App extends MultiDexApplication implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Assigned in onCreate, so it holds null for any code that reads it before the Application has
     * been created.
     */
    public static Context applicationContext;

    private FirebaseAnalytics mFirebaseAnalytics;
    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Registers a callback so that activities created from now on get Material dynamic colors
        // on devices that support them; on platforms without dynamic color the call has no effect.
        DynamicColors.applyToActivitiesIfAvailable(this);
        // Set before the library setup below, so getAppContext returns this object rather than
        // null from here on.
        App.applicationContext = this;
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        AppSettings.initSettings(this);
        OneSignal.getDebug().setLogLevel(LogLevel.VERBOSE);



        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

// OneSignal Initialization
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
        OneSignal.getUser().getPushSubscription().optIn();
// requestPermission will show the native Android notification permission prompt.
        OneSignal.getNotifications().requestPermission(false, Continue.none());
        PreferenceHelper.INSTANCE.initialize(this);

        ImageHelper.INSTANCE.initializeImageLoader(this);
        // NewPipe.init takes the downloader together with the preferred localization and content
        // country; because getDownloader has already attached the stored cookies, extractor
        // requests made after this point carry them.
        NewPipe.init(getDownloader(),
                Localization.getPreferredLocalization(this),
                Localization.getPreferredContentCountry(this));
        AppUtils.setCountryAndLanguageCode(this);
        Localization.init();

        StateSaver.init(this);

        ImageLoader.getInstance().init(getImageLoaderConfigurations());

        initNotificationChannel();

        // Passes KEEP, the WorkManager policy that leaves an already scheduled periodic job of the
        // same name in place instead of replacing it, so restarting the app does not reset its
        // schedule.
        NotificationHelper.INSTANCE.enqueueWork(this, ExistingPeriodicWorkPolicy.KEEP);

        configureRxJavaErrorHandler();


        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Runs after every start-up step above, so each process starts with an empty image memory
        // cache and empty info cache.
        ImageLoader.getInstance().clearMemoryCache();
        InfoCache.getInstance().trimCache();
        InfoCache.getInstance().clearCache();

    }

    /**
     * Builds the downloader and fills in its cookies before it is handed to NewPipe.init, so the
     * first extractor request already sends them.
     */
    protected Downloader getDownloader() {
        final DownloaderImpl downloader = DownloaderImpl.init(null);
        setCookiesToDownloader(downloader);
        return downloader;
    }

    protected void setCookiesToDownloader(final DownloaderImpl downloader) {
        // When no recaptcha cookie has been stored, the preference lookup returns the empty
        // string, and that is what the downloader receives.
        downloader.setCookie(
                "recaptcha_cookies",
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                        .getString(
                                getApplicationContext().getString(R.string.recaptcha_cookies_key),
                                ""));

        downloader.updateYoutubeRestrictedModeCookies(getApplicationContext());
    }

    private void configureRxJavaErrorHandler() {
        // RxJava routes errors that no subscriber can receive to this handler; by default such an
        // error would crash the process.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable throwable) {
                Throwable actualThrowable = throwable;
                // If a wrapper's cause is null, that null becomes the single entry in the list
                // below.
                if (throwable instanceof UndeliverableException) {
                    // As UndeliverableException is a wrapper,
                    // get the cause of it to get the "real" exception
                    actualThrowable = throwable.getCause();
                }

                final List<Throwable> errors;
                // A CompositeException is split into its parts, so each contained error is checked
                // on its own.
                if (actualThrowable instanceof CompositeException) {
                    errors = ((CompositeException) actualThrowable).getExceptions();
                } else {
                    errors = Collections.singletonList(actualThrowable);
                }

                // The first error that matches either check decides the outcome and stops the
                // loop; for example, a composite of SocketException then NullPointerException is
                // ignored and nothing is reported. If no error matches either list, the handler
                // returns without doing anything.
                for (final Throwable error : errors) {
                    if (isThrowableIgnored(error)) {
                        return;
                    }
                    if (isThrowableCritical(error)) {
                        reportException(error);
                        return;
                    }
                }
            }

            // Checks the whole cause chain, not just the top-level type, so an exception that
            // wraps a SocketException is ignored as well.
            private boolean isThrowableIgnored(final Throwable throwable) {
                // Don't crash the application over a simple network problem
                return ExtractorHelper.hasAssignableCauseThrowable(
                        throwable,
                        IOException.class, SocketException.class, // network api cancellation
                        InterruptedException.class, InterruptedIOException.class); // blocking code disposed
            }

            private boolean isThrowableCritical(final Throwable throwable) {
                // Though these exceptions cannot be ignored
                return ExtractorHelper.hasAssignableCauseThrowable(
                        throwable,
                        NullPointerException.class, IllegalArgumentException.class, // bug in app
                        OnErrorNotImplementedException.class, MissingBackpressureException.class, // bug in app
                        IllegalStateException.class); // bug in app
            }

            // requireNonNull throws a NullPointerException from inside the handler if the current
            // thread has no uncaught exception handler installed.
            private void reportException(final Throwable throwable) {
                // Throw uncaught exception that will trigger the report system
                Objects.requireNonNull(Thread.currentThread().getUncaughtExceptionHandler())
                        .uncaughtException(Thread.currentThread(), throwable);
            }
        });
    }



    private ImageLoaderConfiguration getImageLoaderConfigurations() {
        // With MB equal to 1,048,576 bytes, the memory cache gets 104,857,600 bytes and the disk
        // cache 524,288,000 bytes; both products stay below the int limit of 2,147,483,647.
        final int MB = 1024 * 1024;


        return new ImageLoaderConfiguration.Builder(App.this)
                // This will set thumbnail images into 100MB of memory space
                .memoryCache(new LRULimitedMemoryCache(100 * MB))
                .diskCacheSize(500 * MB)

                .build();
    }


    /**
     * Creates two channels, one at low importance and one at default importance, each with its id,
     * name and description taken from string resources; the same ids must be used when
     * notifications are posted to them.
     */
    public void initNotificationChannel() {
        final List<NotificationChannelCompat> channels = List.of(
                new NotificationChannelCompat.Builder(
                        getString(R.string.notification_channel_id),
                        NotificationManagerCompat.IMPORTANCE_LOW)
                        .setName(getString(R.string.notification_channel_name))
                        .setDescription(getString(R.string.notification_channel_description))
                        .build(),
                new NotificationChannelCompat.Builder(
                        getString(R.string.new_streams_push_channel_id),
                        NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName(getString(R.string.new_streams_push_channel_name))
                        .setDescription(getString(R.string.new_streams_push_channel_description))
                        .build()
        );
        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        notificationManager.createNotificationChannelsCompat(channels);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }


    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }



    /**
     * Returns the static context set in onCreate, or null if onCreate has not run yet.
     */
    public static Context getAppContext() {
        return App.applicationContext;
    }
}
