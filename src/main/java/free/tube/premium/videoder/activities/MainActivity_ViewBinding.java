package free.tube.premium.videoder.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import free.tube.premium.videoder.R;

/**
 * Binds MainActivity's bottom navigation, download button and coordinator, and wires the download
 * button's click.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View downloadButtonView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mBottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'mBottomNavigation'", BottomNavigationView.class);
    view = Utils.findRequiredView(source, R.id.downloadButton, "field 'downloadButton' and method 'onDownloadButton'");
    target.downloadButton = Utils.castView(view, R.id.downloadButton, "field 'downloadButton'", ImageView.class);
    downloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadButton();
      }
    });
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomNavigation = null;
    target.downloadButton = null;
    target.coordinatorLayout = null;

    downloadButtonView.setOnClickListener(null);
    downloadButtonView = null;
  }
}
