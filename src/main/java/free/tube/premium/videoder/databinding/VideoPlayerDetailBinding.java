/*
 * Holds typed references to the views of the video player detail layout, so callers reach its
 * thumbnail, texts and player frames without lookups. Both inflate overloads funnel into bind,
 * which searches for each child in a fixed order and stops at the first one that is absent.
 * getRoot and videoPlayerLayout both return the same root view.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import free.tube.premium.videoder.R;

public final class VideoPlayerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailDurationView;

  @NonNull
  public final ImageView detailThumbnailImageView;

  @NonNull
  public final ImageView detailThumbnailPlayButton;

  @NonNull
  public final FrameLayout frameVideoPlayer;

  @NonNull
  public final TextView messageRestricted;

  @NonNull
  public final FrameLayout playerPlaceholder;

  /**
   * Refers to the same object as rootView, because bind takes the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout videoPlayerLayout;

  private VideoPlayerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailDurationView, @NonNull ImageView detailThumbnailImageView,
      @NonNull ImageView detailThumbnailPlayButton, @NonNull FrameLayout frameVideoPlayer,
      @NonNull TextView messageRestricted, @NonNull FrameLayout playerPlaceholder,
      @NonNull ConstraintLayout videoPlayerLayout) {
    this.rootView = rootView;
    this.detailDurationView = detailDurationView;
    this.detailThumbnailImageView = detailThumbnailImageView;
    this.detailThumbnailPlayButton = detailThumbnailPlayButton;
    this.frameVideoPlayer = frameVideoPlayer;
    this.messageRestricted = messageRestricted;
    this.playerPlaceholder = playerPlaceholder;
    this.videoPlayerLayout = videoPlayerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.video_player_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerDetailBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Lookups run in the order written, and the first null breaks out with id left at that view's
    // id. For example, if frame_video_player is missing, the later lookups for message_restricted
    // and player_placeholder never run, and the error names frame_video_player.
    missingId: {
      id = R.id.detail_duration_view;
      TextView detailDurationView = ViewBindings.findChildViewById(rootView, id);
      if (detailDurationView == null) {
        break missingId;
      }

      id = R.id.detail_thumbnail_image_view;
      ImageView detailThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.detail_thumbnail_play_button;
      ImageView detailThumbnailPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (detailThumbnailPlayButton == null) {
        break missingId;
      }

      id = R.id.frame_video_player;
      FrameLayout frameVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (frameVideoPlayer == null) {
        break missingId;
      }

      id = R.id.message_restricted;
      TextView messageRestricted = ViewBindings.findChildViewById(rootView, id);
      if (messageRestricted == null) {
        break missingId;
      }

      id = R.id.player_placeholder;
      FrameLayout playerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (playerPlaceholder == null) {
        break missingId;
      }

      // The root is reused as videoPlayerLayout, so this cast, like the one below, requires the
      // layout's root to be a ConstraintLayout.
      ConstraintLayout videoPlayerLayout = (ConstraintLayout) rootView;

      return new VideoPlayerDetailBinding((ConstraintLayout) rootView, detailDurationView,
          detailThumbnailImageView, detailThumbnailPlayButton, frameVideoPlayer, messageRestricted,
          playerPlaceholder, videoPlayerLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // says which view is missing rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
