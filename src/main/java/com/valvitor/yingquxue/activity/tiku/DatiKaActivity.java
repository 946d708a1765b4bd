/*
 * Shows the answer card for the paper in the "bean" extra and talks back to the live ZuTiActivity
 * through its static instance. A cell tap maps the group position and child index to that
 * question's th value and asks ZuTiActivity to jump there. The hand-in button asks it to submit.
 * Both actions then close this screen.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.ExamineAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

/**
 * The answer card of the paper being answered: answered questions filled; a cell goes back to
 * its question, 交卷 hands the paper in.
 */
public class DatiKaActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.recy_answer)
    RecyclerView recyAnswer;
    @BindView(R.id.btn_jiaojuan)
    TextView btnJiaojuan;

    @Override
    public int createLayoutID() {
        return R.layout.activity_dati_ka;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        TestPagperInfo paper = (TestPagperInfo) getIntent().getSerializableExtra("bean");
        ExamineAdapter adapter = new ExamineAdapter(paper.getResult().getDaTiBeanList(), this, "card");
        adapter.addOnCustomClickListener((position, child) -> {
            // The instance is null when that screen is gone; the jump is then skipped, but the
            // card still closes.
            if (ZuTiActivity.instance != null) {
                ZuTiActivity.instance.backIntent(paper.getResult().getDaTiBeanList().get(position).getStemBeanList().get(child).getTh());
            }
            finish();
        });
        recyAnswer.setLayoutManager(new LinearLayoutManager(this));
        recyAnswer.setAdapter(adapter);
    }

    @OnClick({R.id.finish, R.id.btn_jiaojuan})
    public void onViewClicked(View v) {
        // The close button only finishes; the hand-in button submits first when the instance
        // exists, then finishes as well.
        if (v.getId() == R.id.btn_jiaojuan && ZuTiActivity.instance != null) {
            ZuTiActivity.instance.submit();
        }
        finish();
    }
}
