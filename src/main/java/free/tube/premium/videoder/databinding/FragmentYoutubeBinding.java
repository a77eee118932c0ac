/*
 * Binds the fragment_youtube layout, whose outer FrameLayout must contain a WebView with id
 * youtube_webview. inflate inflates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks up the WebView and builds the binding, or throws if it is absent.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import free.tube.premium.videoder.R;

public final class FragmentYoutubeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView youtubeWebview;

  private FragmentYoutubeBinding(@NonNull FrameLayout rootView,
      @NonNull WebView youtubeWebview) {
    this.rootView = rootView;
    this.youtubeWebview = youtubeWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Follows the same missing-id pattern as larger bindings, with a single lookup. The cast to
   * FrameLayout runs only after the WebView is found.
   */
  @NonNull
  public static FragmentYoutubeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.youtube_webview;
      WebView youtubeWebview = ViewBindings.findChildViewById(rootView, id);
      if (youtubeWebview == null) {
        break missingId;
      }

      return new FragmentYoutubeBinding((FrameLayout) rootView, youtubeWebview);
    }
    // Only reached when youtube_webview is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
