package free.tube.premium.videoder.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseActivity;
import free.tube.premium.videoder.browser.activity.BrowserActivity;
import free.tube.premium.videoder.databinding.ActivitySitesBinding;
import free.tube.premium.videoder.fragments.sites.adapter.AdultSitesAdapter;
import free.tube.premium.videoder.fragments.sites.adapter.TopSitesAdapter;
import free.tube.premium.videoder.retrofit.Retrofit2;
import free.tube.premium.videoder.util.ThemeHelper;

/**
 * The full site list: top sites and adult sites in two grids. Tapping a site opens it in
 * BrowserActivity.
 */
public class SitesActivity extends BaseActivity implements TopSitesAdapter.Listener, AdultSitesAdapter.Listener {

    private ActivitySitesBinding binding;
    private TopSitesAdapter topSitesAdapter;
    private AdultSitesAdapter adultSitesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeHelper.setTheme(this);
        super.onCreate(savedInstanceState);
        binding = ActivitySitesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        getSites();
    }

    private void initViews() {
        Toolbar toolbar = findViewById(R.id.default_toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.tab_sites);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        topSitesAdapter = new TopSitesAdapter(this);
        binding.recyclerViewTopSites.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerViewTopSites.setAdapter(topSitesAdapter);

        adultSitesAdapter = new AdultSitesAdapter(this);
        RecyclerView recyclerViewAdultSites = findViewById(R.id.recycler_view_adult_sites);
        recyclerViewAdultSites.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewAdultSites.setAdapter(adultSitesAdapter);
    }

    private void getSites() {
        Retrofit2.restApi2().getSites()
                .compose(Retrofit2.applySchedulers())
                .doOnSubscribe(() -> setProgressVisible(true))
                .doOnTerminate(() -> setProgressVisible(false))
                .subscribe(siteModels -> {
                    // Every element carries the same two lists, so the first one is enough.
                    if (siteModels == null || siteModels.isEmpty()) {
                        showEmptyState();
                        return;
                    }
                    topSitesAdapter.setItems(siteModels.get(0).topSites);
                    adultSitesAdapter.setItems(siteModels.get(0).adultSites);
                    binding.sitesContainer.setVisibility(View.VISIBLE);
                }, throwable -> showEmptyState());
    }

    private void showEmptyState() {
        binding.emptyStateView.getRoot().setVisibility(View.VISIBLE);
    }

    private void setProgressVisible(boolean state) {
        binding.loadingProgressBar.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTopSiteClicked(int position) {
        if (position != RecyclerView.NO_POSITION) {
            openBrowser(topSitesAdapter.getItem(position).siteUrl);
        }
    }

    @Override
    public void onAdultSiteClicked(int position) {
        if (position != RecyclerView.NO_POSITION) {
            openBrowser(adultSitesAdapter.getItem(position).siteUrl);
        }
    }

    private void openBrowser(String url) {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra(BrowserActivity.Extra.SITE_URL.name(), url);
        startActivity(intent);
    }
}
