/*
 * Gives typed access to a second site entry layout: siteIcon2 and siteName2 are children of the
 * LinearLayout root, and siteItem2 is that root again. The inflate methods build the layout and
 * defer to bind, which requires both children and otherwise throws with the resource name of the
 * missing one.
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

public final class ListSitesItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView siteIcon2;

  @NonNull
  public final LinearLayout siteItem2;

  @NonNull
  public final TextView siteName2;

  private ListSitesItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView siteIcon2,
      @NonNull LinearLayout siteItem2, @NonNull TextView siteName2) {
    this.rootView = rootView;
    this.siteIcon2 = siteIcon2;
    this.siteItem2 = siteItem2;
    this.siteName2 = siteName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSitesItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSitesItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only sizes the root against it. Attachment happens through
    // addView when requested, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.list_sites_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSitesItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before every search, leaving the block by break reports exactly the
    // lookup that failed. If site_icon2 is absent, site_name2 is never searched.
    missingId: {
      id = R.id.site_icon2;
      ImageView siteIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (siteIcon2 == null) {
        break missingId;
      }

      // The entry container is the root itself, so it cannot be missing, but the cast throws if
      // the root is not a LinearLayout.
      LinearLayout siteItem2 = (LinearLayout) rootView;

      id = R.id.site_name2;
      TextView siteName2 = ViewBindings.findChildViewById(rootView, id);
      if (siteName2 == null) {
        break missingId;
      }

      return new ListSitesItem2Binding((LinearLayout) rootView, siteIcon2, siteItem2, siteName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
