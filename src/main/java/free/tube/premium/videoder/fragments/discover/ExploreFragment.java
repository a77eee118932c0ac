/*
 * Loads one explore tab's videos with the REST api's explore call, sending the tab's params, and
 * puts the returned stream items into the inherited list adapter. startLoading keeps the one open
 * Subscription so that a reload or onDestroy can cancel it. A reply replaces the whole list and
 * shows the empty state when it holds nothing; a failure goes to showError.
 */
package free.tube.premium.videoder.fragments.discover;

import free.tube.premium.videoder.fragments.list.BaseListFragment;
import free.tube.premium.videoder.models.request.explore.ExploreRequest;
import free.tube.premium.videoder.retrofit.Retrofit2;

import rx.Subscription;

/**
 * One explore tab: the videos that the trending browse page lists for the tab's params.
 */
public class ExploreFragment extends BaseListFragment {

    /**
     * Set only by getInstance, and sent unchanged as the request's params on every load, retries
     * included.
     */
    private String params;
    private Subscription subscription;

    /**
     * The title is the tab's name, which the pager shows itself.
     */
    public static ExploreFragment getInstance(String params, String title) {
        ExploreFragment instance = new ExploreFragment();
        instance.params = params;
        return instance;
    }

    @Override
    public void startLoading(boolean forceLoad) {
        // A new load replaces one still running.
        if (subscription != null) subscription.unsubscribe();
        showLoading();

        ExploreRequest request = new ExploreRequest();
        request.params = params;

        subscription = Retrofit2.restApi().explore(request)
                .compose(Retrofit2.applySchedulers())
                .subscribe(response -> {
                    hideLoading();
                    // The reply replaces every row, so a retry or reload never doubles the list.
                    infoListAdapter.clearStreamItemList();
                    infoListAdapter.addInfoItemList(response.getStreamInfoItems());
                    if (infoListAdapter.getItemsList().isEmpty()) showEmptyState();
                }, this::showError);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) subscription.unsubscribe();
    }
}
