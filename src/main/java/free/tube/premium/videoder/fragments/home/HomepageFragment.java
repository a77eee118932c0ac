/*
 * Shows the home feed as a list, above which sit a row of up to four shortcut sites and a fifth
 * tile that opens the full site list. The base list fragment drives loading through loadResult and
 * loadMoreItemsLogic; both go through ExtractorHelper with the home URL, and paging continues from
 * currentNextPage. initViews also starts a network request for the site shortcuts. When it
 * returns, the first four entries fill the fixed slots, and onClick later reads siteList to open
 * the chosen URL in the in-app browser. Views are bound in onCreateView; onDestroyView releases
 * them together with the sites subscription.
 */
package free.tube.premium.videoder.fragments.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import free.tube.premium.videoder.App;
import free.tube.premium.videoder.R;
import free.tube.premium.videoder.activities.MainActivity;
import free.tube.premium.videoder.activities.SitesActivity;
import free.tube.premium.videoder.browser.activity.BrowserActivity;
import free.tube.premium.videoder.data.HomeSiteModel;
import free.tube.premium.videoder.fragments.list.BaseListInfoFragment;
import free.tube.premium.videoder.retrofit.Retrofit2;
import free.tube.premium.videoder.util.AnimationUtils;
import free.tube.premium.videoder.util.ExtractorHelper;
import free.tube.premium.videoder.util.GlideUtils;

import io.reactivex.Single;

import java.util.List;

import org.schabi.newpipe.extractor.ListExtractor;

import rx.Subscription;

public class HomepageFragment extends BaseListInfoFragment<HomeInfo> implements View.OnClickListener {

    /**
     * Container for the whole site row; shown after a successful fill and hidden on error or when
     * the answer has no first entry.
     */
    @BindView(R.id.sites)
    View sites;

    @BindView(R.id.site_item1)
    View siteItem1;
    @BindView(R.id.site_icon1)
    ImageView siteIcon1;
    @BindView(R.id.site_name1)
    TextView siteName1;

    @BindView(R.id.site_item2)
    View siteItem2;
    @BindView(R.id.site_icon2)
    ImageView siteIcon2;
    @BindView(R.id.site_name2)
    TextView siteName2;

    @BindView(R.id.site_item3)
    View siteItem3;
    @BindView(R.id.site_icon3)
    ImageView siteIcon3;
    @BindView(R.id.site_name3)
    TextView siteName3;

    @BindView(R.id.site_item4)
    View siteItem4;
    @BindView(R.id.site_icon4)
    ImageView siteIcon4;
    @BindView(R.id.site_name4)
    TextView siteName4;

    @BindView(R.id.site_item5)
    View siteItem5;

    /**
     * Filled only when the sites request succeeds; slots 1 to 4 get click listeners only after
     * this holds their index.
     */
    private List<HomeSiteModel.Site> siteList;
    private Unbinder unbinder;
    /**
     * Kept so onDestroyView can cancel a pending response before the views it writes to are
     * unbound.
     */
    private Subscription sitesSubscription;

    public static HomepageFragment getInstance() {
        return new HomepageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binds the annotated fields to this layout; the site views used by initViews and
        // getHomeSites stay null until this runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // The cast assumes the host activity is MainActivity; any other host throws
        // ClassCastException here.
        super.initViews(rootView, savedInstanceState);
        ((MainActivity) activity).getAccount();

        // Load home sites
        getHomeSites();
        
        // The fifth tile does not depend on siteList, so its listener is set right away, unlike
        // slots 1 to 4.
        siteItem5.setOnClickListener(this);
    }

