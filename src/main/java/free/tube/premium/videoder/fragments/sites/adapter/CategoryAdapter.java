package free.tube.premium.videoder.fragments.sites.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.data.SiteCategory;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * The same file and key are used for reading and saving, so renaming either loses the user's
     * saved choice.
     */
    private static final String PREFS_NAME = "CategoryPrefs";
    private static final String KEY_18_SITES_HIDDEN = "is18SitesHidden";

    private final List<SiteCategory> categories;
    private final Activity activity;
    private final OnSiteClickListener onSiteClickListener;

    // Constructor to pass the category list, activity, and site click listener
    public CategoryAdapter(List<SiteCategory> categories, Activity activity, OnSiteClickListener onSiteClickListener) {
        this.categories = categories;
        this.activity = activity;
        this.onSiteClickListener = onSiteClickListener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_header, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        SiteCategory category = categories.get(position);

        // Set the header title inside the ViewHolder
        holder.headerTitle.setText(category.getName());

        // Retrieve the hidden state directly from SharedPreferences
        SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key reads as false, so the 18+ list starts shown.
        boolean isHidden = prefs.getBoolean(KEY_18_SITES_HIDDEN, false);

        // Handle visibility of hide/show buttons and site list
        if (category.getName().equals("18+ Sites")) {
            holder.btn_hide.setVisibility(View.VISIBLE);
            // Both branches set both layouts because holders are recycled and may still show
            // another row's state.
            if (isHidden) {
                holder.lv_hided.setVisibility(View.VISIBLE);
                holder.lv_unhided.setVisibility(View.GONE);
            } else {
                holder.lv_hided.setVisibility(View.GONE);
                holder.lv_unhided.setVisibility(View.VISIBLE);
            }

            // Set up the hide button click listener for 18+ category
            holder.btn_hide.setOnClickListener(v -> {
                // Show the hided state and hide the unhided state
                holder.lv_hided.setVisibility(View.VISIBLE);
                holder.lv_unhided.setVisibility(View.GONE);
                saveHiddenState(true);
            });

            // Set up the unhide button click listener
            holder.btn_unhide.setOnClickListener(v -> {
                // Show the unhided state and hide the hided state
                holder.lv_hided.setVisibility(View.GONE);
                holder.lv_unhided.setVisibility(View.VISIBLE);
                saveHiddenState(false);
            });
        } else {
            // For other categories, always show the unhided state and never the hided state
            holder.btn_hide.setVisibility(View.GONE);
            holder.lv_hided.setVisibility(View.GONE);
            holder.lv_unhided.setVisibility(View.VISIBLE);
        }

        // Set the site adapter inside the category item view (GridLayoutManager with 4 columns)
        SitesAdapter siteAdapter = new SitesAdapter(category.getSites(), new SitesAdapter.OnSiteClickListener() {
            @Override
            public void onSiteClick(SiteCategory.Site site) {
                // Forward the site click to the listener
                onSiteClickListener.onSiteClick(site);
            }
        });

        holder.siteRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4)); // Grid with 4 columns
        // Tells the inner list that adapter changes do not change its own size.
        holder.siteRecyclerView.setHasFixedSize(true);
        holder.siteRecyclerView.setAdapter(siteAdapter);
    }

    // Save the hidden state of the 18+ Sites category
    private void saveHiddenState(boolean isHidden) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_18_SITES_HIDDEN, isHidden);
        editor.apply();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    // ViewHolder for each category item
    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView siteRecyclerView; // RecyclerView inside the category item for sites
        private final TextView headerTitle;
        private final Button btn_hide; // Hide button
        private final LinearLayout lv_hided; // Hided state layout
        private final Button btn_unhide; // Unhide button
        private final LinearLayout lv_unhided; // Unhided state layout

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            // Bind views without butterknife
            siteRecyclerView = itemView.findViewById(R.id.siteRecyclerView);
            headerTitle = itemView.findViewById(R.id.header_title);

            // Bind the hide and unhide buttons and their layouts
            btn_hide = itemView.findViewById(R.id.btn_hide);
            lv_hided = itemView.findViewById(R.id.lv_hided);

            btn_unhide = itemView.findViewById(R.id.btn_unhide);
            lv_unhided = itemView.findViewById(R.id.lv_unhided);
        }
    }

    // Interface to handle site clicks
    public interface OnSiteClickListener {
        void onSiteClick(SiteCategory.Site site);
    }
}
