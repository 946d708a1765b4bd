/*
 * Shows one exam's total against the average. initData reads the bean from the arguments, which
 * PointsFragment.of can supply. A single comparison decides both the above-or-below text and
 * whether the subject is listed as the strength or the weakness, with 无 in the other slot.
 */
package com.valvitor.yingquxue.Fragment.score;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvitor.yingquxue.OkBean.ExaminationListBean;
import com.valvitor.yingquxue.OkBean.RankTypeBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.RankTypeAdapter;
import com.valvitor.yingquxue.base.fragment.SimpleFragment;
import com.valvitor.yingquxue.units.CircleProgressBar;
import com.valvitor.yingquxue.units.RadarMapView;

import java.util.Arrays;

/**
 * One exam's analysis (argument "bean"): the score against the average, and whether the subject is
 * a strength or a weakness.
 */
public class TotalpointsFragment extends SimpleFragment {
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
    @BindView(R.id.recy_average)
    RecyclerView recyAverage;
    @BindView(R.id.radar_map)
    RadarMapView radarMap;
    @BindView(R.id.defen)
    TextView defen;
    @BindView(R.id.youshi_sub)
    TextView youshiSub;
    @BindView(R.id.lieshi_text)
    TextView lieshiText;
    @BindView(R.id.lieshi_sub)
    TextView lieshiSub;
    @BindView(R.id.scroll)
    NestedScrollView scroll;

    @Override
    public int createLayoutId() {
        return R.layout.fragment_totalpoints;
    }

    @Override
    protected void initData() {
        ExaminationListBean.ResultBean score = (ExaminationListBean.ResultBean) getArguments().getSerializable("bean");
        // Both strings are parsed as doubles, so non-numbers throw, and a tie counts as strong.
        // Example: score 90 against average 92.5 is not strong, giving 优势科目：无 and the subject
        // under 劣势科目.
        boolean strong = Double.parseDouble(score.getScore()) >= Double.parseDouble(score.getAverage());
        fenshu.setText(score.getScore());
        allFen.setText("/" + score.getFull());
        manfen.setText("满分 " + score.getFull());
        allScore.setText("总分 " + score.getScore());
        textScore.setText("平均分 " + score.getAverage());
        defen.setText(strong ? "高于平均分" : "低于平均分");
        youshiSub.setText("优势科目：" + (strong ? score.getSubject() : "无"));
        // This label is fixed and its value goes into lieshiSub, whereas the strength's label and
        // value share youshiSub.
        lieshiText.setText("劣势科目：");
        lieshiSub.setText(strong ? "无" : score.getSubject());
        recyRanktype.setLayoutManager(new LinearLayoutManager(getContext()));
        // One row joins class and grade rank, for example 第3名 and 第15名 under 班级/年级.
        recyRanktype.setAdapter(new RankTypeAdapter(Arrays.asList(new RankTypeBean("第" + score.getClassRank() + "名", "第" + score.getGradeRank() + "名", "班级/年级"))));
        recyAverage.setLayoutManager(new LinearLayoutManager(getContext()));
        // One row of score, average and subject, the same as in PointsFragment.
        recyAverage.setAdapter(new RankTypeAdapter(Arrays.asList(new RankTypeBean(score.getScore(), score.getAverage(), score.getSubject()))));
    }
}
