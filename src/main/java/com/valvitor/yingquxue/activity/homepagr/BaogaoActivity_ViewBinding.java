/*
 * Binds the views of the score-report screen to fields of a BaogaoActivity and routes clicks on
 * three of them to its onViewClicked method. The constructor looks up every view by id in a root
 * view and stores it on the activity. It keeps the clickable views in its own fields so that
 * unbind can later detach their listeners. unbind nulls the activity fields and drops the
 * listeners, and it may run only once per binding.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.units.AAChartCoreLib.AAChartConfiger.AAChartView;
import com.valvitor.yingquxue.units.CircleProgressBar;

public class BaogaoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards serves as the marker that bindings were
   * cleared.
   */
  private BaogaoActivity target;

  /**
   * This and the next two views are kept only so unbind can remove the click listeners set on
   * them.
   */
  private View view7f0901e8;

  private View view7f090087;

  private View view7f0907ec;

  @UiThread
  public BaogaoActivity_ViewBinding(BaogaoActivity target) {
    // Searches the whole window's decor view, so the layout must already be set on the activity or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaogaoActivity_ViewBinding(final BaogaoActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description in its message if the id is not present
    // under source.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
    view7f0901e8 = view;
    // The debouncing listener drops further clicks arriving in quick succession, so rapid taps do
    // not fire onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup both finds and casts, failing if the view is missing or of an incompatible
    // class.
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolRelative = Utils.findRequiredViewAsType(source, R.id.tool_relative, "field 'toolRelative'", RelativeLayout.class);
    target.cp = Utils.findRequiredViewAsType(source, R.id.cp, "field 'cp'", CircleProgressBar.class);
    target.allFen = Utils.findRequiredViewAsType(source, R.id.all_fen, "field 'allFen'", TextView.class);
    target.manfen = Utils.findRequiredViewAsType(source, R.id.manfen, "field 'manfen'", TextView.class);
    target.allScore = Utils.findRequiredViewAsType(source, R.id.all_score, "field 'allScore'", TextView.class);
    target.textScore = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'textScore'", TextView.class);
    target.defen = Utils.findRequiredViewAsType(source, R.id.defen, "field 'defen'", TextView.class);
    target.recyRanktype = Utils.findRequiredViewAsType(source, R.id.recy_ranktype, "field 'recyRanktype'", RecyclerView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'text3'", TextView.class);
    target.AAChartView = Utils.findRequiredViewAsType(source, R.id.AAChartView, "field 'AAChartView'", AAChartView.class);
    target.Chartview = Utils.findRequiredViewAsType(source, R.id.Chartview, "field 'Chartview'", AAChartView.class);
    target.zhanbi = Utils.findRequiredViewAsType(source, R.id.zhanbi, "field 'zhanbi'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text_4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text_5, "field 'text5'", TextView.class);
    // This view has no activity field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.all_jiexi, "method 'onViewClicked'");
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrong_jiexi, "method 'onViewClicked'");
    view7f0907ec = view;
    // All three listeners call the same onViewClicked, which receives the clicked view and so can
    // tell them apart by id.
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
    BaogaoActivity target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release its references to the view tree.
    target.finish = null;
    target.toolTitle = null;
    target.toolRelative = null;
    target.cp = null;
    target.allFen = null;
    target.manfen = null;
    target.allScore = null;
    target.textScore = null;
    target.defen = null;
    target.recyRanktype = null;
    target.scroll = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.AAChartView = null;
    target.Chartview = null;
    target.zhanbi = null;
    target.text4 = null;
    target.text5 = null;

    // The anonymous listeners capture the activity, so clearing them removes the views' references
    // back to it.
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
    view7f0907ec.setOnClickListener(null);
    view7f0907ec = null;
  }
}
