/*
 * Maps the browser_dialog layout's seven child LinearLayouts (shortcut, bookmark, close tab,
 * history, incognito, new tab and share) to typed fields. inflate builds the layout without
 * attaching it and passes the root to bind. bind looks up the seven children by id and throws,
 * naming the first absent one. dialogContainer is never looked up: it is the root view itself, so
 * it and getRoot() refer to the same object.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import free.tube.premium.videoder.R;

public final class BrowserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addShortcut;

  @NonNull
  public final LinearLayout bookmark;

  @NonNull
  public final LinearLayout closeTab;

  /**
   * Same object as rootView, set in bind by casting the root; it lets the root be reached under
   * this name.
   */
  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final LinearLayout history;

  @NonNull
  public final LinearLayout incognito;

  @NonNull
  public final LinearLayout newTab;

  @NonNull
  public final LinearLayout share;

  private BrowserDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addShortcut,
      @NonNull LinearLayout bookmark, @NonNull LinearLayout closeTab,
      @NonNull LinearLayout dialogContainer, @NonNull LinearLayout history,
      @NonNull LinearLayout incognito, @NonNull LinearLayout newTab, @NonNull LinearLayout share) {
    this.rootView = rootView;
    this.addShortcut = addShortcut;
    this.bookmark = bookmark;
    this.closeTab = closeTab;
    this.dialogContainer = dialogContainer;
    this.history = history;
    this.incognito = incognito;
    this.newTab = newTab;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, not the parent, which the
    // LinearLayout casts in bind rely on.
    View root = inflater.inflate(R.layout.browser_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_shortcut;
      LinearLayout addShortcut = ViewBindings.findChildViewById(rootView, id);
      if (addShortcut == null) {
        break missingId;
      }

      id = R.id.bookmark;
      LinearLayout bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.close_tab;
      LinearLayout closeTab = ViewBindings.findChildViewById(rootView, id);
      if (closeTab == null) {
        break missingId;
      }

      // No id lookup and no null check: the root is used directly. This step cannot break, so id
      // is left unchanged.
      LinearLayout dialogContainer = (LinearLayout) rootView;

      id = R.id.history;
      LinearLayout history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.incognito;
      LinearLayout incognito = ViewBindings.findChildViewById(rootView, id);
      if (incognito == null) {
        break missingId;
      }

      id = R.id.new_tab;
      LinearLayout newTab = ViewBindings.findChildViewById(rootView, id);
      if (newTab == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as dialogContainer.
      return new BrowserDialogBinding((LinearLayout) rootView, addShortcut, bookmark, closeTab,
          dialogContainer, history, incognito, newTab, share);
    }
    // id holds the value set just before the failed lookup; for example, if share is the only
    // missing child, the message names share's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
