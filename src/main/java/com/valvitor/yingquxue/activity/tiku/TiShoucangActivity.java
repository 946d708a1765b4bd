/*
 * Shows the user's favourites for one subject, in a mode chosen by isInfo: question stems from
 * collectionItemList, or image pages from collectionImageList. initData picks the adapter and its
 * click target. Every onResume reloads page 1, pull-to-refresh also loads page 1, and load-more
 * asks for page + 1. Both response types go through the generic show(), which resets on page 1,
 * appends the rows, sets the load-more state and toggles the empty view. failed() stops the
 * refresh spinner and marks a running load-more as failed.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.yingquxue.OkBean.ExamineListBean;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.OkBean.TopicListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.basequick.TiShoucangActAdapter;
import com.valvitor.yingquxue.adapter.basequick.TiShoucangActImageAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favourite questions of a subject (extra "id"): to answer (isInfo) as questions that
 * open in their analysis, else as scanned pages; pull to refresh, more at the end.
 */
public class TiShoucangActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.recy_live)
    RecyclerView recyLive;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    @BindView(R.id.swipe_act_tishouchang)
    SwipeRefreshLayout refreshLayout;
    /**
     * Backing list of TiShoucangActAdapter in isInfo mode. show() clears and appends to it, so it
     * must stay the same object.
     */
    private final ArrayList<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean> stems = new ArrayList<>();
    /**
     * In image mode the adapter gets images.getResult(), show() appends to images.getResult(), and
     * the whole bean is sent to TopicListActivity with the tapped position.
     */
    private final TopicListBean images = new TopicListBean();
    /**
     * Wildcard type, because it holds whichever of the two adapters isInfo selected.
     */
    private BaseQuickAdapter<?, ?> adapter;
    private boolean isInfo;
    /**
     * Last page that loaded successfully. It is set only in show(), so a failed load-more asks for
     * the same next page again.
     */
    private int page;

    @Override
    public int createLayoutID() {
        return R.layout.activity_ti_shoucang;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        isInfo = getIntent().getBooleanExtra("isInfo", true);
        int subjectId = getIntent().getIntExtra("id", 0);
        toolTitle.setText("我的收藏");
        if (isInfo) {
            adapter = new TiShoucangActAdapter(stems);
            // A tapped stem opens on its own in AnalysisActivity.
            adapter.setOnItemClickListener((a, v, i) -> startActivity(AnalysisActivity.single(this, stems.get(i))));
        } else {
            adapter = new TiShoucangActImageAdapter(images.getResult());
            // The image list screen receives every loaded image, the tapped index and the subject
            // id.
            adapter.setOnItemClickListener((a, v, i) -> startActivity(new Intent(this, TopicListActivity.class)
                    .putExtra("bean", images).putExtra("position", i).putExtra("subjectId", subjectId)));
        }
        // Uses page, the last page that loaded successfully, so load-more always asks for the one
        // after it.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> load(page + 1));
        recyLive.setLayoutManager(new LinearLayoutManager(this));
        recyLive.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(() -> load(1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start right after initData and again each time the screen returns to
        // the front, always starting over from page 1.
        load(1);
    }

    private void load(int pageNum) {
        // Read again from the intent on every call; a missing extra gives 0.
        int subjectId = getIntent().getIntExtra("id", 0);
        if (isInfo) {
            new TikuCall<ExamineListBean>(this) {
                @Override
                public void onResponse(ExamineListBean response) {
                    show(pageNum, stems, response.getResult());
                }

                @Override
                public void onError(String error) {
                    // The base handler shows the error and deals with an expired login before the
                    // list state is reset.
                    super.onError(error);
                    failed();
                }
            }.post("collectionItemList", "id", subjectId, "pageNum", pageNum);
        } else {
            new TikuCall<TopicListBean>(this) {
                @Override
                public void onResponse(TopicListBean response) {
                    show(pageNum, images.getResult(), response.getResult());
                }

                @Override
                public void onError(String error) {
                    super.onError(error);
                    failed();
                }
            }.post("collectionImageList", "id", subjectId, "pageNum", pageNum);
        }
    }

    /**
     * The shared T makes the compiler check that the received rows match the list they are
     * appended to.
     */
    private <T> void show(int pageNum, List<T> shown, List<T> got) {
        refreshLayout.setRefreshing(false);
        page = pageNum;
        // Page 1 replaces everything. For example, a refresh returning 5 rows leaves exactly 5,
        // while page 2 adds its rows after those already shown.
        if (pageNum == 1) {
            shown.clear();
        }
        shown.addAll(got);
        adapter.notifyDataSetChanged();
        // An empty page ends load-more, so no further pages are requested until a refresh.
        if (got.isEmpty()) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // The empty view depends on the whole list, not just the last page.
        linearModle.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void failed() {
        refreshLayout.setRefreshing(false);
        // Marks load-more as failed only when it is actually loading, so a failed refresh or first
        // load leaves the footer alone.
        if (adapter.getLoadMoreModule().isLoading()) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
