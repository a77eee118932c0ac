/*
 * Lists site categories fetched from a remote API and opens a chosen site in the in-app browser.
 * initViews creates the shared list, wires it into the adapter, starts the fetch and loads a
 * single native ad into a fixed layout. The fetch callback fills the same list object the adapter
 * holds, so the adapter sees the new data after notifyDataSetChanged. Null, empty or failed
 * results show the empty view instead. The fetch subscription is kept so that onDestroyView can
 * cancel it before the views are unbound.
 */
package free.tube.premium.videoder.fragments.sites;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import free.tube.premium.videoder.base.BaseFragment;
import free.tube.premium.videoder.browser.activity.BrowserActivity;
import free.tube.premium.videoder.data.SiteCategory;
import free.tube.premium.videoder.fragments.sites.adapter.CategoryAdapter;
import free.tube.premium.videoder.retrofit.Retrofit2;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class SitesFragment extends BaseFragment implements CategoryAdapter.OnSiteClickListener {
    @BindView(R.id.default_toolbar) Toolbar toolbar;
    @BindView(R.id.recycler_view_sites) RecyclerView recyclerViewSites;
    @BindView(R.id.loading_progress_bar) ProgressBar progressBar;
    @BindView(R.id.empty_state_view) View emptyView;

    private List<SiteCategory> siteList;
    private CategoryAdapter sitesAdapter;
    private Unbinder unbinder;
    /**
     * RxJava 1 subscription for the fetch; it is unsubscribed in onDestroyView.
     */
    private Subscription subscription;

    public SitesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sites, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);

        toolbar.setTitle(R.string.tab_sites);
        // The list must exist before initRecyclerView, which hands this same instance to the
        // adapter.
        siteList = new ArrayList<>();
        initRecyclerView();
        getSites();

        //StartApp Native advertisement
        loadNativeAd(rootView);
    }

    private void loadNativeAd(View rootView)
    {
        // These views are looked up directly rather than bound, and the ad callbacks below capture
        // them.
        View adLayout = rootView.findViewById(R.id.ad_layout);
        ImageView iconView = rootView.findViewById(R.id.icon);
        TextView titleView = rootView.findViewById(R.id.title);
        TextView descriptionView = rootView.findViewById(R.id.description);
        Button buttonView = rootView.findViewById(R.id.button);

        StartAppNativeAd nativeAd = new StartAppNativeAd(activity);
        // Asks for one ad with its image fetched automatically; the layout keeps its inflated
        // visibility until one of the callbacks changes it.
        nativeAd.loadAd(new NativeAdPreferences()
                        .setAdsNumber(1)
                        .setAutoBitmapDownload(true)
                        .setPrimaryImageSize(2),
                new AdEventListener()
        {
            @Override
            public void onReceiveAd( Ad receivedAd) {

                ArrayList<NativeAdDetails> ads = nativeAd.getNativeAds();
                // Only the first ad is shown, matching the single ad requested.
                NativeAdDetails ad = ads.get(0); // Select ad by the position

                Glide.with(activity)
                        .load(ad.getImageUrl())
                        .into(iconView);
                titleView.setText(ad.getTitle());
                descriptionView.setText(ad.getDescription());
                buttonView.setText(ad.isApp() ? "Install" : "Open");

                // Registering both the button and the icon lets either one count as an interaction
                // with the ad.
                ad.registerViewForInteraction(buttonView);
                ad.registerViewForInteraction(iconView);

                adLayout.setVisibility(View.VISIBLE);

            }
            @Override
            public void onFailedToReceiveAd( Ad failedAd)
            {
                adLayout.setVisibility(View.GONE);
            }
        });

    }



    private void initRecyclerView() {
        // The adapter keeps siteList, so later clear and addAll calls change its data without a
        // new adapter.
        sitesAdapter = new CategoryAdapter(siteList, requireActivity(), this);
        recyclerViewSites.setLayoutManager(new LinearLayoutManager(activity));
        recyclerViewSites.setHasFixedSize(true);
        recyclerViewSites.setAdapter(sitesAdapter);
    }

    private void getSites() {
        // doOnSubscribe shows the progress bar and hides the list; doOnTerminate reverses that
        // when the call completes or fails.
        subscription = Retrofit2.restApi2().newgetSites()
                .compose(Retrofit2.applySchedulers())
                .doOnSubscribe(() -> setProgressVisible(true))
                .doOnTerminate(() -> setProgressVisible(false))
                .subscribe(siteCategories -> {
                    // Null and empty responses are treated alike and leave siteList unchanged.
                    if (siteCategories == null || siteCategories.isEmpty()) {
                        recyclerViewSites.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        // Replacing the contents in place keeps the adapter's reference valid.
                        siteList.clear();
                        siteList.addAll(siteCategories);
                        sitesAdapter.notifyDataSetChanged();
                        recyclerViewSites.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    // Any error shows the same empty view as an empty response, and the throwable
                    // is not reported.
                    recyclerViewSites.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                });
    }

    private void setProgressVisible(boolean state) {
        recyclerViewSites.setVisibility(state ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing before unbind keeps a late response from touching the nulled views.
        if (subscription != null) subscription.unsubscribe();
        unbinder.unbind();
    }

    @Override
    public void onSiteClick(SiteCategory.Site site) {
        Intent intent = new Intent(activity, BrowserActivity.class);
        // The extra is keyed by the enum constant's name, so BrowserActivity must read it with
        // that same key.
        intent.putExtra(BrowserActivity.Extra.SITE_URL.name(), site.getSiteUrl());
        startActivity(intent);
    }
}
