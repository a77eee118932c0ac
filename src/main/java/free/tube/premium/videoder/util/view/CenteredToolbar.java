/*
 * A toolbar that shows its title in its own centered TextView instead of the base toolbar's title.
 * Each constructor builds that view from the same arguments, adds it and then styles it. Both
 * setTitle overloads blank the base title and put the text into this view.
 */
package free.tube.premium.videoder.util.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.util.ThemeHelper;

public class CenteredToolbar extends Toolbar {
	/**
	 * Final, but still null while the base constructor runs, so overridden methods called from
	 * there must check it.
	 */
	private final TextView tvTitle;

	public CenteredToolbar(Context context) {
		super(context);

		tvTitle = new TextView(context);
		addView(tvTitle);

		setupDefault(context);
	}

	public CenteredToolbar(Context context, AttributeSet attrs) {
		super(context, attrs);

		tvTitle = new TextView(context, attrs);
		addView(tvTitle);

		setupDefault(context);
	}

	public CenteredToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		tvTitle = new TextView(context, attrs, defStyleAttr);
		addView(tvTitle);

		setupDefault(context);
	}

	/**
	 * Centers the view, limits it to one line ending in an ellipsis, and uses 20dip bold text in
	 * the theme's colorTitle.
	 */
	private void setupDefault(Context context) {
		final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		tvTitle.setLayoutParams(params);

		tvTitle.setMaxLines(1);
		tvTitle.setEllipsize(TextUtils.TruncateAt.END);
		tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
		final int color = ThemeHelper.resolveColorFromAttr(context, R.attr.colorTitle);
		tvTitle.setTextColor(color);
		// A layout's title was set on the toolbar itself before tvTitle existed; it moves over.
		setTitle(getTitle());
	}

	@Override
	public void setTitle(int resId) {
		// Blanks the base toolbar's own title so the text is not drawn twice.
		super.setTitle(null);
		tvTitle.setText(resId);
	}

	@Override
	public void setTitle(CharSequence title) {
		// The base constructor applies a layout's title before tvTitle is assigned.
		if (tvTitle == null) {
			super.setTitle(title);
			return;
		}
		super.setTitle("");
		tvTitle.setText(title);
	}
}
