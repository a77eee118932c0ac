/*
 * Declares what a browser album entry must offer: a title, a replaceable cover bitmap, a view for
 * the list, activate and deactivate calls, and an integer flag.
 */
package free.tube.premium.videoder.browser.controller;

import android.graphics.Bitmap;
import android.view.View;

public interface AlbumController {

    /**
     * Update the album title.
     */
    void setAlbumTitle(String title);

    /**
     * Get the album title.
     */
    String getAlbumTitle();

    /**
     * Replace the existing album cover.
     */
    void setAlbumCover(Bitmap bitmap);


    void activate();

    void deactivate();

    /**
     * Return the album UI in list.
     */
    View getAlbumView();

    void setFlag(int flag);

    int getFlag();
}
