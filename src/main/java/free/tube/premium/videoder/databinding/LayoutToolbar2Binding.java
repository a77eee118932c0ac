/*
 * Exposes a layout whose root is a Toolbar, reachable through both getRoot and defaultToolbar as
 * one object. Both inflate overloads end in bind, which also accepts a view inflated elsewhere.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import free.tube.premium.videoder.R;

public final class LayoutToolbar2Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar defaultToolbar;

  private LayoutToolbar2Binding(@NonNull Toolbar rootView, @NonNull Toolbar defaultToolbar) {
    this.rootView = rootView;
    this.defaultToolbar = defaultToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params here. addView attaches
    // the root when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_toolbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbar2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the only exposed view is the root, and a root of another
    // type throws ClassCastException at this cast.
    Toolbar defaultToolbar = (Toolbar) rootView;

    return new LayoutToolbar2Binding((Toolbar) rootView, defaultToolbar);
  }
}
