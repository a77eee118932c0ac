/*
 * Shows an error text in a screen with a toolbar whose up arrow acts like back. The text comes
 * only from the ERROR_TEXT intent extra and is never stored or changed.
 */
package free.tube.premium.videoder.report;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseActivity;
import free.tube.premium.videoder.util.ThemeHelper;

/**
 * Shows the text of an error, such as its stack trace, passed in the ERROR_TEXT extra.
 */
public class ErrorActivity extends BaseActivity {
    public static final String ERROR_TEXT = "error_text";

    @BindView(R.id.default_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and before the layout is inflated, so the
        // views are created with it.
        ThemeHelper.setTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        // Binding must follow setContentView, because the toolbar view has to exist before
        // ButterKnife can look it up.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The title and up arrow are set only when setSupportActionBar produced an action bar.
            supportActionBar.setTitle(R.string.error_report_title);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }
        // Pressing the up arrow runs the same path as the back key, which closes this screen.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        TextView errorView = findViewById(R.id.error_view);
        // If the extra is missing, getStringExtra gives null and the TextView shows empty text.
        errorView.setText(getIntent().getStringExtra(ERROR_TEXT));
    }
}
