/*
 * Connects the views of the newest home-screen layout to fields of a NewestHomeFragment and routes
 * taps on nine of them into the fragment's single onViewClicked method. The constructor looks up
 * every view by resource id inside the given root, checks its type, assigns it to the fragment,
 * and for clickable views keeps its own copy and attaches a debouncing listener. Three clickable
 * views (rmd_refresh, ll_fg_homenewest_gzj and ll_fg_homenewest_czj) are bound only for clicks and
 * have no fragment field. unbind releases everything once: it nulls the fragment fields, detaches
 * and forgets every listener, and clears the fragment reference, so a second call throws.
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
import com.valvitor.yingquxue.units.ScrollTextView;
import com.valvitor.yingquxue.units.VerticalSwipeRefreshLayout;
import com.youth.banner.Banner;

public class NewestHomeFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null means the bindings were already cleared.
     */
    private NewestHomeFragment target;

    /**
     * These nine fields exist so unbind can remove exactly the listeners the constructor
     * installed; each one is set in the constructor and nulled in unbind.
     */
    private View imMsgClickView;
    private View rmdRefreshClickView;
    private View llFgHomenewestGzjClickView;
    private View llFgHomenewestCzjClickView;
    private View iconSearchClickView;
    private View ll1ClickView;
    private View ll2ClickView;
    private View ll3ClickView;
    private View ll4ClickView;

    @UiThread
    public NewestHomeFragment_ViewBinding(final NewestHomeFragment target, View source) {
        // The fragment is stored first; if a later lookup throws, construction aborts, and the
        // fragment may be left with only some of its fields filled.
        this.target = target;

        View view;
        // The message view is both stored on the fragment and made clickable, so the raw view is
        // looked up once and then cast, and the same object is kept for the listener.
        view = Utils.findRequiredView(source, R.id.im_fg_newesthome_msg, "field 'imMsg' and method 'onViewClicked'");
        target.imMsg = Utils.castView(view, R.id.im_fg_newesthome_msg, "field 'imMsg'", ImageView.class);
        imMsgClickView = view;
        // Each listener is a debouncing listener: a click arriving before the main thread has
        // handled a previous debounced click is ignored, which prevents duplicate onViewClicked
        // calls from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click in this binding lands in the same handler, so the fragment must
                // branch on v.getId() to know which of the nine views was tapped.
                target.onViewClicked(v);
            }
        });
        // Required lookups throw IllegalStateException, quoting the description, when the id is
        // absent or the view has another class, so any layout variant used with this fragment
        // needs all of these ids.
        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
        target.recyModuleTop = Utils.findRequiredViewAsType(source, R.id.recy_module_top, "field 'recyModuleTop'", RecyclerView.class);
        target.recyModuleBottom = Utils.findRequiredViewAsType(source, R.id.recy_module_bottom, "field 'recyModuleBottom'", RecyclerView.class);
        target.recySushi = Utils.findRequiredViewAsType(source, R.id.recy_sushi, "field 'recySushi'", RecyclerView.class);
        target.recyJingxuan = Utils.findRequiredViewAsType(source, R.id.recy_jingxuan, "field 'recyJingxuan'", RecyclerView.class);
        target.text11 = Utils.findRequiredViewAsType(source, R.id.text_1_1, "field 'text11'", TextView.class);
        target.text12 = Utils.findRequiredViewAsType(source, R.id.text_1_2, "field 'text12'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_1, "field 'll1' and method 'onViewClicked'");
        target.ll1 = Utils.castView(view, R.id.ll_1, "field 'll1'", LinearLayout.class);
        ll1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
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
        // Some field names differ from their ids (stNotify uses rtv_notify, llNotify1 uses
        // ll_partition, tvJinpin uses jinpin), so search by the id when tracing a view in the
        // layout.
        target.stNotify = Utils.findRequiredViewAsType(source, R.id.rtv_notify, "field 'stNotify'", ScrollTextView.class);
        target.llNotify = Utils.findRequiredViewAsType(source, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
        target.llNotify1 = Utils.findRequiredViewAsType(source, R.id.ll_partition, "field 'llNotify1'", LinearLayout.class);
        target.tvFghomenewestGzj = Utils.findRequiredViewAsType(source, R.id.tv_fg_homenewest_gzj, "field 'tvFghomenewestGzj'", TextView.class);
        target.tvFghomenewestGzjDesc = Utils.findRequiredViewAsType(source, R.id.tv_fg_homenewest_gzj_desc, "field 'tvFghomenewestGzjDesc'", TextView.class);
        target.tvFghomenewestCzj = Utils.findRequiredViewAsType(source, R.id.tv_fg_homenewest_czj, "field 'tvFghomenewestCzj'", TextView.class);
        target.tvFghomenewestCzjDesc = Utils.findRequiredViewAsType(source, R.id.tv_fg_homenewest_czj_desc, "field 'tvFghomenewestCzjDesc'", TextView.class);
        target.tvJinpin = Utils.findRequiredViewAsType(source, R.id.jinpin, "field 'tvJinpin'", TextView.class);
        // Bound for clicks only, with no fragment field, so the fragment can react to this view
        // only through onViewClicked.
        view = Utils.findRequiredView(source, R.id.rmd_refresh, "method 'onViewClicked'");
        rmdRefreshClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // As with rmd_refresh, this view is only located and given a listener; it is not cast, so
        // any view class is accepted.
        view = Utils.findRequiredView(source, R.id.ll_fg_homenewest_gzj, "method 'onViewClicked'");
        llFgHomenewestGzjClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fg_homenewest_czj, "method 'onViewClicked'");
        llFgHomenewestCzjClickView = view;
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
        NewestHomeFragment target = this.target;
        // Rejects a repeated unbind, so the owner must call it once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The fragment is forgotten first, so a failure partway through still leaves the binding
        // marked as released.
        this.target = null;

        // Nulling every bound field stops the fragment from keeping views alive after they are
        // released; code that runs afterwards must expect null here.
        target.imMsg = null;
        target.homeBanner = null;
        target.recyModuleTop = null;
        target.recyModuleBottom = null;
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
        target.day = null;
        target.recyGaokao = null;
        target.recyZhongkao = null;
        target.text41 = null;
        target.text42 = null;
        target.ll4 = null;
        target.backVip = null;
        target.ivBannerHeadBg = null;
        target.reBanner = null;
        target.stNotify = null;
        target.llNotify = null;
        target.llNotify1 = null;
        target.tvFghomenewestGzj = null;
        target.tvFghomenewestGzjDesc = null;
        target.tvFghomenewestCzj = null;
        target.tvFghomenewestCzjDesc = null;
        target.tvJinpin = null;

        // The listeners hold the captured fragment, so setting them to null removes the views'
        // path back to it, and dropping each stored view lets the views themselves be collected.
        imMsgClickView.setOnClickListener(null);
        imMsgClickView = null;
        rmdRefreshClickView.setOnClickListener(null);
        rmdRefreshClickView = null;
        llFgHomenewestGzjClickView.setOnClickListener(null);
        llFgHomenewestGzjClickView = null;
        llFgHomenewestCzjClickView.setOnClickListener(null);
        llFgHomenewestCzjClickView = null;
        iconSearchClickView.setOnClickListener(null);
        iconSearchClickView = null;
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
