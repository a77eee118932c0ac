/*
 * Gives typed access to the views of the fragment_pre_login layout. Either inflate overload builds
 * the layout and passes its root to bind. bind looks up nine required child ids in a fixed order
 * and builds an instance only when every one is found. If any is missing, it throws a
 * NullPointerException naming the first missing id. The instance only holds references, and every
 * field is final, so they stay fixed once construction succeeds.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import free.tube.premium.videoder.R;

public final class FragmentPreLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind requires the view
   * passed to it to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout featuresContainer;

  @NonNull
  public final MaterialButton signIn;

  @NonNull
  public final TextView signInEnables;

  @NonNull
  public final TextView signInYoutube;

  @NonNull
  public final TextView signInYoutubeDesc;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView youtubeIcon;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private FragmentPreLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout featuresContainer,
      @NonNull MaterialButton signIn, @NonNull TextView signInEnables,
      @NonNull TextView signInYoutube, @NonNull TextView signInYoutubeDesc, @NonNull View view,
      @NonNull View view2, @NonNull ImageView youtubeIcon) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.featuresContainer = featuresContainer;
    this.signIn = signIn;
    this.signInEnables = signInEnables;
    this.signInYoutube = signInYoutube;
    this.signInYoutubeDesc = signInYoutubeDesc;
    this.view = view;
    this.view2 = view2;
    this.youtubeIcon = youtubeIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is attached nowhere and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by the explicit addView below, and
    // parent, when given, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_pre_login, parent, false);
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported. If appbar exists but features_container
   * does not, the second check breaks out and the message names features_container.
   */
  @NonNull
  public static FragmentPreLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below rootView and returns null when the id is absent, which
      // ends the block early.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.features_container;
      LinearLayout featuresContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuresContainer == null) {
        break missingId;
      }

      id = R.id.sign_in;
      MaterialButton signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_in_enables;
      TextView signInEnables = ViewBindings.findChildViewById(rootView, id);
      if (signInEnables == null) {
        break missingId;
      }

      id = R.id.sign_in_youtube;
      TextView signInYoutube = ViewBindings.findChildViewById(rootView, id);
      if (signInYoutube == null) {
        break missingId;
      }

      id = R.id.sign_in_youtube_desc;
      TextView signInYoutubeDesc = ViewBindings.findChildViewById(rootView, id);
      if (signInYoutubeDesc == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.youtube_icon;
      ImageView youtubeIcon = ViewBindings.findChildViewById(rootView, id);
      if (youtubeIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, even when every
      // child was found.
      return new FragmentPreLoginBinding((CoordinatorLayout) rootView, appbar, featuresContainer,
          signIn, signInEnables, signInYoutube, signInYoutubeDesc, view, view2, youtubeIcon);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
