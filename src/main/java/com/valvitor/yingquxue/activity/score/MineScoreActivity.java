/*
 * Lists the user's exam scores. initData posts "getScoreList" through TikuCall, and the response
 * either shows the empty layout or fills the screen. The first result supplies the header title
 * and its two score tabs, built with ScoreInfoActivity.tabs, and every result becomes a row. The
 * static list builder takes the host activity as a parameter; a tapped row opens ScoreInfoActivity
 * with that result.
 */
package com.valvitor.yingquxue.activity.score;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.valvitor.yingquxue.OkBean.ExaminationListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.tiku.TikuCall;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.units.NoScrollViewPager;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 我的成绩: the latest exam's result on top, then every marked exam of the user; a row opens its
 * result.
 */
public class MineScoreActivity extends SimpleActivity {
    @BindView(R.id.toolTitle)
    TextView toolTitle;
    @BindView(R.id.scoreTab)
    TabLayout scoreTab;
    @BindView(R.id.navigation_RecyclerView)
    NoScrollViewPager viewpager;
    @BindView(R.id.kaoshi)
    TextView kaoshi;
    @BindView(R.id.recy_ziyuan)
    RecyclerView recyZiyuan;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    @BindView(R.id.refreshLayout)
    NestedScrollView refreshLayout;

    @Override
    public int createLayoutID() {
        return R.layout.activity_mine_score;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        toolTitle.setText("我的成绩");
        recyZiyuan.setLayoutManager(new LinearLayoutManager(this));
        new TikuCall<ExaminationListBean>(this) {
            @Override
            public void onResponse(ExaminationListBean response) {
                List<ExaminationListBean.ResultBean> scores = response.getResult();
                // An empty result swaps the scroll area for the empty-state layout and returns
                // before anything reads element 0.
                linearModle.setVisibility(scores.isEmpty() ? View.VISIBLE : View.GONE);
                refreshLayout.setVisibility(scores.isEmpty() ? View.GONE : View.VISIBLE);
                if (scores.isEmpty()) {
                    return;
                }
                // Only the first element of the result feeds the header and the tabs.
                kaoshi.setText(scores.get(0).getTitle());
                ScoreInfoActivity.tabs(getSupportFragmentManager(), scoreTab, viewpager, scores.get(0));
                recyZiyuan.setAdapter(list(MineScoreActivity.this, scores));
            }
        }.post("getScoreList");
    }

    /** Rows of exam, subject and score; a row opens its result. */
    public static BaseQuickAdapter<ExaminationListBean.ResultBean, BaseViewHolder> list(SimpleActivity activity, List<ExaminationListBean.ResultBean> scores) {
        BaseQuickAdapter<ExaminationListBean.ResultBean, BaseViewHolder> adapter = new BaseQuickAdapter<ExaminationListBean.ResultBean, BaseViewHolder>(R.layout.item_test_paper, scores) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, ExaminationListBean.ResultBean s) {
                holder.setText(R.id.item_test_title, s.getTitle());
                holder.setText(R.id.item_test_scope, s.getSubject() + "　" + s.getScore() + "/" + s.getFull() + "分　" + s.getAddTime());
            }
        };
        // The clicked position indexes the scores argument; that bean goes to ScoreInfoActivity as
        // "bean", which reads it back with getSerializableExtra.
        adapter.setOnItemClickListener((a, v, i) -> activity.startActivity(new Intent(activity, ScoreInfoActivity.class).putExtra("bean", scores.get(i))));
        return adapter;
    }

    @OnClick(R.id.finish)
    public void onViewClicked(View view) {
        finish();
    }
}
