/*
 * Shows one subject's courses a page at a time. initData attaches the adapter and pull listeners
 * and asks for page 1. load posts courseList with subject, stage and isVip from the arguments plus
 * the page number. Page 1 replaces the list, later pages append to it, and page only moves forward
 * once a reply arrives.
 */
package com.valvitor.yingquxue.Fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.valvitor.yingquxue.OkBean.CourseBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.HomeRequest;
import com.valvitor.yingquxue.adapter.CourseListAdapter;
import com.valvitor.yingquxue.base.fragment.SimpleFragment;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/** One subject's courses (arguments "subject", "stage", "isVip"), page by page; a course opens its detail. */
public class CourseListFragment extends SimpleFragment {
    @BindView(R.id.fragment_recy)
    PullLoadMoreRecyclerView fragmentRecy;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    private final List<CourseBean.ResultBean> courses = new ArrayList<>();
    private CourseListAdapter adapter;
    /**
     * Holds the last page that loaded, not the next one to ask for; load more requests page + 1.
     */
    private int page = 1;

    /**
     * Arguments have to be set through here, since load reads all three keys back with
     * requireArguments.
     */
    public static CourseListFragment newInstance(String subject, String stage, boolean vip) {
        Bundle args = new Bundle();
        args.putString("subject", subject);
        args.putString("stage", stage);
        args.putBoolean("isVip", vip);
        CourseListFragment fragment = new CourseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int createLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    protected void initData() {
        adapter = new CourseListAdapter(courses, context);
        fragmentRecy.setLinearLayout();
        fragmentRecy.setAdapter(adapter);
        fragmentRecy.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                load(1);
            }

            @Override
            public void onLoadMore() {
                load(page + 1);
            }
        });
        load(1);
    }

    private void load(int pageNum) {
        Bundle args = requireArguments();
        HomeRequest.post(context, "courseList", HomeRequest.json("subject", args.getString("subject"), "stage", args.getString("stage"),
                "isVip", args.getBoolean("isVip"), "pageNum", pageNum), new HomeRequest.Reply<CourseBean>(getActivity()) {
            @Override
            public void onResponse(CourseBean response) {
                if (fragmentRecy == null) {
                    return;
                }
                // Ends the pull or push spinner. The error path does the same, so a failed request
                // does not leave it running.
                fragmentRecy.setPullLoadMoreCompleted();
                if (pageNum == 1) {
                    courses.clear();
                }
                // An empty page turns off push loading, so paging stops at the first empty reply.
                // A refresh that brings items turns it back on.
                fragmentRecy.setPushRefreshEnable(!response.getResult().isEmpty());
                // Set only on success: if page is 2 and loading page 3 fails, the next push asks
                // for page 3 again.
                page = pageNum;
                courses.addAll(response.getResult());
                adapter.notifyDataSetChanged();
                linearModle.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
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
