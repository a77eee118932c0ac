/*
 * Binds a record list screen: a NinjaRelativeLayout root holding a ListView and a TextView.
 * inflate inflates record_list and passes the root to bind. bind finds both children by id, list
 * first, and throws on the first one missing.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.browser.views.NinjaRelativeLayout;

public final class RecordListBinding implements ViewBinding {
  /**
   * Typed as the project layout class, so getRoot() returns it without a cast by callers.
   */
  @NonNull
  private final NinjaRelativeLayout rootView;

  @NonNull
  public final ListView recordList;

  /**
   * A separate view from recordList, looked up independently; both must exist for bind to succeed.
   */
  @NonNull
  public final TextView recordListEmpty;

  private RecordListBinding(@NonNull NinjaRelativeLayout rootView, @NonNull ListView recordList,
      @NonNull TextView recordListEmpty) {
    this.rootView = rootView;
    this.recordList = recordList;
    this.recordListEmpty = recordListEmpty;
  }

  @Override
  @NonNull
  public NinjaRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so only on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.record_list;
      ListView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.record_list_empty;
      TextView recordListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (recordListEmpty == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a NinjaRelativeLayout, even
      // after both lookups succeed.
      return new RecordListBinding((NinjaRelativeLayout) rootView, recordList,
          recordListEmpty);
    }
    // Reached only by a break; id is the lookup that returned null, shown as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
