/*
 * Gives typed access to the fragment_search_foryou layout. It matches the search binding in shape
 * but adds a required sites LinearLayout and has neither an ad layout nor a swipe-refresh layout.
 * Either inflate overload creates the view tree and passes the root to bind. bind checks fifteen
 * ids in a fixed order and throws a NullPointerException naming the first missing one. Three of
 * them are included layouts, which are wrapped in nested binding types before being stored.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;

import free.tube.premium.videoder.R;

public final class FragmentSearchForyouBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind requires the view passed to it to be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialRadioButton all;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialRadioButton channel;

  /**
   * Stores a nested binding built from the included view. errorPanel and toolbarSearchContainer
   * follow the same rule.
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

  /**
   * Required LinearLayout with no counterpart in the search binding. bind checks it between
   * playlist and suggestions_list.
   */
  @NonNull
  public final LinearLayout sites;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final LinearLayout suggestionsPanel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToolbarSearchLayoutBinding toolbarSearchContainer;

  @NonNull
  public final MaterialRadioButton videos;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned
   * non-null.
   */
  private FragmentSearchForyouBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialRadioButton all, @NonNull AppBarLayout appbar,
      @NonNull MaterialRadioButton channel, @NonNull ListEmptySearchViewBinding emptyStateView,
      @NonNull LayoutErrorReloadBinding errorPanel, @NonNull RadioGroup filter,
      @NonNull RecyclerView itemsList, @NonNull ProgressBar loadingProgressBar,
      @NonNull MaterialRadioButton playlist, @NonNull LinearLayout sites,
      @NonNull RecyclerView suggestionsList, @NonNull LinearLayout suggestionsPanel,
      @NonNull Toolbar toolbar, @NonNull ToolbarSearchLayoutBinding toolbarSearchContainer,
      @NonNull MaterialRadioButton videos) {
    this.rootView = rootView;
    this.all = all;
    this.appbar = appbar;
    this.channel = channel;
    this.emptyStateView = emptyStateView;
    this.errorPanel = errorPanel;
    this.filter = filter;
    this.itemsList = itemsList;
    this.loadingProgressBar = loadingProgressBar;
    this.playlist = playlist;
    this.sites = sites;
    this.suggestionsList = suggestionsList;
    this.suggestionsPanel = suggestionsPanel;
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
   * Inflates with no parent, so the returned root is detached and gets no container layout
   * parameters.
   */
  @NonNull
  public static FragmentSearchForyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchForyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent only supplies layout parameters, and the explicit
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_search_foryou, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first failing check wins. With all through playlist present and sites missing, the break
   * leaves id at sites, and later ids such as suggestions_list are never looked up.
   */
  @NonNull
  public static FragmentSearchForyouBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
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
      // Found as a plain View because the field type is the nested binding, not the view.
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // The nested bind runs immediately after the null check, before error_panel is looked up.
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

      id = R.id.sites;
      LinearLayout sites = ViewBindings.findChildViewById(rootView, id);
      if (sites == null) {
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
      // Wraps the toolbar search container in its own binding before the last id, videos, is
      // checked.
      ToolbarSearchLayoutBinding binding_toolbarSearchContainer = ToolbarSearchLayoutBinding.bind(toolbarSearchContainer);

      id = R.id.videos;
      MaterialRadioButton videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, even after all
      // fifteen lookups succeed.
      return new FragmentSearchForyouBinding((CoordinatorLayout) rootView, all, appbar, channel,
          binding_emptyStateView, binding_errorPanel, filter, itemsList, loadingProgressBar,
          playlist, sites, suggestionsList, suggestionsPanel, toolbar, binding_toolbarSearchContainer,
          videos);
    }
    // Reached only through a break, so id is the first missing view. Its resource name forms the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
