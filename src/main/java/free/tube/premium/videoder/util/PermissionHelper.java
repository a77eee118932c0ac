/*
 * Checks the notification permission for an activity and, on newer Android, requests it.
 */
package free.tube.premium.videoder.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class PermissionHelper {

    private PermissionHelper() {
    }

    /**
     * On Android 13 and later, asks for the notification permission when it is not granted yet
     * (the answer goes to the activity's onRequestPermissionsResult with requestCode).
     *
     * @return whether the permission is granted now
     */
    public static boolean checkPostNotificationsPermission(Activity activity, int requestCode) {
        // Below Android 13 the permission is treated as granted, so the method returns true
        // without asking. The short-circuit keeps checkSelfPermission from running on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
            // false means the permission is not granted yet, which includes the time while the
            // request is still pending.
            return false;
        }
        return true;
    }
}
