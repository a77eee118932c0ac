/*
 * Binds a single site entry: a LinearLayout root holding an icon and a name text, exposed as
 * siteIcon1 and siteName1, with siteItem1 being the root itself. Both inflate overloads end in
 * bind, which finds the two children by ID and throws naming the first one absent.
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

public final class ListSitesItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView siteIcon1;

  @NonNull
  public final LinearLayout siteItem1;

  @NonNull
  public final TextView siteName1;

  private ListSitesItem1Binding(@NonNull LinearLayout rootView, @NonNull ImageView siteIcon1,
      @NonNull LinearLayout siteItem1, @NonNull TextView siteName1) {
    this.rootView = rootView;
    this.siteIcon1 = siteIcon1;
    this.siteItem1 = siteItem1;
    this.siteName1 = siteName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSitesItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSitesItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the inflater does not attach. addView below does that,
    // and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.list_sites_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSitesItem1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that breaking out leaves the ID of the missing view for the
    // message below. The icon is checked before the name, so a row missing both reports the icon.
    missingId: {
      id = R.id.site_icon1;
      ImageView siteIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (siteIcon1 == null) {
        break missingId;
      }

      // siteItem1 needs no lookup because it is the root cast to LinearLayout, and a root of
      // another type throws ClassCastException here.
      LinearLayout siteItem1 = (LinearLayout) rootView;

      id = R.id.site_name1;
      TextView siteName1 = ViewBindings.findChildViewById(rootView, id);
      if (siteName1 == null) {
        break missingId;
      }

      return new ListSitesItem1Binding((LinearLayout) rootView, siteIcon1, siteItem1, siteName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
