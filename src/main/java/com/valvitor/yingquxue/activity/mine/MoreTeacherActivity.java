/*
 * Pages through "courseList" in a recycler that supports pull-to-refresh and load-more. Page 1
 * replaces the list, later pages append, and an empty page turns load-more off until the next
 * refresh. The page field is changed before each request and read by load() to build the body.
 * Each request also keeps its own page number, so a failed load-more can step back. The search
 * icon opens CourseActivity with isVip false and the title 视频课程.
 */
package com.valvitor.yingquxue.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.ZiyuanBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.CourseActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.adapter.MoreTeacherAadpter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.units.ToastUtil;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A course list (名师辅导; extra "name" is the title), ten a page; iv_search opens the course
 * centre to look for others.
 */
public class MoreTeacherActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.recy_live)
    PullLoadMoreRecyclerView recyLive;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    private final List<ZiyuanBean.ResultBean> list = new ArrayList<>();
    private MoreTeacherAadpter adapter;
    /**
     * Next page to request, starting at 1; onRefresh resets it and onLoadMore raises it before
     * load() runs.
     */
    private int page = 1;

    @Override
    public int createLayoutID() {
        return R.layout.activity_more_teacher;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        toolTitle.setText(getIntent().getStringExtra("name"));
        adapter = new MoreTeacherAadpter(list, this);
        recyLive.setLinearLayout();
        recyLive.setAdapter(adapter);
        recyLive.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Turns load-more back on, since an empty page may have turned it off.
                recyLive.setPushRefreshEnable(true);
                load();
            }

            @Override
            public void onLoadMore() {
                page++;
                load();
            }
        });
        load();
    }

    private void load() {
        // Kept so the error path knows which page this request asked for, even if page has changed
        // since.
        final int requested = page;
        PwdLoginActivity.post(this, "courseList", PwdLoginActivity.put(getBaseJson(), "pageNum", page), new ResponseCallBack<ZiyuanBean>() {
            @Override
            public void onResponse(ZiyuanBean response) {
                recyLive.setPullLoadMoreCompleted();
                // Decided by the current page; for example, a refresh back to 1 clears the list
                // before its rows are added.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(response.getResult());
                // An empty page marks the end, and load-more stays off until a refresh turns it
                // back on.
                if (response.getResult().isEmpty()) {
                    recyLive.setPushRefreshEnable(false);
                }
                adapter.notifyDataSetChanged();
                linearModle.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String error) {
                recyLive.setPullLoadMoreCompleted();
                // Undoes the raise from onLoadMore, but only while page still equals this
                // request's number. For example, if load-more for page 3 fails, page returns to 2
                // and the next pull asks for 3 again. Page 1 is never lowered.
                if (requested > 1 && page == requested) {
                    page--;
                }
                ToastUtil.makeShortText(MoreTeacherActivity.this, error);
                if (ResultModelCallback.LOGIN_EXPIRED.equals(error)) {
                    logout(getApplicationContext());
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.finish, R.id.iv_search})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_search) {
            // This screen stays on the back stack under CourseActivity, so going back returns
            // here.
            startActivity(new Intent(this, CourseActivity.class).putExtra("isVip", false).putExtra("title", "视频课程"));
        } else {
            finish();
        }
    }
}
