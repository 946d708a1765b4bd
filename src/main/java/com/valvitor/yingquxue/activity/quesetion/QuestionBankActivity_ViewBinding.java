/*
 * Connects QuestionBankActivity's annotated fields and its click handler to views in the inflated
 * layout. The constructor looks up each id under the given root, casts the view and stores it in
 * the activity's field. For the eight clickable views it also keeps the view here and installs a
 * debouncing listener that forwards to onViewClicked. unbind undoes both steps and can run once,
 * since it clears target and a second call throws.
 */
package com.valvitor.yingquxue.activity.quesetion;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valvitor.yingquxue.R;

public class QuestionBankActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeat call.
   */
  private QuestionBankActivity target;

  /**
   * The clickable views are kept so unbind can remove the listeners set on them.
   */
  private View tvSeniorView;
  private View tvJuniorView;
  private View hudongView;
  private View sdzjView;
  private View szmnView;
  private View dutiView;
  private View yueduView;
  private View searchView;

  @UiThread
  public QuestionBankActivity_ViewBinding(QuestionBankActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set; a
    // missing id makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionBankActivity_ViewBinding(final QuestionBankActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the view is missing or has
    // another type.
    view = Utils.findRequiredView(source, R.id.tv_senior, "field 'tvSenior' and method 'onViewClicked'");
    target.tvSenior = Utils.castView(view, R.id.tv_senior, "field 'tvSenior'", TextView.class);
    tvSeniorView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then calls
    // doClick, which passes the tapped view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_junior, "field 'tvJunior' and method 'onViewClicked'");
    target.tvJunior = Utils.castView(view, R.id.tv_junior, "field 'tvJunior'", TextView.class);
    tvJuniorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept here.
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.fen = Utils.findRequiredView(source, R.id.fen, "field 'fen'");
    target.scoreTab = Utils.findRequiredViewAsType(source, R.id.score_tab, "field 'scoreTab'", TabLayout.class);
    target.itemImageRecord = Utils.findRequiredViewAsType(source, R.id.item_image_record, "field 'itemImageRecord'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemJiantou = Utils.findRequiredViewAsType(source, R.id.item_jiantou, "field 'itemJiantou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hudong, "field 'hudong' and method 'onViewClicked'");
    target.hudong = Utils.castView(view, R.id.hudong, "field 'hudong'", RelativeLayout.class);
    hudongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarRela = Utils.findRequiredViewAsType(source, R.id.toolbar_rela, "field 'toolbarRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.im_fgquesbank_sdzj, "field 'imFgquesbankSdzj' and method 'onViewClicked'");
    target.imFgquesbankSdzj = Utils.castView(view, R.id.im_fgquesbank_sdzj, "field 'imFgquesbankSdzj'", ImageView.class);
    sdzjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_fgquesbank_szmn, "field 'imFgquesbankSzmn' and method 'onViewClicked'");
    target.imFgquesbankSzmn = Utils.castView(view, R.id.im_fgquesbank_szmn, "field 'imFgquesbankSzmn'", ImageView.class);
    szmnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFgQuesbankLianxi = Utils.findRequiredViewAsType(source, R.id.rv_fg_quesbank_lianxi, "field 'rvFgQuesbankLianxi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.im_fgquesbank_duti, "field 'imFgquesbankDuti' and method 'onViewClicked'");
    target.imFgquesbankDuti = Utils.castView(view, R.id.im_fgquesbank_duti, "field 'imFgquesbankDuti'", ImageView.class);
    dutiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_fgquesbank_yuedu, "field 'imFgquesbankYuedu' and method 'onViewClicked'");
    target.imFgquesbankYuedu = Utils.castView(view, R.id.im_fgquesbank_yuedu, "field 'imFgquesbankYuedu'", ImageView.class);
    yueduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFgQuesbankChayue = Utils.findRequiredViewAsType(source, R.id.rv_fg_quesbank_chayue, "field 'rvFgQuesbankChayue'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.im_fgquesbank_search, "field 'imSearch' and method 'onViewClicked'");
    target.imSearch = Utils.castView(view, R.id.im_fgquesbank_search, "field 'imSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionBankActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is nulled, so the activity must not use them after unbind.
    target.tvSenior = null;
    target.tvJunior = null;
    target.llTab = null;
    target.fen = null;
    target.scoreTab = null;
    target.itemImageRecord = null;
    target.itemTitle = null;
    target.itemJiantou = null;
    target.hudong = null;
    target.toolbarRela = null;
    target.imFgquesbankSdzj = null;
    target.imFgquesbankSzmn = null;
    target.rvFgQuesbankLianxi = null;
    target.imFgquesbankDuti = null;
    target.imFgquesbankYuedu = null;
    target.rvFgQuesbankChayue = null;
    target.imSearch = null;

    // Removing the listeners drops their reference to the activity, which each one holds through
    // the captured target.
    tvSeniorView.setOnClickListener(null);
    tvSeniorView = null;
    tvJuniorView.setOnClickListener(null);
    tvJuniorView = null;
    hudongView.setOnClickListener(null);
    hudongView = null;
    sdzjView.setOnClickListener(null);
    sdzjView = null;
    szmnView.setOnClickListener(null);
    szmnView = null;
    dutiView.setOnClickListener(null);
    dutiView = null;
    yueduView.setOnClickListener(null);
    yueduView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
