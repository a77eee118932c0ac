/*
 * Binds the app updates dialog layout, a FrameLayout root holding close and update
 * MaterialButtons, a LinearLayout and three TextViews. inflate builds the view tree from
 * layout_app_updates_dialog and passes the root to bind. bind resolves the six children by id in a
 * fixed order and returns a holder only when every one is present. Otherwise it throws with the
 * name of the first id that was missing.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import free.tube.premium.videoder.R;

public final class LayoutAppUpdatesDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonUpdate;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView messageUpdates;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView version;

  private LayoutAppUpdatesDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull MaterialButton buttonUpdate,
      @NonNull LinearLayout linearLayout, @NonNull TextView messageUpdates,
      @NonNull TextView textView, @NonNull TextView version) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonUpdate = buttonUpdate;
    this.linearLayout = linearLayout;
    this.messageUpdates = messageUpdates;
    this.textView = textView;
    this.version = version;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppUpdatesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppUpdatesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows the parent's layout parameters; the
    // explicit addView below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_app_updates_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppUpdatesDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block funnels every failed lookup to one error path. If button_close and
    // button_update are found but linearLayout is not, id equals R.id.linearLayout at the break,
    // and message_updates, textView and version are never searched.
    missingId: {
      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_update;
      MaterialButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.message_updates;
      TextView messageUpdates = ViewBindings.findChildViewById(rootView, id);
      if (messageUpdates == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      return new LayoutAppUpdatesDialogBinding((FrameLayout) rootView, buttonClose, buttonUpdate,
          linearLayout, messageUpdates, textView, version);
    }
    // Reached only through a break; getResourceName converts the numeric id into a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
