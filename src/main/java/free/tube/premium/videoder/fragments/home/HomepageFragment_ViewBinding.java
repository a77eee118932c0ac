/*
 * Connects HomepageFragment's annotated fields to views found in a given root and wires the
 * back-to-top button to onBackToTop; unbind reverses both. The constructor looks up each field by
 * id and fails with the quoted field description if a required view is missing or of the wrong
 * type. unbind clears the same fields, so the fragment holds no views once its view is gone.
 */
package free.tube.premium.videoder.fragments.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public class HomepageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and also serves as the flag that bindings are still
     * active.
     */
    private HomepageFragment target;

    /**
     * Kept so unbind can detach its click listener.
     */
    private View floatingActionButton;

    @UiThread
    public HomepageFragment_ViewBinding(final HomepageFragment target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the field when the id is absent
        // from source.
        target.sites = Utils.findRequiredView(source, R.id.sites, "field 'sites'");
        target.siteItem1 = Utils.findRequiredView(source, R.id.site_item1, "field 'siteItem1'");
        target.siteIcon1 = Utils.findRequiredViewAsType(source, R.id.site_icon1, "field 'siteIcon1'", ImageView.class);
        target.siteName1 = Utils.findRequiredViewAsType(source, R.id.site_name1, "field 'siteName1'", TextView.class);

        target.siteItem2 = Utils.findRequiredView(source, R.id.site_item2, "field 'siteItem2'");
        target.siteIcon2 = Utils.findRequiredViewAsType(source, R.id.site_icon2, "field 'siteIcon2'", ImageView.class);
        target.siteName2 = Utils.findRequiredViewAsType(source, R.id.site_name2, "field 'siteName2'", TextView.class);

        target.siteItem3 = Utils.findRequiredView(source, R.id.site_item3, "field 'siteItem3'");
        target.siteIcon3 = Utils.findRequiredViewAsType(source, R.id.site_icon3, "field 'siteIcon3'", ImageView.class);
        target.siteName3 = Utils.findRequiredViewAsType(source, R.id.site_name3, "field 'siteName3'", TextView.class);

        target.siteItem4 = Utils.findRequiredView(source, R.id.site_item4, "field 'siteItem4'");
        target.siteIcon4 = Utils.findRequiredViewAsType(source, R.id.site_icon4, "field 'siteIcon4'", ImageView.class);
        target.siteName4 = Utils.findRequiredViewAsType(source, R.id.site_name4, "field 'siteName4'", TextView.class);

        target.siteItem5 = Utils.findRequiredView(source, R.id.site_item5, "field 'siteItem5'");


        floatingActionButton = Utils.findRequiredView(source, R.id.floating_action_button,
                "method 'onBackToTop'");
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled.
        floatingActionButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackToTop();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomepageFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sites = null;
        target.siteItem1 = null;
        target.siteIcon1 = null;
        target.siteName1 = null;

        target.siteItem2 = null;
        target.siteIcon2 = null;
        target.siteName2 = null;

        target.siteItem3 = null;
        target.siteIcon3 = null;
        target.siteName3 = null;

        target.siteItem4 = null;
        target.siteIcon4 = null;
        target.siteName4 = null;

        target.siteItem5 = null;

        // Detaching the listener drops the anonymous listener's hold on the fragment.
        floatingActionButton.setOnClickListener(null);
        floatingActionButton = null;
    }
}
