package free.tube.premium.videoder.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import free.tube.premium.videoder.R;

public final class SharedUtils {

    private SharedUtils() {
    }

    /**
     * Lets the user pick an app to send text to.
     */
    public static void shareUrl(Context context, String text) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }

    /**
     * Opens the page at url in an app that shows it.
     */
    public static void openFacebook(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
