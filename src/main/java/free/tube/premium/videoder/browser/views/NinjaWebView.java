package free.tube.premium.videoder.browser.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import free.tube.premium.videoder.browser.controller.BrowserController;
import free.tube.premium.videoder.browser.controller.NinjaDownloadListener;

/**
 * The browser's page. Links open in the view itself, and the page's address and loading progress
 * go to the controller.
 */
public class NinjaWebView extends WebView {

    private final BrowserController browserController;

    @SuppressLint("SetJavaScriptEnabled")
    public NinjaWebView(Context context, BrowserController browserController) {
        super(context);
        this.browserController = browserController;

        getSettings().setJavaScriptEnabled(true);
        // A client of its own keeps every link inside this view instead of handing it to another app.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                browserController.updateInputBox(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                browserController.updateInputBox(url);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                browserController.updateProgress(newProgress);
            }
        });
        setDownloadListener(new NinjaDownloadListener(context));
    }
}
