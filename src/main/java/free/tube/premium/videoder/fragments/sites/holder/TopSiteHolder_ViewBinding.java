/*
 * Fills a TopSiteHolder's siteIcon and siteName fields from a row view; unbind sets them back to
 * null.
 */
package free.tube.premium.videoder.fragments.sites.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public class TopSiteHolder_ViewBinding implements Unbinder {
  private TopSiteHolder target;

  @UiThread
  public TopSiteHolder_ViewBinding(TopSiteHolder target, View source) {
    this.target = target;

    // Both ids must exist in the row with these view types, or findRequiredViewAsType throws.
    target.siteIcon = Utils.findRequiredViewAsType(source, R.id.site_icon, "field 'siteIcon'", ImageView.class);
    target.siteName = Utils.findRequiredViewAsType(source, R.id.site_name, "field 'siteName'", TextView.class);
  }

  @Override
  public void unbind() {
    TopSiteHolder target = this.target;
    // Guards against a second unbind, which throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siteIcon = null;
    target.siteName = null;
  }
}
