package com.valvitor.yingquxue.activity.tiku;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvitor.yingquxue.OkBean.TestPagperInfo;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The analysis of a paper or of one question: the user's answer, the right key and the analysis;
 * with "showcard" its answer card leads back to any question.
 */
public class AnalysisActivity extends WenAnalysisActivity {
    public static AnalysisActivity instance;

    @Override
    protected void initData() {
        instance = this;
        super.initData();
        answerCard.setVisibility(getIntent().getBooleanExtra("showcard", false) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void card() {
        startActivity(new Intent(this, DatiKaV2Activity.class).putExtra("bean", paper).putExtra("enter", "AnalysisActivity"));
    }

    public void backIntent(int th) {
        Integer page = pageOfTh.get(th);
        if (page != null) {
            readerViewPager.setCurrentItem(page);
        }
    }

    /** The analysis of one question, as a paper of one question. */
    public static Intent single(Context context, TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean stem) {
        TestPagperInfo paper = new TestPagperInfo();
        TestPagperInfo.ResultBean result = new TestPagperInfo.ResultBean();
        TestPagperInfo.ResultBean.DaTiBeanListBean group = new TestPagperInfo.ResultBean.DaTiBeanListBean();
        group.setStemBeanList(new ArrayList<>(Collections.singletonList(stem)));
        result.setDaTiBeanList(new ArrayList<>(Collections.singletonList(group)));
        paper.setResult(result);
        return new Intent(context, AnalysisActivity.class).putExtra("bean", paper).putExtra("showcard", false).putExtra("type", "all");
    }
}
