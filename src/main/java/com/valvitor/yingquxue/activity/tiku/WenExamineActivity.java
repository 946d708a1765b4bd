/*
 * Shows a marked reading paper as a card of right and wrong sub-questions. It reads the paper,
 * lists its groups through WenExaminAdapter in "analysis" mode and sends the same paper on when
 * asked. 全部解析 opens WenAnalysisActivity with type "all", and 错题解析 with type "wrong".
 */
package com.valvitor.yingquxue.activity.tiku;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.WenExaminAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;

/**
 * The marked reading paper (extra "bean") as a card of right and wrong sub-questions; 全部解析 or
 * 错题解析 opens their analysis.
 */
public class WenExamineActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.recy_answer)
    RecyclerView recyAnswer;
    @BindView(R.id.all_jiexi)
    TextView allJiexi;
    @BindView(R.id.wrong_jiexi)
    TextView wrongJiexi;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Kept so that either analysis button can forward the whole paper.
     */
    private TestPagperInfo paper;

    @Override
    public int createLayoutID() {
        return R.layout.activity_wen_examine;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        paper = (TestPagperInfo) getIntent().getSerializableExtra("bean");
        recyAnswer.setLayoutManager(new LinearLayoutManager(this));
        recyAnswer.setAdapter(new WenExaminAdapter(paper.getResult().getDaTiBeanList(), this, "analysis"));
    }

    @OnClick({R.id.finish, R.id.all_jiexi, R.id.wrong_jiexi})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.finish) {
            finish();
        } else {
            // Every click other than finish opens the analysis; any view besides all_jiexi counts
            // as the wrong-only one.
            startActivity(new Intent(this, WenAnalysisActivity.class).putExtra("bean", paper)
                    .putExtra("type", view.getId() == R.id.all_jiexi ? "all" : "wrong"));
        }
    }
}