    /**
     * Requests one native ad with automatic bitmap download; on success the first ad fills the ad
     * views and the button and icon are registered for clicks, and on failure the ad layout is
     * hidden.
     */
    private void loadNativeAd(View rootView) {
        View adLayout = rootView.findViewById(R.id.ad_layout);
        ImageView icon = rootView.findViewById(R.id.icon);
        TextView title = rootView.findViewById(R.id.title);
        TextView description = rootView.findViewById(R.id.description);
        Button button = rootView.findViewById(R.id.button);

        StartAppNativeAd nativeAd = new StartAppNativeAd(activity);
        nativeAd.loadAd(new NativeAdPreferences()
                        .setAdsNumber(1)
                        .setAutoBitmapDownload(true)
                        .setPrimaryImageSize(2),
                new AdEventListener() {
                    @Override
                    public void onReceiveAd(@NonNull Ad ad) {
                        NativeAdDetails nativeAdDetails = nativeAd.getNativeAds().get(0);
                        Glide.with(activity).load(nativeAdDetails.getImageUrl()).into(icon);
                        title.setText(nativeAdDetails.getTitle());
                        description.setText(nativeAdDetails.getDescription());
                        // The button label depends on whether the ad promotes an app.
                        button.setText(nativeAdDetails.isApp() ? "Install" : "Open");

                        nativeAdDetails.registerViewForInteraction(button);
                        nativeAdDetails.registerViewForInteraction(icon);

                        adLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailedToReceiveAd(Ad ad) {
                        adLayout.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Turns off the up arrow for this page; the null check covers a host without an action
        // bar.
        final ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Besides the base loading state, the item list is animated out through AnimationUtils.
        AnimationUtils.animateView(itemsList, false, 100);
    }

    @OnClick(R.id.floating_action_button)
    void onBackToTop() {
        // Jumps straight to the first item with no smooth scrolling.
        itemsList.scrollToPosition(0);
    }

    @Override
    protected Single<HomeInfo> loadResult(boolean forceLoad) {
        // forceLoad is not passed on; every load uses the home URL with the current serviceId.
        return ExtractorHelper.getHomeInfo(serviceId, "https://www.youtube.com/");

    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // currentNextPage comes from the base class and holds the page returned by the previous
        // load.
        return ExtractorHelper.getMoreHomeItems(serviceId, "https://www.youtube.com/", currentNextPage);
    }

    private void getHomeSites() {
        System.out.println("getHomeSites called====");

        // Uses an rx Subscription, separate from the Single-based list loading, so it has to be
        // cancelled by hand in onDestroyView.
        sitesSubscription = Retrofit2.restApi2().getHomeSites()
                .compose(Retrofit2.applySchedulers())
                .subscribe(model -> {
                    System.out.println("Full response data: " + model.toString());

                    if (model != null && model.homeSites.get(0) != null) {
                        siteList = model.homeSites;

                        // Each slot is filled only if the list reaches it; with two sites, slots 3
                        // and 4 keep their layout defaults and get no listener, so onClick never
                        // indexes past the list.
                        if (siteList.size() > 0) {
                            siteName1.setText(siteList.get(0).siteTitle);
                            // Icon URLs are switched from http to https before loading, so
                            // siteImage must be non-null.
                            GlideUtils.loadSiteIcon(App.applicationContext, siteIcon1, siteList.get(0).siteImage.replace("http://", "https://"));
                            siteItem1.setOnClickListener(this);
                        }
                        if (siteList.size() > 1) {
                            siteName2.setText(siteList.get(1).siteTitle);
                            GlideUtils.loadSiteIcon(App.applicationContext, siteIcon2, siteList.get(1).siteImage.replace("http://", "https://"));
                            siteItem2.setOnClickListener(this);
                        }
                        if (siteList.size() > 2) {
                            siteName3.setText(siteList.get(2).siteTitle);
                            GlideUtils.loadSiteIcon(App.applicationContext, siteIcon3, siteList.get(2).siteImage.replace("http://", "https://"));
                            siteItem3.setOnClickListener(this);
                        }
                        if (siteList.size() > 3) {
                            siteName4.setText(siteList.get(3).siteTitle);
                            GlideUtils.loadSiteIcon(App.applicationContext, siteIcon4, siteList.get(3).siteImage.replace("http://", "https://"));
                            siteItem4.setOnClickListener(this);
                        }

                        sites.setVisibility(View.VISIBLE);
                    } else {
                        sites.setVisibility(View.GONE);
                    }
                }, error -> {
                    System.out.println("Error fetching home sites: " + error.getMessage());
                    // Any request error hides the whole row instead of leaving empty slots.
                    sites.setVisibility(View.GONE);
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbind stops a late response from writing into views that are being
        // released.
        if (sitesSubscription != null) sitesSubscription.unsubscribe();
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        // Slots 1 to 4 reach this switch only after getHomeSites set their listener, so each
        // get(n) is within siteList.
        switch (view.getId()) {
            case R.id.site_item1:
                openBrowser(siteList.get(0).siteUrl);
                break;
            case R.id.site_item2:
                openBrowser(siteList.get(1).siteUrl);
                break;
            case R.id.site_item3:
                openBrowser(siteList.get(2).siteUrl);
                break;
            case R.id.site_item4:
                openBrowser(siteList.get(3).siteUrl);
                break;
            case R.id.site_item5:
                startActivity(new Intent(activity, SitesActivity.class));
                break;
        }
    }

    private void openBrowser(String url) {
        Intent intent = new Intent(activity, BrowserActivity.class);
        // The URL is passed under the SITE_URL enum name as the extra key.
        intent.putExtra(BrowserActivity.Extra.SITE_URL.name(), url);
        startActivity(intent);
    }
}
