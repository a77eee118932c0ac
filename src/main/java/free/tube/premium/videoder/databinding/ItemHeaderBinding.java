/*
 * Holds the item header layout's root LinearLayout together with two buttons, a title TextView,
 * two LinearLayouts and a RecyclerView. inflate builds the view tree from the item_header layout
 * and hands its root to bind. bind looks up each child by id in a fixed order and builds the
 * holder only when all six are found. Callers then reach the views through public final fields
 * that do not change after construction.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import free.tube.premium.videoder.R;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHide;

  @NonNull
  public final Button btnUnhide;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout lvHided;

  @NonNull
  public final LinearLayout lvUnhided;

  @NonNull
  public final RecyclerView siteRecyclerView;

  private ItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button btnHide,
      @NonNull Button btnUnhide, @NonNull TextView headerTitle, @NonNull LinearLayout lvHided,
      @NonNull LinearLayout lvUnhided, @NonNull RecyclerView siteRecyclerView) {
    this.rootView = rootView;
    this.btnHide = btnHide;
    this.btnUnhide = btnUnhide;
    this.headerTitle = headerTitle;
    this.lvHided = lvHided;
    this.lvUnhided = lvUnhided;
    this.siteRecyclerView = siteRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout parameters apply; the view is attached by hand below,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching the views below rootView, so a break leaves id naming
    // the view that was absent. For example, if btn_hide is found but btn_unhide is not, the
    // exception names btn_unhide and the later ids are never checked.
    missingId: {
      id = R.id.btn_hide;
      Button btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btn_unhide;
      Button btnUnhide = ViewBindings.findChildViewById(rootView, id);
      if (btnUnhide == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.lv_hided;
      LinearLayout lvHided = ViewBindings.findChildViewById(rootView, id);
      if (lvHided == null) {
        break missingId;
      }

      id = R.id.lv_unhided;
      LinearLayout lvUnhided = ViewBindings.findChildViewById(rootView, id);
      if (lvUnhided == null) {
        break missingId;
      }

      id = R.id.siteRecyclerView;
      RecyclerView siteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (siteRecyclerView == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemHeaderBinding((LinearLayout) rootView, btnHide, btnUnhide, headerTitle,
          lvHided, lvUnhided, siteRecyclerView);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
