/*
 * Connects a notifications menu dialog fragment to its views using ButterKnife. The constructor
 * finds the turn-off-channel text view, stores it in the fragment's field, and routes clicks on it
 * and on the hide-notification view to fragment methods. Both views are kept so that unbind can
 * detach their listeners and clear the fragment's field. unbind runs once per binding.
 */
package free.tube.premium.videoder.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public class NotificationsMenuDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as already cleared.
     */
    private NotificationsMenuDialogFragment target;

    private View turnOffNotificationChannelView;
    private View hideNotificationView;

    @UiThread
    public NotificationsMenuDialogFragment_ViewBinding(final NotificationsMenuDialogFragment target, View source) {
        this.target = target;

        View view;
        // The description text names the field and method in the error ButterKnife raises when the
        // view is absent from source.
        view = Utils.findRequiredView(source, R.id.turn_off_notification_channel, "field 'turnOffNotificationChannel' and method 'turnOffNotificationFromChannel'");
        target.turnOffNotificationChannel = Utils.castView(view, R.id.turn_off_notification_channel, "field 'turnOffNotificationChannel'", TextView.class);
        turnOffNotificationChannelView = view;
        // The debouncing listener filters out rapid repeat clicks before forwarding to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.turnOffNotificationFromChannel();
            }
        });
        view = Utils.findRequiredView(source, R.id.hide_notification, "method 'hideNotification'");
        hideNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hideNotification();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationsMenuDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a second unbind throws instead of touching views
        // already released.
        this.target = null;

        target.turnOffNotificationChannel = null;

        turnOffNotificationChannelView.setOnClickListener(null);
        turnOffNotificationChannelView = null;
        hideNotificationView.setOnClickListener(null);
        hideNotificationView = null;
    }
}
