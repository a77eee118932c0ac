/*
 * Holds the single service id and the app's outside base addresses. Each address is read from a
 * system property on every call, with a built-in default, so setting the property before a call
 * points that call at another host. The service and sites getters pass their value through
 * withSlash, so callers can append a path directly.
 */
package free.tube.premium.videoder.util;

/**
 * The app's service id and its outside addresses. Each address is a system property with the
 * real address as its default, so a run can point the app at another host.
 */
public final class Constants {
    public static final int YOUTUBE_SERVICE_ID = 0;

    private Constants() {
    }

    /**
     * The video service's base url, always ending with "/".
     */
    public static String getServiceUrl() {
        return withSlash(System.getProperty("app.service.url", "https://www.youtube.com/"));
    }

    /**
     * The sites backend's base url, always ending with "/".
     */
    public static String getSitesUrl() {
        return withSlash(System.getProperty("app.sites.url", "https://sites.example/"));
    }

    public static String getUpdateUrl() {
        return System.getProperty("app.update.url",
                "https://updates.example/data/release.php");
    }

    public static String getSignInUrl() {
        return System.getProperty("app.signin.url",
                "https://accounts.google.com/ServiceLogin");
    }

    /**
     * Adds the slash only when it is missing, so an override given with or without it yields the
     * same base.
     */
    private static String withSlash(final String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
