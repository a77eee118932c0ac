package free.tube.premium.videoder.activities;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import free.tube.premium.videoder.base.BaseActivity;
import free.tube.premium.videoder.databinding.ActivityWebviewBinding;
import free.tube.premium.videoder.util.ThemeHelper;

/**
 * Shows the page of the SITE_URL extra under a toolbar that takes the page's title.
 */
public class WebViewActivity extends BaseActivity {

    public enum Extra {
        SITE_URL
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeHelper.setTheme(this);
        super.onCreate(savedInstanceState);
        ActivityWebviewBinding binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.defaultToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }
        binding.defaultToolbar.setNavigationOnClickListener(v -> onBackPressed());

        // A client of its own keeps links inside this view instead of handing them to another app.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitle(title);
            }
        });
        binding.webview.loadUrl(getIntent().getStringExtra(Extra.SITE_URL.name()));
    }
}
