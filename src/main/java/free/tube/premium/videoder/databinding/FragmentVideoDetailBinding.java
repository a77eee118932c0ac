/*
 * Holds typed references to the required views of the fragment_video_detail layout, so callers
 * reach each view through a field instead of looking it up by id. The two inflate methods inflate
 * that layout and pass its root to bind. bind looks up every id below the root, wraps the included
 * error panel in its own LayoutErrorReloadBinding, and then builds the instance through the
 * private constructor. If any id is absent, bind throws a NullPointerException naming the first
 * such id, so a returned instance has no null view fields. getRoot hands back the outer
 * FrameLayout that contains everything else.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import free.tube.premium.videoder.R;

/**
 * Instances come only from bind, because the constructor is private. Each instance points into one
 * inflated view tree, so a newly inflated tree needs its own binding; an old binding still refers
 * to the old views.
 */
public final class FragmentVideoDetailBinding implements ViewBinding {
  /**
   * The layout's root, already cast to FrameLayout by bind. It is private and reached through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field follows this pattern: it is final, set once by the constructor, and named
   * after its id in camel case (ad_layout becomes adLayout). Ids that are already camel case, such
   * as subscribeButton and webView, keep their spelling.
   */
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final LinearLayout adLayoutTop;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout channelView;

  @NonNull
  public final MaterialTextView comment;

  @NonNull
  public final TextView commentHeader;

  @NonNull
  public final ConstraintLayout commentSection;

  @NonNull
  public final CoordinatorLayout commentsContainer;

  /**
   * This is one of two ViewPager fields; the other is viewPager further down. They come from
   * different ids (comments_view_pager and view_pager), and the type checker cannot catch it if
   * they are swapped.
   */
  @NonNull
  public final ViewPager commentsViewPager;

  @NonNull
  public final LinearLayout detailContentRootHiding;

  @NonNull
  public final RelativeLayout detailContentRootLayout;

  @NonNull
  public final Chip detailControlsBackground;

  @NonNull
  public final Chip detailControlsDislike;

  @NonNull
  public final Chip detailControlsDownload;

  @NonNull
  public final Chip detailControlsLike;

  @NonNull
  public final Chip detailControlsPlaylistAppend;

  @NonNull
  public final Chip detailControlsPopup;

  @NonNull
  public final Chip detailControlsShare;

  @NonNull
  public final LinearLayout detailDescriptionRootLayout;

  @NonNull
  public final TextView detailDescriptionView;

  @NonNull
  public final TextView detailDurationView;

  @NonNull
  public final CoordinatorLayout detailMainContent;

  @NonNull
  public final ImageView detailThumbnailImageView;

  @NonNull
  public final ImageView detailThumbnailPlayButton;

  @NonNull
  public final RelativeLayout detailTitleRootLayout;

  @NonNull
  public final ImageView detailToggleDescriptionView;

  @NonNull
  public final LinearLayout detailUploaderRootLayout;

  @NonNull
  public final TextView detailUploaderSubscriberTextView;

  @NonNull
  public final TextView detailUploaderTextView;

  @NonNull
  public final CircleImageView detailUploaderThumbnailView;

  @NonNull
  public final TextView detailVideoTitleView;

  @NonNull
  public final TextView detailViewCountView;

  /**
   * The panel's own root view is reached through errorPanel.getRoot(), not through a View field on
   * this class.
   */
  @NonNull
  public final LayoutErrorReloadBinding errorPanel;

  @NonNull
  public final FrameLayout frameVideoPlayer;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ImageView notificationBell;

  @NonNull
  public final ImageView notificationMore;

  @NonNull
  public final LinearLayout overlayButtonsLayout;

  @NonNull
  public final TextView overlayChannelTextView;

  @NonNull
  public final ImageButton overlayCloseButton;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final LinearLayout overlayMetadataLayout;

  @NonNull
  public final ImageButton overlayPlayPauseButton;

  @NonNull
  public final TextView overlayTitleTextView;

  @NonNull
  public final FrameLayout playerPlaceholder;

  @NonNull
  public final LinearLayout subscribeButton;

  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final ImageView unfoldMore;

  @NonNull
  public final MaterialTextView userComment;

  @NonNull
  public final ShapeableImageView userCommentAvatar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WebView webView;

