/*
 * Binds the empty-download layout, a LinearLayout root holding one message TextView. inflate
 * builds the tree and bind resolves that single child. With only one lookup, bind throws directly
 * instead of breaking out of a labeled block.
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

public final class LayoutEmptyDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  private LayoutEmptyDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyMessage) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the parent's layout parameters; attaching
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDownloadBinding bind(@NonNull View rootView) {
    int id = R.id.empty_message;
    TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
    if (emptyMessage == null) {
      // The message names the id that could not be found below rootView, using its resource name
      // instead of the raw number.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new LayoutEmptyDownloadBinding((LinearLayout) rootView, emptyMessage);
  }
}
