/*
 * Shows every download the system DownloadManager reports, one row per entry with its title and a
 * translated state label, and swaps in an empty-state layout when there are none. initViews wires
 * the toolbar, the empty view and the RecyclerView to one adapter that lasts as long as the
 * fragment. onResume queries the DownloadManager again each time the screen comes back, so the
 * rows show progress made meanwhile. loadDownloads reads the cursor into DownloadItem values and
 * hands the new list to DownloadAdapter, whose DownloadHolder rows display them.
 */
package free.tube.premium.videoder.fragments.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseFragment;
import free.tube.premium.videoder.databinding.LayoutEmptyDownloadBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists this app's downloads from the system DownloadManager with their state.
 */
public class DownloadFragment extends BaseFragment {
    private RecyclerView itemsList;
    private LayoutEmptyDownloadBinding emptyView;
    /**
     * Created with the fragment, so the same adapter is reattached when the view is rebuilt;
     * initViews and loadDownloads rely on it never being null.
     */
    private final DownloadAdapter adapter = new DownloadAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_download, container, false);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        final Toolbar toolbar = rootView.findViewById(R.id.default_toolbar);
        toolbar.setTitle(R.string.tab_download);
        emptyView = LayoutEmptyDownloadBinding.bind(rootView.findViewById(R.id.empty_state_view));
        itemsList = rootView.findViewById(R.id.items_list);
        itemsList.setLayoutManager(new LinearLayoutManager(activity));
        itemsList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying here, rather than once in initViews, refreshes the states after the user leaves
        // and comes back.
        loadDownloads();
    }

    private void loadDownloads() {
        final DownloadManager downloadManager =
                (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        final List<DownloadItem> items = new ArrayList<>();
        // try-with-resources closes the cursor even if a column lookup throws; a null cursor
        // leaves items empty, which shows the empty state.
        try (Cursor cursor = downloadManager.query(new DownloadManager.Query())) {
            if (cursor != null) {
                // Column indexes are looked up once, outside the loop; getColumnIndexOrThrow
                // throws IllegalArgumentException if a column is missing.
                final int titleColumn = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE);
                final int statusColumn = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
                while (cursor.moveToNext()) {
                    // The state is turned into text now, so the adapter only holds strings and
                    // never resolves resources.
                    items.add(new DownloadItem(cursor.getString(titleColumn),
                            getString(stateText(cursor.getInt(statusColumn)))));
                }
            }
        }
        adapter.setItems(items);
        // Exactly one of the empty view and the list is visible: zero rows shows the empty layout
        // and hides the list, and one or more rows does the reverse.
        emptyView.getRoot().setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        itemsList.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Maps a DownloadManager status code to a string resource id; any other value, STATUS_PENDING
     * among them, falls to the pending label.
     */
    private static int stateText(int status) {
        switch (status) {
            case DownloadManager.STATUS_RUNNING:
                return R.string.download_state_running;
            case DownloadManager.STATUS_PAUSED:
                return R.string.download_state_paused;
            case DownloadManager.STATUS_SUCCESSFUL:
                return R.string.download_state_successful;
            case DownloadManager.STATUS_FAILED:
                return R.string.download_state_failed;
            default:
                return R.string.download_state_pending;
        }
    }

    private static class DownloadItem {
        final String title;
        final String state;

        DownloadItem(String title, String state) {
            this.title = title;
            this.state = state;
        }
    }

    private static class DownloadAdapter extends RecyclerView.Adapter<DownloadHolder> {
        private List<DownloadItem> items = new ArrayList<>();

        /**
         * Keeps the passed list itself rather than a copy, then redraws every row, since the old
         * and new lists share no positions.
         */
        void setItems(List<DownloadItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DownloadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DownloadHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_download_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DownloadHolder holder, int position) {
            holder.title.setText(items.get(position).title);
            holder.state.setText(items.get(position).state);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class DownloadHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView state;

        /**
         * Looks both TextViews up once per holder, so binding a recycled row only sets text.
         */
        DownloadHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.download_title);
            state = itemView.findViewById(R.id.download_state);
        }
    }
}
