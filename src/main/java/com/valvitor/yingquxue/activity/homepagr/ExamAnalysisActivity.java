/*
 * Shows an exam's per-question analysis in a vertical list. initData sets the title from extra
 * "type", attaches an adapter over the shared answers list, lets pull-to-refresh call load() and
 * calls it once itself. Each reply replaces the list wholesale and toggles the empty view, and
 * both success and failure stop the refresh spinner.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.OkBean.ExamAnalysisBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.ExamAnalysisAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.units.VerticalSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/** The analysis of an exam's answers (extras "id", "type": "all" or "wrong"), one picture a question. */
public class ExamAnalysisActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_relative)
    RelativeLayout toolRelative;
    @BindView(R.id.recy_book)
    RecyclerView recyBook;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    @BindView(R.id.sendmessage)
    ImageView sendmessage;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.refreshlayout)
    VerticalSwipeRefreshLayout refreshLayout;
    @BindView(R.id.fen)
    View fen;
    /**
     * Shared with the adapter; load() clears and refills it in place instead of swapping in a new
     * list.
     */
    private final List<ExamAnalysisBean.ResultBean.ExamDetailBean> answers = new ArrayList<>();

    @Override
    public int createLayoutID() {
        return R.layout.activity_exam_analysis;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        String type = getIntent().getStringExtra("type");
        // Only the exact value "wrong" picks 错题解析; any other value, including a missing extra,
        // shows 全部解析.
        toolTitle.setText("wrong".equals(type) ? "错题解析" : "全部解析");
        recyBook.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the screen width in pixels.
        recyBook.setAdapter(new ExamAnalysisAdapter(answers, getResources().getDisplayMetrics().widthPixels));
        refreshLayout.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        // Both extras are read at call time, so a refresh repeats the same query; a missing "id"
        // is sent as 0.
        HomeRequest.post(this, "examReport", HomeRequest.json("id", getIntent().getIntExtra("id", 0), "type", getIntent().getStringExtra("type")),
                new HomeRequest.Reply<ExamAnalysisBean>(this) {
                    @Override
                    public void onResponse(ExamAnalysisBean response) {
                        // Stops the spinner whether this reply came from a pull or from the first
                        // load.
                        refreshLayout.setRefreshing(false);
                        answers.clear();
                        answers.addAll(response.getResult().getExamDetail());
                        recyBook.getAdapter().notifyDataSetChanged();
                        linearModle.setVisibility(answers.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(String error) {
                        // Calling super keeps the shared toast and login-expired handling before
                        // the spinner is stopped.
                        super.onError(error);
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
