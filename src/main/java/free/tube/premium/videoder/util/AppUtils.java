/*
 * Keeps the sign-in state in the default SharedPreferences of App.getAppContext(): signed in means
 * a non-empty stored cookie, which Retrofit2 sends and NotificationWorker checks. The account's
 * name, email and avatar url are stored next to it for display. Beyond that, it provides a shared
 * Gson, channel-id parsing, saving of the locale codes, and an update check that compares dotted
 * version strings part by part as numbers.
 */
package free.tube.premium.videoder.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import free.tube.premium.videoder.App;

import java.util.Locale;

/**
 * Sign-in state (the session cookie and the account shown for it), plus small app-wide helpers.
 */
public final class AppUtils {

    /**
     * Keys under which every value is stored in the default preferences file.
     */
    private static final String KEY_COOKIE = "key_cookie";
    private static final String KEY_USER_NAME = "key_user_name";
    private static final String KEY_USER_EMAIL = "key_user_email";
    private static final String KEY_USER_AVATAR = "key_user_avatar";
    private static final String KEY_COUNTRY_CODE = "key_country_code";
    private static final String KEY_LANGUAGE_CODE = "key_language_code";

    /**
     * One Gson shared by all callers; a Gson instance can be used from several threads.
     */
    private static final Gson GSON = new Gson();

    private AppUtils() {
    }

    private static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(App.getAppContext());
    }

    public static boolean isLoggedIn() {
        // Both an absent cookie and an empty one count as signed out, so saving "" or null signs
        // the user out.
        return !TextUtils.isEmpty(getCookie());
    }

    /**
     * The value of the Cookie header for the signed-in session, or "" when signed out.
     */
    public static String getCookie() {
        return getPreferences().getString(KEY_COOKIE, "");
    }

    public static void saveCookie(String cookie) {
        // apply() updates memory at once, so isLoggedIn and the Retrofit2 interceptor see the new
        // cookie on the very next read; the disk write follows later. A null value removes the
        // key.
        getPreferences().edit().putString(KEY_COOKIE, cookie).apply();
    }

    public static void saveUserName(String name) {
        getPreferences().edit().putString(KEY_USER_NAME, name).apply();
    }

    public static String getUserName() {
        return getPreferences().getString(KEY_USER_NAME, "");
    }

    public static void saveUserEmail(String email) {
        getPreferences().edit().putString(KEY_USER_EMAIL, email).apply();
    }

    public static String getUserEmail() {
        return getPreferences().getString(KEY_USER_EMAIL, "");
    }

    public static void saveUserAvatar(String avatarUrl) {
        getPreferences().edit().putString(KEY_USER_AVATAR, avatarUrl).apply();
    }

    public static String getUserAvatar() {
        return getPreferences().getString(KEY_USER_AVATAR, "");
    }

    /**
     * The last path segment of a channel url: ".../channel/UCxxxx" gives "UCxxxx", and a url
     * without a path gives "".
     */
    public static String getChannelId(String channelUrl) {
        // A null or empty url gives "" before any parsing.
        if (TextUtils.isEmpty(channelUrl)) {
            return "";
        }
        final String segment = Uri.parse(channelUrl).getLastPathSegment();
        return segment == null ? "" : segment;
    }

    public static Gson getGson() {
        return GSON;
    }

    /**
     * Stores the device's country and language codes, e.g. "US" and "en".
     */
    public static void setCountryAndLanguageCode(Context context) {
        final Locale locale = Locale.getDefault();
        // Writes through the given context's default preferences rather than App.getAppContext();
        // both use the same file within the app.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(KEY_COUNTRY_CODE, locale.getCountry())
                .putString(KEY_LANGUAGE_CODE, locale.getLanguage())
                .apply();
    }

    /**
     * Compares latestVersion with the installed versionName part by part as numbers ("1.10" is
     * newer than "1.9"; a missing part counts as 0). Calls onUpdate when latestVersion is newer,
     * else onNoUpdate.
     */
    public static void checkAppUpdates(String latestVersion, Activity activity,
                                       UpdateListener onUpdate, Runnable onNoUpdate) {
        String currentVersion;
        try {
            // Reads the installed package's versionName. If the package is not found, the version
            // is null and the no-update path runs.
            currentVersion = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            currentVersion = null;
        }
        // A null on either side, an equal version or an older version all run onNoUpdate. For
        // example, "1.10" against "1.9" gives 10 > 9 in the second part, so onUpdate runs.
        if (currentVersion != null && latestVersion != null
                && compareVersions(latestVersion, currentVersion) > 0) {
            onUpdate.onUpdate(latestVersion);
        } else {
            onNoUpdate.run();
        }
    }

    private static int compareVersions(String left, String right) {
        // Both strings are trimmed and split on dots: "1.2.0" becomes ["1", "2", "0"].
        final String[] leftParts = left.trim().split("\\.");
        final String[] rightParts = right.trim().split("\\.");
        // Loops to the longer length, so "1.2" against "1.2.0" compares the missing third part as
        // 0 and returns 0.
        for (int i = 0; i < Math.max(leftParts.length, rightParts.length); i++) {
            final long leftPart = i < leftParts.length ? parseVersionPart(leftParts[i]) : 0;
            final long rightPart = i < rightParts.length ? parseVersionPart(rightParts[i]) : 0;
            if (leftPart != rightPart) {
                // The first differing part decides the result; Long.compare avoids the overflow
                // that subtracting the two could cause.
                return Long.compare(leftPart, rightPart);
            }
        }
        return 0;
    }

    /**
     * The leading digits of a part: "2-beta" gives 2, and a part without digits gives 0.
     */
    private static long parseVersionPart(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        // A run of more than 18 or so digits beyond the range of long makes parseLong throw
        // NumberFormatException, which leaves checkAppUpdates.
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }

    /**
     * Receives the newer version string when checkAppUpdates finds an update.
     */
    public interface UpdateListener {
        void onUpdate(String latestVersion);
    }
}
