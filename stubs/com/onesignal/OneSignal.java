// Stand-in for the OneSignal push SDK: it registers with no server and sends nothing.
package com.onesignal;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.onesignal.debug.LogLevel;

public final class OneSignal {

    private static final Debug DEBUG = new Debug();
    private static final User USER = new User();
    private static final Notifications NOTIFICATIONS = new Notifications();
    private static Context appContext;

    private OneSignal() {
    }

    public static Debug getDebug() {
        return DEBUG;
    }

    public static void initWithContext(Context context, String appId) {
        // Keeps only the context that requestPermission reads. The app id is ignored, whereas the
        // real SDK registers the device under it.
        appContext = context.getApplicationContext();
    }

    public static User getUser() {
        return USER;
    }

    public static Notifications getNotifications() {
        return NOTIFICATIONS;
    }

    /**
     * Does nothing here. The real call links this device to the given external id.
     */
    public static void login(String externalId) {
    }

    public static final class Debug {
        public void setLogLevel(LogLevel logLevel) {
        }
    }

    public static final class User {
        private final PushSubscription pushSubscription = new PushSubscription();

        public PushSubscription getPushSubscription() {
            return pushSubscription;
        }
    }

    public static final class PushSubscription {
        public void optIn() {
        }

        /**
         * No subscription is ever registered, so there is no id.
         */
        public String getId() {
            return "";
        }
    }

    public static final class Notifications {
        /**
         * Shows no prompt: reports whether notifications are currently enabled.
         */
        public void requestPermission(boolean fallbackToSettings, Continue<Boolean> continuation) {
            continuation.resume(appContext != null
                    && NotificationManagerCompat.from(appContext).areNotificationsEnabled());
        }
    }
}
