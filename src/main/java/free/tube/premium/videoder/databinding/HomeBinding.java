/*
 * Wraps the home layout, whose root is a NinjaRelativeLayout, in a typed holder: inflate builds
 * the view tree and passes its root to bind, which looks up no child views and only checks the
 * root for null and casts it.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.browser.views.NinjaRelativeLayout;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final NinjaRelativeLayout rootView;

  private HomeBinding(@NonNull NinjaRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NinjaRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout
    // parameters without adding the view; it is added below only when attachToParent is true, and
    // a null parent then fails at addView.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a NinjaRelativeLayout fails here with ClassCastException.
    return new HomeBinding((NinjaRelativeLayout) rootView);
  }
}
