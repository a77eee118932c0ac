package free.tube.premium.videoder.browser.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Panel of main_top that the binding requires; the browser shows a single page, so it stays empty.
 */
public class SwitcherPanel extends FrameLayout {

    public SwitcherPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
