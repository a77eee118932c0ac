/*
 * Builds the extractor's localization and content country from the first locale of the device
 * configuration. When that list is empty it falls back to the JVM default locale. init passes both
 * back to NewPipe.init together with the downloader NewPipe already holds, so NewPipe must have
 * been set up with a downloader before init is called.
 */
package free.tube.premium.videoder.util;

import android.content.Context;

import androidx.core.os.ConfigurationCompat;

import free.tube.premium.videoder.App;

import java.util.Locale;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.localization.ContentCountry;

/**
 * The language and country the extractor asks the service for: those of the device's locale.
 */
public final class Localization {
    private Localization() {
    }

    public static org.schabi.newpipe.extractor.localization.Localization getPreferredLocalization(
            final Context context) {
        final Locale locale = getLocale(context);
        // Language and country come from one locale, so a device set to French in Canada yields
        // language fr and country CA.
        return new org.schabi.newpipe.extractor.localization.Localization(locale.getLanguage(),
                locale.getCountry());
    }

    public static ContentCountry getPreferredContentCountry(final Context context) {
        return new ContentCountry(getLocale(context).getCountry());
    }

    /**
     * Hands the extractor the device's current locale again, so a locale changed while the app
     * was away takes effect.
     */
    public static void init() {
        final Context context = App.getAppContext();
        NewPipe.init(NewPipe.getDownloader(), getPreferredLocalization(context),
                getPreferredContentCountry(context));
    }

    private static Locale getLocale(final Context context) {
        final Locale locale = ConfigurationCompat.getLocales(
                context.getResources().getConfiguration()).get(0);
        return locale != null ? locale : Locale.getDefault();
    }
}
