/*
 * Gson model for one named category of sites. Its key and name come from the JSON, and its "data"
 * array is read into Site entries exposed through read-only getters.
 */
package free.tube.premium.videoder.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SiteCategory {
    @SerializedName("key")
    private String key;

    @SerializedName("name")
    private String name;

    /**
     * The getter returns this list as it is held. It stays null when the JSON has no "data" key.
     */
    @SerializedName("data")
    private List<Site> sites;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public List<Site> getSites() {
        return sites;
    }

    /**
     * Read with lowercase keys such as "site_title", so JSON using "Site_title" leaves these
     * fields null.
     */
    public static class Site {
        @SerializedName("site_title")
        private String siteTitle;
        @SerializedName("site_image")
        private String siteImage;
        @SerializedName("site_url")
        private String siteUrl;

        public String getSiteImage() {
            return siteImage;
        }

        public String getSiteTitle() {
            return siteTitle;
        }

        public String getSiteUrl() {
            return siteUrl;
        }
    }
}
