/*
 * Base for screens that show InfoItems in a RecyclerView, switching between a progress bar, the
 * list, an error panel and an optional empty view. The adapter lives from onCreate to the end of
 * the fragment, while the view fields stay null until initViews runs, so the show and hide methods
 * must not be called before it. Subclasses report back through showLoading, hideLoading,
 * showEmptyState and showError. Retry reloads with forceLoad true, and a tapped row opens the
 * matching stream, channel or playlist screen.
 */
package free.tube.premium.videoder.fragments.list;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseFragment;
import free.tube.premium.videoder.databinding.LayoutErrorReloadBinding;
import free.tube.premium.videoder.report.ErrorActivity;
import free.tube.premium.videoder.util.AnimationUtils;
import free.tube.premium.videoder.util.ExtractorHelper;
import free.tube.premium.videoder.util.NavigationHelper;
import free.tube.premium.videoder.util.OnClickGesture;

import org.schabi.newpipe.extractor.InfoItem;

/**
 * A list of info items with a loading bar, an error panel with a retry button and an optional
 * empty state. The layout (fragment_list unless a subclass inflates its own) must hold the ids
 * items_list, loading_progress_bar and error_panel; empty_state_view may be absent. Loading starts
 * when the view is created and the list is still empty.
 */
public abstract class BaseListFragment extends BaseFragment {

    /**
     * Set by initViews; subclasses read it, for example to add scroll listeners.
     */
    protected RecyclerView itemsList;
    protected InfoListAdapter infoListAdapter;

    private View loadingProgressBar;
    /**
     * Null when the layout has no empty_state_view, which is why every use is guarded.
     */
    private View emptyStateView;
    private LayoutErrorReloadBinding errorPanel;

    /**
     * Starts a fresh load of the list; forceLoad skips any cached result.
     */
    public abstract void startLoading(boolean forceLoad);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the fragment's whole life, so the rows survive the view being recreated.
        infoListAdapter = new InfoListAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A view rebuilt while the fragment kept its adapter rows only hides the progress bar
        // instead of fetching again.
        if (infoListAdapter.getItemsList().isEmpty()) {
            startLoading(false);
        } else {
            hideLoading();
        }
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        itemsList = rootView.findViewById(R.id.items_list);
        loadingProgressBar = rootView.findViewById(R.id.loading_progress_bar);
        emptyStateView = rootView.findViewById(R.id.empty_state_view);
        errorPanel = LayoutErrorReloadBinding.bind(rootView.findViewById(R.id.error_panel));

        // Panel and empty view start hidden, so only the progress bar or the list shows until a
        // load reports back.
        errorPanel.getRoot().setVisibility(View.GONE);
        if (emptyStateView != null) emptyStateView.setVisibility(View.GONE);

        itemsList.setLayoutManager(new LinearLayoutManager(activity));
        itemsList.setAdapter(infoListAdapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Retry always forces a fresh load that skips any cached result.
        errorPanel.errorButtonRetry.setOnClickListener(view -> onRetryButtonClicked());

        // Every tap is routed through onItemSelected, which subclasses may override.
        infoListAdapter.setOnItemSelectedListener(new OnClickGesture<InfoItem>() {
            @Override
            public void selected(InfoItem selectedItem) {
                onItemSelected(selectedItem);
            }
        });
    }

    /**
     * A stream opens in the player sheet, a channel or a playlist in its own screen.
     */
    protected void onItemSelected(InfoItem item) {
        // Any other info type is ignored.
        switch (item.getInfoType()) {
            case STREAM:
                NavigationHelper.openVideoDetailFragment(getFM(), item.getServiceId(), item.getUrl(), item.getName());
                break;
            case CHANNEL:
                NavigationHelper.openChannelFragment(getFM(), item.getServiceId(), item.getUrl(), item.getName());
                break;
            case PLAYLIST:
                NavigationHelper.openPlaylistFragment(getFM(), item.getServiceId(), item.getUrl(), item.getName());
                break;
        }
    }

    /**
     * Hides the error and empty views so that a retry after a failure or an empty result starts
     * from a plain screen; the list itself is left as it is.
     */
    public void showLoading() {
        loadingProgressBar.setVisibility(View.VISIBLE);
        errorPanel.getRoot().setVisibility(View.GONE);
        if (emptyStateView != null) emptyStateView.setVisibility(View.GONE);
    }

    public void hideLoading() {
        loadingProgressBar.setVisibility(View.GONE);
        // Subclasses hide the list while loading, so it is shown again here.
        AnimationUtils.animateView(itemsList, true, 200);
    }

    public void showEmptyState() {
        if (emptyStateView != null) emptyStateView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the error panel. An error that is not caused by the network is also reported through
     * ErrorActivity with its stack trace.
     */
    public void showError(Throwable throwable) {
        loadingProgressBar.setVisibility(View.GONE);
        // One test picks both the message and whether ErrorActivity opens, so a network failure
        // only shows the panel.
        boolean networkRelated = ExtractorHelper.isNetworkRelated(throwable);
        errorPanel.errorMessageView.setText(networkRelated ? R.string.list_error_network : R.string.list_error_general);
        errorPanel.getRoot().setVisibility(View.VISIBLE);

        if (!networkRelated) {
            Intent intent = new Intent(activity, ErrorActivity.class);
            intent.putExtra(ErrorActivity.ERROR_TEXT, Log.getStackTraceString(throwable));
            startActivity(intent);
        }
    }

    /**
     * Subclasses may override this to change what retry does; by default it forces a reload.
     */
    protected void onRetryButtonClicked() {
        startLoading(true);
    }
}
