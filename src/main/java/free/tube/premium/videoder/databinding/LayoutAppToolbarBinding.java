/*
 * Binds the app toolbar layout, whose root is a MaterialToolbar, to typed fields for its download,
 * login and notification buttons, drawer menu image, search container and user avatar. inflate
 * creates the view tree, and bind resolves each child by id in order, stopping with the first id
 * it cannot find. The toolbar field is not looked up at all, because it is the same object as the
 * root.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import free.tube.premium.videoder.R;

public final class LayoutAppToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final ImageButton actionDownload;

  @NonNull
  public final ImageButton actionLogin;

  @NonNull
  public final ImageButton actionNotifications;

  @NonNull
  public final ImageView navDrawerMenu;

  @NonNull
  public final FrameLayout searchView;

  /**
   * Holds the same MaterialToolbar as rootView; bind sets it from a cast of the root rather than
   * from an id lookup.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CircleImageView userAvatar;

  private LayoutAppToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull ImageButton actionDownload, @NonNull ImageButton actionLogin,
      @NonNull ImageButton actionNotifications, @NonNull ImageView navDrawerMenu,
      @NonNull FrameLayout searchView, @NonNull MaterialToolbar toolbar,
      @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.actionDownload = actionDownload;
    this.actionLogin = actionLogin;
    this.actionNotifications = actionNotifications;
    this.navDrawerMenu = navDrawerMenu;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters still apply; attachToParent
    // then adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each search, so a break carries the id of the absent view and skips
    // every lookup after it; if action_login is missing, action_notifications and the rest are
    // never searched.
    missingId: {
      id = R.id.action_download;
      ImageButton actionDownload = ViewBindings.findChildViewById(rootView, id);
      if (actionDownload == null) {
        break missingId;
      }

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

      id = R.id.nav_drawer_menu;
      ImageView navDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerMenu == null) {
        break missingId;
      }

      id = R.id.search_view;
      FrameLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // No id is set for this step because the toolbar is the root; a root of another type throws
      // ClassCastException here, but only if the five earlier lookups all succeeded.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new LayoutAppToolbarBinding((MaterialToolbar) rootView, actionDownload, actionLogin,
          actionNotifications, navDrawerMenu, searchView, toolbar, userAvatar);
    }
    // Reached only through a break, with id still holding the failed lookup; the resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
