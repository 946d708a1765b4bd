/*
 * Lists the forecast papers of one stage in a single request. initData derives both the shown
 * stage label and the gradeType sent to the server from extra "gradetype". It wires taps to open
 * ForecastInfoActivity with the paper's id and title, then appends the reply's rows to the shared
 * papers list before toggling the empty view.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.TestPaperListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.TestPagperAapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/** 押题预测卷 of one stage (extra "gradetype": "0" senior, "1" junior high); a paper opens its cover. */
public class ForecastTestActivity extends SimpleActivity {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.text_stage)
    TextView textStage;
    @BindView(R.id.choose_stage)
    ImageView chooseStage;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tool_relative)
    RelativeLayout toolRelative;
    @BindView(R.id.recy_tsetpagper)
    PullLoadMoreRecyclerView recyTsetpagper;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    @BindView(R.id.layout_ra)
    RelativeLayout layoutRa;
    @BindView(R.id.main_darkview)
    View mainDarkview;
    /**
     * Filled once by the request in initData; nothing clears it, so adapter positions match this
     * list directly.
     */
    private final List<TestPaperListBean.ResultBean> papers = new ArrayList<>();

    @Override
    public int createLayoutID() {
        return R.layout.activity_forecast_test;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        String gradetype = getIntent().getStringExtra("gradetype");
        toolTitle.setText("押题预测卷");
        // Only "1" means junior high; any other value, a missing extra included, shows 高中 and
        // sends gradeType "0".
        textStage.setText("1".equals(gradetype) ? "初中" : "高中");
        TestPagperAapter adapter = new TestPagperAapter(R.layout.item_testpager, papers);
        // The position indexes papers, the same list the adapter shows, so the tapped row's id and
        // title are read from it.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, ForecastInfoActivity.class)
                .putExtra("id", papers.get(position).getId()).putExtra("title", papers.get(position).getTitle())));
        recyTsetpagper.setLinearLayout();
        recyTsetpagper.setAdapter(adapter);
        // Load-more is turned off because the whole list arrives in one reply.
        recyTsetpagper.setPushRefreshEnable(false);
        HomeRequest.post(this, "coursewareList", HomeRequest.json("kind", "forecast", "gradeType", "1".equals(gradetype) ? "1" : "0"),
                new HomeRequest.Reply<TestPaperListBean>(this) {
                    @Override
                    public void onResponse(TestPaperListBean response) {
                        papers.addAll(response.getResult());
                        adapter.notifyDataSetChanged();
                        // The empty view appears when the reply brought no papers.
                        linearModle.setVisibility(papers.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }
}
