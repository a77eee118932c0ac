/*
 * Shows a trending list from one of the NewPipe extractor's kiosks, loaded and paged by the
 * inherited list fragment, under a block of site shortcut tiles and a native ad. The factories
 * turn a service id and kiosk id into the url that loadResult and loadMoreItemsLogic later read
 * back. onCreateView binds the @BindView fields, and initViews then starts the sites request,
 * wires the fifth tile and loads the ad. Clicks on tiles open either the in-app browser or
 * SitesActivity. onDestroyView cancels the sites request before it unbinds the views that
 * request's callback touches.
 */
package free.tube.premium.videoder.fragments.list.main;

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

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.activities.SitesActivity;
import free.tube.premium.videoder.browser.activity.BrowserActivity;
import free.tube.premium.videoder.data.HomeSiteModel;
import free.tube.premium.videoder.fragments.list.BaseListInfoFragment;
import free.tube.premium.videoder.retrofit.Retrofit2;
import free.tube.premium.videoder.util.AnimationUtils;
import free.tube.premium.videoder.util.ExtractorHelper;

import io.reactivex.Single;

import java.util.List;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.kiosk.KioskInfo;

import rx.Subscription;

public class TrendingFragment2 extends BaseListInfoFragment<KioskInfo> implements View.OnClickListener{

    @BindView(R.id.sites) View sites;
    @BindView(R.id.site_item1) View siteItem1;
    @BindView(R.id.site_icon1) ImageView siteIcon1;
    @BindView(R.id.site_name1) TextView siteName1;

    @BindView(R.id.site_item2) View siteItem2;
    @BindView(R.id.site_icon2) ImageView siteIcon2;
    @BindView(R.id.site_name2) TextView siteName2;

    @BindView(R.id.site_item3) View siteItem3;
    @BindView(R.id.site_icon3) ImageView siteIcon3;
    @BindView(R.id.site_name3) TextView siteName3;

    @BindView(R.id.site_item4) View siteItem4;
    @BindView(R.id.site_icon4) ImageView siteIcon4;
    @BindView(R.id.site_name4) TextView siteName4;

    @BindView(R.id.site_item5) View siteItem5;

    private List<HomeSiteModel.Site> siteList;
    private Unbinder unbinder;
    private Subscription sitesSubscription;

    /**
     * Looks up the service's default kiosk id and hands it to the two-argument factory. If the
     * service lookup throws, it returns a fragment with no initial data set.
     */
    public static TrendingFragment2 getInstance(int serviceId) {
        try {
            String kid = NewPipe.getService(serviceId).getKioskList().getDefaultKioskId();
            return getInstance(serviceId, kid);
        } catch (ExtractionException e) {
            return new TrendingFragment2();
        }
    }

    /**
     * Builds the kiosk URL from the kiosk id through the service's link handler factory. It stores
     * service id, URL and kiosk id as initial data, which become the serviceId and url used by the
     * load methods. If lookup throws, the half-built instance is dropped and a bare fragment is
     * returned instead.
     */
    public static TrendingFragment2 getInstance(int serviceId, String kioskId) {
        try {
            TrendingFragment2 instance = new TrendingFragment2();
            instance.setInitialData(serviceId,
                    NewPipe.getService(serviceId).getKioskList().getListLinkHandlerFactoryByType(kioskId).fromId(kioskId).getUrl(),
                    kioskId);
            return instance;
        } catch (ExtractionException e) {
            return new TrendingFragment2();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString needs the fragment to be attached, which holds by onCreate; the value becomes
        // the tab title.
        name = getString(R.string.tab_home);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trending2, container, false);
        // The Unbinder is kept so onDestroyView can null these fields once the view is gone.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        infoListAdapter.setHeader(null);

        // The error callback hides the sites view, so the bound fields must already be set when
        // this runs.
        getHomeSites();

        // Clicking the fifth tile goes through onClick to open SitesActivity.
        siteItem5.setOnClickListener(this);

        loadNativeAd(rootView);
    }

    /**
     * Finds the ad views by id on the root view instead of through ButterKnife. It asks for a
     * single native ad with bitmaps downloaded automatically, fills the views on success and hides
     * the ad container on failure.
     */
    private void loadNativeAd(View rootView) {
        View view = rootView.findViewById(R.id.ad_layout);
        ImageView icon = rootView.findViewById(R.id.icon);
        TextView title = rootView.findViewById(R.id.title);
        TextView description = rootView.findViewById(R.id.description);
        Button button = rootView.findViewById(R.id.button);

        StartAppNativeAd nativeAd = new StartAppNativeAd(activity);
        nativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(1)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(2), new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // Only one ad is requested (setAdsNumber(1)), so the first entry is read.
                NativeAdDetails adDetails = nativeAd.getNativeAds().get(0);
                Glide.with(activity).load(adDetails.getImageUrl()).into(icon);
                title.setText(adDetails.getTitle());
                description.setText(adDetails.getDescription());
                button.setText(adDetails.isApp() ? "Install" : "Open");
                // Both the button and the icon are registered, so a tap on either counts as an ad
                // interaction.
                adDetails.registerViewForInteraction(button);
                adDetails.registerViewForInteraction(icon);
                view.setVisibility(View.VISIBLE);
            }
            @Override
            public void onFailedToReceiveAd(Ad ad) {
                view.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onRetryButtonClicked() {
        // The base retry reloads only the kiosk list, so the sites request is restarted here as
        // well.
        super.onRetryButtonClicked();
        getHomeSites();
    }

    private void getHomeSites() {
        System.out.println("getHomeSites called====");
        // The subscription is kept so onDestroyView can cancel it. On success the model is only
        // printed; on error the whole sites block is hidden.
        sitesSubscription = Retrofit2.restApi2().getHomeSites()
                .compose(Retrofit2.applySchedulers())
                .subscribe(model -> {
                   System.out.println("getHomeSites called===="+model);
                }, throwable -> {
                    sites.setVisibility(View.GONE);
                });
    }

    @Override
    public void onClick(View view) {
        // Tiles 1 to 4 map to siteList indices 0 to 3; for example, site_item3 opens
        // siteList.get(2).siteUrl. For this to work, siteList must be set and hold at least four
        // entries.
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
        // The enum constant's name serves as the extra key, so BrowserActivity must read the URL
        // back with the same key.
        intent.putExtra(BrowserActivity.Extra.SITE_URL.name(), url);
        startActivity(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        final ActionBar supportActionBar = activity.getSupportActionBar();
        // getSupportActionBar can return null, for example when the activity has no action bar,
        // hence the check.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public Single<KioskInfo> loadResult(boolean forceLoad) {
        // serviceId and url come from the initial data set by the factory; forceLoad is passed
        // straight through.
        return ExtractorHelper.getKioskInfo(serviceId, url, forceLoad);
    }

    @Override
    public Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // currentNextPage, kept by the base class, marks where the next page of kiosk items
        // starts.
        return ExtractorHelper.getMoreKioskItems(serviceId, url, currentNextPage);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the item list with a 100 ms animation while the loading state is shown.
        AnimationUtils.animateView(itemsList, false, 100);
    }

    @Override
    public void handleResult(final KioskInfo result) {
        super.handleResult(result);
    }

    @Override
    public void handleNextItems(ListExtractor.InfoItemsPage result) {
        super.handleNextItems(result);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscription is cancelled before unbind, so a late callback cannot touch sites after
        // it is nulled. The null check covers a view destroyed before getHomeSites ran.
        if (sitesSubscription != null) sitesSubscription.unsubscribe();
        // This nulls every bound field, and a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
