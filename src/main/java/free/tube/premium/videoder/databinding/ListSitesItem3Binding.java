/*
 * Binds the third site entry layout, a LinearLayout root with an icon and a name text exposed as
 * siteIcon3 and siteName3, plus siteItem3 referring to the root. inflate creates the views and
 * calls bind, which checks the icon and then the name and throws on the first missing child.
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

public final class ListSitesItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView siteIcon3;

  @NonNull
  public final LinearLayout siteItem3;

  @NonNull
  public final TextView siteName3;

  private ListSitesItem3Binding(@NonNull LinearLayout rootView, @NonNull ImageView siteIcon3,
      @NonNull LinearLayout siteItem3, @NonNull TextView siteName3) {
    this.rootView = rootView;
    this.siteIcon3 = siteIcon3;
    this.siteItem3 = siteItem3;
    this.siteName3 = siteName3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSitesItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSitesItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but left detached. It is added
    // only when attachToParent is true, and that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_sites_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSitesItem3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break leaves id at the ID being searched when the search failed, and the code after the
    // block turns it into a readable name. For example, a missing name text yields a message
    // ending in id/site_name3.
    missingId: {
      id = R.id.site_icon3;
      ImageView siteIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (siteIcon3 == null) {
        break missingId;
      }

      // No search is done for siteItem3 since it is the root, and the cast fails with
      // ClassCastException for a root that is not a LinearLayout.
      LinearLayout siteItem3 = (LinearLayout) rootView;

      id = R.id.site_name3;
      TextView siteName3 = ViewBindings.findChildViewById(rootView, id);
      if (siteName3 == null) {
        break missingId;
      }

      return new ListSitesItem3Binding((LinearLayout) rootView, siteIcon3, siteItem3, siteName3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
