/*
 * Wraps the related-videos header layout so callers get its auto-play switch and up-next text as
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, which finds each
 * child by id and builds the holder, and getRoot hands back the top layout.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import free.tube.premium.videoder.R;

public final class RelatedVideosHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial switchAutoPlay;

  @NonNull
  public final TextView upNext;

  private RelatedVideosHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial switchAutoPlay, @NonNull TextView upNext) {
    this.rootView = rootView;
    this.switchAutoPlay = switchAutoPlay;
    this.upNext = upNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedVideosHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedVideosHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes the root's layout params, and
    // the view is added by hand afterward. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.related_videos_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedVideosHeaderBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the return, with id still holding the
    // failing id. For example, if up_next is absent, the message names R.id.up_next.
    missingId: {
      id = R.id.switch_auto_play;
      SwitchMaterial switchAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoPlay == null) {
        break missingId;
      }

      id = R.id.up_next;
      TextView upNext = ViewBindings.findChildViewById(rootView, id);
      if (upNext == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new RelatedVideosHeaderBinding((ConstraintLayout) rootView, switchAutoPlay, upNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException rather than a null field, so a built
    // binding never holds nulls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
