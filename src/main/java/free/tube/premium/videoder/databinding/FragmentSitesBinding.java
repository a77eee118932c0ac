/*
 * Gives typed access to the fragment_sites layout: an app bar, a progress bar, a RecyclerView and
 * an included empty-state layout. bind checks the four required ids in order and wraps the
 * empty-state view in its own binding. If an id is not found, it throws a NullPointerException
 * naming the first one missing.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import free.tube.premium.videoder.R;

public final class FragmentSitesBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view passed to it to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the nested binding made from the included view, not the view itself.
   */
  @NonNull
  public final LayoutEmptySitesBinding emptyStateView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView recyclerViewSites;

  private FragmentSitesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayoutEmptySitesBinding emptyStateView,
      @NonNull ProgressBar loadingProgressBar, @NonNull RecyclerView recyclerViewSites) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyStateView = emptyStateView;
    this.loadingProgressBar = loadingProgressBar;
    this.recyclerViewSites = recyclerViewSites;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent only supplies layout parameters, and a non-null parent
    // is needed when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_sites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSitesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      // Looked up as a plain View, then handed to the nested binding right after its null check.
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

      id = R.id.recycler_view_sites;
      RecyclerView recyclerViewSites = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSites == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, even when all
      // four lookups succeed.
      return new FragmentSitesBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_emptyStateView, loadingProgressBar, recyclerViewSites);
    }
    // Reached only through a break. For example, if app_bar_layout is present but empty_state_view
    // is not, id still holds empty_state_view and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
