/*
 * Posts examReport with the "id" extra (default 0) and fills the title, score, full score, a score
 * percentage and the rank list from the one response. The ranks list backs the adapter set in
 * initData and is added to when the answer arrives. The two analysis buttons open
 * ExamAnalysisActivity with the same id and a type of all or wrong.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.OkBean.ExamReportBean;
import com.valvitor.yingquxue.OkBean.RankTypeBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.RankTypeAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.units.AAChartCoreLib.AAChartConfiger.AAChartView;
import com.valvitor.yingquxue.units.CircleProgressBar;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/** The user's report of one exam (extra "id"): score, rankings; the answers' analysis, all or the wrong ones. */
public class BaogaoActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_relative)
    RelativeLayout toolRelative;
    @BindView(R.id.cp)
    CircleProgressBar cp;
    @BindView(R.id.all_fen)
    TextView allFen;
    @BindView(R.id.manfen)
    TextView manfen;
    @BindView(R.id.all_score)
    TextView allScore;
    @BindView(R.id.text_score)
    TextView textScore;
    @BindView(R.id.defen)
    TextView defen;
    @BindView(R.id.recy_ranktype)
    RecyclerView recyRanktype;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.text_1)
    TextView text1;
    @BindView(R.id.text_2)
    TextView text2;
    @BindView(R.id.text_3)
    TextView text3;
    @BindView(R.id.AAChartView)
    AAChartView AAChartView;
    @BindView(R.id.Chartview)
    AAChartView Chartview;
    @BindView(R.id.zhanbi)
    TextView zhanbi;
    @BindView(R.id.text_4)
    TextView text4;
    @BindView(R.id.text_5)
    TextView text5;
    /**
     * Backing list of the rank adapter; each RankBean becomes one RankTypeBean.
     */
    private final List<RankTypeBean> ranks = new ArrayList<>();

    @Override
    public int createLayoutID() {
        return R.layout.activity_baogao;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        recyRanktype.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set before the request, so the list starts empty and fills on notify.
        recyRanktype.setAdapter(new RankTypeAdapter(ranks));
        HomeRequest.post(this, "examReport", HomeRequest.json("id", getIntent().getIntExtra("id", 0)), new HomeRequest.Reply<ExamReportBean>(this) {
            @Override
            public void onResponse(ExamReportBean response) {
                ExamReportBean.ResultBean r = response.getResult();
                toolTitle.setText(r.getTitle());
                allFen.setText(String.valueOf(r.getScore()));
                allScore.setText(String.valueOf(r.getFullScore()));
                // Score as a percentage of the full score, multiplying before dividing: 72 of 120
                // gives 72 * 100 / 120 = 60%.
                zhanbi.setText(r.getScore() * 100 / r.getFullScore() + "%");
                for (ExamReportBean.ResultBean.RankBean rank : r.getRanks()) {
                    // The arguments go in the order mine, all, type.
                    ranks.add(new RankTypeBean(rank.getMine(), rank.getAll(), rank.getType()));
                }
                // getAdapter() returns the RankTypeAdapter from initData, so notifying it shows
                // the added ranks.
                recyRanktype.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.finish, R.id.all_jiexi, R.id.wrong_jiexi})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.finish) {
            finish();
        } else {
            // Any click other than finish is one of the two analysis buttons: wrong_jiexi sends
            // "wrong" and all_jiexi sends "all".
            startActivity(new Intent(this, ExamAnalysisActivity.class).putExtra("id", getIntent().getIntExtra("id", 0))
                    .putExtra("type", view.getId() == R.id.wrong_jiexi ? "wrong" : "all"));
        }
    }
}
