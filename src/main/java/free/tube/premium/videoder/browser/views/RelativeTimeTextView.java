package free.tube.premium.videoder.browser.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The time column of a record row.
 */
public class RelativeTimeTextView extends AppCompatTextView {

    public RelativeTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
