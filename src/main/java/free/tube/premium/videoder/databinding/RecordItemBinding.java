/*
 * Binds one history or bookmark-style record row: a LinearLayout root with a time view, a title
 * and a URL text. inflate inflates record_item and passes the root to bind. bind finds the three
 * children in the order time, title, url and throws on the first one missing. The returned binding
 * keeps final references to that single row.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.browser.views.RelativeTimeTextView;

public final class RecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A project TextView subclass; the lookup's result is cast to it at assignment, so a plain view
   * with this id fails with ClassCastException.
   */
  @NonNull
  public final RelativeTimeTextView recordItemTime;

  @NonNull
  public final TextView recordItemTitle;

  @NonNull
  public final TextView recordItemUrl;

  /**
   * Private; only bind constructs instances, after every child was found.
   */
  private RecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeTimeTextView recordItemTime, @NonNull TextView recordItemTitle,
      @NonNull TextView recordItemUrl) {
    this.rootView = rootView;
    this.recordItemTime = recordItemTime;
    this.recordItemTitle = recordItemTitle;
    this.recordItemUrl = recordItemUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only shapes layout parameters. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break the message names the first absent child; if
    // only record_item_url is missing, id is R.id.record_item_url.
    missingId: {
      id = R.id.record_item_time;
      RelativeTimeTextView recordItemTime = ViewBindings.findChildViewById(rootView, id);
      if (recordItemTime == null) {
        break missingId;
      }

      id = R.id.record_item_title;
      TextView recordItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordItemTitle == null) {
        break missingId;
      }

      id = R.id.record_item_url;
      TextView recordItemUrl = ViewBindings.findChildViewById(rootView, id);
      if (recordItemUrl == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new RecordItemBinding((LinearLayout) rootView, recordItemTime, recordItemTitle,
          recordItemUrl);
    }
    // getResourceName renders the failing id as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
