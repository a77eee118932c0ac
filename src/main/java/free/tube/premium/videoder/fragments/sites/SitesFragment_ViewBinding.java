/*
 * Assigns SitesFragment's four annotated view fields from the inflated layout and clears them when
 * unbound.
 */
package free.tube.premium.videoder.fragments.sites;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public class SitesFragment_ViewBinding implements Unbinder {
  private SitesFragment target;

  public SitesFragment_ViewBinding(SitesFragment target, View source) {
    this.target = target;

    // Each field is required, so a layout missing any of these ids throws here rather than leaving
    // a null reference.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewSites = Utils.findRequiredViewAsType(source, R.id.recycler_view_sites, "field 'recyclerViewSites'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_state_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    SitesFragment target = this.target;
    // The first unbind clears the target, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.toolbar = null;
    target.recyclerViewSites = null;
    target.progressBar = null;
    target.emptyView = null;
  }
}
