/*
 * Gson model holding three site lists: home, top and adult, each read from its own VIDMOB_ key
 * into the same Site shape.
 */
package free.tube.premium.videoder.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SiteModel {
    @SerializedName("VIDMOB_HOME_SITES")
    @Expose
    public List<Site> homeSites;

    @SerializedName("VIDMOB_TOP_SITES")
    @Expose
    public List<Site> topSites;

    @SerializedName("VIDMOB_ADULT_SITES")
    @Expose
    public List<Site> adultSites;


    /**
     * A missing key leaves its field null, as does any list absent from the JSON.
     */
    public static class Site {
        @SerializedName("Site_title")
        @Expose
        public String siteTitle;

        @SerializedName("Site_url")
        @Expose
        public String siteUrl;

        @SerializedName("Site_image")
        @Expose
        public String siteImage;
    }
}
