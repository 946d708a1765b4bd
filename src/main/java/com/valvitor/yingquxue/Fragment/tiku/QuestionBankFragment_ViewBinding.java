/*
 * Binds QuestionBankFragment's views by id and routes their clicks, in the form Butter Knife
 * generates. The constructor looks up every view the fragment's @BindView fields name; a missing
 * id or wrong view type fails at bind time through Utils. The eight clickable views get a
 * DebouncingOnClickListener that forwards to onViewClicked, and each of these views is kept so
 * unbind can detach it. unbind clears the fragment's fields and those listeners and may run only
 * once per binding.
 */
package com.valvitor.yingquxue.Fragment.tiku;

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

/**
 * Keeps the target and each clicked view so unbind can remove exactly the listeners the
 * constructor set.
 */
public class QuestionBankFragment_ViewBinding implements Unbinder {
  private QuestionBankFragment target;

  /**
   * Stored only for unbind; views that are bound but not clicked need no field here.
   */
  private View tvSeniorClickView;
  private View tvJuniorClickView;
  private View hudongClickView;
  private View imFgquesbankSdzjClickView;
  private View imFgquesbankSzmnClickView;
  private View imFgquesbankDutiClickView;
  private View imFgquesbankYueduClickView;
  private View imSearchClickView;

  /**
   * Must run on the UI thread with source as the inflated fragment_question_bank root; every
   * lookup is required, so a layout missing one of these ids fails here rather than leaving a null
   * field.
   */
  @UiThread
  public QuestionBankFragment_ViewBinding(final QuestionBankFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView and then castView, so one View reference serves both
    // the typed field and the listener; the description string names the field and method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_senior, "field 'tvSenior' and method 'onViewClicked'");
    target.tvSenior = Utils.castView(view, R.id.tv_senior, "field 'tvSenior'", TextView.class);
    tvSeniorClickView = view;
    // Butter Knife's debouncing listener ignores further clicks on bound views until the current
    // one has been posted, so a quick double tap starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_junior, "field 'tvJunior' and method 'onViewClicked'");
    target.tvJunior = Utils.castView(view, R.id.tv_junior, "field 'tvJunior'", TextView.class);
    tvJuniorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read, never clicked, are found and cast in a single
    // findRequiredViewAsType call.
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.fen = Utils.findRequiredView(source, R.id.fen, "field 'fen'");
    target.scoreTab = Utils.findRequiredViewAsType(source, R.id.score_tab, "field 'scoreTab'", TabLayout.class);
    target.itemImageRecord = Utils.findRequiredViewAsType(source, R.id.item_image_record, "field 'itemImageRecord'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemJiantou = Utils.findRequiredViewAsType(source, R.id.item_jiantou, "field 'itemJiantou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hudong, "field 'hudong' and method 'onViewClicked'");
    target.hudong = Utils.castView(view, R.id.hudong, "field 'hudong'", RelativeLayout.class);
    hudongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarRela = Utils.findRequiredViewAsType(source, R.id.toolbar_rela, "field 'toolbarRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.im_fgquesbank_sdzj, "field 'imFgquesbankSdzj' and method 'onViewClicked'");
    target.imFgquesbankSdzj = Utils.castView(view, R.id.im_fgquesbank_sdzj, "field 'imFgquesbankSdzj'", ImageView.class);
    imFgquesbankSdzjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_fgquesbank_szmn, "field 'imFgquesbankSzmn' and method 'onViewClicked'");
    target.imFgquesbankSzmn = Utils.castView(view, R.id.im_fgquesbank_szmn, "field 'imFgquesbankSzmn'", ImageView.class);
    imFgquesbankSzmnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFgQuesbankLianxi = Utils.findRequiredViewAsType(source, R.id.rv_fg_quesbank_lianxi, "field 'rvFgQuesbankLianxi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.im_fgquesbank_duti, "field 'imFgquesbankDuti' and method 'onViewClicked'");
    target.imFgquesbankDuti = Utils.castView(view, R.id.im_fgquesbank_duti, "field 'imFgquesbankDuti'", ImageView.class);
    imFgquesbankDutiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_fgquesbank_yuedu, "field 'imFgquesbankYuedu' and method 'onViewClicked'");
    target.imFgquesbankYuedu = Utils.castView(view, R.id.im_fgquesbank_yuedu, "field 'imFgquesbankYuedu'", ImageView.class);
    imFgquesbankYueduClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFgQuesbankChayue = Utils.findRequiredViewAsType(source, R.id.rv_fg_quesbank_chayue, "field 'rvFgQuesbankChayue'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.im_fgquesbank_search, "field 'imSearch' and method 'onViewClicked'");
    target.imSearch = Utils.castView(view, R.id.im_fgquesbank_search, "field 'imSearch'", ImageView.class);
    imSearchClickView = view;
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
    QuestionBankFragment target = this.target;
    // target is nulled first, so a second unbind throws IllegalStateException instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these fields releases the fragment's references to the bound view hierarchy.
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

    // Each listener is removed before its reference is dropped, so the views stop holding
    // anonymous listeners that capture the fragment.
    tvSeniorClickView.setOnClickListener(null);
    tvSeniorClickView = null;
    tvJuniorClickView.setOnClickListener(null);
    tvJuniorClickView = null;
    hudongClickView.setOnClickListener(null);
    hudongClickView = null;
    imFgquesbankSdzjClickView.setOnClickListener(null);
    imFgquesbankSdzjClickView = null;
    imFgquesbankSzmnClickView.setOnClickListener(null);
    imFgquesbankSzmnClickView = null;
    imFgquesbankDutiClickView.setOnClickListener(null);
    imFgquesbankDutiClickView = null;
    imFgquesbankYueduClickView.setOnClickListener(null);
    imFgquesbankYueduClickView = null;
    imSearchClickView.setOnClickListener(null);
    imSearchClickView = null;
  }
}
