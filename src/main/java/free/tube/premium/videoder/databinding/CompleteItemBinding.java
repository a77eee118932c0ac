/*
 * Holds the title and URL TextViews of the complete_item layout, whose root is a LinearLayout.
 * inflate creates the item without attaching it, adds it to the parent if asked, and calls bind.
 * bind finds both text views by id, title first, and throws naming the first one missing.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import free.tube.premium.videoder.R;

public final class CompleteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeItemTitle;

  @NonNull
  public final TextView completeItemUrl;

  private CompleteItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completeItemTitle, @NonNull TextView completeItemUrl) {
    this.rootView = rootView;
    this.completeItemTitle = completeItemTitle;
    this.completeItemUrl = completeItemUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root's layout params be built for that
    // parent while still returning the item's own root. The LinearLayout cast in bind needs that
    // root.
    View root = inflater.inflate(R.layout.complete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.complete_item_title;
      TextView completeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (completeItemTitle == null) {
        break missingId;
      }

      // Checked only after the title was found, so when both are missing the message names
      // complete_item_title.
      id = R.id.complete_item_url;
      TextView completeItemUrl = ViewBindings.findChildViewById(rootView, id);
      if (completeItemUrl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-id error.
      return new CompleteItemBinding((LinearLayout) rootView, completeItemTitle, completeItemUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
