/*
 * Binds the one video view of AlivePlayingActivity to its field and nulls it again on unbind. The
 * one-argument constructor searches the activity's decor view, so it must run after the content
 * view is set, or the required lookup throws.
 */
package com.valvitor.yingquxue.activity.zhibo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.valvitor.yingquxue.R;

public class AlivePlayingActivity_ViewBinding implements Unbinder {
  private AlivePlayingActivity target;

  @UiThread
  public AlivePlayingActivity_ViewBinding(AlivePlayingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlivePlayingActivity_ViewBinding(AlivePlayingActivity target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlivePlayingActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
