/*
 * Shows one school and a paged list of its coursewares. initData wires the views, then asks the
 * presenter for the school's info and for the filter menu. setSchoolInfo stores the school's
 * attribute id and loads page 1; each load sends that id plus the menu's selected ids. Menu picks
 * and pull-to-refresh reload page 1, and load-more asks for page + 1. setList takes in each reply,
 * and a tapped courseware opens NewWordActivity, or the password login screen when the user is not
 * logged in.
 */
package com.valvitor.yingquxue.activity.school;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valvitor.yingquxue.Mvp.SchoolDetailMvp;
import com.valvitor.yingquxue.OkBean.SearchListBean;
import com.valvitor.yingquxue.OkBean.SchoolDetailBean;
import com.valvitor.yingquxue.OkBean.schoolbean.GeneralAttributeBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.NewWordActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.adapter.SearchQuestionResAdapter;
import com.valvitor.yingquxue.adapter.school.SerchListMenuAdapter;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.presenter.SchoolDetailPresenter;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One school (extra "schoolId"): its name and tags, and its coursewares, narrowed by the
 * attributes picked in the filter menu, page by page; a courseware opens in the viewer.
 */
public class DetailActivity extends BaseActicity<SchoolDetailMvp.SchoolView, SchoolDetailPresenter<SchoolDetailMvp.SchoolView>> implements SchoolDetailMvp.SchoolView {
    private final List<GeneralAttributeBean.ResultBean> menu = new ArrayList<>();
    private final List<SearchListBean.ResultBean.ListBean> files = new ArrayList<>();
    private SerchListMenuAdapter menuAdapter;
    private SearchQuestionResAdapter adapter;
    private PullLoadMoreRecyclerView list;
    /**
     * Stays -1 until setSchoolInfo succeeds; a load started before then sends -1 as the first
     * condition.
     */
    private int schoolAttr = -1;
    private int page = 1;
    /**
     * The page last asked for. page takes this value only when a reply succeeds, so a failed
     * load-more leaves page as it was. Example: page is 2, load-more requests 3 and the reply
     * fails, so page stays 2 and the next load-more asks for 3 again.
     */
    private int requestedPage = 1;

    @Override
    public int createLayoutID() {
        return R.layout.activity_school_detail;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected SchoolDetailPresenter<SchoolDetailMvp.SchoolView> createPresenter() {
        return new SchoolDetailPresenter<>();
    }

    @Override
    protected void initData() {
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        ListView menuView = findViewById(R.id.detail_menu);
        findViewById(R.id.detail_filter).setOnClickListener(v -> menuView.setVisibility(menuView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        menuAdapter = new SerchListMenuAdapter(this, menu);
        // Any change in the menu selection restarts at page 1; load reads the picks from the
        // adapter's getSelectId, not from these callback arguments.
        menuAdapter.OnsetOnClickListener((names, ids) -> load(1));
        menuView.setAdapter(menuAdapter);
        list = findViewById(R.id.detail_list);
        adapter = new SearchQuestionResAdapter(files, this);
        adapter.OnsetOnClickListener(new SearchQuestionResAdapter.setOnClickListener() {
            @Override
            public void setOnClickListener(SearchListBean.ResultBean.ListBean file, int position) {
                // Opening a courseware needs a login; NewWordActivity receives the courseware id
                // as "id".
                if (SharedPreferenceUtils.getisLogin()) {
                    startActivity(new Intent(DetailActivity.this, NewWordActivity.class).putExtra("id", file.getCoursewareId()));
                } else {
                    startActivity(PwdLoginActivity.class);
                }
            }

            @Override
            public void setCollListener(SearchListBean.ResultBean.ListBean file, int position, TextView attr) {
            }
        });
        list.setLinearLayout();
        list.setAdapter(adapter);
        list.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                load(1);
            }

            @Override
            public void onLoadMore() {
                load(page + 1);
            }
        });
        mPresentser.getSchoolInfo(json("schoolId", getIntent().getIntExtra("schoolId", 0)));
        // conditionList is sent as a string holding a JSON array of four category names, not as a
        // nested array.
        mPresentser.getAllMenu(json("conditionList", "[\"学段\",\"年级\",\"学科\",\"类型\"]"));
    }

    /**
     * Builds a request body from getBaseJson plus one key; a JSONException is rethrown as
     * IllegalStateException, so no partial body is returned.
     */
    private String json(String key, Object value) {
        JSONObject json = getBaseJson();
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    private void load(int pageNum) {
        requestedPage = pageNum;
        // The school's attribute id goes first, then the selected menu ids in the map's value
        // order; school 7 with picks 3 and 12 gives "[7,3,12]", which is put as a string.
        JSONArray conditions = new JSONArray().put(schoolAttr);
        for (Integer id : menuAdapter.getSelectId().values()) {
            conditions.put(id);
        }
        JSONObject json = getBaseJson();
        try {
            json.put("pageNum", pageNum).put("conditionList", conditions.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mPresentser.getSearchRes(json.toString());
    }

    @Override
    public void setSchoolInfo(SchoolDetailBean bean) {
        // A null bean or any status other than 200 is dropped; status 511 also goes through the
        // base class's login-expired handling.
        if (bean == null || bean.getStatus() != 200) {
            if (bean != null && bean.getStatus() == 511) {
                Errorcool(ResultModelCallback.LOGIN_EXPIRED);
            }
            return;
        }
        schoolAttr = bean.getResult().getAttrId();
        ((TextView) findViewById(R.id.tool_title)).setText(bean.getResult().getName());
        ((TextView) findViewById(R.id.detail_info)).setText(bean.getResult().getAttributeTag());
        // The first listing waits for this reply, so its conditions carry the school's attribute
        // id.
        load(1);
    }

    @Override
    public void setMenu(GeneralAttributeBean bean) {
        if (bean.getResult() == null) {
            return;
        }
        menu.addAll(bean.getResult());
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    public void setList(SearchListBean bean) {
        // Stops the refresh or load-more indicator before the status check, so it also stops when
        // the request fails.
        list.setPullLoadMoreCompleted();
        if (bean.getStatus() != 200) {
            if (bean.getStatus() == 511) {
                Errorcool(ResultModelCallback.LOGIN_EXPIRED);
            }
            return;
        }
        page = requestedPage;
        if (page == 1) {
            files.clear();
        }
        // An empty page turns load-more off, and a non-empty one turns it back on.
        list.setPushRefreshEnable(!bean.getResult().getList().isEmpty());
        files.addAll(bean.getResult().getList());
        adapter.notifyDataSetChanged();
        // The empty-state layout shows while no coursewares are held.
        findViewById(R.id.linear_modle).setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
