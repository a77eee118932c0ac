package free.tube.premium.videoder.activities;

import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.webkit.WebViewAssetLoader;

import free.tube.premium.videoder.base.BaseActivity;
import free.tube.premium.videoder.databinding.ActivityWebviewBinding;
import free.tube.premium.videoder.util.ThemeHelper;

/**
 * Shows a page of the app's own assets, such as the terms of use, under a toolbar with the given
 * title. Pages are asked for at https://appassets.androidplatform.net/assets/.
 */
public class TosActivity extends BaseActivity {

    public enum Extra {
        TITLE, URL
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
            supportActionBar.setTitle(getIntent().getStringExtra(Extra.TITLE.name()));
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }
        binding.defaultToolbar.setNavigationOnClickListener(v -> onBackPressed());

        final WebViewAssetLoader assetLoader = new WebViewAssetLoader.Builder()
                .addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(this))
                .build();
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return assetLoader.shouldInterceptRequest(request.getUrl());
            }
        });
        binding.webview.loadUrl(getIntent().getStringExtra(Extra.URL.name()));
    }
}
