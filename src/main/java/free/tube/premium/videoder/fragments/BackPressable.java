package free.tube.premium.videoder.fragments;

/**
 * A screen that handles the back button itself.
 */
public interface BackPressable {

    /**
     * @return whether the back press was handled
     */
    boolean onBackPressed();
}
