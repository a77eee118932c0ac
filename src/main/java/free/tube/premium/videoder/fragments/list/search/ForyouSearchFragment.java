/*
 * Runs one fixed query through ExtractorHelper.searchFor with an empty content-filter list,
 * listing every kind of result, and pages through getMoreSearchItems with the same arguments. The
 * layout's app bar and filter buttons are hidden, so the query can only come from getInstance.
 */
package free.tube.premium.videoder.fragments.list.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import free.tube.premium.videoder.databinding.FragmentSearchForyouBinding;
import free.tube.premium.videoder.fragments.list.BaseListInfoFragment;
import free.tube.premium.videoder.util.ExtractorHelper;

import io.reactivex.Single;

import java.util.Collections;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.search.SearchInfo;

/**
 * The "For you" tab: the unfiltered search results for a fixed query. Its search bar and filter
 * are not used, so they are hidden.
 */
public class ForyouSearchFragment extends BaseListInfoFragment<SearchInfo> {

    private FragmentSearchForyouBinding binding;
    /**
     * Used exactly as given to getInstance, without trimming.
     */
    private String searchString = "";

    public static ForyouSearchFragment getInstance(int serviceId, String query) {
        ForyouSearchFragment instance = new ForyouSearchFragment();
        instance.serviceId = serviceId;
        instance.searchString = query;
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchForyouBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        binding.appbar.setVisibility(View.GONE);
        binding.filter.setVisibility(View.GONE);
    }

    @Override
    protected Single<SearchInfo> loadResult(boolean forceLoad) {
        // forceLoad is not passed on, so a retry makes the same call as the first load; the
        // arguments after the query are an empty content-filter list and an empty string.
        return ExtractorHelper.searchFor(serviceId, searchString, Collections.emptyList(), "");
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // Same query and empty filters as loadResult, plus currentNextPage, so each page continues
        // the first result.
        return ExtractorHelper.getMoreSearchItems(serviceId, searchString, Collections.emptyList(), "", currentNextPage);
    }
}
