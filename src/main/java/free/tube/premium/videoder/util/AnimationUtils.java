/*
 * Shows or hides a view with one call. A show fades the view in, while a hide takes effect at
 * once.
 */
package free.tube.premium.videoder.util;

import android.view.View;

public final class AnimationUtils {

    private AnimationUtils() {
    }

    /**
     * Shows view with a fade-in of duration ms (enterOrExit true), or hides it at once (false).
     */
    public static void animateView(View view, boolean enterOrExit, long duration) {
        // Cancelling first stops a running fade, so it cannot keep changing alpha after a hide or
        // clash with a new fade.
        view.animate().cancel();
        if (enterOrExit) {
            if (view.getVisibility() != View.VISIBLE) {
                // Alpha is reset to 0 only for a hidden view; a view that is already visible fades
                // from its current alpha up to 1.
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().alpha(1f).setDuration(duration).start();
        } else {
            view.setVisibility(View.GONE);
            // Alpha is restored to 1, so a view later made visible by other code is not left
            // transparent.
            view.setAlpha(1f);
        }
    }
}
