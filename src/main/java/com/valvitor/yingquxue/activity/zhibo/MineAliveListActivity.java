/*
 * Shows the user's live courses in a two-column grid with pull-to-refresh and paging, and opens a
 * tapped course in PeerAliveActivity as broadcaster or viewer. onResume, refresh and load-more
 * rewrite pageNum in one shared request body and call the presenter, whose reply lands in setList.
 * A permission check runs at startup and, when the user may stream, again on each tap.
 * setIsPurview then opens the push screen or asks for a play URL, and setPurPlayUrl opens the
 * viewer. courseId, isPurviewTeacher and flagFirst carry state between these asynchronous replies.
 */
package com.valvitor.yingquxue.activity.zhibo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.valvitor.yingquxue.Mvp.MineAliveListMvp;
import com.valvitor.yingquxue.OkBean.alive.AliveListBean;
import com.valvitor.yingquxue.OkBean.purviewLivingStartBean;
import com.valvitor.yingquxue.OkBean.whetherPurviewTeacherBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.ActMineAliveListAdapter;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.presenter.MineAliveListPresenter;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的直播
 */
public class MineAliveListActivity extends BaseActicity<MineAliveListMvp.View, MineAliveListPresenter<MineAliveListMvp.View>> implements MineAliveListMvp.View {

