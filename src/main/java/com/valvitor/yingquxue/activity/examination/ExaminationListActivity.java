/*
 * Reloads the marking list in onResume, so the counts refresh each time the screen comes back, for
 * example after marking papers. The presenter answers into setExamination, which shows the empty
 * view when there are no exams and builds a fresh adapter over the result. Tapping an exam opens
 * YueJuanActivity with that exam's title, and the search icon opens ScoreHistoryActviity.
 */
package com.valvitor.yingquxue.activity.examination;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.Mvp.ExamFgMvp;
import com.valvitor.yingquxue.OkBean.ExaminationListBean;
import com.valvitor.yingquxue.OkBean.NewExaminationListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.tiku.TikuCall;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.presenter.ExamFgPresenter;

import org.jetbrains.annotations.NotNull;

/**
 * 阅卷 (teachers): the exams with papers handed in and how many are marked; an exam opens its next
 * paper to mark, the search icon the marks given.
 */
public class ExaminationListActivity extends BaseActicity<ExamFgMvp.View, ExamFgPresenter<ExamFgMvp.View>> implements ExamFgMvp.View {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.toolTitle)
    TextView toolTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tool_relative)
    RelativeLayout toolRelative;
    @BindView(R.id.fen)
    View fen;
    @BindView(R.id.recy_live)
    RecyclerView recyLive;
    @BindView(R.id.linearModle)
    LinearLayout linearModle;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    @Override
    protected ExamFgPresenter<ExamFgMvp.View> createPresenter() {
        return new ExamFgPresenter<>();
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_examination_list;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        toolTitle.setText("阅卷");
        ivSearch.setOnClickListener(v -> startActivity(ScoreHistoryActviity.class));
        // Only the layout manager is set here; the adapter comes with each response.
        recyLive.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so initData need not request the list itself.
        mPresentser.getExaminationList(TikuCall.json("keywords", "").toString());
    }

    @Override
    public void setExamination(ExaminationListBean data) {
        // Any status other than 200 shows the hint as the error and leaves the previous adapter in
        // place.
        if (data.getStatus() != 200) {
            showError(data.getHint());
            return;
        }
        linearModle.setVisibility(data.getResult().isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter over the response's own list replaces the old one on every load.
        BaseQuickAdapter<ExaminationListBean.ResultBean, BaseViewHolder> adapter = new BaseQuickAdapter<ExaminationListBean.ResultBean, BaseViewHolder>(R.layout.item_test_paper, data.getResult()) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, ExaminationListBean.ResultBean exam) {
                holder.setText(R.id.item_test_title, exam.getTitle());
                holder.setText(R.id.item_test_scope, exam.getSubject() + "　已阅 " + exam.getMarked() + "/" + exam.getTotal());
            }
        };
        // Position i indexes the same list the adapter shows, so the title sent is the tapped
        // exam's; YueJuanActivity fetches papers by that title.
        adapter.setOnItemClickListener((a, v, i) -> startActivity(new Intent(this, YueJuanActivity.class).putExtra("title", data.getResult().get(i).getTitle())));
        recyLive.setAdapter(adapter);
    }

    @Override
    public void setList(NewExaminationListBean data) {
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
