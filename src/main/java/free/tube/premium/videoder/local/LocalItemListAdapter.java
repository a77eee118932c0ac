/*
 * Keeps local items in a list the adapter owns and binds each one as a stream row: title,
 * uploader, unwatched dot and thumbnail. Items are only appended with addItems or all cleared at
 * once, and each change is reported to the RecyclerView. Row taps and action-button taps go to an
 * OnClickGesture, which can be set or unset at any time. Every bound item must be a
 * StreamStatisticsEntry.
 */
package free.tube.premium.videoder.local;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.database.LocalItem;
import free.tube.premium.videoder.database.stream.StreamStatisticsEntry;
import free.tube.premium.videoder.databinding.ListStreamNotificationItemBinding;
import free.tube.premium.videoder.util.OnClickGesture;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows local items as list_stream_notification_item rows. A row tap selects its item, and the
 * row's action button asks for its menu.
 */
public class LocalItemListAdapter extends RecyclerView.Adapter<LocalItemListAdapter.StreamItemHolder> {

    /**
     * Final and owned by the adapter. addItems copies the given elements into it, so later changes
     * to the caller's list do not reach it.
     */
    private final List<LocalItem> localItems = new ArrayList<>();
    private OnClickGesture<LocalItem> selectedListener;

    public void setSelectedListener(OnClickGesture<LocalItem> listener) {
        this.selectedListener = listener;
    }

    public void unsetSelectedListener() {
        this.selectedListener = null;
    }

    public void addItems(List<? extends LocalItem> items) {
        // The old size is the first new position. For example, appending 3 items to 5 reports an
        // insert starting at position 5 with a count of 3.
        final int start = localItems.size();
        localItems.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void clearStreamItemList() {
        localItems.clear();
        // A full change is reported because every row is gone.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StreamItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StreamItemHolder(ListStreamNotificationItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StreamItemHolder holder, int position) {
        holder.bind(localItems.get(position));
    }

    @Override
    public int getItemCount() {
        return localItems.size();
    }

    class StreamItemHolder extends RecyclerView.ViewHolder {
        private final ListStreamNotificationItemBinding binding;

        StreamItemHolder(@NonNull ListStreamNotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(LocalItem localItem) {
            // Rows are bound only as StreamStatisticsEntry. An item of any other LocalItem type
            // throws ClassCastException here.
            final StreamStatisticsEntry item = (StreamStatisticsEntry) localItem;
            binding.itemVideoTitleView.setText(item.title);
            binding.itemAdditionalDetails.setText(item.uploader);
            // The dot marks a stream that has not been watched yet.
            binding.dot.setVisibility(item.watchCount == 0 ? View.VISIBLE : View.GONE);
            // The placeholder shows until the thumbnail has loaded.
            Glide.with(binding.itemThumbnailView.getContext())
                    .load(item.thumbnailUrl)
                    .placeholder(R.drawable.placeholder_icon)
                    .into(binding.itemThumbnailView);

            // The listener is read at tap time, so one unset later gets no more taps.
            binding.itemRoot.setOnClickListener(view -> {
                if (selectedListener != null) selectedListener.selected(localItem);
            });
            binding.btnAction.setOnClickListener(view -> {
                // The tapped button's view is passed to more together with the item.
                if (selectedListener != null) selectedListener.more(localItem, view);
            });
        }
    }
}
