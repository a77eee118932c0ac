/*
 * Runs a search for the trimmed query with the checked filter button's content filter, and pages
 * with the same query and filter. Submitting the query box, changing the filter and swiping to
 * refresh all call startLoading, which only hides the progress bar while the query is empty.
 * loadResult and loadMoreItemsLogic read the shared searchString and filterId, so every page is
 * fetched for the current query and filter.
 */
package free.tube.premium.videoder.fragments.list.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.databinding.FragmentSearchBinding;
import free.tube.premium.videoder.fragments.list.BaseListInfoFragment;
import free.tube.premium.videoder.util.ExtractorHelper;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.search.SearchInfo;

/**
 * Search screen: the query box in the toolbar runs a search on its IME action or enter, and the
 * filter buttons narrow the results to videos, channels or playlists. An empty query loads nothing.
 */
public class SearchFragment extends BaseListInfoFragment<SearchInfo> {

    private FragmentSearchBinding binding;
    private String searchString = "";
    /**
     * The checked filter button's id; the default, R.id.all, maps to the "all" filter.
     */
    private int filterId = R.id.all;

    public static SearchFragment getInstance(int serviceId, String query) {
        SearchFragment instance = new SearchFragment();
        instance.serviceId = serviceId;
        // Trimmed so that a query of only spaces counts as empty and loads nothing.
        instance.searchString = query.trim();
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        binding.adLayout.getRoot().setVisibility(View.GONE);
        binding.toolbarSearchContainer.toolbarSearchEditText.setText(searchString);
        // Restores the last filter when the view is rebuilt, since filterId outlives the view.
        binding.filter.check(filterId);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        EditText searchEditText = binding.toolbarSearchContainer.toolbarSearchEditText;
        searchEditText.setOnEditorActionListener((view, actionId, event) -> {
            // Either the IME search action or an enter key-down runs the search; returning true
            // consumes the event, and false leaves it to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                // The box is read only here, so editing without submitting leaves searchString and
                // the shown results unchanged.
                searchString = view.getText().toString().trim();
                startLoading(false);
                return true;
            }
            return false;
        });
        // Clearing only empties the box; the results and searchString stay until a new submit.
        binding.toolbarSearchContainer.toolbarSearchClear.setOnClickListener(view -> searchEditText.setText(""));

        binding.filter.setOnCheckedChangeListener((group, checkedId) -> {
            // Any filter change reloads from the first page, and the new result replaces the
            // paging state.
            filterId = checkedId;
            startLoading(false);
        });

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once, because the fragment's own progress bar shows
            // the load.
            binding.swipeRefreshLayout.setRefreshing(false);
            startLoading(true);
        });
    }

    @Override
    public void startLoading(boolean forceLoad) {
        // An empty query skips the fetch and leaves the rows already shown; since onViewCreated
        // also calls this, an empty query from getInstance opens a blank screen.
        if (searchString.isEmpty()) {
            hideLoading();
            return;
        }
        super.startLoading(forceLoad);
    }

    private List<String> getContentFilter() {
        // Each button maps to one filter word, for example the channel button sends "channels";
        // any other id, R.id.all among them, falls back to "all".
        if (filterId == R.id.videos) return Collections.singletonList("videos");
        if (filterId == R.id.channel) return Collections.singletonList("channels");
        if (filterId == R.id.playlist) return Collections.singletonList("playlists");
        return Collections.singletonList("all");
    }

    @Override
    protected Single<SearchInfo> loadResult(boolean forceLoad) {
        return ExtractorHelper.searchFor(serviceId, searchString, getContentFilter(), "");
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        return ExtractorHelper.getMoreSearchItems(serviceId, searchString, getContentFilter(), "", currentNextPage);
    }
}
