/*
 * Exposes the fourth site entry: its LinearLayout root as both getRoot and siteItem4, and the icon
 * and name children as siteIcon4 and siteName4. Either inflate overload produces the view tree and
 * passes it to bind, which fails with a named NullPointerException if either child ID is not
 * found.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import free.tube.premium.videoder.R;

public final class ListSitesItem4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView siteIcon4;

  @NonNull
  public final LinearLayout siteItem4;

  @NonNull
  public final TextView siteName4;

  private ListSitesItem4Binding(@NonNull LinearLayout rootView, @NonNull ImageView siteIcon4,
      @NonNull LinearLayout siteItem4, @NonNull TextView siteName4) {
    this.rootView = rootView;
    this.siteIcon4 = siteIcon4;
    this.siteItem4 = siteItem4;
    this.siteName4 = siteName4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSitesItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSitesItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and does not attach. The conditional addView
    // attaches instead, and it throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.list_sites_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSitesItem4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id ahead of each search means a break carries the ID of the view that was not found.
    // Lookups run icon first, then name, and stop at the first miss.
    missingId: {
      id = R.id.site_icon4;
      ImageView siteIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (siteIcon4 == null) {
        break missingId;
      }

      // siteItem4 is simply the root, so it has no ID check, and a root that is not a LinearLayout
      // throws at this cast.
      LinearLayout siteItem4 = (LinearLayout) rootView;

      id = R.id.site_name4;
      TextView siteName4 = ViewBindings.findChildViewById(rootView, id);
      if (siteName4 == null) {
        break missingId;
      }

      return new ListSitesItem4Binding((LinearLayout) rootView, siteIcon4, siteItem4, siteName4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
