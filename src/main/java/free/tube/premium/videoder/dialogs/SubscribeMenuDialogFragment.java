/*
 * Bottom sheet menu for a subscribed channel that inflates its layout and binds it with
 * ButterKnife. It passes each of its three choices to the Listener given at construction.
 */
package free.tube.premium.videoder.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import free.tube.premium.videoder.R;

/**
 * Menu of a subscribed channel: all notifications, none, or unsubscribe. Each choice is handed to
 * the listener and closes the menu.
 */
public class SubscribeMenuDialogFragment extends BottomSheetDialogFragment {

    /**
     * Set only by the constructor and called only from the three choice methods below.
     */
    private final Listener listener;

    public SubscribeMenuDialogFragment(Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_menu_subscribe, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * This method and addIgnoreNotification are the two notification choices; like unsubscribe,
     * each calls the listener before dismiss.
     */
    void removeIgnoreNotification() {
        listener.removeIgnoreNotification();
        dismiss();
    }

    void addIgnoreNotification() {
        listener.addIgnoreNotification();
        dismiss();
    }

    void unsubscribe() {
        listener.unsubscribe();
        dismiss();
    }

    public interface Listener {
        void removeIgnoreNotification();

        void addIgnoreNotification();

        void unsubscribe();
    }
}
