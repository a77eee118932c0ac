/*
 * Turns a flat list of InfoItems into RecyclerView rows, with an optional header View that shifts
 * every item one position down. getItemViewType picks a row type from the item's info type, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder undoes the header offset
 * before the holders fill in titles, counts and Glide thumbnails. Callers append pages with
 * addInfoItemList and reset with clearStreamItemList; taps on a row and on a stream's action
 * button go to the one OnClickGesture listener.
 */
package free.tube.premium.videoder.fragments.list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.databinding.ListChannelMiniItemBinding;
import free.tube.premium.videoder.databinding.ListStreamItemBinding;
import free.tube.premium.videoder.util.OnClickGesture;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Rows of stream, channel and playlist items, with an optional header view as the first row.
 * Streams use list_stream_item; channels and playlists share list_channel_mini_item.
 */
public class InfoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row types returned by getItemViewType; every non-stream item gets MINI_TYPE.
     */
    private static final int HEADER_TYPE = 0;
    private static final int STREAM_TYPE = 1;
    private static final int MINI_TYPE = 2;

    /**
     * Returned directly by getItemsList, so callers see the live contents; an item's adapter
     * position is its index plus one when a header is set.
     */
    private final List<InfoItem> infoItemList = new ArrayList<>();
    private View header;
    /**
     * Checked for null at click time, so it may be set before or after rows are bound.
     */
    private OnClickGesture<InfoItem> onItemSelectedListener;

    public void setOnItemSelectedListener(OnClickGesture<InfoItem> listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * A null header removes the header row.
     */
    public void setHeader(View header) {
        // Setting the same view again skips a full redraw.
        if (this.header == header) return;
        this.header = header;
        notifyDataSetChanged();
    }

    public void addInfoItemList(List<? extends InfoItem> data) {
        // The new range starts after the existing rows, header included: a header and 20 items put
        // 10 new items at positions 21 to 30.
        int offset = getItemCount();
        infoItemList.addAll(data);
        notifyItemRangeInserted(offset, data.size());
    }

    public void clearStreamItemList() {
        // An already empty list sends no change notification.
        if (infoItemList.isEmpty()) return;
        infoItemList.clear();
        notifyDataSetChanged();
    }

    public List<InfoItem> getItemsList() {
        return infoItemList;
    }

    @Override
    public int getItemCount() {
        // With a header and 20 items this gives 21.
        return infoItemList.size() + (header != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (header != null) {
            // Position 0 is the header, and later positions shift down, so position 5 reads item
            // 4.
            if (position == 0) return HEADER_TYPE;
            position--;
        }
        return infoItemList.get(position).getInfoType() == InfoItem.InfoType.STREAM ? STREAM_TYPE : MINI_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case HEADER_TYPE:
                // An anonymous subclass, because RecyclerView.ViewHolder is abstract; it wraps the
                // single header view and binds nothing.
                return new RecyclerView.ViewHolder(header) {
                };
            case STREAM_TYPE:
                return new StreamHolder(ListStreamItemBinding.inflate(inflater, parent, false));
            // MINI_TYPE and any other value get the channel mini layout.
            default:
                return new MiniHolder(ListChannelMiniItemBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (header != null) {
            // The header needs no binding, and the remaining positions shift down by one to index
            // infoItemList.
            if (position == 0) return;
            position--;
        }
        InfoItem item = infoItemList.get(position);
        // getItemViewType hands StreamHolder only rows whose info type is STREAM, which the cast
        // relies on.
        if (holder instanceof StreamHolder) {
            ((StreamHolder) holder).bind((StreamInfoItem) item);
        } else if (holder instanceof MiniHolder) {
            ((MiniHolder) holder).bind(item);
        }
        // The listener is set again on every bind, so a recycled row reports its current item and
        // not the one it first showed.
        holder.itemView.setOnClickListener(view -> {
            if (onItemSelectedListener != null) onItemSelectedListener.selected(item);
        });
    }

    /**
     * Seconds as m:ss, e.g. 253 gives "4:13".
     */
    private static String formatDuration(long seconds) {
        // Minutes are not wrapped into hours: 3725 seconds gives "62:05".
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    private static String formatCount(long count) {
        // Uses the default locale's grouping, so 1234567 shows as "1,234,567" in an English
        // locale.
        return NumberFormat.getInstance().format(count);
    }

    /**
     * An inner class, not a static one, because its action button uses the adapter's listener.
     */
    class StreamHolder extends RecyclerView.ViewHolder {
        private final ListStreamItemBinding binding;

        StreamHolder(ListStreamItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(StreamInfoItem item) {
            binding.itemVideoTitleView.setText(item.getName());
            binding.itemUploaderView.setText(item.getUploaderName());

            // A duration of zero or less is taken as unknown, so the badge is hidden instead of
            // showing "0:00".
            if (item.getDuration() > 0) {
                binding.itemDurationView.setText(formatDuration(item.getDuration()));
                binding.itemDurationView.setVisibility(View.VISIBLE);
            } else {
                binding.itemDurationView.setVisibility(View.GONE);
            }

            // "1,234 views • 2 days ago"; a part that is unknown is left out.
            List<String> details = new ArrayList<>();
            // A negative view count means unknown and is left out; zero is still shown.
            if (item.getViewCount() >= 0) {
                details.add(itemView.getContext().getString(R.string.list_views, formatCount(item.getViewCount())));
            }
            if (!TextUtils.isEmpty(item.getTextualUploadDate())) {
                details.add(item.getTextualUploadDate());
            }
            binding.itemAdditionalDetails.setText(TextUtils.join(" • ", details));

            // The placeholder shows until the thumbnail loads, and it also covers the previous
            // image on a recycled row.
            Glide.with(itemView.getContext())
                    .load(item.getThumbnailUrl())
                    .placeholder(R.drawable.placeholder_icon)
                    .into(binding.itemThumbnailView);

            // Calls more(), unlike the row tap, passing the button view together with the item.
            binding.btnAction.setOnClickListener(view -> {
                if (onItemSelectedListener != null) onItemSelectedListener.more(item, view);
            });
        }
    }

    /**
     * Static because it uses nothing from the adapter; channel and playlist rows both use it.
     */
    static class MiniHolder extends RecyclerView.ViewHolder {
        private final ListChannelMiniItemBinding binding;

        MiniHolder(ListChannelMiniItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The bell and its settings belong to the subscriptions list, not to these rows.
            binding.notificationBell.setVisibility(View.GONE);
            binding.notificationSettings.setVisibility(View.GONE);
        }

        void bind(InfoItem item) {
            binding.itemTitleView.setText(item.getName());

            // Starts empty, so a recycled row never keeps the previous item's text.
            String description = "";
            if (item instanceof ChannelInfoItem) {
                long subscribers = ((ChannelInfoItem) item).getSubscriberCount();
                // A negative subscriber count means unknown and leaves the line blank.
                if (subscribers >= 0) {
                    description = itemView.getContext().getString(R.string.list_subscribers, formatCount(subscribers));
                }
            } else if (item instanceof PlaylistInfoItem) {
                PlaylistInfoItem playlist = (PlaylistInfoItem) item;
                // Joined the same way as stream rows, for example "Uploader • 12 videos", with
                // whichever part is missing left out.
                List<String> details = new ArrayList<>();
                if (!TextUtils.isEmpty(playlist.getUploaderName())) {
                    details.add(playlist.getUploaderName());
                }
                if (playlist.getStreamCount() >= 0) {
                    details.add(itemView.getContext().getString(R.string.list_videos_count, formatCount(playlist.getStreamCount())));
                }
                description = TextUtils.join(" • ", details);
            }
            binding.itemChannelDescriptionView.setText(description);

            // CircleImageView cannot show Glide's cross-fade, so the load is not animated.
            Glide.with(itemView.getContext())
                    .load(item.getThumbnailUrl())
                    .placeholder(R.drawable.placeholder_icon)
                    .dontAnimate()
                    .into(binding.itemThumbnailView);
        }
    }
}