    @BindView(R.id.finish)
    ImageButton finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.ly_act_mine_alive_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.tool_sure)
    TextView toolSure;
    @BindView(R.id.rv_act_minealive)
    RecyclerView rvActMinealive;
    @BindView(R.id.im_public_nodata)
    ImageView imPublicNodata;
    @BindView(R.id.tv_public_nodata)
    TextView tvPublicNodata;
    @BindView(R.id.swipe_act_minealive)
    SwipeRefreshLayout swipeActMinealive;
    private List<AliveListBean.ResultBean> lists = new ArrayList<>();
    private ActMineAliveListAdapter adapter;
    /**
     * Page sent with the list request: reset to 1 on refresh and resume, and incremented before
     * each load-more.
     */
    private int pageNum = 1;
    /**
     * jsonObject is the list request body, filled once in initData; afterwards only its pageNum
     * changes. jsonIsPurview is the permission-check body; its courseId starts empty and each tap
     * overwrites it.
     */
    private JSONObject jsonObject, jsonIsPurview;
    /**
     * Course of the last tapped item, kept so the later replies in setIsPurview and setPurPlayUrl
     * can pass it on; it is 0 until a tap.
     */
    private int courseId;
    /**
     * Built from getBaseJson when the activity object is constructed; requestPlayUrl overwrites
     * its courseId on every call.
     */
    private JSONObject requestPlayjson = getBaseJson();
    /**
     * 是否可直播标志
     */
    private boolean isPurviewTeacher;
    /**
     * Lets setIsPurview skip the first non-teacher reply, which answers the startup check with no
     * course.
     */
    private boolean flagFirst = false;


    @Override
    protected void initData() throws ParseException {
        toolTitle.setText("金榜直播");
        toolSure.setText("我要直播");
        jsonObject = new JSONObject();
        jsonIsPurview = getBaseJson();
        try {
            jsonObject.put("app_user_id", SharedPreferenceUtils.getUserid());
            jsonObject.put("token", SharedPreferenceUtils.getToken());
            jsonObject.put("pageNum", pageNum);
            jsonIsPurview.put("teacherId", SharedPreferenceUtils.getteachetid());
            jsonIsPurview.put("courseId", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The startup check decides whether the header action is shown and whether later taps go
        // through the check again.
        mPresentser.getIsPurview(jsonIsPurview.toString());

        rvActMinealive.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ActMineAliveListAdapter(lists);
        rvActMinealive.setAdapter(adapter);
        swipeActMinealive.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeActMinealive.setRefreshing(true);
                // Clearing the list and going back to page 1 makes setList rebuild the list rather
                // than extend it.
                lists.clear();
                pageNum = 1;
                requeestDate();
            }
        });
        adapter.getLoadMoreModule();
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setEnableLoadMoreEndClick(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, pageNum goes from 1 to 2 on the first load-more, and setList
                // appends the reply.
                pageNum++;
                requeestDate();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                courseId = lists.get(position).getId();
                // A user who may stream gets a fresh permission check for this course, and its
                // reply picks push or play. Other users go straight to the play-URL request.
                if (isPurviewTeacher) {
                    try {
                        jsonIsPurview.put("courseId", lists.get(position).getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mPresentser.getIsPurview(jsonIsPurview.toString());
                } else {
                    requestPlayUrl(lists.get(position).getId());
                }


            }
        });
    }

    private void requestPlayUrl(int courseId) {
        try {
            requestPlayjson.put("courseId", courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresentser.getPurPlayUrl(requestPlayjson.toString());

    }

    private void requeestDate() {
        try {
            jsonObject.put("pageNum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresentser.getList(jsonObject.toString());
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_mine_alive;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads from page 1, so stale rows are dropped before
        // setList appends.
        if (lists != null) {
            lists.clear();
        }
        pageNum = 1;
        requeestDate();
    }

    @Override
    protected MineAliveListPresenter<MineAliveListMvp.View> createPresenter() {
        return new MineAliveListPresenter<>();
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public void setList(AliveListBean aliveListBean) {
        // An empty page marks the end. For example, a third page with no items shows the end
        // footer and stops further loads.
        if (aliveListBean.getStatus() == 200) {
            lists.addAll(aliveListBean.getResult());
            adapter.notifyDataSetChanged();
            if (aliveListBean.getResult().size() > 0) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // On any other status, only a running load-more is marked failed; a failed refresh
            // just has its spinner stopped below.
            if (adapter.getLoadMoreModule().isLoading()) {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
        // The empty view follows the whole list, so an empty later page keeps earlier rows
        // visible.
        if (lists.size() > 0) {
            rlNodata.setVisibility(View.GONE);
        } else {
            rlNodata.setVisibility(View.VISIBLE);
        }
        if (swipeActMinealive.isRefreshing()) {
            swipeActMinealive.setRefreshing(false);
        }
    }

    @Override
    public void setIsPurview(whetherPurviewTeacherBean whetherPurviewTeacherBean) {
        if (whetherPurviewTeacherBean.getStatus() == 200) {
            if (whetherPurviewTeacherBean.getResult().isIsPurviewTeacher()) {
                toolSure.setVisibility(View.VISIBLE);
                isPurviewTeacher = whetherPurviewTeacherBean.getResult().isIsPurviewTeacher();
                //是否是老师
                if (whetherPurviewTeacherBean.getResult().isIsTeacher()) {
                    Intent intent = new Intent(this, PeerAliveActivity.class);
                    intent.putExtra("roomId", whetherPurviewTeacherBean.getResult().getRoomId());
                    intent.putExtra("isAliving", true);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("isCanLiving", whetherPurviewTeacherBean.getResult().isIsCanLiving());
                    intent.putExtra("pushUrl", whetherPurviewTeacherBean.getResult().getPushUrl());
                    intent.putExtra("iscustomize", true);

                    startActivity(intent);
                } else {
                    //非老师播放
                    if (flagFirst) {
                        requestPlayUrl(courseId);
                    }
                    flagFirst = true;


                }
            }
        }

    }

    @Override
    public void setPurPlayUrl(purviewLivingStartBean purviewLivingStartBean) {
        if (purviewLivingStartBean.getStatus() == 200) {
            // With no player URL, the viewer is not opened and a short toast is shown instead.
            if (!TextUtils.isEmpty(purviewLivingStartBean.getResult().getPlayerUrl())) {
                Intent intent = new Intent(this, PeerAliveActivity.class);
                intent.putExtra("roomId", purviewLivingStartBean.getResult().getRoomId());
                intent.putExtra("isAliving", false);
                intent.putExtra("courseId", courseId);
                intent.putExtra("isCanLiving", true);
                intent.putExtra("pullUrl", purviewLivingStartBean.getResult().getPlayerUrl());
                intent.putExtra("isLike", purviewLivingStartBean.getResult().isIsLike());
                intent.putExtra("iscustomize", true);

                startActivity(intent);
            } else {
                Toast.makeText(this, "直播未开始", Toast.LENGTH_SHORT).show();
            }
        }

    }


    @OnClick({R.id.finish, R.id.tool_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.tool_sure:
                startActivity(RequestAliveActivity.class);
                break;
        }
    }


}
