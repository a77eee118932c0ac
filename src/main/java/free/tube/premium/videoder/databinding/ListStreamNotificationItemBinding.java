/*
 * Wraps one stream-notification row layout and keeps direct references to its views, so callers
 * read fields instead of repeating lookups. Both inflate overloads inflate
 * list_stream_notification_item and pass the root to bind. A caller may also pass an already
 * inflated row straight to bind. bind resolves each required child by id and returns a filled
 * instance, or throws as soon as one is absent. All fields are final, so a binding stays tied to
 * the single view tree it was built from.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import free.tube.premium.videoder.R;

public final class ListStreamNotificationItemBinding implements ViewBinding {
  /**
   * Same object as itemRoot, because bind passes the one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAction;

  @NonNull
  public final View dot;

  @NonNull
  public final TextView itemAdditionalDetails;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot() hold the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ShapeableImageView itemThumbnailView;

  @NonNull
  public final CircleImageView itemUploaderThumbnailView;

  @NonNull
  public final TextView itemVideoTitleView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ListStreamNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAction, @NonNull View dot, @NonNull TextView itemAdditionalDetails,
      @NonNull ConstraintLayout itemRoot, @NonNull ShapeableImageView itemThumbnailView,
      @NonNull CircleImageView itemUploaderThumbnailView, @NonNull TextView itemVideoTitleView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.dot = dot;
    this.itemAdditionalDetails = itemAdditionalDetails;
    this.itemRoot = itemRoot;
    this.itemThumbnailView = itemThumbnailView;
    this.itemUploaderThumbnailView = itemUploaderThumbnailView;
    this.itemVideoTitleView = itemVideoTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStreamNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row; with no parent the inflater has no container to take layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStreamNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself; parent is still given so
    // root gets layout parameters suited to it. Attaching is done below only on request, so parent
    // must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.list_stream_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStreamNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break makes the error below name the first missing
    // view in lookup order. For example, if btn_action is found but dot is not, id equals R.id.dot
    // when control leaves the block.
    missingId: {
      id = R.id.btn_action;
      // findChildViewById searches the views under rootView rather than rootView itself, and
      // yields null when no match exists.
      ImageButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.itemAdditionalDetails;
      TextView itemAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemAdditionalDetails == null) {
        break missingId;
      }

      // A cast rather than a lookup; a root of another class fails here with ClassCastException
      // instead of the missing-view error.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.itemThumbnailView;
      ShapeableImageView itemThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnailView == null) {
        break missingId;
      }

      id = R.id.itemUploaderThumbnailView;
      CircleImageView itemUploaderThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (itemUploaderThumbnailView == null) {
        break missingId;
      }

      id = R.id.itemVideoTitleView;
      TextView itemVideoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTitleView == null) {
        break missingId;
      }

      return new ListStreamNotificationItemBinding((ConstraintLayout) rootView, btnAction, dot,
          itemAdditionalDetails, itemRoot, itemThumbnailView, itemUploaderThumbnailView,
          itemVideoTitleView);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
