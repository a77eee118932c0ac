package free.tube.premium.videoder.browser.unit;

import android.content.Context;

/**
 * Holds the browser's current activity so that its listeners can show dialogs on it.
 */
public class IntentUnit {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        IntentUnit.context = context;
    }
}
