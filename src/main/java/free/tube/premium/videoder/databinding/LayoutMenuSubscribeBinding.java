/*
 * Binds the subscribe menu layout, a ConstraintLayout root holding three TextViews named all, none
 * and unsubscribe. inflate builds the tree from layout_menu_subscribe and hands the root to bind.
 * bind finds the three views by id in that order and builds the holder once all are present. If
 * any is missing, it throws with the first missing id's resource name.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import free.tube.premium.videoder.R;

public final class LayoutMenuSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView none;

  @NonNull
  public final TextView unsubscribe;

  private LayoutMenuSubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView all,
      @NonNull TextView none, @NonNull TextView unsubscribe) {
    this.rootView = rootView;
    this.all = all;
    this.none = none;
    this.unsubscribe = unsubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters; the addView below
    // handles attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.layout_menu_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuSubscribeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each search, so the break reports the view that was absent; if all and
    // none are found but unsubscribe is not, the message names unsubscribe.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.none;
      TextView none = ViewBindings.findChildViewById(rootView, id);
      if (none == null) {
        break missingId;
      }

      id = R.id.unsubscribe;
      TextView unsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribe == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException rather
      // than the missing-view error.
      return new LayoutMenuSubscribeBinding((ConstraintLayout) rootView, all, none, unsubscribe);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
