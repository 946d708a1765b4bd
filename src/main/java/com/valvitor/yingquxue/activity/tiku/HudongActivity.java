/*
 * Lists the user's interaction entries and refreshes them each time the screen resumes. initData
 * sets up the list and its adapter once. onResume posts getMyInteraction for page 1, replaces the
 * whole list with the reply and toggles the empty-state view, so a question sent from
 * SendQuestionActivity shows up on return.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.OkBean.MyInteractionListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.MyInteractiveAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动: the user's questions to the teachers, newest first; 提问 asks a new one.
 */
public class HudongActivity extends SimpleActivity {
    /**
     * The list handed to the adapter, refilled in place on each reply.
     */
    private final List<MyInteractionListBean.ResultBean> asks = new ArrayList<>();
    private MyInteractiveAdapter adapter;

    @Override
    public int createLayoutID() {
        return R.layout.activity_hudong;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tool_title)).setText("互动答疑");
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        findViewById(R.id.tv_ask).setOnClickListener(v -> startActivity(SendQuestionActivity.class));
        adapter = new MyInteractiveAdapter(asks, this);
        RecyclerView list = findViewById(R.id.rv_hudong);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new TikuCall<MyInteractionListBean>(this) {
            @Override
            public void onResponse(MyInteractionListBean response) {
                // Cleared first because onResume runs on every return, and appending would repeat
                // the entries.
                asks.clear();
                asks.addAll(response.getResult());
                adapter.notifyDataSetChanged();
                // The linear_modle view is shown only when the reply has no entries.
                findViewById(R.id.linear_modle).setVisibility(asks.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }.post("getMyInteraction", "pageNum", 1);
    }
}
