/*
 * Connects PeerAliveActivity's fields to the views of its layout and routes clicks. The
 * constructor looks up each view by id in source, checks and casts it to the field's type, and
 * assigns it. Nine of those views also get a DebouncingOnClickListener that calls
 * target.onViewClicked with the tapped view. These nine are kept in this object's own fields so
 * that unbind() can later detach their listeners. unbind() clears every field it set on the target
 * and every listener, and can run only once for each binding.
 */
package com.valvitor.yingquxue.activity.zhibo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.plugin.MaxRecyclerView;

/**
 * Binds the views of PeerAliveActivity; the nine buttons go to onViewClicked. unbind() reverses it.
 */
public class PeerAliveActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, which marks the binding as cleared.
   */
  private PeerAliveActivity target;
  /**
   * Clickable views are held here only so that unbind() can remove their listeners.
   */
  private View imShowInputView;
  private View imHideCommentView;
  private View imActPeeraliveBackView;
  private View imViewRotationView;
  private View imActPeeraliveReverseView;
  private View imActPeeraliveGreatView;
  private View tvActPeeraliveStartView;
  private View tvActPeeraliveFinshView;
  private View tvLandSendView;

  @UiThread
  public PeerAliveActivity_ViewBinding(PeerAliveActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole view tree of the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeerAliveActivity_ViewBinding(final PeerAliveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.im_act_peeralive_showinput, "field 'imShowInput' and method 'onViewClicked'");
    // castView throws with the same kind of message if the view is not an ImageView.
    target.imShowInput = Utils.castView(view, R.id.im_act_peeralive_showinput, "field 'imShowInput'", ImageView.class);
    imShowInputView = view;
    // DebouncingOnClickListener drops a click that comes right after another, across all such
    // listeners, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view itself is passed on, so onViewClicked tells the nine buttons apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_act_peeralive_hidecomm, "field 'imHideComment' and method 'onViewClicked'");
    target.imHideComment = Utils.castView(view, R.id.im_act_peeralive_hidecomm, "field 'imHideComment'", ImageView.class);
    imHideCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_act_peeralive_back, "field 'imActPeeraliveBack' and method 'onViewClicked'");
    target.imActPeeraliveBack = Utils.castView(view, R.id.im_act_peeralive_back, "field 'imActPeeraliveBack'", ImageView.class);
    imActPeeraliveBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_act_peeralive_rotation, "field 'imViewRotation' and method 'onViewClicked'");
    target.imViewRotation = Utils.castView(view, R.id.im_act_peeralive_rotation, "field 'imViewRotation'", ImageView.class);
    imViewRotationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_act_peeralive_reverse, "field 'imActPeeraliveReverse' and method 'onViewClicked'");
    target.imActPeeraliveReverse = Utils.castView(view, R.id.im_act_peeralive_reverse, "field 'imActPeeraliveReverse'", ImageView.class);
    imActPeeraliveReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step with findRequiredViewAsType.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_act_peeralive_comment, "field 'rvComment'", MaxRecyclerView.class);
    target.rlActPeeraliveComm = Utils.findRequiredViewAsType(source, R.id.rl_act_peeralive_comm, "field 'rlActPeeraliveComm'", RelativeLayout.class);
    target.etActPeeraliveinput = Utils.findRequiredViewAsType(source, R.id.et_act_peeraliveinput, "field 'etActPeeraliveinput'", EditText.class);
    target.rlActPeeraliveLiving = Utils.findRequiredViewAsType(source, R.id.rl_act_peeralive_living, "field 'rlActPeeraliveLiving'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.im_act_peeralive_great, "field 'imActPeeraliveGreat' and method 'onViewClicked'");
    target.imActPeeraliveGreat = Utils.castView(view, R.id.im_act_peeralive_great, "field 'imActPeeraliveGreat'", ImageView.class);
    imActPeeraliveGreatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab layout, mask, anchor image, comment box and counter are bound the same way, with no
    // click handling.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_act_peeralive, "field 'tabLayout'", TabLayout.class);
    target.imMask = Utils.findRequiredViewAsType(source, R.id.im_act_peeralive_mask, "field 'imMask'", ImageView.class);
    target.imAnchor = Utils.findRequiredViewAsType(source, R.id.im_anchor, "field 'imAnchor'", ImageView.class);
    // The start and finish texts get the same shared onViewClicked route as the image buttons.
    view = Utils.findRequiredView(source, R.id.tv_act_peeralive_start, "field 'tvActPeeraliveStart' and method 'onViewClicked'");
    target.tvActPeeraliveStart = Utils.castView(view, R.id.tv_act_peeralive_start, "field 'tvActPeeraliveStart'", TextView.class);
    tvActPeeraliveStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view under this id must be a RelativeLayout, or the cast throws.
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_act_peeralive_comm, "field 'llComment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_act_peeralive_finsh, "field 'tvActPeeraliveFinsh' and method 'onViewClicked'");
    target.tvActPeeraliveFinsh = Utils.castView(view, R.id.tv_act_peeralive_finsh, "field 'tvActPeeraliveFinsh'", TextView.class);
    tvActPeeraliveFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActPeeraliveNum = Utils.findRequiredViewAsType(source, R.id.tv_act_peeralive_num, "field 'tvActPeeraliveNum'", TextView.class);
    // The id tv_act_peeraliveinput_send is bound to the field tvLandSend.
    view = Utils.findRequiredView(source, R.id.tv_act_peeraliveinput_send, "field 'tvLandSend' and method 'onViewClicked'");
    target.tvLandSend = Utils.castView(view, R.id.tv_act_peeraliveinput_send, "field 'tvLandSend'", TextView.class);
    tvLandSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last required view: if the layout lacks it, the constructor throws after all the earlier
    // fields and listeners were already set.
    target.txcviewActPeeralive = Utils.findRequiredViewAsType(source, R.id.txcview_act_peeralive, "field 'txcviewActPeeralive'", TXCloudVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local, then nulled, so a second call fails the check below.
    PeerAliveActivity target = this.target;
    // Calling unbind() a second time throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set on the target is nulled, so the activity stops referring to those
    // views.
    target.imShowInput = null;
    target.imHideComment = null;
    target.imActPeeraliveBack = null;
    target.imViewRotation = null;
    target.imActPeeraliveReverse = null;
    target.rvComment = null;
    target.rlActPeeraliveComm = null;
    target.etActPeeraliveinput = null;
    target.rlActPeeraliveLiving = null;
    target.imActPeeraliveGreat = null;
    target.tabLayout = null;
    target.imMask = null;
    target.imAnchor = null;
    target.tvActPeeraliveStart = null;
    target.llComment = null;
    target.tvActPeeraliveFinsh = null;
    target.tvActPeeraliveNum = null;
    target.tvLandSend = null;
    target.txcviewActPeeralive = null;

    // Each listener holds the target, so it is removed from its view before that view's reference
    // here is dropped.
    imShowInputView.setOnClickListener(null);
    imShowInputView = null;
    imHideCommentView.setOnClickListener(null);
    imHideCommentView = null;
    imActPeeraliveBackView.setOnClickListener(null);
    imActPeeraliveBackView = null;
    imViewRotationView.setOnClickListener(null);
    imViewRotationView = null;
    imActPeeraliveReverseView.setOnClickListener(null);
    imActPeeraliveReverseView = null;
    imActPeeraliveGreatView.setOnClickListener(null);
    imActPeeraliveGreatView = null;
    tvActPeeraliveStartView.setOnClickListener(null);
    tvActPeeraliveStartView = null;
    tvActPeeraliveFinshView.setOnClickListener(null);
    tvActPeeraliveFinshView = null;
    tvLandSendView.setOnClickListener(null);
    tvLandSendView = null;
  }
}
