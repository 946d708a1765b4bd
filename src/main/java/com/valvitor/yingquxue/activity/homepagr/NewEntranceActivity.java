/*
 * Shows a paged list of courseware items for the menu entry passed in the launching Intent under
 * "bean". initData sets up the list and its refresh and load-more callbacks, then asks the
 * presenter for the first page. Pages come back through setNewFolderListDetail, which adds them to
 * resultBeans for the adapter to display. Each request is a JSON body carrying the menu id and the
 * shared page counter. Tapping an item opens NewWordActivity only for a logged-in user whose VIP
 * level reaches the item's required level; other users are sent to VIP top-up or to login.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.valvitor.yingquxue.Mvp.NewEntranceMvp;
import com.valvitor.yingquxue.OkBean.HomePagerBean;
import com.valvitor.yingquxue.OkBean.NewFolderListDdetailsBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.vip.VipTopupActivity;
import com.valvitor.yingquxue.adapter.NewEntranceAdapter;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.presenter.NewEntrancePresenter;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;
import com.valvitor.yingquxue.units.ToastUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新入口页面
 */
public class NewEntranceActivity extends BaseActicity<NewEntranceMvp.NewEntranceMvp_View, NewEntrancePresenter<NewEntranceMvp.NewEntranceMvp_View>> implements NewEntranceMvp.NewEntranceMvp_View {


    /**
     * Body of the most recent request; getdata rebuilds it with the current page, and serarch
     * resends it.
     */
    private JSONObject jsonObject;

    /**
     * 1-based page number sent as pageNum; refresh resets it to 1, load-more increments it, and
     * setNewFolderListDetail reads it to choose between first-page and appended-page handling.
     */
    private int page = 1;
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.recy_kao)
    PullLoadMoreRecyclerView recyKao;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tollTitle)
    TextView tollTitle;
    private NewEntranceAdapter bashiAdapter;
    private HomePagerBean.ResultBean.MenuBean moduleBean;
    /**
     * Backing list shared with the adapter, so change it in place and notify the adapter rather
     * than assigning a new list.
     */
    private List<NewFolderListDdetailsBean.ResultBean> resultBeans;

    @Override
    protected void initData() throws ParseException {
        // The launching Intent must carry a MenuBean under "bean", because its title fills the
        // header and its id goes into every request.
        moduleBean = (HomePagerBean.ResultBean.MenuBean) getIntent().getSerializableExtra("bean");
        tollTitle.setText(moduleBean.getTitle());
        resultBeans = new ArrayList<>();
        bashiAdapter = new NewEntranceAdapter(resultBeans, NewEntranceActivity.this);
        recyKao.setLinearLayout();
        recyKao.setAdapter(bashiAdapter);
        recyKao.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh clears the list before requesting, so page 1 replaces the old rows
                // instead of adding to them, and it turns load-more back on after an empty page
                // turned it off.
                page = 1;
                resultBeans.clear();
                bashiAdapter.notifyDataSetChanged();
                recyKao.setPushRefreshEnable(true);
                getdata();
            }

            @Override
            public void onLoadMore() {
                // Advances the page before requesting it, so the response is appended after the
                // rows already shown.
                page++;
                getdata();

            }
        });
        bashiAdapter.OnsetOnClickListener(new NewEntranceAdapter.setOnClickListener() {
            @Override
            public void setOnClickListener(NewFolderListDdetailsBean.ResultBean resultBean, int pos) {
                if (SharedPreferenceUtils.getisLogin()) {
                    // Compares the stored VIP level with the item's required level: a user at
                    // level 1 can open items requiring 0 or 1, but an item requiring 2 sends them
                    // to top-up.
                    if (SharedPreferenceUtils.getVipVal() >= resultBean.getCoursewareVipStatus()) {
                        startActivity(new Intent(NewEntranceActivity.this, NewWordActivity.class).putExtra("id", resultBean.getCoursewareId()));
                    } else {
                        ToastUtil.makeShortText(NewEntranceActivity.this, "需要购买VIP");
                        startActivity(VipTopupActivity.class);
                    }
                } else {
                    startActivity(PwdLoginActivity.class);
                }
            }

            @Override
            public void setCollListener(NewFolderListDdetailsBean.ResultBean resultBean, int pos, TextView radioButton) {

            }
        });
        // Builds the first request the same way getdata does, with page still at 1.
        jsonObject = getBaseJson();
        try {
            jsonObject.put("indexListTypeId", moduleBean.getId());
            jsonObject.put("pageNum", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mPresentser.getNewFolderListDetail(jsonObject.toString());

    }

    /**
     * 获取数据
     */
    private void getdata() {

        // A JSONException from put is only printed, and the request is still sent with whatever
        // the body holds.
        jsonObject = getBaseJson();
        try {
            jsonObject.put("indexListTypeId", moduleBean.getId());
            jsonObject.put("pageNum", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mPresentser.getNewFolderListDetail(jsonObject.toString());
    }

    /**
     * 搜索
     */
    private void serarch() {
        // Clears the shown rows and resends the last built body unchanged.
        resultBeans.clear();
        mPresentser.getNewFolderListDetail(jsonObject.toString());

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected NewEntrancePresenter<NewEntranceMvp.NewEntranceMvp_View> createPresenter() {
        return new NewEntrancePresenter<>();
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void Errorcool(String message) {
        // Closes this screen, opens login and shows the message as a toast.
        super.showLoading(message);
        finish();
        startActivity(PwdLoginActivity.class);
        ToastUtil.makeShortText(this, message);
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_new_entrance;
    }


    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void setNewFolderListDetail(NewFolderListDdetailsBean entity) {
        // Stops the refresh or load-more indicator before any branch, so it also stops for error
        // statuses and empty pages.
        recyKao.setPullLoadMoreCompleted();
        if (entity.getStatus() == 200) {
            if (entity.getResult() != null) {
                // On page 1, an empty result hides the list and shows the empty-state layout; a
                // non-empty one does the reverse.
                if (page == 1) {
                    if (entity.getResult().size() != 0) {
                        recyKao.setVisibility(View.VISIBLE);
                        linearModle.setVisibility(View.GONE);
                        resultBeans.addAll(entity.getResult());
                        bashiAdapter.notifyDataSetChanged();
                    } else {
                        recyKao.setVisibility(View.GONE);
                        linearModle.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (entity.getResult().size() > 0) {
                        resultBeans.addAll(entity.getResult());
                        bashiAdapter.notifyDataSetChanged();
                    } else {
                        // An empty later page means there is no more data, so load-more stays off
                        // until the next refresh.
                        recyKao.setPushRefreshEnable(false);
                    }
                }
            }
        } else if (entity.getStatus() == 511) {
            finish();
            startActivity(PwdLoginActivity.class);
        }

    }
}
