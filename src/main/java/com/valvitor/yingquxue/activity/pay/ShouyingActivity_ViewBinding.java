/*
 * Connects a ShouyingActivity's views to its fields and wires two of them to its click handler,
 * then undoes both on request. The constructor looks up each required view by id under a source
 * view, casts it to the field's type, and keeps the two clickable views so that unbind can detach
 * their listeners. Call unbind only once after construction, because a second call throws.
 */
package com.valvitor.yingquxue.activity.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class ShouyingActivity_ViewBinding implements Unbinder {
  private ShouyingActivity target;

  private View view2131296744;

  private View view2131296485;

  @UiThread
  public ShouyingActivity_ViewBinding(ShouyingActivity target) {
    // Searches the activity window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouyingActivity_ViewBinding(final ShouyingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the tree. The description string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view2131296744 = view;
    // The debouncing listener ignores a repeat click that arrives before it resets, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolRelative = Utils.findRequiredViewAsType(source, R.id.tool_relative, "field 'toolRelative'", RelativeLayout.class);
    // Kept as a plain View, so no type cast is checked.
    target.fen = Utils.findRequiredView(source, R.id.fen, "field 'fen'");
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", RelativeLayout.class);
    target.payWay = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'payWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    view2131296485 = view;
    // Both buttons call the same onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.recyPayway = Utils.findRequiredViewAsType(source, R.id.recy_payway, "field 'recyPayway'", RecyclerView.class);
    target.numbermoney = Utils.findRequiredViewAsType(source, R.id.numbermoney, "field 'numbermoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouyingActivity target = this.target;
    // Clearing target first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.toolRelative = null;
    target.fen = null;
    target.jine = null;
    target.payWay = null;
    target.btnLogin = null;
    target.rlRoot = null;
    target.recyPayway = null;
    target.numbermoney = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
  }
}
