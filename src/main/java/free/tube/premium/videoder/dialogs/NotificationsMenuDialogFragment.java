/*
 * Bottom sheet menu for one notification that passes the user's choice to the Listener given at
 * construction and then closes itself. onCreateView inflates the menu, binds it with ButterKnife
 * and labels the channel row with the uploader's name, which goes into the string as its format
 * argument.
 */
package free.tube.premium.videoder.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import free.tube.premium.videoder.R;

/**
 * The menu of one notification: hide it, or turn off the notifications of its channel.
 */
public class NotificationsMenuDialogFragment extends BottomSheetDialogFragment {
    /**
     * Read in onCreateView only after ButterKnife.bind has run on the inflated view.
     */
    TextView turnOffNotificationChannel;
    private final String uploader;
    private final Listener listener;

    public NotificationsMenuDialogFragment(String uploader, Listener listener) {
        this.uploader = uploader;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_menu_notifications, container, false);
        ButterKnife.bind(this, view);
        turnOffNotificationChannel.setText(getString(R.string.notifications_menu_turn_off, uploader));
        return view;
    }

    /**
     * The listener runs before dismiss, so it acts while the sheet is still showing;
     * hideNotification follows the same order.
     */
    void turnOffNotificationFromChannel() {
        listener.turnOffNotificationFromChannel();
        dismiss();
    }

    void hideNotification() {
        listener.hideNotification();
        dismiss();
    }

    /**
     * Implemented by the caller; each choice calls exactly one of these methods, once, and the
     * sheet is then dismissed.
     */
    public interface Listener {
        void hideNotification();

        void turnOffNotificationFromChannel();
    }
}
