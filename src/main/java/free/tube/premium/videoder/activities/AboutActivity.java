/*
 * Shows an about screen with a toolbar, the version text and menu rows. Two rows open the store
 * listing for a fixed package, one row writes an email whose subject starts with the app name, and
 * two rows open TosActivity with a title and a local asset page address.
 */
package free.tube.premium.videoder.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseActivity;
import free.tube.premium.videoder.databinding.ActivityAboutBinding;
import free.tube.premium.videoder.util.NavigationHelper;
import free.tube.premium.videoder.util.ThemeHelper;

public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and before the binding inflates the
        // layout, otherwise the views are built with the manifest theme.
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        initListeners();
    }

    private void initViews() {
        Toolbar toolbar = findViewById(R.id.default_toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.about_us);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }
        // The toolbar arrow acts like the system back button, so going up from this screen simply
        // finishes it.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The version number is a fixed string passed into the version format resource, so it has
        // to be edited here whenever the release number changes.
        binding.appVersion.setText(String.format(getString(R.string.version), "1.1.2"));
    }

    private void initListeners() {
        // The check-update row and the rate-us row below it open the same store listing.
        binding.menuCheckUpdate.setOnClickListener(v -> NavigationHelper.openGooglePlayStore(this, "com.exampleapp.tube"));
        binding.menuRateUs.setOnClickListener(v -> NavigationHelper.openGooglePlayStore(this, "com.exampleapp.tube"));
        binding.menuFeedback.setOnClickListener(v ->
                NavigationHelper.composeEmail(
                        this,
                        "[Android] " + getString(R.string.app_name)
                )
        );
        binding.menuTos.setOnClickListener(v -> {
            Intent intent = new Intent(this, TosActivity.class);
            // Extras are keyed by the enum constant names, so TosActivity has to read them with
            // the same Extra.name() values.
            intent.putExtra(TosActivity.Extra.TITLE.name(), getString(R.string.term_of_use));
            intent.putExtra(TosActivity.Extra.URL.name(), "https://appassets.androidplatform.net/assets/tos.html");
            startActivity(intent);
        });
        binding.menuPrivacy.setOnClickListener(v -> {
            Intent intent = new Intent(this, TosActivity.class);
            intent.putExtra(TosActivity.Extra.TITLE.name(), getString(R.string.privacy_policy));
            intent.putExtra(TosActivity.Extra.URL.name(), "https://appassets.androidplatform.net/assets/privacy.html");
            startActivity(intent);
        });
    }
}
