/*
 * Binds subscribed channels to rows that show a name, a thumbnail and a notification bell.
 * setItems replaces the whole list and redraws it. Each holder takes the channel id from the
 * item's URL. It uses PreferenceHelper's ignore list both to draw the bell and to toggle it. A row
 * tap goes to the Listener given to the constructor.
 */
package free.tube.premium.videoder.fragments.subscription.feeds;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.databinding.ListChannelMiniItemBinding;
import free.tube.premium.videoder.settings.PreferenceHelper;
import free.tube.premium.videoder.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.channel.ChannelInfoItem;

/**
 * Rows of subscribed channels. The bell of a row mutes or unmutes the channel's notifications.
 */
public class SubscriptionsAdapter extends RecyclerView.Adapter<SubscriptionsAdapter.ChannelHolder> {

    /**
     * Starts empty, so getItemCount is zero before setItems. setItems then keeps the list it is
     * given as it is.
     */
    private List<ChannelInfoItem> items = new ArrayList<>();
    private final Listener listener;

    public SubscriptionsAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setItems(List<ChannelInfoItem> items) {
        this.items = items;
        // The whole data set is reported changed, so every visible row is bound again.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChannelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChannelHolder(ListChannelMiniItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelHolder holder, int position) {
        holder.set(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ChannelHolder extends RecyclerView.ViewHolder {
        private final ListChannelMiniItemBinding binding;

        ChannelHolder(ListChannelMiniItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void set(ChannelInfoItem item) {
            // Worked out once per bind and captured by the bell's click handler, so a tap toggles
            // the channel this row was bound to.
            final String channelId = AppUtils.getChannelId(item.getUrl());

            binding.itemTitleView.setText(item.getName());
            Glide.with(binding.itemThumbnailView.getContext())
                    .load(item.getThumbnailUrl())
                    .placeholder(R.drawable.placeholder_icon)
                    .into(binding.itemThumbnailView);
            // Drawn from the stored state on every bind, since a recycled row may still show the
            // bell of another channel.
            showBell(channelId);

            binding.notificationBell.setOnClickListener(view -> {
                // Toggles the channel: if it is on the ignore list it is removed, otherwise it is
                // added.
                if (PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(channelId)) {
                    PreferenceHelper.INSTANCE.removeIgnoreNotificationChannel(channelId);
                } else {
                    PreferenceHelper.INSTANCE.addIgnoreNotificationChannel(channelId);
                }
                // Redraws right after the toggle, so the icon shows the new state without binding
                // the row again.
                showBell(channelId);
            });
            binding.itemRoot.setOnClickListener(view -> listener.onChannelClicked(item));
        }

        private void showBell(String channelId) {
            binding.notificationBell.setImageResource(
                    PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(channelId)
                            ? R.drawable.icon_notify_off : R.drawable.icon_notify_on);
        }
    }

    /**
     * Implemented by the host screen, which receives the channel of the tapped row.
     */
    public interface Listener {
        void onChannelClicked(ChannelInfoItem item);
    }
}
