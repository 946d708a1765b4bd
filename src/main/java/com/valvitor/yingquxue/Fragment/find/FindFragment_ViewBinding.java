/*
 * Connects FindFragment to its inflated layout. The constructor finds twelve views in source,
 * stores five of them in the fragment's ImageView fields, and gives every one a listener that
 * calls target.onViewClicked with the tapped view. Each view is also kept in its own field here,
 * so unbind can later detach the listeners and drop the references. The constructor must run
 * before the fields or taps are used. unbind may run only once, since a second call finds target
 * already null and throws.
 */
package com.valvitor.yingquxue.Fragment.find;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class FindFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this first, and from then on it marks the binding as already released.
   */
  private FindFragment target;

  /**
   * Each of these twelve fields keeps one bound view only so that unbind can remove its listener;
   * none is read anywhere else.
   */
  private View view2131296783;

  private View view2131296784;

  private View view2131297097;

  private View view2131297112;

  private View view2131297151;

  private View view2131297253;

  private View view2131297924;

  private View view2131298289;

  private View view2131298300;

  private View view2131298304;

  private View view2131298308;

  private View view2131298309;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the quoted field and method if the
    // layout has no view with this id. A missing id therefore fails when the layout is bound, not
    // when it is tapped.
    view = Utils.findRequiredView(source, R.id.tiku, "field 'tiku' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, which keeps the field type declared
    // in FindFragment correct.
    target.tiku = Utils.castView(view, R.id.tiku, "field 'tiku'", ImageView.class);
    view2131297924 = view;
    // The debouncing listener drops further taps, on this or any other debouncing view, until the
    // main thread enables them again after the current tap. A quick double tap therefore starts
    // one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes in the tapped view, so onViewClicked can tell the entries apart
        // only by view.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaocai, "field 'jiaocai' and method 'onViewClicked'");
    target.jiaocai = Utils.castView(view, R.id.jiaocai, "field 'jiaocai'", ImageView.class);
    view2131297097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kecheng, "field 'kecheng' and method 'onViewClicked'");
    target.kecheng = Utils.castView(view, R.id.kecheng, "field 'kecheng'", ImageView.class);
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhibo, "field 'zhibo' and method 'onViewClicked'");
    target.zhibo = Utils.castView(view, R.id.zhibo, "field 'zhibo'", ImageView.class);
    view2131298300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zujuanceshi, "field 'zujuanceshi' and method 'onViewClicked'");
    target.zujuanceshi = Utils.castView(view, R.id.zujuanceshi, "field 'zujuanceshi'", ImageView.class);
    view2131298308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views have no fragment field: the description names only the method, and
    // the view is kept only in a view field for unbind.
    view = Utils.findRequiredView(source, R.id.lingjun, "method 'onViewClicked'");
    view2131297151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mingxiao, "method 'onViewClicked'");
    view2131297253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuanxiang, "method 'onViewClicked'");
    view2131298304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoben, "method 'onViewClicked'");
    view2131298289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gaokao, "method 'onViewClicked'");
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gaozhong, "method 'onViewClicked'");
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zuowen, "method 'onViewClicked'");
    view2131298309 = view;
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
    // Copies target into a local before nulling the field, so the fragment's view fields can still
    // be cleared below.
    FindFragment target = this.target;
    // A second call reaches this point with target null and throws instead of touching views that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five fields set in the constructor are nulled here; the other seven views were
    // never stored in the fragment.
    target.tiku = null;
    target.jiaocai = null;
    target.kecheng = null;
    target.zhibo = null;
    target.zujuanceshi = null;

    // The anonymous listeners capture the final target parameter. Removing each one keeps a view
    // that outlives this binding from holding the fragment reachable.
    view2131297924.setOnClickListener(null);
    view2131297924 = null;
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131298300.setOnClickListener(null);
    view2131298300 = null;
    view2131298308.setOnClickListener(null);
    view2131298308 = null;
    view2131297151.setOnClickListener(null);
    view2131297151 = null;
    view2131297253.setOnClickListener(null);
    view2131297253 = null;
    view2131298304.setOnClickListener(null);
    view2131298304 = null;
    view2131298289.setOnClickListener(null);
    view2131298289 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131298309.setOnClickListener(null);
    view2131298309 = null;
  }
}
