/*
 * Lists consultation teachers for one service module, chosen by the "id" extra, as a recommended
 * row and a paged main list, with sorting, pull-to-refresh, load-more and, for module 1, subject
 * tabs. Every request goes through one shared JSONObject whose modelId, otherParamId, subjectId,
 * pageNum and sortOrder keys are overwritten before each mPresentser.getList call, so a request
 * carries the latest page and sort. The presenter answers through setList, which appends rows and
 * updates both adapters, and through setClassify, which builds the subject tabs. Callers reset
 * pageNum and clear the lists before asking for a first page; load-more only advances pageNum.
 */
package com.valvitor.yingquxue.activity.consulting;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.tabs.TabLayout;
import com.valvitor.yingquxue.Mvp.ConsultMvp;
import com.valvitor.yingquxue.OkBean.ConsultTecInfoBean;
import com.valvitor.yingquxue.OkBean.SubjectBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.chat.ConsultTeacherActivity;
import com.valvitor.yingquxue.adapter.ActConsultHomeTopAdapter;
import com.valvitor.yingquxue.adapter.sijiliebiao.ActConsultHomeMidAdapter;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.base.popwindow.BasePopWindow;
import com.valvitor.yingquxue.presenter.ConsultPresenter;
import com.valvitor.yingquxue.units.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsultHomeActivity extends BaseActicity<ConsultMvp.View, ConsultPresenter<ConsultMvp.View>> implements ConsultMvp.View {
    private static final String TAG = "ConsultHomeActivity";
    @BindView(R.id.im_actconsult_back)
    ImageView imActconsultBack;
    @BindView(R.id.im_actconsulthome_nodata)
    ImageView imNodata;
    @BindView(R.id.tv_actconsult_class)
    TextView tvClassify;
    @BindView(R.id.tv_actconsulthome_nodata)
    TextView tvNodata;
    @BindView(R.id.tv_actconsulthome_midtitle)
    TextView tvMidTitle;
    @BindView(R.id.rv_actconsult_top)
    RecyclerView rvActconsultTop;
    @BindView(R.id.rv_actconsult_mid)
    RecyclerView rvActconsultMid;
    @BindView(R.id.tv_actconsult_title)
    TextView tvActconsultTitle;
    @BindView(R.id.anchor)
    RelativeLayout anchor;
    @BindView(R.id.im_actconsult_expand)
    ImageView imActconsultExpand;
    @BindView(R.id.tab_actconsulthome)
    TabLayout tabLayout;
    @BindView(R.id.card_act_consulthometop)
    CardView cardActConsulthometop;
    @BindView(R.id.card_act_consulthomemid)
    CardView cardActConsulthomemid;
    @BindView(R.id.swipe_actconsulthome)
    SwipeRefreshLayout swipeRefreshLayout;
    ActConsultHomeTopAdapter topAdapter;
    ActConsultHomeMidAdapter midAdapter;
    BasePopWindow popWindow;
    /**
     * These lists back the two adapters, and setList only appends to them, so any code that starts
     * a first page must clear them first or the old rows stay.
     */
    List<ConsultTecInfoBean.ResultBean.RecommendListBean> recommendListBeans = new ArrayList<>();
    List<ConsultTecInfoBean.ResultBean.ListBean> listBeans = new ArrayList<>();
    JSONObject jsonObject;
    /**
     * 1-based page index sent as "pageNum". Refresh, sort and tab changes reset it to 1, and
     * load-more increments it, for example from 1 to 2 on the first load-more.
     */
    private int pageNum = 1;
    private int otherParam = 0;
    private SubjectBean subjectBean;
    /**
     * 0 is comprehensive order, 1 is by rating and 2 is by consultation count, matching the three
     * sort popup items.
     */
    private int sortOrder = 0;
    private int id;

    @Override
    protected void initData() {
        jsonObject = getBaseJson();
        // When the extra is missing, the value defaults to 1, the module that shows subject tabs.
        id = getIntent().getIntExtra("id", 0x1);
        otherParam = getIntent().getIntExtra("otherParam", 0);
        StatusBarUtil.setColor(this, this.getColor(R.color.white), 0);
        Log.e(TAG, "initData: otherparm" + otherParam);
        try {
            jsonObject.put("modelId", id);
            // An absent or zero otherParam is sent as an empty string rather than 0; for example,
            // otherParam 5 sends "otherParamId":5.
            if (otherParam == 0) {
                jsonObject.put("otherParamId", "");
            } else {
                jsonObject.put("otherParamId", otherParam);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        tabLayout.setTabMode(TabLayout.MODE_AUTO);
        // Module 1 shows the subject tabs and first requests the subjects; its list is fetched
        // only from onTabSelected, with the chosen subject. Modules 2 to 4 only set a title, and
        // module 4 uses the "province" extra when that extra is non-empty.
        switch (id) {
            case 1:
                tvActconsultTitle.setText("名师一对一");
                tabLayout.setVisibility(View.VISIBLE);
                mPresentser.getClassify("");
                break;
            case 2:
                tvActconsultTitle.setText("志愿填报辅导");
                break;
            case 3:
                tvActconsultTitle.setText("专项计划助理");
                break;
            case 4:
                if (!TextUtils.isEmpty(getIntent().getStringExtra("province"))) {
                    tvActconsultTitle.setText(getIntent().getStringExtra("province"));
                } else {
                    tvActconsultTitle.setText("选课辅导");
                }
                break;
        }

        topAdapter = new ActConsultHomeTopAdapter(recommendListBeans);
        midAdapter = new ActConsultHomeMidAdapter(listBeans);
        // With auto-load off, the user taps the footer to load the next page. The footer also
        // appears when the first page does not fill the list, and the end footer stays tappable.
        midAdapter.getLoadMoreModule();
        midAdapter.getLoadMoreModule().setEnableLoadMore(true);
        midAdapter.getLoadMoreModule().setAutoLoadMore(false);
        midAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        midAdapter.getLoadMoreModule().setEnableLoadMoreEndClick(true);
        midAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Only the recommended row is cleared. The server's recommended list replaces the
                // old one on each page, while main-list rows accumulate, so page 2's rows are
                // added below page 1's.
                pageNum++;
                recommendListBeans.clear();
                onMyRefresh();
            }
        });
        // Horizontal scrolling is switched off, so the user cannot scroll the recommended row.
        rvActconsultTop.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        //设置下拉刷新监听
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                recommendListBeans.clear();
                listBeans.clear();
                onMyRefresh();
            }
        });
        rvActconsultMid.setLayoutManager(new LinearLayoutManager(this));
        rvActconsultTop.setAdapter(topAdapter);
        rvActconsultMid.setAdapter(midAdapter);
        // Each sort item in the popup resets to page 1, clears both lists, sets sortOrder, fetches
        // again, relabels tvClassify and closes the popup. The three handlers are attached when
        // the popup's view is configured.
        popWindow = new BasePopWindow.Builder(this).setView(R.layout.pop_actconsulthome_filter).setIsOutClick(true).setConstomViewClickListen((view, position) -> {
            TextView tv1 = view.findViewById(R.id.item_pop_actconsulthome_1);
            TextView tv2 = view.findViewById(R.id.item_pop_actconsulthome_2);
            TextView tv3 = view.findViewById(R.id.item_pop_actconsulthome_3);
            tv1.setOnClickListener(v -> {
                listBeans.clear();
                recommendListBeans.clear();
                pageNum = 1;
                sortOrder = 0;
                onMyRefresh();
                tvClassify.setText("综合排序");
                popWindow.dismiss();
            });
            tv2.setOnClickListener(v -> {
                listBeans.clear();
                recommendListBeans.clear();
                pageNum = 1;
                sortOrder = 1;
                onMyRefresh();
                tvClassify.setText("评分排序");
                popWindow.dismiss();
            });
            tv3.setOnClickListener(v -> {
                listBeans.clear();
                recommendListBeans.clear();
                pageNum = 1;
                sortOrder = 2;
                onMyRefresh();
                tvClassify.setText("咨询人数");
                popWindow.dismiss();
            });
        }).create();
        // Modules other than 1 fetch their first page at once, without a subjectId.
        if (id != 1) {
            try {
                jsonObject.put("pageNum", pageNum);
                jsonObject.put("sortOrder", sortOrder);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresentser.getList(jsonObject.toString());
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab's position matches an index in subjectBean's result because setClassify
                // adds the tabs in that order. The subjectId then stays in jsonObject for later
                // refresh, sort and load-more requests.
                if (id == 1) {
                    pageNum = 1;
                    try {
                        jsonObject.put("subjectId", subjectBean.getResult().get(tab.getPosition()).getSubjectId());
                        jsonObject.put("pageNum", pageNum);
                        jsonObject.put("sortOrder", sortOrder);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    recommendListBeans.clear();
                    listBeans.clear();
                    mPresentser.getList(jsonObject.toString());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        midAdapter.setOnItemClickListener((adapter, view, position) -> {
            Log.e(TAG, "initData: " + otherParam);
            // otherParamId is read again from the intent as a raw int, 0 when absent, rather than
            // the empty-string form sent with list requests.
            startActivity(new Intent(this, ConsultTeacherActivity.class).putExtra("id", listBeans.get(position).getTeacherId())
                    .putExtra("modelId", id).putExtra("otherParamId", getIntent().getIntExtra("otherParam", 0)));
        });
        topAdapter.setOnItemClickListener((adapter, view, position) -> {
            Log.e(TAG, "initData: " + otherParam);
            startActivity(new Intent(this, ConsultTeacherActivity.class).putExtra("id", recommendListBeans.get(position).getTeacherId())
                    .putExtra("modelId", id).putExtra("otherParamId", getIntent().getIntExtra("otherParam", 0)));
        });
    }

    /**
     * 请求网络接口刷新数据
     */
    private void onMyRefresh() {
        // put replaces only these two keys; modelId, otherParamId and any subjectId carry over
        // from earlier requests.
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("sortOrder", sortOrder);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresentser.getList(jsonObject.toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: ");
    }

    @Override
    protected ConsultPresenter<ConsultMvp.View> createPresenter() {
        return new ConsultPresenter<>();
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_consult_home;
    }

    @OnClick({R.id.im_actconsult_back, R.id.tv_actconsult_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_actconsult_back:
                finish();
                break;
            case R.id.tv_actconsult_class:
                //显示排序pop

                popWindow.showAsDropDown(tvClassify);
                break;
        }
    }

    /**
     * 设置列表
     *
     * @param data
     */
    @Override
    public void setList(ConsultTecInfoBean data) {
        // A non-200 status leaves the rows untouched, and a running load-more shows its failure
        // footer.
        if (data.getStatus() == 200) {
            recommendListBeans.addAll(data.getResult().getRecommendList());
            Log.e(TAG, "setList: " + recommendListBeans.size());
            listBeans.addAll(data.getResult().getList());
            Log.e(TAG, "setList: " + otherParam);
            topAdapter.notifyDataSetChanged();
            midAdapter.notifyDataSetChanged();
            // During a load-more, an empty page ends paging, and a non-empty page lets the footer
            // offer the next page.
            if (midAdapter.getLoadMoreModule().isLoading()) {
                if (data.getResult().getList().size() > 0) {
                    midAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    midAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // A first page (refresh, sort or subject) starts paging over, so an ended footer
                // offers more again.
                midAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // The list is checked after appending, so it is empty only when no page has returned
            // any rows. In that case its card is hidden with GONE and the no-data views appear.
            if (listBeans.size() == 0) {//没有数据
                tvNodata.setVisibility(View.VISIBLE);
                imNodata.setVisibility(View.VISIBLE);
                cardActConsulthomemid.setVisibility(View.GONE);

            } else {//有数据
                tvNodata.setVisibility(View.GONE);
                imNodata.setVisibility(View.GONE);
                tvMidTitle.setVisibility(View.VISIBLE);
                rvActconsultMid.setVisibility(View.VISIBLE);
                cardActConsulthomemid.setVisibility(View.VISIBLE);

            }
            // INVISIBLE keeps the recommended card's space in the layout when the row is empty.
            if (recommendListBeans.size() == 0) {
                cardActConsulthometop.setVisibility(View.INVISIBLE);
            } else {
                cardActConsulthometop.setVisibility(View.VISIBLE);
            }
        } else {
            if (midAdapter.getLoadMoreModule().isLoading()) {
                midAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
        // The pull-to-refresh spinner is stopped whatever the status.
        swipeRefreshLayout.setRefreshing(false);//停止刷新
    }

    /**
     * 设置标签
     *
     * @param data
     */
    @Override
    public void setClassify(SubjectBean data) {
        // Tabs are appended in result order, and subjectBean is kept so that onTabSelected can
        // turn a tab position into a subjectId. Adding the first tab to an empty strip selects it,
        // which fires onTabSelected if the listener is already registered. Any other status adds
        // no tabs.
        if (data.getStatus() == 200) {
            subjectBean = data;
            for (int i = 0; i < data.getResult().size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setText(data.getResult().get(i).getName()));
            }
        }
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }
}
