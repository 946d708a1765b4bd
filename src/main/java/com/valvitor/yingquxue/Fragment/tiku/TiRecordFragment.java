/*
 * A paged list of the user's test records for one subject and one kind, "info" or "image", chosen
 * by the isInfo argument. load() posts getTestRecord for a page number. On page 1 it replaces the
 * list and on other pages it appends, then recomputes the totals over every loaded record. A tap
 * goes through open(): non-"info" records reopen the paper by id, while "info" records fetch the
 * full record and open an analysis screen. The page field and the records list are shared by the
 * pull callbacks, the adapter and the click handler.
 */
package com.valvitor.yingquxue.Fragment.tiku;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.MyTiBean;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.tiku.AnalysisActivity;
import com.valvitor.yingquxue.activity.tiku.TikuCall;
import com.valvitor.yingquxue.activity.tiku.WenExamineActivity;
import com.valvitor.yingquxue.base.fragment.SimpleFragment;
import com.valvitor.yingquxue.units.ToActivityUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The user's records of one subject with their totals: a paper done opens its marked analysis, a
 * paper read opens again.
 */
public class TiRecordFragment extends SimpleFragment {
    @BindView(R.id.total_size)
    TextView totalSize;
    @BindView(R.id.totalright_size)
    TextView totalrightSize;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.rela_back)
    RelativeLayout relaBack;
    @BindView(R.id.recy_tirecord)
    PullLoadMoreRecyclerView recyTirecord;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    private final List<MyTiBean.ResultBean> records = new ArrayList<>();
    private BaseQuickAdapter<MyTiBean.ResultBean, BaseViewHolder> adapter;
    /**
     * The last page that loaded successfully; load-more asks for page + 1.
     */
    private int page = 1;

    /**
     * subjectId is sent with every record request and passed on when a paper is reopened; isInfo
     * decides the kind string sent to the server.
     */
    public static TiRecordFragment newInstance(int subjectId, boolean isInfo) {
        TiRecordFragment fragment = new TiRecordFragment();
        Bundle args = new Bundle();
        args.putInt("id", subjectId);
        args.putBoolean("isInfo", isInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int createLayoutId() {
        return R.layout.fragment_ti_record;
    }

    @Override
    protected void initData() {
        adapter = new BaseQuickAdapter<MyTiBean.ResultBean, BaseViewHolder>(R.layout.item_test_paper, records) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, MyTiBean.ResultBean r) {
                holder.setText(R.id.item_test_title, r.getTitle());
                holder.setText(R.id.item_test_scope, r.getAddTime() + ("info".equals(r.getKind()) ? "　答对 " + r.getRightSize() + "/" + r.getSize() : "　共 " + r.getSize() + " 题"));
            }
        };
        // The adapter position indexes records directly, because the adapter was built on that
        // same list.
        adapter.setOnItemClickListener((a, v, i) -> open(records.get(i)));
        recyTirecord.setLinearLayout();
        recyTirecord.setAdapter(adapter);
        recyTirecord.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                load(1);
            }

            @Override
            public void onLoadMore() {
                load(page + 1);
            }
        });
        // The first load asks for page 1, so the list starts from what the server returns for it.
        load(1);
    }

    private void load(int pageNum) {
        new TikuCall<MyTiBean>(getActivity()) {
            @Override
            public void onResponse(MyTiBean response) {
                // A null list view is taken to mean the view is gone, and the response is dropped
                // without touching any view.
                if (recyTirecord == null) {
                    return;
                }
                recyTirecord.setPullLoadMoreCompleted();
                // page only moves on success, so a failed load-more asks for the same page again
                // next time.
                page = pageNum;
                // Page 1, from the first load or a pull refresh, replaces the list; any other page
                // appends to it.
                if (pageNum == 1) {
                    records.clear();
                }
                records.addAll(response.getResult());
                adapter.notifyDataSetChanged();
                // An empty page turns loading-more off; a non-empty one turns it back on, e.g.
                // after a refresh.
                recyTirecord.setPushRefreshEnable(!response.getResult().isEmpty());
                // Totals are summed over all loaded records, not only this page, so they grow as
                // pages load. Three records of 10 questions each, with 7, 5 and 9 right, show 30
                // and 21.
                int size = 0, right = 0;
                for (MyTiBean.ResultBean r : records) {
                    size += r.getSize();
                    right += r.getRightSize();
                }
                totalSize.setText(String.valueOf(size));
                totalrightSize.setText(String.valueOf(right));
                // Shows the time of the first record in the list, or blank when the list is empty.
                time.setText(records.isEmpty() ? "" : records.get(0).getAddTime());
                // linearModle is visible only while the list is empty.
                linearModle.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String error) {
                // The base handling runs first, then the pull state is ended so the list can be
                // pulled again.
                super.onError(error);
                if (recyTirecord != null) {
                    recyTirecord.setPullLoadMoreCompleted();
                }
            }
        }.post("getTestRecord", "subjectId", getArguments().getInt("id"), "kind", getArguments().getBoolean("isInfo") ? "info" : "image", "pageNum", pageNum);
    }

    /**
     * Opens one record, choosing the screen by the record's kind.
     */
    private void open(MyTiBean.ResultBean r) {
        // Any kind other than "info" reopens the paper by its paperId in "doIt" mode, with the
        // subject id.
        if (!"info".equals(r.getKind())) {
            ToActivityUtil.utilStartActivity(r.getPaperId(), getContext(), "doIt", getArguments().getInt("id"));
            return;
        }
        new TikuCall<TestPagperInfo>(getActivity()) {
            @Override
            public void onResponse(TestPagperInfo response) {
                // The record counts as reading if any group's first stem has type "Read"; a single
                // such group is enough.
                boolean reading = false;
                for (TestPagperInfo.ResultBean.DaTiBeanListBean group : response.getResult().getDaTiBeanList()) {
                    // Only the first stem of each group is checked.
                    reading |= "Read".equals(group.getStemBeanList().get(0).getType());
                }
                // The whole fetched paper travels in the intent as "bean", together with showcard
                // true and type "all".
                startActivity(new Intent(getContext(), reading ? WenExamineActivity.class : AnalysisActivity.class)
                        .putExtra("bean", response).putExtra("showcard", true).putExtra("type", "all"));
            }
        }.post("getRecordInfo", "id", r.getId());
    }
}
