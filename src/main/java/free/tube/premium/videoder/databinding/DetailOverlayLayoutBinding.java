/*
 * Exposes the views of the detail_overlay_layout card as typed final fields: a thumbnail and its
 * container, title and channel texts, play/pause and close buttons, and two LinearLayout
 * containers. inflate builds the card without attaching it and calls bind. bind checks eight child
 * ids in a fixed order and throws a NullPointerException naming the first absent id. overlayLayout
 * is not looked up: it is the root MaterialCardView, so it and getRoot() return the same object.
 * Every reference is set once in the private constructor.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import free.tube.premium.videoder.R;

public final class DetailOverlayLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout overlayButtonsLayout;

  @NonNull
  public final TextView overlayChannelTextView;

  @NonNull
  public final ImageButton overlayCloseButton;

  /**
   * An alias of rootView, set by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final MaterialCardView overlayLayout;

  @NonNull
  public final LinearLayout overlayMetadataLayout;

  @NonNull
  public final ImageButton overlayPlayPauseButton;

  @NonNull
  public final ImageView overlayThumbnail;

  @NonNull
  public final ConstraintLayout overlayThumbnailLayout;

  @NonNull
  public final TextView overlayTitleTextView;

  private DetailOverlayLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout overlayButtonsLayout, @NonNull TextView overlayChannelTextView,
      @NonNull ImageButton overlayCloseButton, @NonNull MaterialCardView overlayLayout,
      @NonNull LinearLayout overlayMetadataLayout, @NonNull ImageButton overlayPlayPauseButton,
      @NonNull ImageView overlayThumbnail, @NonNull ConstraintLayout overlayThumbnailLayout,
      @NonNull TextView overlayTitleTextView) {
    this.rootView = rootView;
    this.overlayButtonsLayout = overlayButtonsLayout;
    this.overlayChannelTextView = overlayChannelTextView;
    this.overlayCloseButton = overlayCloseButton;
    this.overlayLayout = overlayLayout;
    this.overlayMetadataLayout = overlayMetadataLayout;
    this.overlayPlayPauseButton = overlayPlayPauseButton;
    this.overlayThumbnail = overlayThumbnail;
    this.overlayThumbnailLayout = overlayThumbnailLayout;
    this.overlayTitleTextView = overlayTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself rather than the parent, which the
    // MaterialCardView casts in bind need; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.detail_overlay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailOverlayLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.overlay_buttons_layout;
      LinearLayout overlayButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayButtonsLayout == null) {
        break missingId;
      }

      id = R.id.overlay_channel_text_view;
      TextView overlayChannelTextView = ViewBindings.findChildViewById(rootView, id);
      if (overlayChannelTextView == null) {
        break missingId;
      }

      id = R.id.overlay_close_button;
      ImageButton overlayCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (overlayCloseButton == null) {
        break missingId;
      }

      // Taken from the root directly, so this step cannot fail and does not update id.
      MaterialCardView overlayLayout = (MaterialCardView) rootView;

      id = R.id.overlay_metadata_layout;
      LinearLayout overlayMetadataLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayMetadataLayout == null) {
        break missingId;
      }

      id = R.id.overlay_play_pause_button;
      ImageButton overlayPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (overlayPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.overlay_thumbnail;
      ImageView overlayThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (overlayThumbnail == null) {
        break missingId;
      }

      id = R.id.overlay_thumbnail_layout;
      // The lookup is typed, so the view with this id must be a ConstraintLayout; any other type
      // throws ClassCastException at this assignment instead of reaching the null check.
      ConstraintLayout overlayThumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayThumbnailLayout == null) {
        break missingId;
      }

      id = R.id.overlay_title_text_view;
      TextView overlayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (overlayTitleTextView == null) {
        break missingId;
      }

      // The cast root and overlayLayout are the same object, so they fill both rootView and the
      // overlayLayout field.
      return new DetailOverlayLayoutBinding((MaterialCardView) rootView, overlayButtonsLayout,
          overlayChannelTextView, overlayCloseButton, overlayLayout, overlayMetadataLayout,
          overlayPlayPauseButton, overlayThumbnail, overlayThumbnailLayout, overlayTitleTextView);
    }
    // Reached only by a break, with id set by the step that failed; for example, a missing
    // overlay_title_text_view gives a message containing that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
