/*
 * Fills a PointsFragment's score widgets from the given root view: its text fields, a
 * CircleProgressBar and two RecyclerViews. It also makes btn_login call the fragment's
 * onViewClicked with no arguments. Each lookup fails through Utils when an id is missing or its
 * view has another type, so the layout must hold all eleven. unbind clears the eleven fields,
 * detaches the one listener, and throws on a second call.
 */
package com.valvitor.yingquxue.Fragment.score;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.units.CircleProgressBar;

public class PointsFragment_ViewBinding implements Unbinder {
  private PointsFragment target;

  /**
   * Held separately because target.btnLogin is set to null in unbind before the listener is
   * removed.
   */
  private View btnLoginClickedView;

  @UiThread
  public PointsFragment_ViewBinding(final PointsFragment target, View source) {
    this.target = target;

    View view;
    target.fenshu = Utils.findRequiredViewAsType(source, R.id.fenshu, "field 'fenshu'", TextView.class);
    // The typed lookup fails unless the view under this id is the app's CircleProgressBar.
    target.cp = Utils.findRequiredViewAsType(source, R.id.cp, "field 'cp'", CircleProgressBar.class);
    target.allFen = Utils.findRequiredViewAsType(source, R.id.all_fen, "field 'allFen'", TextView.class);
    target.manfen = Utils.findRequiredViewAsType(source, R.id.manfen, "field 'manfen'", TextView.class);
    target.allScore = Utils.findRequiredViewAsType(source, R.id.all_score, "field 'allScore'", TextView.class);
    target.textScore = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'textScore'", TextView.class);
    target.recyRanktype = Utils.findRequiredViewAsType(source, R.id.recy_ranktype, "field 'recyRanktype'", RecyclerView.class);
    target.pingjun = Utils.findRequiredViewAsType(source, R.id.pingjun, "field 'pingjun'", TextView.class);
    target.recyAverage = Utils.findRequiredViewAsType(source, R.id.recy_average, "field 'recyAverage'", RecyclerView.class);
    target.defen = Utils.findRequiredViewAsType(source, R.id.defen, "field 'defen'", TextView.class);
    // An untyped lookup followed by castView keeps the plain View, which is needed both for the
    // listener and for this holder.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because this onViewClicked takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above rather than touch the
    // fields again.
    this.target = null;

    target.fenshu = null;
    target.cp = null;
    target.allFen = null;
    target.manfen = null;
    target.allScore = null;
    target.textScore = null;
    target.recyRanktype = null;
    target.pingjun = null;
    target.recyAverage = null;
    target.defen = null;
    target.btnLogin = null;

    // Detaching the listener removes the anonymous class's reference to the fragment.
    btnLoginClickedView.setOnClickListener(null);
    btnLoginClickedView = null;
  }
}
