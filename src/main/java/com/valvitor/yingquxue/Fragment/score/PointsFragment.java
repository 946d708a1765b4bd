/*
 * Shows one subject's exam result. of puts the result bean into the arguments of any
 * SimpleFragment and returns it as its own type, so it can also build TotalpointsFragment, which
 * reads the same bean key. initData reads the bean back, writes the score texts and fills two rank
 * lists. The button passes the same bean to DatikaActivity.
 */
package com.valvitor.yingquxue.Fragment.score;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.yingquxue.OkBean.ExaminationListBean;
import com.valvitor.yingquxue.OkBean.RankTypeBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.score.DatikaActivity;
import com.valvitor.yingquxue.base.fragment.SimpleFragment;
import com.valvitor.yingquxue.adapter.RankTypeAdapter;
import com.valvitor.yingquxue.units.CircleProgressBar;

import java.util.Arrays;

/**
 * One exam's score (argument "bean"): the score out of the full marks, the ranks and the average;
 * 查看答题卡 shows the marked sheet.
 */
public class PointsFragment extends SimpleFragment {
    @BindView(R.id.fenshu)
    TextView fenshu;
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
    @BindView(R.id.recy_ranktype)
    RecyclerView recyRanktype;
    @BindView(R.id.pingjun)
    TextView pingjun;
    @BindView(R.id.recy_average)
    RecyclerView recyAverage;
    @BindView(R.id.defen)
    TextView defen;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    /**
     * Kept in a field so the click handler can forward the bean that initData read.
     */
    ExaminationListBean.ResultBean score;

    public static <F extends SimpleFragment> F of(F fragment, ExaminationListBean.ResultBean score) {
        Bundle args = new Bundle();
        args.putSerializable("bean", score);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int createLayoutId() {
        return R.layout.fragment_points;
    }

    @Override
    protected void initData() {
        // The bean has to be in the arguments: without them getArguments returns null and this
        // call throws.
        score = (ExaminationListBean.ResultBean) getArguments().getSerializable("bean");
        fenshu.setText(score.getScore());
        allFen.setText("/" + score.getFull());
        manfen.setText("满分 " + score.getFull());
        allScore.setText(score.getSubject() + "：" + score.getScore() + "分");
        // Score, full and average are strings parsed as doubles, so a non-number throws
        // NumberFormatException. Example: score 87 and full 150 give 8700 / 150 = 58.0, shown as
        // 得分率 58%.
        textScore.setText("得分率 " + Math.round(100 * Double.parseDouble(score.getScore()) / Double.parseDouble(score.getFull())) + "%");
        pingjun.setText("平均分 " + score.getAverage());
        // Ties count as above: a score of 80 against an average of 80 shows 高于平均分.
        defen.setText(Double.parseDouble(score.getScore()) >= Double.parseDouble(score.getAverage()) ? "高于平均分" : "低于平均分");
        recyRanktype.setLayoutManager(new LinearLayoutManager(getContext()));
        // Two rows, class rank then grade rank, each with an empty middle value.
        recyRanktype.setAdapter(new RankTypeAdapter(Arrays.asList(new RankTypeBean("第" + score.getClassRank() + "名", "", "班级排名"),
                new RankTypeBean("第" + score.getGradeRank() + "名", "", "年级排名"))));
        recyAverage.setLayoutManager(new LinearLayoutManager(getContext()));
        recyAverage.setAdapter(new RankTypeAdapter(Arrays.asList(new RankTypeBean(score.getScore(), score.getAverage(), score.getSubject()))));
    }

    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), DatikaActivity.class).putExtra("bean", score));
    }
}
