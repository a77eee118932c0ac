/*
 * Binds the sign-in prompt shown for notifications: a LinearLayout root and its sign-in button.
 * inflate inflates notifications_sign_in_view and passes the root to bind. bind resolves the
 * button by id and either returns the binding or throws naming the missing id.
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

import com.google.android.material.button.MaterialButton;

import free.tube.premium.videoder.R;

public final class NotificationsSignInViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSignIn;

  /**
   * Private; instances come only from bind after the button lookup succeeded.
   */
  private NotificationsSignInViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSignIn) {
    this.rootView = rootView;
    this.buttonSignIn = buttonSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsSignInViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsSignInViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added to parent below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.notifications_sign_in_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsSignInViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean button_sign_in is absent, so id always names it
    // in the message.
    missingId: {
      id = R.id.button_sign_in;
      MaterialButton buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new NotificationsSignInViewBinding((LinearLayout) rootView, buttonSignIn);
    }
    // Resolves the id to a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
