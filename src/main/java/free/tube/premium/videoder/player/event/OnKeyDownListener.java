/*
 * A callback for a key press: it gets the key code and reports whether the press was consumed.
 */
package free.tube.premium.videoder.player.event;

public interface OnKeyDownListener {

    /**
     * @return whether the key press was handled
     */
    boolean onKeyDown(int keyCode);
}
