/*
 * Shows a wrong question read from its arguments. newInstance stores the stem under bean, and
 * initData reads it back and fills the views from it, using TextFromat for the stem and
 * WenkeClectFragment.text for the answer and analysis.
 */
package com.valvitor.yingquxue.Fragment.tiku;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.daquexian.flexiblerichtextview.FlexibleRichTextView;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.AnalysisCeAdapter;
import com.valvitor.yingquxue.base.fragment.SimpleFragment;
import com.valvitor.yingquxue.units.TextFromat;

/**
 * One wrong question: when it went wrong, its stem and options, the user's answer against the
 * right key, and the analysis.
 */
public class ExamineShowFragment extends SimpleFragment {
    @BindView(R.id.wrong_time)
    TextView wrongTime;
    @BindView(R.id.cloose_content)
    FlexibleRichTextView clooseContent;
    @BindView(R.id.recy_select)
    RecyclerView recySelect;
    @BindView(R.id.huida)
    TextView huida;
    @BindView(R.id.right_key)
    FlexibleRichTextView rightKey;
    @BindView(R.id.answer)
    TextView answer;
    @BindView(R.id.tv_answer)
    FlexibleRichTextView tvAnswer;
    @BindView(R.id.analysis)
    FlexibleRichTextView analysis;
    @BindView(R.id.text_type)
    TextView textType;

    public static ExamineShowFragment newInstance(TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean stem) {
        ExamineShowFragment fragment = new ExamineShowFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", stem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int createLayoutId() {
        return R.layout.fragment_examine_show;
    }

    @Override
    protected void initData() {
        // Without arguments, getArguments returns null and this line throws, so the stem has to
        // come through newInstance.
        TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean stem = (TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean) getArguments().getSerializable("bean");
        wrongTime.setText("错误时间：" + stem.getWrongTime());
        textType.setText(stem.getTitle());
        clooseContent.setText(TextFromat.getFromat(stem));
        recySelect.setLayoutManager(new LinearLayoutManager(getContext()));
        recySelect.setAdapter(new AnalysisCeAdapter(getContext(), stem.getOptionsList()));
        // Only the status empty reads as unanswered; any other status, null included, shows 回答错误.
        huida.setText("empty".equals(stem.getStatus()) ? "未作答" : "回答错误");
        // The view named rightKey shows getMsg, while tvAnswer below shows getRightKey, both as
        // rich text.
        rightKey.setText(stem.getMsg());
        // Both strings pass through the static WenkeClectFragment.text before reaching the rich
        // text views.
        tvAnswer.setText(WenkeClectFragment.text(stem.getRightKey()));
        analysis.setText(WenkeClectFragment.text(stem.getAnalysis()));
    }
}
