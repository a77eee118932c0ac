/*
 * Builds two kinds of dialog: a titled alert with a positive and a negative button that is shown
 * at once, and a title-less dialog sized to the whole screen that is returned unshown.
 */
package free.tube.premium.videoder.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;

public final class DialogUtils {

    private DialogUtils() {
    }

    public static void show(Context context, String title, String message,
                            String positiveText, DialogInterface.OnClickListener positiveListener,
                            String negativeText, DialogInterface.OnClickListener negativeListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }

    /**
     * A dialog showing layout over the whole screen. The caller fills it and shows it.
     */
    public static Dialog showFullScreenDialog(Context context, @LayoutRes int layout) {
        final Dialog dialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView, since window features
        // cannot be requested once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        final Window window = dialog.getWindow();
        // getWindow may return null, so the full-screen size is applied only when a window exists.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return dialog;
    }
}
