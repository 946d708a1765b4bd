/*
 * A marked view of one sub-question inside a reading stem. It reuses QuestionPage, but here index
 * picks a sub-question of the stem. show() overwrites the counter, fills the sub-question text and
 * its options through WenAnalysisCe, and then sets the verdict, the right answer and the analysis.
 * The fill-in answer block is always hidden.
 */
package com.valvitor.yingquxue.Fragment.tiku;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.daquexian.flexiblerichtextview.FlexibleRichTextView;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.WenAnalysisCe;

/**
 * One marked sub-question of a reading question: the passage, the sub-question, its options with
 * the right one and the user's pick, the verdict and the analysis.
 */
public class WenAnalsisCelect extends QuestionPage {
    @BindView(R.id.fen)
    View fen;
    @BindView(R.id.relayout)
    RelativeLayout relayout;
    @BindView(R.id.recy_select)
    RecyclerView recySelect;
    @BindView(R.id.fenge)
    View fenge;
    @BindView(R.id.huida)
    TextView huida;
    @BindView(R.id.right_key)
    FlexibleRichTextView rightKey;
    @BindView(R.id.re_Choose)
    RelativeLayout reChoose;
    @BindView(R.id.answer)
    TextView answer;
    @BindView(R.id.tv_answer)
    FlexibleRichTextView tvAnswer;
    @BindView(R.id.re_tiankong)
    RelativeLayout reTiankong;
    @BindView(R.id.analysis)
    FlexibleRichTextView analysis;
    @BindView(R.id.rl_testanswer)
    RelativeLayout rltextanswer;
    @BindView(R.id.testanswer)
    FlexibleRichTextView textanswer;

    @Override
    public int createLayoutId() {
        return R.layout.fragment_wen_analsis_celect;
    }

    @Override
    void show() {
        // index must be a valid position in the stem's sub-question list.
        TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.StemListBean sub = stem.getStemList().get(index);
        // The counter becomes the stem number and a 1-based sub-number: stem 5 with index 1 shows
        // "5-2".
        nowPosition.setText(stem.getTh() + "-" + (index + 1));
        textanswer.setText((index + 1) + ". " + WenkeClectFragment.text(sub.getStemContents()));
        recySelect.setLayoutManager(new LinearLayoutManager(getContext()));
        recySelect.setAdapter(new WenAnalysisCe(getContext(), sub.getOptionsList()));
        reTiankong.setVisibility(View.GONE);
        // Only the status strings "true" and "false" get a verdict; any other value, null
        // included, hides it.
        if ("true".equals(sub.getStatus()) || "false".equals(sub.getStatus())) {
            boolean right = "true".equals(sub.getStatus());
            huida.setText(right ? "回答正确" : "回答错误");
            huida.setTextColor(Color.parseColor(right ? "#666666" : "#DB253B"));
            // The verdict text is grey when right and red when wrong, and the container takes the
            // matching right or wrong colour.
            relayout.setBackgroundColor(getResources().getColor(right ? R.color.ColorRight : R.color.ColorWrong));
        } else {
            huida.setVisibility(View.GONE);
        }
        // A server message, when present, replaces the right-answer line; otherwise the line is
        // 正确答案： followed by the joined right-key parts.
        rightKey.setText(sub.getMsg() != null ? sub.getMsg() : "正确答案：" + WenkeClectFragment.text(sub.getRightKey()));
        // Analysis parts are joined the same way as the stem and the key.
        analysis.setText(WenkeClectFragment.text(sub.getAnalysis()));
    }
}
