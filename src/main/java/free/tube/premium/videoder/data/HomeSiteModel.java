/*
 * Gson target for a JSON object whose VIDMOB_HOME_SITES array becomes a list of sites, each with a
 * title, URL and image.
 */
package free.tube.premium.videoder.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeSiteModel {
    @SerializedName("VIDMOB_HOME_SITES")
    public List<Site> homeSites;

    /**
     * Keys are capitalised ("Site_title"), unlike the lowercase keys in SiteCategory.Site.
     */
    public static class Site {
        @SerializedName("Site_title")
        public String siteTitle;

        @SerializedName("Site_url")
        public String siteUrl;

        @SerializedName("Site_image")
        public String siteImage;
    }
}
