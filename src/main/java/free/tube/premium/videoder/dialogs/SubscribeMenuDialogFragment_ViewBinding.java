/*
 * Uses ButterKnife to route clicks on a subscribe menu dialog's three option views to fragment
 * methods: all calls removeIgnoreNotification, none calls addIgnoreNotification, and unsubscribe
 * calls unsubscribe. No fields are bound, only click listeners. The three views are kept solely so
 * unbind can detach those listeners, and unbind may run once per binding.
 */
package free.tube.premium.videoder.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public class SubscribeMenuDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null state is what makes a repeated unbind
     * throw.
     */
    private SubscribeMenuDialogFragment target;

    private View allView;
    private View noneView;
    private View unsubscribeView;

    @UiThread
    public SubscribeMenuDialogFragment_ViewBinding(final SubscribeMenuDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails during construction if the id is absent, so each kept view is
        // non-null until unbind.
        view = Utils.findRequiredView(source, R.id.all, "method 'removeIgnoreNotification'");
        allView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.removeIgnoreNotification();
            }
        });
        view = Utils.findRequiredView(source, R.id.none, "method 'addIgnoreNotification'");
        noneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addIgnoreNotification();
            }
        });
        view = Utils.findRequiredView(source, R.id.unsubscribe, "method 'unsubscribe'");
        unsubscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.unsubscribe();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubscribeMenuDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Removing each listener drops the anonymous listener objects, which reach the fragment
        // through the captured target.
        allView.setOnClickListener(null);
        allView = null;
        noneView.setOnClickListener(null);
        noneView = null;
        unsubscribeView.setOnClickListener(null);
        unsubscribeView = null;
    }
}
