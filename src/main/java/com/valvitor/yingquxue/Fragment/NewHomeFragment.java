/*
 * Holds the views of the fragment_new_home layout as ButterKnife-bound fields, with one click
 * handler shared by the four ll rows, both search icons and the rightsu view. Binding fills every
 * @BindView field once the layout's views exist. The fields stay null before that and go back to
 * null after unbinding, so code reaching them from a late callback has to check for null first.
 */
package com.valvitor.yingquxue.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.OnClick;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.fragment.SimpleFragment;
import com.valvitor.yingquxue.units.HomeScrollView;
import com.valvitor.yingquxue.units.VerticalSwipeRefreshLayout;
import com.youth.banner.Banner;

/** An earlier home tab: banner, module grid and course and resource lists; the home tab now uses Fragment.home.NewNewHomeFragment. */
public class NewHomeFragment extends SimpleFragment {
    /**
     * The fields below are package-private because ButterKnife assigns them from a generated class
     * in this package, and a private field could not be bound. Each id is required, so a layout
     * lacking one fails when binding runs.
     */
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.recy_module)
    RecyclerView recyModule;
    @BindView(R.id.recy_sushi)
    RecyclerView recySushi;
    @BindView(R.id.recy_jingxuan)
    RecyclerView recyJingxuan;
    @BindView(R.id.text_1_1)
    TextView text11;
    @BindView(R.id.text_1_2)
    TextView text12;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.text_2_1)
    TextView text21;
    @BindView(R.id.text_2_2)
    TextView text22;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.text_3_1)
    TextView text31;
    @BindView(R.id.text_3_2)
    TextView text32;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.mouble_resource)
    LinearLayout moubleResource;
    @BindView(R.id.scroll)
    HomeScrollView scroll;
    @BindView(R.id.refresh_layout)
    VerticalSwipeRefreshLayout refreshLayout;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.recy_resource)
    RecyclerView recyResource;
    @BindView(R.id.text_gaokao)
    TextView textGaokao;
    @BindView(R.id.icon_search)
    ImageView iconSearch;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.day)
    RelativeLayout day;
    @BindView(R.id.recy_gaokao)
    RecyclerView recyGaokao;
    @BindView(R.id.recy_zhongkao)
    RecyclerView recyZhongkao;
    @BindView(R.id.text_4_1)
    TextView text41;
    @BindView(R.id.text_4_2)
    TextView text42;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.back_vip)
    ImageView backVip;
    @BindView(R.id.iv_banner_head_bg)
    ImageView ivBannerHeadBg;
    @BindView(R.id.re_banner)
    RelativeLayout reBanner;

    /**
     * The layout returned here has to contain every id used in the bindings and in the click list,
     * including rightsu, which has no field of its own.
     */
    @Override
    public int createLayoutId() {
        return R.layout.fragment_new_home;
    }

    @Override
    protected void initData() {
    }

    /**
     * One handler serves seven ids. The View argument is the one tapped, so its getId() tells
     * which of them fired.
     */
    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.icon_search, R.id.search, R.id.ll_4, R.id.rightsu})
    public void onViewClicked(View v) {
    }
}
