/*
 * Shows the answer sheet and paper images of the exam in the "bean" extra, loaded with Glide. A
 * tap on either image hides the other one, and a second tap brings it back.
 */
package com.valvitor.yingquxue.activity.score;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valvitor.yingquxue.OkBean.ExaminationListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

/**
 * The marked answer sheet and paper of an exam (extra "bean"); a tap on one shows it alone.
 */
public class DatikaActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageButton finish;
    @BindView(R.id.toolTitle)
    TextView toolTitle;
    @BindView(R.id.datika)
    ImageView datika;
    @BindView(R.id.answer)
    ImageView answer;

    @Override
    public int createLayoutID() {
        return R.layout.activity_score_datika;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        ExaminationListBean.ResultBean score = (ExaminationListBean.ResultBean) getIntent().getSerializableExtra("bean");
        toolTitle.setText("答题卡");
        Glide.with(this).load(score.getCardImg()).into(datika);
        Glide.with(this).load(score.getPaperImg()).into(answer);
    }

    @OnClick({R.id.finish, R.id.datika, R.id.answer})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.finish) {
            finish();
            return;
        }
        // only is true while the other image is visible; it is then hidden, otherwise shown. Both
        // visible, tap datika: answer hides; tap datika again: answer returns.
        boolean only = (view == datika ? answer : datika).getVisibility() == View.VISIBLE;
        (view == datika ? answer : datika).setVisibility(only ? View.GONE : View.VISIBLE);
    }
}
