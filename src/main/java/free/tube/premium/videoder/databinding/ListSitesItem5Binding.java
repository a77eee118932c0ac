/*
 * Binds the fifth site entry layout: a LinearLayout root, exposed again as siteItem5, containing
 * siteIcon5 and siteName5. The inflate methods create the layout and call bind, which resolves
 * both children by ID and, if one is absent, throws naming its resource.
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

public final class ListSitesItem5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView siteIcon5;

  @NonNull
  public final LinearLayout siteItem5;

  @NonNull
  public final TextView siteName5;

  private ListSitesItem5Binding(@NonNull LinearLayout rootView, @NonNull ImageView siteIcon5,
      @NonNull LinearLayout siteItem5, @NonNull TextView siteName5) {
    this.rootView = rootView;
    this.siteIcon5 = siteIcon5;
    this.siteItem5 = siteItem5;
    this.siteName5 = siteName5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSitesItem5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSitesItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params with attachment off. Attaching is then done by addView
    // only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.list_sites_item5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSitesItem5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that could not be
    // found. The icon lookup runs first, and a missing icon skips the name lookup.
    missingId: {
      id = R.id.site_icon5;
      ImageView siteIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (siteIcon5 == null) {
        break missingId;
      }

      // The root doubles as siteItem5 without a lookup, and this cast throws if the root is not a
      // LinearLayout.
      LinearLayout siteItem5 = (LinearLayout) rootView;

      id = R.id.site_name5;
      TextView siteName5 = ViewBindings.findChildViewById(rootView, id);
      if (siteName5 == null) {
        break missingId;
      }

      return new ListSitesItem5Binding((LinearLayout) rootView, siteIcon5, siteItem5, siteName5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