  /**
   * The arguments must stay in the same order as the fields and as the call in bind. Many of them
   * share a type, for example the seven Chip controls and the many TextViews. Swapping two of them
   * would still compile and would silently bind a view to the wrong field.
   */
  private FragmentVideoDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull LinearLayout adLayoutTop, @NonNull AppBarLayout appBarLayout,
      @NonNull RelativeLayout channelView, @NonNull MaterialTextView comment,
      @NonNull TextView commentHeader, @NonNull ConstraintLayout commentSection,
      @NonNull CoordinatorLayout commentsContainer, @NonNull ViewPager commentsViewPager,
      @NonNull LinearLayout detailContentRootHiding,
      @NonNull RelativeLayout detailContentRootLayout,
      @NonNull Chip detailControlsBackground, @NonNull Chip detailControlsDislike,
      @NonNull Chip detailControlsDownload, @NonNull Chip detailControlsLike,
      @NonNull Chip detailControlsPlaylistAppend, @NonNull Chip detailControlsPopup,
      @NonNull Chip detailControlsShare, @NonNull LinearLayout detailDescriptionRootLayout,
      @NonNull TextView detailDescriptionView, @NonNull TextView detailDurationView,
      @NonNull CoordinatorLayout detailMainContent, @NonNull ImageView detailThumbnailImageView,
      @NonNull ImageView detailThumbnailPlayButton,
      @NonNull RelativeLayout detailTitleRootLayout,
      @NonNull ImageView detailToggleDescriptionView,
      @NonNull LinearLayout detailUploaderRootLayout,
      @NonNull TextView detailUploaderSubscriberTextView,
      @NonNull TextView detailUploaderTextView,
      @NonNull CircleImageView detailUploaderThumbnailView,
      @NonNull TextView detailVideoTitleView, @NonNull TextView detailViewCountView,
      @NonNull LayoutErrorReloadBinding errorPanel, @NonNull FrameLayout frameVideoPlayer,
      @NonNull ProgressBar loadingProgressBar, @NonNull ImageView notificationBell,
      @NonNull ImageView notificationMore, @NonNull LinearLayout overlayButtonsLayout,
      @NonNull TextView overlayChannelTextView, @NonNull ImageButton overlayCloseButton,
      @NonNull FrameLayout overlayContainer, @NonNull LinearLayout overlayMetadataLayout,
      @NonNull ImageButton overlayPlayPauseButton, @NonNull TextView overlayTitleTextView,
      @NonNull FrameLayout playerPlaceholder, @NonNull LinearLayout subscribeButton,
      @NonNull TextView subscribeText, @NonNull ImageView unfoldMore,
      @NonNull MaterialTextView userComment, @NonNull ShapeableImageView userCommentAvatar,
      @NonNull ViewPager viewPager, @NonNull WebView webView) {
    // Each final field is assigned exactly once here. After construction the references never
    // change, even if views are later removed from the tree.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayoutTop = adLayoutTop;
    this.appBarLayout = appBarLayout;
    this.channelView = channelView;
    this.comment = comment;
    this.commentHeader = commentHeader;
    this.commentSection = commentSection;
    this.commentsContainer = commentsContainer;
    this.commentsViewPager = commentsViewPager;
    this.detailContentRootHiding = detailContentRootHiding;
    this.detailContentRootLayout = detailContentRootLayout;
    this.detailControlsBackground = detailControlsBackground;
    this.detailControlsDislike = detailControlsDislike;
    this.detailControlsDownload = detailControlsDownload;
    this.detailControlsLike = detailControlsLike;
    this.detailControlsPlaylistAppend = detailControlsPlaylistAppend;
    this.detailControlsPopup = detailControlsPopup;
    this.detailControlsShare = detailControlsShare;
    this.detailDescriptionRootLayout = detailDescriptionRootLayout;
    this.detailDescriptionView = detailDescriptionView;
    this.detailDurationView = detailDurationView;
    this.detailMainContent = detailMainContent;
    this.detailThumbnailImageView = detailThumbnailImageView;
    this.detailThumbnailPlayButton = detailThumbnailPlayButton;
    this.detailTitleRootLayout = detailTitleRootLayout;
    this.detailToggleDescriptionView = detailToggleDescriptionView;
    this.detailUploaderRootLayout = detailUploaderRootLayout;
    this.detailUploaderSubscriberTextView = detailUploaderSubscriberTextView;
    this.detailUploaderTextView = detailUploaderTextView;
    this.detailUploaderThumbnailView = detailUploaderThumbnailView;
    this.detailVideoTitleView = detailVideoTitleView;
    this.detailViewCountView = detailViewCountView;
    this.errorPanel = errorPanel;
    this.frameVideoPlayer = frameVideoPlayer;
    this.loadingProgressBar = loadingProgressBar;
    this.notificationBell = notificationBell;
    this.notificationMore = notificationMore;
    this.overlayButtonsLayout = overlayButtonsLayout;
    this.overlayChannelTextView = overlayChannelTextView;
    this.overlayCloseButton = overlayCloseButton;
    this.overlayContainer = overlayContainer;
    this.overlayMetadataLayout = overlayMetadataLayout;
    this.overlayPlayPauseButton = overlayPlayPauseButton;
    this.overlayTitleTextView = overlayTitleTextView;
    this.playerPlaceholder = playerPlaceholder;
    this.subscribeButton = subscribeButton;
    this.subscribeText = subscribeText;
    this.unfoldMore = unfoldMore;
    this.userComment = userComment;
    this.userCommentAvatar = userCommentAvatar;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind. It is not re-fetched, so it stays
    // valid even after the root is detached from a parent.
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. With no parent, LayoutInflater cannot apply the root's
   * layout parameters from the XML, so the caller must give the root its layout parameters when
   * adding it somewhere.
   */
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it supplies the layout parameters for the inflated root.
   * attachToParent only decides whether the root is also added to parent here. It must not be true
   * while parent is null.
   */
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search the wrong view. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, before
    // any view lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown while the
    // new root is already a child of parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a FrameLayout.
   * ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself. The
   * FrameLayout cast happens only at the end, so a wrong root type shows up as a
   * ClassCastException only when every id was found.
   */
  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // Example: if ad_layout is found but ad_layout_top is not, the break happens with id set to
    // R.id.ad_layout_top. The message then names ad_layout_top, and none of the later ids are
    // checked. The order of lookups therefore decides which id is reported when several are
    // missing.
    missingId: {
      // id is set before each lookup and never after it. So at any break it holds exactly the id
      // whose lookup just returned null.
      id = R.id.ad_layout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_layout_top;
      LinearLayout adLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutTop == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.channel_view;
      RelativeLayout channelView = ViewBindings.findChildViewById(rootView, id);
      if (channelView == null) {
        break missingId;
      }

      id = R.id.comment;
      MaterialTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_header;
      TextView commentHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentHeader == null) {
        break missingId;
      }

      id = R.id.comment_section;
      ConstraintLayout commentSection = ViewBindings.findChildViewById(rootView, id);
      if (commentSection == null) {
        break missingId;
      }

      id = R.id.comments_container;
      CoordinatorLayout commentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = R.id.comments_view_pager;
      ViewPager commentsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (commentsViewPager == null) {
        break missingId;
      }

      id = R.id.detail_content_root_hiding;
      LinearLayout detailContentRootHiding = ViewBindings.findChildViewById(rootView, id);
      if (detailContentRootHiding == null) {
        break missingId;
      }

      // Each local keeps the static type of its field. findChildViewById returns it without a
      // checked cast here, so an id that points to a view of a different class would fail with a
      // ClassCastException at this point, not with the missing-view message.
      id = R.id.detail_content_root_layout;
      RelativeLayout detailContentRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailContentRootLayout == null) {
        break missingId;
      }

      id = R.id.detail_controls_background;
      Chip detailControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (detailControlsBackground == null) {
        break missingId;
      }

      id = R.id.detail_controls_dislike;
      Chip detailControlsDislike = ViewBindings.findChildViewById(rootView, id);
      if (detailControlsDislike == null) {
        break missingId;
      }

      id = R.id.detail_controls_download;
      Chip detailControlsDownload = ViewBindings.findChildViewById(rootView, id);
      if (detailControlsDownload == null) {
        break missingId;
      }

      id = R.id.detail_controls_like;
      Chip detailControlsLike = ViewBindings.findChildViewById(rootView, id);
      if (detailControlsLike == null) {
        break missingId;
      }

      id = R.id.detail_controls_playlist_append;
      Chip detailControlsPlaylistAppend = ViewBindings.findChildViewById(rootView, id);
      if (detailControlsPlaylistAppend == null) {
        break missingId;
      }

      id = R.id.detail_controls_popup;
      Chip detailControlsPopup = ViewBindings.findChildViewById(rootView, id);
      if (detailControlsPopup == null) {
        break missingId;
      }

      id = R.id.detail_controls_share;
      Chip detailControlsShare = ViewBindings.findChildViewById(rootView, id);
      if (detailControlsShare == null) {
        break missingId;
      }

      id = R.id.detail_description_root_layout;
      LinearLayout detailDescriptionRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailDescriptionRootLayout == null) {
        break missingId;
      }

      id = R.id.detail_description_view;
      TextView detailDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (detailDescriptionView == null) {
        break missingId;
      }

      id = R.id.detail_duration_view;
      TextView detailDurationView = ViewBindings.findChildViewById(rootView, id);
      if (detailDurationView == null) {
        break missingId;
      }

      id = R.id.detail_main_content;
      CoordinatorLayout detailMainContent = ViewBindings.findChildViewById(rootView, id);
      if (detailMainContent == null) {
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

      id = R.id.detail_title_root_layout;
      RelativeLayout detailTitleRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleRootLayout == null) {
        break missingId;
      }

      id = R.id.detail_toggle_description_view;
      ImageView detailToggleDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (detailToggleDescriptionView == null) {
        break missingId;
      }

      id = R.id.detail_uploader_root_layout;
      LinearLayout detailUploaderRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailUploaderRootLayout == null) {
        break missingId;
      }

      id = R.id.detail_uploader_subscriber_text_view;
      TextView detailUploaderSubscriberTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailUploaderSubscriberTextView == null) {
        break missingId;
      }

      id = R.id.detail_uploader_text_view;
      TextView detailUploaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailUploaderTextView == null) {
        break missingId;
      }

      id = R.id.detail_uploader_thumbnail_view;
      CircleImageView detailUploaderThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (detailUploaderThumbnailView == null) {
        break missingId;
      }

      id = R.id.detail_video_title_view;
      TextView detailVideoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (detailVideoTitleView == null) {
        break missingId;
      }

      id = R.id.detail_view_count_view;
      TextView detailViewCountView = ViewBindings.findChildViewById(rootView, id);
      if (detailViewCountView == null) {
        break missingId;
      }

      id = R.id.error_panel;
      // This id belongs to an included layout, so it is fetched as a plain View. Its children are
      // then wrapped by LayoutErrorReloadBinding rather than exposed here one by one.
      View errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }
      // Any exception thrown by LayoutErrorReloadBinding.bind leaves this method unchanged, before the
      // ids after the error panel are checked. The errorPanel field holds this nested binding, not
      // the View itself.
      LayoutErrorReloadBinding binding_errorPanel = LayoutErrorReloadBinding.bind(errorPanel);

      // Lookups resume only after the nested bind has returned. From here on, the same rule
      // applies: a null result leaves the block with the current id.
      id = R.id.frame_video_player;
      FrameLayout frameVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (frameVideoPlayer == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.notification_bell;
      ImageView notificationBell = ViewBindings.findChildViewById(rootView, id);
      if (notificationBell == null) {
        break missingId;
      }

      id = R.id.notification_more;
      ImageView notificationMore = ViewBindings.findChildViewById(rootView, id);
      if (notificationMore == null) {
        break missingId;
      }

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

      id = R.id.overlay_container;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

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

      id = R.id.overlay_title_text_view;
      TextView overlayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (overlayTitleTextView == null) {
        break missingId;
      }

      id = R.id.player_placeholder;
      FrameLayout playerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (playerPlaceholder == null) {
        break missingId;
      }

      // The id keeps its own spelling, R.id.subscribeButton, unlike the snake-case ids around it.
      // Any rename in the layout must be matched here and in the field name.
      id = R.id.subscribeButton;
      LinearLayout subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribe_text;
      TextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = R.id.unfold_more;
      ImageView unfoldMore = ViewBindings.findChildViewById(rootView, id);
      if (unfoldMore == null) {
        break missingId;
      }

      id = R.id.user_comment;
      MaterialTextView userComment = ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      id = R.id.user_comment_avatar;
      ShapeableImageView userCommentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userCommentAvatar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds, no break can happen, and the block always ends
      // in the return below.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Every local is non-null at this point. The nested binding_errorPanel is passed in the
      // errorPanel position, not the raw View. The FrameLayout cast is the only check on
      // rootView's type.
      return new FragmentVideoDetailBinding((FrameLayout) rootView, adLayout, adLayoutTop,
          appBarLayout, channelView, comment, commentHeader, commentSection, commentsContainer,
          commentsViewPager, detailContentRootHiding, detailContentRootLayout,
          detailControlsBackground, detailControlsDislike, detailControlsDownload,
          detailControlsLike, detailControlsPlaylistAppend, detailControlsPopup,
          detailControlsShare, detailDescriptionRootLayout, detailDescriptionView,
          detailDurationView, detailMainContent, detailThumbnailImageView, detailThumbnailPlayButton,
          detailTitleRootLayout, detailToggleDescriptionView, detailUploaderRootLayout,
          detailUploaderSubscriberTextView, detailUploaderTextView, detailUploaderThumbnailView,
          detailVideoTitleView, detailViewCountView, binding_errorPanel, frameVideoPlayer,
          loadingProgressBar, notificationBell, notificationMore, overlayButtonsLayout,
          overlayChannelTextView, overlayCloseButton, overlayContainer, overlayMetadataLayout,
          overlayPlayPauseButton, overlayTitleTextView, playerPlaceholder, subscribeButton,
          subscribeText, unfoldMore, userComment, userCommentAvatar, viewPager, webView);
    }
    // The break lands here with id still holding the failed lookup's id. getResourceName turns it
    // into a readable name in package:type/entry form, so a missing webView is reported with
    // id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a Resources or inflation exception. Code that catches
    // failures from inflate or bind must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
