/*
 * Shows a fixed list of SiteCategory.Site entries as rows with a name and a Glide-loaded image,
 * and hands the tapped Site object itself to OnSiteClickListener. Each holder gets the listener
 * once, when it is created, and bind stores the current Site in the row's view tag. The click
 * handler reads that tag instead of looking the site up by index.
 */
package free.tube.premium.videoder.fragments.sites.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.data.SiteCategory;

import java.util.List;

public class SitesAdapter extends RecyclerView.Adapter<SitesAdapter.SiteViewHolder> {

    /**
     * Final and held by reference, so the row count always follows this list.
     */
    private final List<SiteCategory.Site> sites;
    private final OnSiteClickListener onSiteClickListener;

    public SitesAdapter(List<SiteCategory.Site> sites, OnSiteClickListener onSiteClickListener) {
        this.sites = sites;
        this.onSiteClickListener = onSiteClickListener;
    }

    @NonNull
    @Override
    public SiteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_sites_item, parent, false);
        return new SiteViewHolder(view, onSiteClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull SiteViewHolder holder, int position) {
        SiteCategory.Site site = sites.get(position);
        holder.bind(site);
    }

    @Override
    public int getItemCount() {
        return sites.size();
    }

    // Interface for handling site click events
    public interface OnSiteClickListener {
        void onSiteClick(SiteCategory.Site site);
    }

    // ViewHolder for each site item
    static class SiteViewHolder extends RecyclerView.ViewHolder {
        private final TextView siteTitle;
        private final ImageView siteImage;

        /**
         * The click listener is attached once per holder; when a holder is recycled it keeps the
         * same listener, and only its tag changes.
         */
        SiteViewHolder(@NonNull View itemView, OnSiteClickListener listener) {
            super(itemView);
            siteTitle = itemView.findViewById(R.id.site_name);
            siteImage = itemView.findViewById(R.id.site_icon);

            // Set click listener
            itemView.setOnClickListener(v -> {
                // Ignores taps on rows being removed or not yet laid out, where the binding
                // position is NO_POSITION, and also a null listener.
                if (getBindingAdapterPosition() != RecyclerView.NO_POSITION && listener != null) {
                    listener.onSiteClick((SiteCategory.Site) itemView.getTag());
                }
            });
        }

        /**
         * Sets the title, starts the image load, then tags the row with this site; the tag is what
         * a later click reports, so a rebound holder reports its new site.
         */
        void bind(SiteCategory.Site site) {
            siteTitle.setText(site.getSiteTitle());

            // Load the site image using Glide
            Glide.with(siteImage.getContext())
                    .load(site.getSiteImage())
                    .into(siteImage);

            // Store the site object in the itemView's tag
            itemView.setTag(site);
        }
    }
}
