/*
 * Connects the views of one home-screen layout to fields of a NewHomeFragment and sends the taps
 * on seven of those views to its onViewClicked method. The constructor looks up each view by
 * resource id inside the given root view, checks its type, and stores it in the fragment. For
 * clickable views it also keeps its own reference and attaches a listener. unbind undoes all of
 * this exactly once: it clears the fragment's view fields, removes every listener, and forgets the
 * fragment, so the instance cannot be reused afterwards.
 */
package com.valvitor.yingquxue.Fragment;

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

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.units.HomeScrollView;
import com.valvitor.yingquxue.units.VerticalSwipeRefreshLayout;
import com.youth.banner.Banner;

public class NewHomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; a null value marks this binding as already released, which unbind
     * checks.
     */
    private NewHomeFragment target;

    /**
     * The clicked views are kept here, not only on the fragment, so unbind can detach their
     * listeners; rightsu has no fragment field at all and is reachable only through this field.
     */
    private View iconSearchClickView;
    private View searchClickView;
    private View rightsuClickView;
    private View ll1ClickView;
    private View ll2ClickView;
    private View ll3ClickView;
    private View ll4ClickView;

    @UiThread
    public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
        // Set before any lookup so unbind has a target even though every later lookup can throw
        // and abort construction.
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, quoting the description string, if
        // the id is missing from source or the view is not the requested class, so the layout must
        // contain every id below.
        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
        target.recyModule = Utils.findRequiredViewAsType(source, R.id.recy_module, "field 'recyModule'", RecyclerView.class);
        target.recySushi = Utils.findRequiredViewAsType(source, R.id.recy_sushi, "field 'recySushi'", RecyclerView.class);
        target.recyJingxuan = Utils.findRequiredViewAsType(source, R.id.recy_jingxuan, "field 'recyJingxuan'", RecyclerView.class);
        target.text11 = Utils.findRequiredViewAsType(source, R.id.text_1_1, "field 'text11'", TextView.class);
        target.text12 = Utils.findRequiredViewAsType(source, R.id.text_1_2, "field 'text12'", TextView.class);
        // The description names both the field and the handler so a missing-view error points to
        // both uses of ll_1; castView then does the type check separately from the lookup.
        view = Utils.findRequiredView(source, R.id.ll_1, "field 'll1' and method 'onViewClicked'");
        target.ll1 = Utils.castView(view, R.id.ll_1, "field 'll1'", LinearLayout.class);
        ll1ClickView = view;
        // A debouncing listener drops a click that arrives before the main thread has finished
        // handling an earlier debounced click, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call the same method, so the fragment has to tell the
                // sources apart by the id of v.
                target.onViewClicked(v);
            }
        });
        target.text21 = Utils.findRequiredViewAsType(source, R.id.text_2_1, "field 'text21'", TextView.class);
        target.text22 = Utils.findRequiredViewAsType(source, R.id.text_2_2, "field 'text22'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onViewClicked'");
        target.ll2 = Utils.castView(view, R.id.ll_2, "field 'll2'", LinearLayout.class);
        ll2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.text31 = Utils.findRequiredViewAsType(source, R.id.text_3_1, "field 'text31'", TextView.class);
        target.text32 = Utils.findRequiredViewAsType(source, R.id.text_3_2, "field 'text32'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_3, "field 'll3' and method 'onViewClicked'");
        target.ll3 = Utils.castView(view, R.id.ll_3, "field 'll3'", LinearLayout.class);
        ll3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.moubleResource = Utils.findRequiredViewAsType(source, R.id.mouble_resource, "field 'moubleResource'", LinearLayout.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", HomeScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", VerticalSwipeRefreshLayout.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.recyResource = Utils.findRequiredViewAsType(source, R.id.recy_resource, "field 'recyResource'", RecyclerView.class);
        target.textGaokao = Utils.findRequiredViewAsType(source, R.id.text_gaokao, "field 'textGaokao'", TextView.class);
        view = Utils.findRequiredView(source, R.id.icon_search, "field 'iconSearch' and method 'onViewClicked'");
        target.iconSearch = Utils.castView(view, R.id.icon_search, "field 'iconSearch'", ImageView.class);
        iconSearchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", RelativeLayout.class);
        target.recyGaokao = Utils.findRequiredViewAsType(source, R.id.recy_gaokao, "field 'recyGaokao'", RecyclerView.class);
        target.recyZhongkao = Utils.findRequiredViewAsType(source, R.id.recy_zhongkao, "field 'recyZhongkao'", RecyclerView.class);
        target.text41 = Utils.findRequiredViewAsType(source, R.id.text_4_1, "field 'text41'", TextView.class);
        target.text42 = Utils.findRequiredViewAsType(source, R.id.text_4_2, "field 'text42'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_4, "field 'll4' and method 'onViewClicked'");
        target.ll4 = Utils.castView(view, R.id.ll_4, "field 'll4'", LinearLayout.class);
        ll4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.backVip = Utils.findRequiredViewAsType(source, R.id.back_vip, "field 'backVip'", ImageView.class);
        target.ivBannerHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_banner_head_bg, "field 'ivBannerHeadBg'", ImageView.class);
        target.reBanner = Utils.findRequiredViewAsType(source, R.id.re_banner, "field 'reBanner'", RelativeLayout.class);
        // Only a handler is bound here, so the view is located but never cast or stored on the
        // fragment.
        view = Utils.findRequiredView(source, R.id.rightsu, "method 'onViewClicked'");
        rightsuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHomeFragment target = this.target;
        // A second unbind, or unbind on a binding that never received a fragment, fails loudly
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The fragment is forgotten before the clearing starts, so even if a later line throws, a
        // retry is rejected rather than repeated.
        this.target = null;

        // After this block, fragment code that touches any of these view fields sees null, so it
        // must not run between unbind and the next binding.
        target.homeBanner = null;
        target.recyModule = null;
        target.recySushi = null;
        target.recyJingxuan = null;
        target.text11 = null;
        target.text12 = null;
        target.ll1 = null;
        target.text21 = null;
        target.text22 = null;
        target.ll2 = null;
        target.text31 = null;
        target.text32 = null;
        target.ll3 = null;
        target.moubleResource = null;
        target.scroll = null;
        target.refreshLayout = null;
        target.rlRoot = null;
        target.recyResource = null;
        target.textGaokao = null;
        target.iconSearch = null;
        target.search = null;
        target.day = null;
        target.recyGaokao = null;
        target.recyZhongkao = null;
        target.text41 = null;
        target.text42 = null;
        target.ll4 = null;
        target.backVip = null;
        target.ivBannerHeadBg = null;
        target.reBanner = null;

        // The anonymous listeners capture the fragment, so detaching them breaks the link from the
        // views back to the fragment; each reference is then nulled as well.
        iconSearchClickView.setOnClickListener(null);
        iconSearchClickView = null;
        searchClickView.setOnClickListener(null);
        searchClickView = null;
        rightsuClickView.setOnClickListener(null);
        rightsuClickView = null;
        ll1ClickView.setOnClickListener(null);
        ll1ClickView = null;
        ll2ClickView.setOnClickListener(null);
        ll2ClickView = null;
        ll3ClickView.setOnClickListener(null);
        ll3ClickView = null;
        ll4ClickView.setOnClickListener(null);
        ll4ClickView = null;
    }
}
