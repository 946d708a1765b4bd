/*
 * Lists the papers in one courseware folder. newInstance stores the folder id under id. initData
 * wires the adapter, a row tap and pull-to-refresh, then calls load, which posts coursewareList
 * with that id as folderId. Each reply replaces the whole list, updates the 共N套 count and toggles
 * the empty view.
 */
package com.valvitor.yingquxue.Fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.TestPaperListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.HomeRequest;
import com.valvitor.yingquxue.activity.homepagr.NewWordActivity;
import com.valvitor.yingquxue.adapter.TestPagperAapter;
import com.valvitor.yingquxue.base.fragment.SimpleFragment;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/** The papers of one folder (argument "id"); a paper opens in the courseware viewer. */
public class MustTestFragment extends SimpleFragment {
    @BindView(R.id.fragment_recy)
    PullLoadMoreRecyclerView fragmentRecy;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    @BindView(R.id.teacher_info)
    TextView teacherInfo;
    /**
     * Shared by the adapter and the click handler, so a row's position indexes the list the
     * adapter was built on.
     */
    private final List<TestPaperListBean.ResultBean> papers = new ArrayList<>();
    private TestPagperAapter adapter;

    public static MustTestFragment newInstance(int folderId) {
        Bundle args = new Bundle();
        args.putInt("id", folderId);
        MustTestFragment fragment = new MustTestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int createLayoutId() {
        return R.layout.fragment_must_test;
    }

    @Override
    protected void initData() {
        adapter = new TestPagperAapter(R.layout.item_testpager, papers);
        // Passes the tapped paper's id, not the folder id, to NewWordActivity under the key id.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(context, NewWordActivity.class).putExtra("id", papers.get(position).getId())));
        fragmentRecy.setLinearLayout();
        fragmentRecy.setAdapter(adapter);
        // The request carries no page number, so push loading is switched off and only
        // pull-to-refresh reloads.
        fragmentRecy.setPushRefreshEnable(false);
        fragmentRecy.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                load();
            }

            @Override
            public void onLoadMore() {
            }
        });
        load();
    }

    private void load() {
        HomeRequest.post(context, "coursewareList", HomeRequest.json("folderId", requireArguments().getInt("id")), new HomeRequest.Reply<TestPaperListBean>(getActivity()) {
            @Override
            public void onResponse(TestPaperListBean response) {
                if (fragmentRecy == null) {
                    return;
                }
                fragmentRecy.setPullLoadMoreCompleted();
                // Clears before adding, so a refresh shows the server's current list without
                // duplicates. The reply can also land after unbinding, hence the null check above.
                papers.clear();
                papers.addAll(response.getResult());
                adapter.notifyDataSetChanged();
                // Counts the papers now held; for example, 12 papers give 共12套.
                teacherInfo.setText("共" + papers.size() + "套");
                linearModle.setVisibility(papers.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                if (fragmentRecy != null) {
                    fragmentRecy.setPullLoadMoreCompleted();
                }
            }
        });
    }
}
