/*
 * Holds the main screen's top-level views: a swipe-refresh root around an omnibox with its text
 * input and buttons, a progress bar, a content frame, tab navigation buttons, a tab counter, a
 * download button and a tab switcher panel with its header, scroller and containers. Both inflate
 * overloads inflate main_top and hand the root to bind. bind looks up twenty-four children by id
 * in a fixed order and stops at the first one missing. The resulting object exposes every view as
 * a final field and never changes after construction, so it belongs to exactly one inflated tree.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.browser.views.SwitcherPanel;

public final class MainTopBinding implements ViewBinding {
  /**
   * Root of the layout; the same object is also exposed as swipeRefresh, since bind passes it for
   * both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton downloadButton;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final RelativeLayout mainOmnibox;

  @NonNull
  public final ImageButton mainOmniboxBookmark;

  @NonNull
  public final ImageButton mainOmniboxDownload;

  @NonNull
  public final ImageButton mainOmniboxHome;

  /**
   * An AutoCompleteTextView, so it can show a suggestion dropdown once callers give it an adapter.
   */
  @NonNull
  public final AutoCompleteTextView mainOmniboxInput;

  @NonNull
  public final ImageButton mainOmniboxRefresh;

  @NonNull
  public final ImageButton mainOmniboxSearch;

  @NonNull
  public final RelativeLayout mainOmniboxUrl;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final TextView numberOfTabs;

  @NonNull
  public final ImageButton previous;

  /**
   * Not a separate child: it is rootView itself, cast in bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageButton switcherAdd;

  @NonNull
  public final TextView switcherCloseTabs;

  @NonNull
  public final LinearLayout switcherContainer;

  @NonNull
  public final FrameLayout switcherHeader;

  /**
   * A project view type; the lookup's generic result is cast to it at assignment, so a view with
   * this id of another class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SwitcherPanel switcherPanel;

  @NonNull
  public final HorizontalScrollView switcherScroller;

  @NonNull
  public final LinearLayout switcherView;

  @NonNull
  public final ImageButton tabs;

  /**
   * Private; the only caller is bind, which has already checked each of the twenty-four looked-up
   * views against null.
   */
  private MainTopBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ExtendedFloatingActionButton downloadButton, @NonNull FrameLayout mainContent,
      @NonNull RelativeLayout mainOmnibox, @NonNull ImageButton mainOmniboxBookmark,
      @NonNull ImageButton mainOmniboxDownload, @NonNull ImageButton mainOmniboxHome,
      @NonNull AutoCompleteTextView mainOmniboxInput, @NonNull ImageButton mainOmniboxRefresh,
      @NonNull ImageButton mainOmniboxSearch, @NonNull RelativeLayout mainOmniboxUrl,
      @NonNull ProgressBar mainProgressBar, @NonNull LinearLayout mainView,
      @NonNull ImageButton menu, @NonNull ImageButton next, @NonNull TextView numberOfTabs,
      @NonNull ImageButton previous, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ImageButton switcherAdd, @NonNull TextView switcherCloseTabs,
      @NonNull LinearLayout switcherContainer, @NonNull FrameLayout switcherHeader,
      @NonNull SwitcherPanel switcherPanel, @NonNull HorizontalScrollView switcherScroller,
      @NonNull LinearLayout switcherView, @NonNull ImageButton tabs) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.mainContent = mainContent;
    this.mainOmnibox = mainOmnibox;
    this.mainOmniboxBookmark = mainOmniboxBookmark;
    this.mainOmniboxDownload = mainOmniboxDownload;
    this.mainOmniboxHome = mainOmniboxHome;
    this.mainOmniboxInput = mainOmniboxInput;
    this.mainOmniboxRefresh = mainOmniboxRefresh;
    this.mainOmniboxSearch = mainOmniboxSearch;
    this.mainOmniboxUrl = mainOmniboxUrl;
    this.mainProgressBar = mainProgressBar;
    this.mainView = mainView;
    this.menu = menu;
    this.next = next;
    this.numberOfTabs = numberOfTabs;
    this.previous = previous;
    this.swipeRefresh = swipeRefresh;
    this.switcherAdd = switcherAdd;
    this.switcherCloseTabs = switcherCloseTabs;
    this.switcherContainer = switcherContainer;
    this.switcherHeader = switcherHeader;
    this.switcherPanel = switcherPanel;
    this.switcherScroller = switcherScroller;
    this.switcherView = switcherView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent is passed only so root gets layout
    // parameters suited to it. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path ends in bind, so a layout missing any required id fails at inflation time rather
    // than later.
    return bind(root);
  }

  @NonNull
  public static MainTopBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read which id was being
    // looked up when a check failed.
    int id;
    // Each failed check breaks out of this block to the throw below; reaching the return inside
    // means all twenty-four lookups succeeded.
    missingId: {
      // Lookups run in declaration order; when several views are missing, only the first in this
      // order is reported. For example, if both main_content and tabs are absent, the message
      // names main_content.
      id = R.id.downloadButton;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing with this id exists there.
      ExtendedFloatingActionButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.main_omnibox;
      RelativeLayout mainOmnibox = ViewBindings.findChildViewById(rootView, id);
      if (mainOmnibox == null) {
        break missingId;
      }

      id = R.id.main_omnibox_bookmark;
      ImageButton mainOmniboxBookmark = ViewBindings.findChildViewById(rootView, id);
      if (mainOmniboxBookmark == null) {
        break missingId;
      }

      id = R.id.main_omnibox_download;
      ImageButton mainOmniboxDownload = ViewBindings.findChildViewById(rootView, id);
      if (mainOmniboxDownload == null) {
        break missingId;
      }

      id = R.id.main_omnibox_home;
      ImageButton mainOmniboxHome = ViewBindings.findChildViewById(rootView, id);
      if (mainOmniboxHome == null) {
        break missingId;
      }

      id = R.id.main_omnibox_input;
      AutoCompleteTextView mainOmniboxInput = ViewBindings.findChildViewById(rootView, id);
      if (mainOmniboxInput == null) {
        break missingId;
      }

      id = R.id.main_omnibox_refresh;
      ImageButton mainOmniboxRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mainOmniboxRefresh == null) {
        break missingId;
      }

      id = R.id.main_omnibox_search;
      ImageButton mainOmniboxSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainOmniboxSearch == null) {
        break missingId;
      }

      id = R.id.main_omnibox_url;
      RelativeLayout mainOmniboxUrl = ViewBindings.findChildViewById(rootView, id);
      if (mainOmniboxUrl == null) {
        break missingId;
      }

      id = R.id.main_progress_bar;
      ProgressBar mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
        break missingId;
      }

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.number_of_tabs;
      TextView numberOfTabs = ViewBindings.findChildViewById(rootView, id);
      if (numberOfTabs == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageButton previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; a root that is not a SwipeRefreshLayout
      // fails this cast with ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // The swipeRefresh step above leaves id unchanged, so the next failed check still reports
      // its own id correctly.
      id = R.id.switcher_add;
      ImageButton switcherAdd = ViewBindings.findChildViewById(rootView, id);
      if (switcherAdd == null) {
        break missingId;
      }

      id = R.id.switcher_close_tabs;
      TextView switcherCloseTabs = ViewBindings.findChildViewById(rootView, id);
      if (switcherCloseTabs == null) {
        break missingId;
      }

      id = R.id.switcher_container;
      LinearLayout switcherContainer = ViewBindings.findChildViewById(rootView, id);
      if (switcherContainer == null) {
        break missingId;
      }

      id = R.id.switcher_header;
      FrameLayout switcherHeader = ViewBindings.findChildViewById(rootView, id);
      if (switcherHeader == null) {
        break missingId;
      }

      id = R.id.switcher_panel;
      SwitcherPanel switcherPanel = ViewBindings.findChildViewById(rootView, id);
      if (switcherPanel == null) {
        break missingId;
      }

      id = R.id.switcher_scroller;
      HorizontalScrollView switcherScroller = ViewBindings.findChildViewById(rootView, id);
      if (switcherScroller == null) {
        break missingId;
      }

      id = R.id.switcher_view;
      LinearLayout switcherView = ViewBindings.findChildViewById(rootView, id);
      if (switcherView == null) {
        break missingId;
      }

      id = R.id.tabs;
      ImageButton tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as swipeRefresh, so getRoot() and
      // swipeRefresh return the same object.
      return new MainTopBinding((SwipeRefreshLayout) rootView, downloadButton, mainContent,
          mainOmnibox, mainOmniboxBookmark, mainOmniboxDownload, mainOmniboxHome, mainOmniboxInput,
          mainOmniboxRefresh, mainOmniboxSearch, mainOmniboxUrl, mainProgressBar, mainView, menu,
          next, numberOfTabs, previous, swipeRefresh, switcherAdd, switcherCloseTabs,
          switcherContainer, switcherHeader, switcherPanel, switcherScroller, switcherView, tabs);
    }
    // Reached only by a break, with id set to the missing view; getResourceName renders it as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type signals that a required non-null field could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
