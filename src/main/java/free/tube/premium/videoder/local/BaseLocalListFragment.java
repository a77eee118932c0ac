/*
 * Base class for screens that list items from the local database. It finds the list, empty-state
 * view and progress bar in the layout, and starts a load as soon as the view is created.
 * Subclasses override startLoading and handleResult, calling these versions to hide the empty
 * state. They drive the views through showLoading, hideLoading and showEmptyState. onError clears
 * the adapter and hides the progress bar. onDestroyView detaches the adapter and drops it.
 */
package free.tube.premium.videoder.local;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseFragment;

/**
 * A fragment that lists items of the local database. Its layout holds items_list,
 * empty_state_view and loading_progress_bar. Loading starts once the views are set up.
 *
 * @param <I> the result that a load hands to handleResult
 * @param <N> the type of further results
 */
public abstract class BaseLocalListFragment<I, N> extends BaseFragment {
    protected LocalItemListAdapter itemListAdapter;
    protected RecyclerView itemsList;
    protected View emptyStateView;
    protected View loadingProgressBar;

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        itemsList = rootView.findViewById(R.id.items_list);
        emptyStateView = rootView.findViewById(R.id.empty_state_view);
        loadingProgressBar = rootView.findViewById(R.id.loading_progress_bar);
        // A new adapter is made for each view, since onDestroyView drops the old one.
        itemListAdapter = new LocalItemListAdapter();
        itemsList.setAdapter(itemListAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load made when the view is created passes false. This class only hands forceLoad on
        // to subclasses.
        startLoading(false);
    }

    /**
     * Starts a load. Subclasses run the query; an empty state left from an earlier load is hidden.
     */
    public void startLoading(boolean forceLoad) {
        emptyStateView.setVisibility(View.GONE);
    }

    protected void showLoading() {
        // The empty state is hidden before the progress bar shows, so the two never show at once.
        emptyStateView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
    }

    protected void hideLoading() {
        loadingProgressBar.setVisibility(View.GONE);
    }

    protected void showEmptyState() {
        // The progress bar is hidden before the empty state shows, for the same reason.
        loadingProgressBar.setVisibility(View.GONE);
        emptyStateView.setVisibility(View.VISIBLE);
    }

    /** A result arrived: the empty state stays hidden unless the subclass shows it again. */
    public void handleResult(@NonNull I result) {
        emptyStateView.setVisibility(View.GONE);
    }

    /** Clears the list and tells that the items could not be loaded. */
    public void onError(Throwable exception) {
        // The list is cleared before the progress bar is hidden, so no partial result stays
        // visible next to the error toast.
        resetFragment();
        hideLoading();
        Toast.makeText(activity, R.string.local_list_load_error, Toast.LENGTH_SHORT).show();
    }

    protected void resetFragment() {
        // Checked for null because onDestroyView sets the adapter to null, so a reset after that
        // does nothing.
        if (itemListAdapter != null) itemListAdapter.clearStreamItemList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached from the list before the field is dropped.
        itemsList.setAdapter(null);
        itemListAdapter = null;
    }
}
