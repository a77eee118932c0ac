/*
 * Connects the fragment's @BindView fields to views in an inflated layout, in the way ButterKnife
 * expects. The constructor looks up each id in the source view and assigns the result to the
 * matching field. unbind clears the target and every field, and it can succeed only once.
 */
package free.tube.premium.videoder.fragments.list.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public class TrendingFragment2_ViewBinding implements Unbinder {
    /**
     * Stays set from construction until unbind; null means the bindings were already cleared.
     */
    private TrendingFragment2 target;

    public TrendingFragment2_ViewBinding(TrendingFragment2 target, View source) {
        this.target = target;

        // Each lookup fails if its id is missing from the layout, and the quoted field name
        // appears in the error message. The typed variants also cast the view to ImageView or
        // TextView.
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
    }

    @Override
    public void unbind() {
        TrendingFragment2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes any later unbind fail the guard above.
        this.target = null;

        // Nulling the fields lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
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
    }
}
