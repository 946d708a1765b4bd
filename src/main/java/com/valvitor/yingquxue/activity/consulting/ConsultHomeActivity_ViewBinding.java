/*
 * Looks up the views of a ConsultHomeActivity layout by id, stores them in the activity's fields,
 * and makes the class text and the back image call the activity's onViewClicked. unbind later
 * clears all of these references. Every lookup is required and fails when its id is absent, so the
 * constructor must run after the activity's content view is set. unbind may be called only once
 * per binding object.
 */
package com.valvitor.yingquxue.activity.consulting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valvitor.yingquxue.R;

public class ConsultHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ConsultHomeActivity target;

  /**
   * The same view as tvClassify, kept only so unbind can remove its click listener.
   */
  private View view7f0906ec;

  /**
   * The same view as imActconsultBack, kept for the same reason as the field above.
   */
  private View view7f090278;

  @UiThread
  public ConsultHomeActivity_ViewBinding(ConsultHomeActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultHomeActivity_ViewBinding(final ConsultHomeActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first because it is used twice: it is cast to TextView for the field
    // and it also receives the click listener. The description string is used only in the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_actconsult_class, "field 'tvClassify' and method 'onViewClicked'");
    target.tvClassify = Utils.castView(view, R.id.tv_actconsult_class, "field 'tvClassify'", TextView.class);
    view7f0906ec = view;
    // Both clickable views route to the same onViewClicked, so the activity must tell them apart
    // by the view it is passed. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActconsultTitle = Utils.findRequiredViewAsType(source, R.id.tv_actconsult_title, "field 'tvActconsultTitle'", TextView.class);
    target.imActconsultExpand = Utils.findRequiredViewAsType(source, R.id.im_actconsult_expand, "field 'imActconsultExpand'", ImageView.class);
    target.rvActconsultTop = Utils.findRequiredViewAsType(source, R.id.rv_actconsult_top, "field 'rvActconsultTop'", RecyclerView.class);
    target.rvActconsultMid = Utils.findRequiredViewAsType(source, R.id.rv_actconsult_mid, "field 'rvActconsultMid'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_actconsulthome, "field 'tabLayout'", TabLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_actconsulthome, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvMidTitle = Utils.findRequiredViewAsType(source, R.id.tv_actconsulthome_midtitle, "field 'tvMidTitle'", TextView.class);
    target.imNodata = Utils.findRequiredViewAsType(source, R.id.im_actconsulthome_nodata, "field 'imNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_actconsulthome_nodata, "field 'tvNodata'", TextView.class);
    target.cardActConsulthometop = Utils.findRequiredViewAsType(source, R.id.card_act_consulthometop, "field 'cardActConsulthometop'", CardView.class);
    target.cardActConsulthomemid = Utils.findRequiredViewAsType(source, R.id.card_act_consulthomemid, "field 'cardActConsulthomemid'", CardView.class);
    view = Utils.findRequiredView(source, R.id.im_actconsult_back, "field 'imActconsultBack' and method 'onViewClicked'");
    target.imActconsultBack = Utils.castView(view, R.id.im_actconsult_back, "field 'imActconsultBack'", ImageView.class);
    view7f090278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.anchor = Utils.findRequiredViewAsType(source, R.id.anchor, "field 'anchor'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultHomeActivity target = this.target;
    // Without this check, a second call would reach view7f0906ec after it had already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding releases the activity first, then clears the activity's fields through the local
    // copy.
    this.target = null;

    target.tvClassify = null;
    target.tvActconsultTitle = null;
    target.imActconsultExpand = null;
    target.rvActconsultTop = null;
    target.rvActconsultMid = null;
    target.tabLayout = null;
    target.swipeRefreshLayout = null;
    target.tvMidTitle = null;
    target.imNodata = null;
    target.tvNodata = null;
    target.cardActConsulthometop = null;
    target.cardActConsulthomemid = null;
    target.imActconsultBack = null;
    target.anchor = null;

    // Detaching the listeners releases the anonymous listener objects, which hold the activity as
    // target.
    view7f0906ec.setOnClickListener(null);
    view7f0906ec = null;
    view7f090278.setOnClickListener(null);
    view7f090278 = null;
  }
}
