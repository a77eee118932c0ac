package free.tube.premium.videoder.util;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import free.tube.premium.videoder.R;

public final class ThemeHelper {

    private ThemeHelper() {
    }

    public static void setTheme(Context context) {
        context.setTheme(getSettingsThemeStyle(context));
    }

    /**
     * The screens install their own toolbar as the action bar, so their theme has none.
     */
    @StyleRes
    public static int getSettingsThemeStyle(Context context) {
        return R.style.AppTheme_NoActionBar;
    }

    /**
     * The colour that the theme of context gives attr, following a reference to a colour resource.
     */
    public static int resolveColorFromAttr(Context context, @AttrRes int attr) {
        final TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }
}
