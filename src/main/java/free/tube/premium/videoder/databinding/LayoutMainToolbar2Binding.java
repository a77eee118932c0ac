/*
 * Binds the second main toolbar layout, whose root is an AppCompat Toolbar, to its login and
 * notification buttons, a search image, a RelativeLayout, a CardView search box and a user avatar.
 * inflate builds the tree and bind resolves the children by id in a fixed order, throwing with the
 * first missing id. The toolbar field is taken from the root itself, so it and rootView are the
 * same object.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import free.tube.premium.videoder.R;

public final class LayoutMainToolbar2Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton actionLogin;

  @NonNull
  public final ImageButton actionNotifications;

  @NonNull
  public final ImageView actionSearch;

  @NonNull
  public final RelativeLayout rvActionLogin;

  @NonNull
  public final CardView searchBox;

  /**
   * Set in bind from a cast of the root, so it always refers to the same Toolbar as rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleImageView userAvatar;

  private LayoutMainToolbar2Binding(@NonNull Toolbar rootView, @NonNull ImageButton actionLogin,
      @NonNull ImageButton actionNotifications, @NonNull ImageView actionSearch,
      @NonNull RelativeLayout rvActionLogin, @NonNull CardView searchBox,
      @NonNull Toolbar toolbar, @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.actionLogin = actionLogin;
    this.actionNotifications = actionNotifications;
    this.actionSearch = actionSearch;
    this.rvActionLogin = rvActionLogin;
    this.searchBox = searchBox;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching keeps its layout parameters; the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_toolbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainToolbar2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the absent view; for example, a
    // missing search_box stops bind before user_avatar is searched and the message names
    // search_box.
    missingId: {
      id = R.id.action_login;
      ImageButton actionLogin = ViewBindings.findChildViewById(rootView, id);
      if (actionLogin == null) {
        break missingId;
      }

      id = R.id.action_notifications;
      ImageButton actionNotifications = ViewBindings.findChildViewById(rootView, id);
      if (actionNotifications == null) {
        break missingId;
      }

      id = R.id.action_search;
      ImageView actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.rv_action_login;
      RelativeLayout rvActionLogin = ViewBindings.findChildViewById(rootView, id);
      if (rvActionLogin == null) {
        break missingId;
      }

      id = R.id.search_box;
      CardView searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      // This step sets no id because the toolbar is the root; a root of another type throws
      // ClassCastException here, but only after the five earlier lookups succeed.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The same root is passed both as rootView and as toolbar.
      return new LayoutMainToolbar2Binding((Toolbar) rootView, actionLogin, actionNotifications,
          actionSearch, rvActionLogin, searchBox, toolbar, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
