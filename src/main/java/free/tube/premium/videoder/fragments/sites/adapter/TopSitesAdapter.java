/*
 * Works like the adult list but with TopSiteHolder rows: SiteModel.Site entries go in through
 * setItems, and taps come back as positions via Listener.onTopSiteClicked for lookup with getItem.
 */
package free.tube.premium.videoder.fragments.sites.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import free.tube.premium.videoder.data.SiteModel;
import free.tube.premium.videoder.fragments.sites.holder.TopSiteHolder;

import java.util.ArrayList;
import java.util.List;

public class TopSitesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Empty until setItems is called, so the list draws no rows at first.
     */
    private List<SiteModel.Site> items = new ArrayList<>();
    private final Listener listener;

    public TopSitesAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * Stores the caller's list by reference and rebinds all rows; later changes to that list show
     * only after another notify call.
     */
    public void setItems(List<SiteModel.Site> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public SiteModel.Site getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopSiteHolder(parent, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TopSiteHolder) holder).set(getItem(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface Listener {
        void onTopSiteClicked(int position);
    }
}
