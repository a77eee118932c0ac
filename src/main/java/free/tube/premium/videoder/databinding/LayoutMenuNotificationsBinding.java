/*
 * Binds the notifications menu layout, a ConstraintLayout root with two TextViews for hiding a
 * notification and turning off its channel. inflate builds the tree from layout_menu_notifications
 * and passes the root to bind. bind looks up hide_notification first, then
 * turn_off_notification_channel, and returns a holder only when both are found. Otherwise it
 * throws with the resource name of the first one missing.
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

public final class LayoutMenuNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hideNotification;

  @NonNull
  public final TextView turnOffNotificationChannel;

  private LayoutMenuNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hideNotification, @NonNull TextView turnOffNotificationChannel) {
    this.rootView = rootView;
    this.hideNotification = hideNotification;
    this.turnOffNotificationChannel = turnOffNotificationChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is done by hand below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_menu_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup sets id before searching, so a break carries the id of the view that could not
    // be found; when hide_notification is missing, the second lookup is skipped.
    missingId: {
      id = R.id.hide_notification;
      TextView hideNotification = ViewBindings.findChildViewById(rootView, id);
      if (hideNotification == null) {
        break missingId;
      }

      id = R.id.turn_off_notification_channel;
      TextView turnOffNotificationChannel = ViewBindings.findChildViewById(rootView, id);
      if (turnOffNotificationChannel == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new LayoutMenuNotificationsBinding((ConstraintLayout) rootView, hideNotification,
          turnOffNotificationChannel);
    }
    // Reached only through a break; the numeric id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
