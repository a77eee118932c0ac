/*
 * Declares the callbacks a browser host implements. They show or remove album entries, refresh
 * progress, suggestions, bookmarks, the input box and bottom views, and handle WebChromeClient
 * full-screen views and new-window requests.
 */
package free.tube.premium.videoder.browser.controller;

import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public interface BrowserController {

    void showAlbum(AlbumController album, boolean forward, boolean recycle, boolean removeOldView);

    void removeAlbum(AlbumController album);

    void updateProgress(int progress);

    void updateAutoComplete();

    void updateBookmarks();

    void updateInputBox(String query);

    void updateStateBottomViews();

    /*
     *  Callbacks from client.
     */
    boolean onShowCustomView(View fullView, WebChromeClient.CustomViewCallback customViewCallback);

    boolean onHideCustomView();

    void onCreateView(WebView webView, Message message);
}
