/*
 * Shows a titled pull-to-refresh list with no adapter. Its refresh and load-more callbacks both
 * mark loading complete at once, so the spinner never stays up.
 */
package com.valvitor.yingquxue.activity.mine;

import android.widget.ImageButton;
import android.widget.TextView;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的押题: the 押题 papers the user bought; billing never completes a purchase here, so it stays empty.
 */
public class MyBetListActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageButton finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.recy_mybet)
    PullLoadMoreRecyclerView recyMybet;

    @Override
    public int createLayoutID() {
        return R.layout.activity_my_bet;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        toolTitle.setText("我的押题");
        recyMybet.setLinearLayout();
        recyMybet.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Nothing is fetched, so the gesture is ended at once instead of waiting on a
                // load.
                recyMybet.setPullLoadMoreCompleted();
            }

            @Override
            public void onLoadMore() {
                // Load-more is ended at once in the same way, so both gestures go back to idle
                // straight away.
                recyMybet.setPullLoadMoreCompleted();
            }
        });
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
