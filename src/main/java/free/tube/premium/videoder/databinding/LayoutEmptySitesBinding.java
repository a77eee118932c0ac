/*
 * Binds the empty-sites layout, whose LinearLayout root holds a single TextView for the empty
 * message. bind performs one lookup and throws on the spot when it fails, so no labeled block is
 * needed.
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

public final class LayoutEmptySitesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  private LayoutEmptySitesBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyMessage) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptySitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptySitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_sites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptySitesBinding bind(@NonNull View rootView) {
    int id = R.id.empty_message;
    TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
    if (emptyMessage == null) {
      // The resource name of empty_message is put in the exception so the failing layout is easy
      // to identify.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
    return new LayoutEmptySitesBinding((LinearLayout) rootView, emptyMessage);
  }
}
