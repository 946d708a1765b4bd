/*
 * Connects InviteRegisterActivity's view fields to views looked up by id under a root view, and
 * sends clicks on the finish, rules and share views to onViewClicked. The one-argument constructor
 * uses the window's decor view as that root. A missing id or a wrong view type makes the lookup
 * throw with a message naming the field. unbind nulls every field and detaches the three
 * listeners; it may run once, and a second call throws.
 */
package com.valvitor.yingquxue.activity.login;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class InviteRegisterActivity_ViewBinding implements Unbinder {
  private InviteRegisterActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View view7f0901e8;

  private View view7f090280;

  private View view7f0906f5;

  @UiThread
  public InviteRegisterActivity_ViewBinding(InviteRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteRegisterActivity_ViewBinding(final InviteRegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    view7f0901e8 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_actinvite_ruler, "field 'imActinviteRuler' and method 'onViewClicked'");
    target.imActinviteRuler = Utils.castView(view, R.id.im_actinvite_ruler, "field 'imActinviteRuler'", ImageView.class);
    view7f090280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvActinviteregisterrecode = Utils.findRequiredViewAsType(source, R.id.rv_actinviteregisterrecode, "field 'rvActinviteregisterrecode'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_actinvite_shared, "field 'tvShared' and method 'onViewClicked'");
    target.tvShared = Utils.castView(view, R.id.tv_actinvite_shared, "field 'tvShared'", TextView.class);
    view7f0906f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imActinviteNodata = Utils.findRequiredViewAsType(source, R.id.im_actinvite_nodata, "field 'imActinviteNodata'", ImageView.class);
    target.tvActinviteNodata = Utils.findRequiredViewAsType(source, R.id.tv_actinvite_nodata, "field 'tvActinviteNodata'", TextView.class);
    target.imNodatabg = Utils.findRequiredViewAsType(source, R.id.im_actinviteregister_nodatabg, "field 'imNodatabg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteRegisterActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.imActinviteRuler = null;
    target.rvActinviteregisterrecode = null;
    target.tvShared = null;
    target.imActinviteNodata = null;
    target.tvActinviteNodata = null;
    target.imNodatabg = null;

    // Listeners are removed through the saved references, because the target fields were nulled
    // just above.
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f090280.setOnClickListener(null);
    view7f090280 = null;
    view7f0906f5.setOnClickListener(null);
    view7f0906f5 = null;
  }
}
