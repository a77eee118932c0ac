package free.tube.premium.videoder.browser.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root of the browser's home and record list layouts.
 */
public class NinjaRelativeLayout extends RelativeLayout {

    public NinjaRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
