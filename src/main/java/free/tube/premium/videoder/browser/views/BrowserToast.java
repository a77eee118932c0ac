package free.tube.premium.videoder.browser.views;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class BrowserToast {

    public static void show(Context context, @StringRes int stringResId) {
        Toast.makeText(context, stringResId, Toast.LENGTH_SHORT).show();
    }
}
