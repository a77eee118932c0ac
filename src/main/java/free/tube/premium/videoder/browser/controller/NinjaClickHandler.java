/*
 * Holds a NinjaWebView and passes every message unchanged to the base Handler. The no-argument
 * Handler constructor ties it to the creating thread's Looper, so that thread must have one.
 */
package free.tube.premium.videoder.browser.controller;

import android.os.Handler;
import android.os.Message;

import free.tube.premium.videoder.browser.views.NinjaWebView;

public class NinjaClickHandler extends Handler {

    private final NinjaWebView webView;

    /**
     * Must be built on a thread with a prepared Looper, such as the main thread, or the Handler
     * constructor throws.
     */
    public NinjaClickHandler(NinjaWebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }

}
