/*
 * Gives typed access to the fragment_search layout: a toolbar with a search container, a
 * RadioGroup filter with four radio buttons, two RecyclerViews, a progress bar, a swipe-refresh
 * layout and several included panels. Either inflate overload builds the layout and hands the root
 * to bind. bind checks sixteen required ids in a fixed order and stops at the first missing one
 * with a NullPointerException naming it. Four of those ids are included layouts, so bind wraps
 * each view it finds in its own nested binding type and stores that instead of the raw view.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;

import free.tube.premium.videoder.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view passed to it to this
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding, not a view. bind builds it with NativeAdItemBinding.bind from the view
   * found under ad_layout.
   */
  @NonNull
  public final NativeAdItemBinding adLayout;

  /**
   * all, channel, playlist and videos are each looked up on their own. bind does not check that
   * they sit inside filter.
   */
  @NonNull
  public final MaterialRadioButton all;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialRadioButton channel;

  /**
   * Like errorPanel and toolbarSearchContainer, this stores the binding made from the included
   * view rather than the view itself.
   */
  @NonNull
  public final ListEmptySearchViewBinding emptyStateView;

  @NonNull
  public final LayoutErrorReloadBinding errorPanel;

  @NonNull
  public final RadioGroup filter;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final MaterialRadioButton playlist;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final LinearLayout suggestionsPanel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToolbarSearchLayoutBinding toolbarSearchContainer;

  @NonNull
  public final MaterialRadioButton videos;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NativeAdItemBinding adLayout, @NonNull MaterialRadioButton all,
      @NonNull AppBarLayout appbar, @NonNull MaterialRadioButton channel,
      @NonNull ListEmptySearchViewBinding emptyStateView, @NonNull LayoutErrorReloadBinding errorPanel,
      @NonNull RadioGroup filter, @NonNull RecyclerView itemsList,
      @NonNull ProgressBar loadingProgressBar, @NonNull MaterialRadioButton playlist,
      @NonNull RecyclerView suggestionsList, @NonNull LinearLayout suggestionsPanel,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull ToolbarSearchLayoutBinding toolbarSearchContainer,
      @NonNull MaterialRadioButton videos) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.all = all;
    this.appbar = appbar;
    this.channel = channel;
    this.emptyStateView = emptyStateView;
    this.errorPanel = errorPanel;
    this.filter = filter;
    this.itemsList = itemsList;
    this.loadingProgressBar = loadingProgressBar;
    this.playlist = playlist;
    this.suggestionsList = suggestionsList;
    this.suggestionsPanel = suggestionsPanel;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarSearchContainer = toolbarSearchContainer;
    this.videos = videos;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is left unattached and has no layout parameters from a container.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent only supplies layout parameters here, and attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order of the statements below, not in field order. For example, with
   * ad_layout and all present but appbar absent, the third check breaks out and appbar is the id
   * reported.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_layout;
      // Looked up as a plain View, because the field keeps the binding made from it, not the view.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before any later id is looked up. The
      // view found here is its root.
      NativeAdItemBinding binding_adLayout = NativeAdItemBinding.bind(adLayout);

      id = R.id.all;
      MaterialRadioButton all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.channel;
      MaterialRadioButton channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // Same pattern as ad_layout: a null check on the raw view, then an immediate nested bind.
      ListEmptySearchViewBinding binding_emptyStateView = ListEmptySearchViewBinding.bind(emptyStateView);

      id = R.id.error_panel;
      View errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }
      LayoutErrorReloadBinding binding_errorPanel = LayoutErrorReloadBinding.bind(errorPanel);

      id = R.id.filter;
      RadioGroup filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.playlist;
      MaterialRadioButton playlist = ViewBindings.findChildViewById(rootView, id);
      if (playlist == null) {
        break missingId;
      }

      id = R.id.suggestions_list;
      RecyclerView suggestionsList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsList == null) {
        break missingId;
      }

      id = R.id.suggestions_panel;
      LinearLayout suggestionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsPanel == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // Required here, so a layout lacking swipe_refresh_layout fails this bind. The for-you
      // binding has no such lookup.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_search_container;
      View toolbarSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchContainer == null) {
        break missingId;
      }
      // The last of the four nested bindings. It is wrapped before videos is checked, so a missing
      // videos id is reported only after this bind has run.
      ToolbarSearchLayoutBinding binding_toolbarSearchContainer = ToolbarSearchLayoutBinding.bind(toolbarSearchContainer);

      id = R.id.videos;
      MaterialRadioButton videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, even after all
      // sixteen lookups succeed.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, binding_adLayout, all, appbar,
          channel, binding_emptyStateView, binding_errorPanel, filter, itemsList,
          loadingProgressBar, playlist, suggestionsList, suggestionsPanel, swipeRefreshLayout,
          toolbar, binding_toolbarSearchContainer, videos);
    }
    // Reached only through a break, so id still holds the first view that was not found. Its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
