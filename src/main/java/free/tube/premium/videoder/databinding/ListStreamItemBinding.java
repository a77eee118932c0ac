/*
 * Holds typed references to the views of a stream row in a RelativeLayout: an action button, a
 * thumbnail, and duration, title, uploader and additional-details texts, with itemRoot being the
 * root itself. The inflate methods create the row and pass it to bind. bind looks up each of the
 * six children by ID in declaration order and builds the binding only if none is missing,
 * otherwise throwing with the missing view's resource name.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import free.tube.premium.videoder.R;

public final class ListStreamItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnAction;

  @NonNull
  public final TextView itemAdditionalDetails;

  @NonNull
  public final TextView itemDurationView;

  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView itemThumbnailView;

  @NonNull
  public final TextView itemUploaderView;

  @NonNull
  public final TextView itemVideoTitleView;

  private ListStreamItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnAction,
      @NonNull TextView itemAdditionalDetails, @NonNull TextView itemDurationView,
      @NonNull RelativeLayout itemRoot, @NonNull ImageView itemThumbnailView,
      @NonNull TextView itemUploaderView, @NonNull TextView itemVideoTitleView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.itemAdditionalDetails = itemAdditionalDetails;
    this.itemDurationView = itemDurationView;
    this.itemRoot = itemRoot;
    this.itemThumbnailView = itemThumbnailView;
    this.itemUploaderView = itemUploaderView;
    this.itemVideoTitleView = itemVideoTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false gives the root layout params from parent without adding it.
    // addView then attaches it when attachToParent is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.list_stream_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStreamItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so leaving the block by break reports the
    // first missing child. For example, a row without itemDurationView stops there, and
    // itemThumbnailView and the later views are never searched.
    missingId: {
      id = R.id.btn_action;
      ImageButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.itemAdditionalDetails;
      TextView itemAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.itemDurationView;
      TextView itemDurationView = ViewBindings.findChildViewById(rootView, id);
      if (itemDurationView == null) {
        break missingId;
      }

      // The root is cast for itemRoot between the lookups. A root that is not a RelativeLayout
      // throws ClassCastException here, after the first three children were already found.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.itemThumbnailView;
      ImageView itemThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (itemThumbnailView == null) {
        break missingId;
      }

      id = R.id.itemUploaderView;
      TextView itemUploaderView = ViewBindings.findChildViewById(rootView, id);
      if (itemUploaderView == null) {
        break missingId;
      }

      id = R.id.itemVideoTitleView;
      TextView itemVideoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTitleView == null) {
        break missingId;
      }

      return new ListStreamItemBinding((RelativeLayout) rootView, btnAction, itemAdditionalDetails,
          itemDurationView, itemRoot, itemThumbnailView, itemUploaderView, itemVideoTitleView);
    }
    // Resources.getResourceName yields a package:id/entry string that is appended to the fixed
    // prefix. An ID with no resource name would instead make this call throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
