/*
 * Connects ChannelPagerFragment's view fields to the views in its layout and clears them again.
 * The constructor finds each view by ID in source and assigns it to the fragment, stopping at the
 * first view that is missing or has the wrong type. unbind must then be called once, after which
 * the fragment's fields are null and this object holds no fragment.
 */
package free.tube.premium.videoder.fragments.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import free.tube.premium.videoder.R;

/**
 * Binds ChannelPagerFragment's header, tabs and pager. unbind nulls them again.
 */
public class ChannelPagerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private ChannelPagerFragment target;

  @UiThread
  public ChannelPagerFragment_ViewBinding(ChannelPagerFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the ID is absent or the view is not of the given
    // class, and its message uses the quoted field description.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.channelBanner = Utils.findRequiredViewAsType(source, R.id.channel_banner_image, "field 'channelBanner'", ImageView.class);
    target.channelTitle = Utils.findRequiredViewAsType(source, R.id.channel_title_view, "field 'channelTitle'", TextView.class);
    target.channelSubscriberView = Utils.findRequiredViewAsType(source, R.id.channel_subscriber_view, "field 'channelSubscriberView'", TextView.class);
    target.channelAvatar = Utils.findRequiredViewAsType(source, R.id.channel_avatar_view, "field 'channelAvatar'", ImageView.class);
    target.subscribeButton = Utils.findRequiredViewAsType(source, R.id.subscribeButton, "field 'subscribeButton'", LinearLayout.class);
    target.subscribeText = Utils.findRequiredViewAsType(source, R.id.subscribe_text, "field 'subscribeText'", TextView.class);
    target.notificationBell = Utils.findRequiredViewAsType(source, R.id.notification_bell, "field 'notificationBell'", ImageView.class);
    target.notificationMore = Utils.findRequiredViewAsType(source, R.id.notification_more, "field 'notificationMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
    // channelInfoView is kept as a plain View, so no type check is made for it.
    target.channelInfoView = Utils.findRequiredView(source, R.id.collapsingToolbar, "field 'channelInfoView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelPagerFragment target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.channelBanner = null;
    target.channelTitle = null;
    target.channelSubscriberView = null;
    target.channelAvatar = null;
    target.subscribeButton = null;
    target.subscribeText = null;
    target.notificationBell = null;
    target.notificationMore = null;
    target.toolbar = null;
    target.channelInfoView = null;
  }
}
