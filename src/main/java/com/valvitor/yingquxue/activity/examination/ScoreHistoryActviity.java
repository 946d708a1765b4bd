/*
 * Posts getMarkHistory once in initData through TikuCall. On the answer it toggles the empty view
 * and hands the result to MineScoreActivity.list, which builds the adapter.
 */
package com.valvitor.yingquxue.activity.examination;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.yingquxue.OkBean.ExaminationListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.score.MineScoreActivity;
import com.valvitor.yingquxue.activity.tiku.TikuCall;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

/**
 * The papers this teacher has marked, newest first; a row opens its result.
 */
public class ScoreHistoryActviity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.recy_live)
    RecyclerView recyLive;
    @BindView(R.id.linearModle)
    LinearLayout linearModle;

    @Override
    public int createLayoutID() {
        return R.layout.activity_score_history;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // The adapter arrives only with the response; until then the list has nothing to show.
        recyLive.setLayoutManager(new LinearLayoutManager(this));
        new TikuCall<ExaminationListBean>(this) {
            @Override
            public void onResponse(ExaminationListBean response) {
                // An empty result shows linearModle as the empty view; otherwise it is hidden.
                linearModle.setVisibility(response.getResult().isEmpty() ? View.VISIBLE : View.GONE);
                // ScoreHistoryActviity.this names the activity, since a plain this here would be
                // the anonymous TikuCall.
                recyLive.setAdapter(MineScoreActivity.list(ScoreHistoryActviity.this, response.getResult()));
            }
        }.post("getMarkHistory");
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
