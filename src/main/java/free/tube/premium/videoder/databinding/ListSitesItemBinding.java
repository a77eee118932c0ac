/*
 * Binds the plain site entry layout, a LinearLayout root exposed both privately and as
 * layoutSitesItem, with an icon and a name text inside. The inflate methods create the layout and
 * hand it to bind, which resolves both children by ID before building the object.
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

public final class ListSitesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSitesItem;

  @NonNull
  public final ImageView siteIcon;

  @NonNull
  public final TextView siteName;

  private ListSitesItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSitesItem, @NonNull ImageView siteIcon,
      @NonNull TextView siteName) {
    this.rootView = rootView;
    this.layoutSitesItem = layoutSitesItem;
    this.siteIcon = siteIcon;
    this.siteName = siteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSitesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSitesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only supplies layout params. addView attaches the
    // root when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_sites_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSitesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes first and sits outside any ID check, so a root that is not a
      // LinearLayout throws ClassCastException before any child is searched.
      LinearLayout layoutSitesItem = (LinearLayout) rootView;

      id = R.id.site_icon;
      ImageView siteIcon = ViewBindings.findChildViewById(rootView, id);
      if (siteIcon == null) {
        break missingId;
      }

      id = R.id.site_name;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      return new ListSitesItemBinding((LinearLayout) rootView, layoutSitesItem, siteIcon,
          siteName);
    }
    // If siteIcon is missing, the message names the site_icon entry and site_name is never looked
    // up. getResourceName supplies the package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
