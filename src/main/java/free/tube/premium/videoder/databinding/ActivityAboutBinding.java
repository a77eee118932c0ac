/*
 * Wraps the inflated about layout so callers get its root and seven child views as typed final
 * fields. inflate turns the layout into views and hands the root to bind. bind looks up each child
 * by ID and builds the binding only when all are found; otherwise it throws, naming the first
 * missing ID. The object only holds references and does no work after construction.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import free.tube.premium.videoder.R;

/**
 * Binding for activity_about: the toolbar, the version line and the menu rows, all required.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final Toolbar defaultToolbar;

  @NonNull
  public final TextView menuCheckUpdate;

  @NonNull
  public final TextView menuFeedback;

  @NonNull
  public final TextView menuPrivacy;

  @NonNull
  public final TextView menuRateUs;

  @NonNull
  public final TextView menuTos;

  /**
   * Private, so bind is the only way in, and bind passes only views it has already checked for
   * null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
      @NonNull Toolbar defaultToolbar, @NonNull TextView menuCheckUpdate,
      @NonNull TextView menuFeedback, @NonNull TextView menuPrivacy, @NonNull TextView menuRateUs,
      @NonNull TextView menuTos) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.defaultToolbar = defaultToolbar;
    this.menuCheckUpdate = menuCheckUpdate;
    this.menuFeedback = menuFeedback;
    this.menuPrivacy = menuPrivacy;
    this.menuRateUs = menuRateUs;
    this.menuTos = menuTos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // Inflating with attach set to true would return the parent rather than the layout root, so
    // attaching is done here and bind always receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first missing ID, which the exception then
    // reports by resource name.
    missingId: {
      // Each step stores the ID in id before the lookup, so after a break id still holds the ID
      // that was not found. For example, if menu_feedback is missing, the first three lookups
      // succeed and the exception names menu_feedback.
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.default_toolbar;
      Toolbar defaultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (defaultToolbar == null) {
        break missingId;
      }

      id = R.id.menu_check_update;
      TextView menuCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (menuCheckUpdate == null) {
        break missingId;
      }

      id = R.id.menu_feedback;
      TextView menuFeedback = ViewBindings.findChildViewById(rootView, id);
      if (menuFeedback == null) {
        break missingId;
      }

      id = R.id.menu_privacy;
      TextView menuPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacy == null) {
        break missingId;
      }

      id = R.id.menu_rate_us;
      TextView menuRateUs = ViewBindings.findChildViewById(rootView, id);
      if (menuRateUs == null) {
        break missingId;
      }

      id = R.id.menu_tos;
      TextView menuTos = ViewBindings.findChildViewById(rootView, id);
      if (menuTos == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivityAboutBinding((LinearLayout) rootView, appVersion, defaultToolbar,
          menuCheckUpdate, menuFeedback, menuPrivacy, menuRateUs, menuTos);
    }
    // getResourceName turns the integer ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
