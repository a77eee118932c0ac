/*
 * Connects NotificationFragment's annotated fields and sign-in click handler to views in the
 * inflated layout, and undoes that when unbound.
 */
package free.tube.premium.videoder.fragments.notifications;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  private View buttonSignInView;

  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id makes the constructor throw instead of leaving a null
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
    target.signInStateView = Utils.findRequiredView(source, R.id.sign_in_state_view, "field 'signInStateView'");
    view = Utils.findRequiredView(source, R.id.button_sign_in, "method 'onSignIn'");
    buttonSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignIn();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.signInStateView = null;

    // Removing the listener stops a late click from calling onSignIn on a fragment whose views are
    // gone.
    buttonSignInView.setOnClickListener(null);
    buttonSignInView = null;
  }
}
