package com.valvitor.yingquxue.activity.homepagr;

import com.valvitor.yingquxue.OkBean.NewExaminationListBean;

/**
 * An exam in progress (extras "id", "title"): 交卷 hands the paper in, after which the exam
 * list shows it as submitted.
 */
public class PracticeZuoActivity extends BaomingActivity {
    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected String action() {
        return "examinationSubmit";
    }

    @Override
    protected void done() {
        finish();
    }

    @Override
    protected void show(NewExaminationListBean.ResultBean.ListBean exam) {
        btAction.setText("交卷");
        btAction.setEnabled(exam.isIsStart() && !exam.isIsEnd());
    }
}
