/*
 * Holds typed references to the views of a channel row built on a ConstraintLayout: a round
 * thumbnail, title and description texts, a title container, and a notification bell inside a
 * settings container. The inflate methods create the layout and pass it to bind, which looks up
 * each required child by ID in a fixed order and builds the object only when every one is found.
 * itemRoot and the private root are the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import free.tube.premium.videoder.R;

public final class ListChannelMiniItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemChannelDescriptionView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final CircleImageView itemThumbnailView;

  @NonNull
  public final TextView itemTitleView;

  @NonNull
  public final ImageView notificationBell;

  @NonNull
  public final LinearLayout notificationSettings;

  @NonNull
  public final LinearLayout titleContainerView;

  private ListChannelMiniItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemChannelDescriptionView, @NonNull ConstraintLayout itemRoot,
      @NonNull CircleImageView itemThumbnailView, @NonNull TextView itemTitleView,
      @NonNull ImageView notificationBell, @NonNull LinearLayout notificationSettings,
      @NonNull LinearLayout titleContainerView) {
    this.rootView = rootView;
    this.itemChannelDescriptionView = itemChannelDescriptionView;
    this.itemRoot = itemRoot;
    this.itemThumbnailView = itemThumbnailView;
    this.itemTitleView = itemTitleView;
    this.notificationBell = notificationBell;
    this.notificationSettings = notificationSettings;
    this.titleContainerView = titleContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChannelMiniItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChannelMiniItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the root take layout params from parent without
    // being added. The explicit addView then attaches it, which fails if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_channel_mini_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChannelMiniItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the first child that was not found. Children are checked in field order, and those
    // after a missing one are never looked up.
    missingId: {
      id = R.id.itemChannelDescriptionView;
      TextView itemChannelDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelDescriptionView == null) {
        break missingId;
      }

      // The root itself serves as itemRoot, so no lookup or missing-ID check applies to it, and a
      // root that is not a ConstraintLayout fails here with a cast error.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.itemThumbnailView;
      CircleImageView itemThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnailView == null) {
        break missingId;
      }

      id = R.id.itemTitleView;
      TextView itemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      id = R.id.notification_bell;
      ImageView notificationBell = ViewBindings.findChildViewById(rootView, id);
      if (notificationBell == null) {
        break missingId;
      }

      id = R.id.notification_settings;
      LinearLayout notificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettings == null) {
        break missingId;
      }

      id = R.id.titleContainerView;
      LinearLayout titleContainerView = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerView == null) {
        break missingId;
      }

      return new ListChannelMiniItemBinding((ConstraintLayout) rootView,
          itemChannelDescriptionView, itemRoot, itemThumbnailView, itemTitleView, notificationBell,
          notificationSettings, titleContainerView);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so a missing title
    // gives a message ending in id/itemTitleView after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
