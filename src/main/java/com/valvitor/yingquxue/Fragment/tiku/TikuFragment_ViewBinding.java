/*
 * Wires a TikuFragment to its layout. The constructor finds each view by id under the root view
 * and assigns it to a fragment field. It also attaches click handlers to three of those views: the
 * two tab texts forward the clicked view to onViewClicked(View), while hudong calls the
 * no-argument onViewClicked. The three clicked views are also kept on this object, so unbind can
 * detach their listeners after nulling every fragment field. unbind must follow the constructor
 * and runs once; a second call throws.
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

public class TikuFragment_ViewBinding implements Unbinder {
  private TikuFragment target;

  /**
   * Kept so unbind can remove the click listener set on it. juniorView and hudongView serve the
   * same purpose.
   */
  private View seniorView;

  private View juniorView;

  private View hudongView;

  @UiThread
  public TikuFragment_ViewBinding(final TikuFragment target, View source) {
    this.target = target;

    View view;
    // The view is fetched once so it serves both as the field value and as the click target.
    // castView then checks that it really is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.tv_senior, "field 'tvSenior' and method 'onViewClicked'");
    target.tvSenior = Utils.castView(view, R.id.tv_senior, "field 'tvSenior'", TextView.class);
    seniorView = view;
    // The debouncing listener ignores further clicks until its reset has run on the main thread,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view, so the handler shared with tv_junior receives which of the two
        // tabs was tapped.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_junior, "field 'tvJunior' and method 'onViewClicked'");
    target.tvJunior = Utils.castView(view, R.id.tv_junior, "field 'tvJunior'", TextView.class);
    juniorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    // fen is bound as a plain View, so only its presence is checked, not its class.
    target.fen = Utils.findRequiredView(source, R.id.fen, "field 'fen'");
    target.scoreTab = Utils.findRequiredViewAsType(source, R.id.score_tab, "field 'scoreTab'", TabLayout.class);
    target.recyText = Utils.findRequiredViewAsType(source, R.id.recy_text, "field 'recyText'", RecyclerView.class);
    target.recyRecord = Utils.findRequiredViewAsType(source, R.id.recy_record, "field 'recyRecord'", RecyclerView.class);
    target.itemImageRecord = Utils.findRequiredViewAsType(source, R.id.item_image_record, "field 'itemImageRecord'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemJiantou = Utils.findRequiredViewAsType(source, R.id.item_jiantou, "field 'itemJiantou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hudong, "field 'hudong' and method 'onViewClicked'");
    target.hudong = Utils.castView(view, R.id.hudong, "field 'hudong'", RelativeLayout.class);
    hudongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike the two tab handlers, this calls the no-argument onViewClicked, so the clicked
        // view is not passed on.
        target.onViewClicked();
      }
    });
    target.toolbarRela = Utils.findRequiredViewAsType(source, R.id.toolbar_rela, "field 'toolbarRela'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TikuFragment target = this.target;
    // Guards against a second unbind. this.target is cleared right after, so the check keeps
    // holding on later calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSenior = null;
    target.tvJunior = null;
    target.llTab = null;
    target.fen = null;
    target.scoreTab = null;
    target.recyText = null;
    target.recyRecord = null;
    target.itemImageRecord = null;
    target.itemTitle = null;
    target.itemJiantou = null;
    target.hudong = null;
    target.toolbarRela = null;

    // These saved references are still set at this point because they live on this object, not on
    // the fragment. Removing the listeners stops clicks from reaching a fragment that has already
    // been unbound.
    seniorView.setOnClickListener(null);
    seniorView = null;
    juniorView.setOnClickListener(null);
    juniorView = null;
    hudongView.setOnClickListener(null);
    hudongView = null;
  }
}
