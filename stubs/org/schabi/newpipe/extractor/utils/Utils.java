// Stand-in for the extractor library's Utils: the null-or-empty checks the app calls.
package org.schabi.newpipe.extractor.utils;

import java.util.Map;

public final class Utils {
    private Utils() {
    }

    public static boolean isNullOrEmpty(final String string) {
        return string == null || string.isEmpty();
    }

    public static boolean isNullOrEmpty(final Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
