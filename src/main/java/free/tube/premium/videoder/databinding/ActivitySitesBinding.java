/*
 * Holds typed references to the views of the activity_sites layout, so callers do not have to look
 * them up by id again and again. Callers get an instance in one of two ways: inflate builds the
 * layout from resources and hands the new root to bind, or they call bind directly on a view tree
 * they already hold. bind finds each required child by id and wraps the ad and empty-state
 * children in their own binding types. It then either returns a fully populated object or throws,
 * naming the first id it could not find. All references are set once in the private constructor
 * and never change.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import free.tube.premium.videoder.R;

public final class ActivitySitesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is a nested binding, not a raw view: the ad_layout child is passed through
   * NativeAdItemBinding.bind, so that layout's own children are reached through this field.
   */
  @NonNull
  public final NativeAdItemBinding adLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View divider;

  /**
   * Like adLayout, this is a nested binding built from the empty_state_view child.
   */
  @NonNull
  public final LayoutEmptySitesBinding emptyStateView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView recyclerViewTopSites;

  @NonNull
  public final LinearLayout sitesContainer;

  @NonNull
  public final LinearLayout topSitesContainer;

  private ActivitySitesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NativeAdItemBinding adLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull View divider, @NonNull LayoutEmptySitesBinding emptyStateView,
      @NonNull ProgressBar loadingProgressBar, @NonNull RecyclerView recyclerViewTopSites,
      @NonNull LinearLayout sitesContainer, @NonNull LinearLayout topSitesContainer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.appBarLayout = appBarLayout;
    this.divider = divider;
    this.emptyStateView = emptyStateView;
    this.loadingProgressBar = loadingProgressBar;
    this.recyclerViewTopSites = recyclerViewTopSites;
    this.sitesContainer = sitesContainer;
    this.topSitesContainer = topSitesContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySitesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent; the cast in bind relies on that. The parent only supplies layout params,
    // and attaching is done below by addView. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_sites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySitesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so breaking out of this labeled block
    // leaves id naming the missing view. Lookups run in this fixed order, so when several views
    // are absent the first one is reported.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      NativeAdItemBinding binding_adLayout = NativeAdItemBinding.bind(adLayout);

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      LayoutEmptySitesBinding binding_emptyStateView = LayoutEmptySitesBinding.bind(emptyStateView);

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_top_sites;
      RecyclerView recyclerViewTopSites = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTopSites == null) {
        break missingId;
      }

      id = R.id.sites_container;
      LinearLayout sitesContainer = ViewBindings.findChildViewById(rootView, id);
      if (sitesContainer == null) {
        break missingId;
      }

      id = R.id.top_sites_container;
      LinearLayout topSitesContainer = ViewBindings.findChildViewById(rootView, id);
      if (topSitesContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a rootView that is not a CoordinatorLayout
      // fails here with ClassCastException instead of the missing-id error.
      return new ActivitySitesBinding((CoordinatorLayout) rootView, binding_adLayout, appBarLayout,
          divider, binding_emptyStateView, loadingProgressBar, recyclerViewTopSites, sitesContainer,
          topSitesContainer);
    }
    // Reached only through a break. getResourceName turns the saved numeric id into its full
    // resource name for the message; for example, a missing divider reports the divider entry's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
