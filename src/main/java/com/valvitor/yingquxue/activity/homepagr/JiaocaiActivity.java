/*
 * Lists courseware for a home entry, with filters and keyword search. initData resolves the entry
 * id from extra "bean". It then either loads the skill course list once and stops, or wires
 * paging, refresh and keyword search to load(). load() sends the current stage, grade, subject and
 * keyword texts with a page number and merges the reply into files. The filter dialogs write into
 * the three TextViews and restart from page 1, so those views also hold the filter state.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.HomePagerBean;
import com.valvitor.yingquxue.OkBean.ModuleBean;
import com.valvitor.yingquxue.OkBean.ZiyuanBean;
import com.valvitor.yingquxue.OkBean.skillCourseListBeam;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.VocationalAdapter;
import com.valvitor.yingquxue.adapter.ZiyuanAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.units.DialogUtil;
import com.valvitor.yingquxue.units.VerticalSwipeRefreshLayout;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The resources of one entry (extra "bean": a MenuBean, or a ModuleBean from the module grid),
 * filtered by stage, grade and subject and searched by keyword, page by page; the
 * vocationalTraining entry (id 17) lists the skill courses instead.
 */
public class JiaocaiActivity extends SimpleActivity {
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    @BindView(R.id.refreshlayout)
    VerticalSwipeRefreshLayout refreshLayout;
    @BindView(R.id.choose)
    LinearLayout choose;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_search)
    EditText tvSearch;
    @BindView(R.id.serach_Lin)
    LinearLayout serachLin;
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.text_stage)
    TextView textStage;
    @BindView(R.id.choose_stage)
    ImageView chooseStage;
    @BindView(R.id.text_grade)
    TextView textGrade;
    @BindView(R.id.choose_grade)
    ImageView chooseGrade;
    @BindView(R.id.linear_grade)
    LinearLayout linearGrade;
    @BindView(R.id.text_subject)
    TextView textSubject;
    @BindView(R.id.choose_subject)
    ImageView chooseSubject;
    @BindView(R.id.linear_subject)
    LinearLayout linearSubject;
    @BindView(R.id.recy_ziyuan)
    PullLoadMoreRecyclerView recyZiyuan;
    @BindView(R.id.main_darkview)
    View mainDarkview;
    /**
     * Rows for the courseware list; page 1 replaces them and later pages append.
     */
    private final List<ZiyuanBean.ResultBean> files = new ArrayList<>();
    /**
     * Rows for the skill course branch only.
     */
    private final List<skillCourseListBeam.ResultBean> courses = new ArrayList<>();
    /**
     * Stays null in the skill course branch, where load() is never wired.
     */
    private ZiyuanAdapter adapter;
    private int id;
    /**
     * The last page number whose reply arrived; load-more asks for the next one.
     */
    private int page = 1;

    @Override
    public int createLayoutID() {
        return R.layout.activity_jiaocai;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        Serializable bean = getIntent().getSerializableExtra("bean");
        // The extra must be present: a ModuleBean gives its id, and anything else is cast to
        // MenuBean.
        id = bean instanceof ModuleBean ? ((ModuleBean) bean).getId() : ((HomePagerBean.ResultBean.MenuBean) bean).getId();
        // The outer refresh layout is switched off; refreshing goes through the list's own pull
        // listener below.
        refreshLayout.setEnabled(false);
        recyZiyuan.setLinearLayout();
        // Entry 17 hides the filters and search, loads all skill courses in one reply with
        // load-more off, and returns before the paged setup.
        if (id == 17) {
            choose.setVisibility(View.GONE);
            serachLin.setVisibility(View.GONE);
            VocationalAdapter vocational = new VocationalAdapter(courses, this);
            recyZiyuan.setAdapter(vocational);
            recyZiyuan.setPushRefreshEnable(false);
            HomeRequest.post(this, "courseList", HomeRequest.json("kind", "skill"), new HomeRequest.Reply<skillCourseListBeam>(this) {
                @Override
                public void onResponse(skillCourseListBeam response) {
                    courses.addAll(response.getResult());
                    vocational.notifyDataSetChanged();
                    linearModle.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
                }
            });
            return;
        }
        adapter = new ZiyuanAdapter(files, this);
        recyZiyuan.setAdapter(adapter);
        recyZiyuan.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                load(1);
            }

            @Override
            public void onLoadMore() {
                // page only moves when a reply succeeds, so a failed load-more retries the same
                // page next time.
                load(page + 1);
            }
        });
        tvSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Any editor action restarts the search at page 1; only the search action is reported
            // as consumed.
            load(1);
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        });
        load(1);
    }

    private void load(int pageNum) {
        HomeRequest.post(this, "coursewareList", HomeRequest.json("indexListTypeId", id, "pageNum", pageNum,
                "stage", textStage.getText().toString(), "grade", textGrade.getText().toString(),
                "subject", textSubject.getText().toString(), "keywords", tvSearch.getText().toString()),
                new HomeRequest.Reply<ZiyuanBean>(this) {
                    @Override
                    public void onResponse(ZiyuanBean response) {
                        recyZiyuan.setPullLoadMoreCompleted();
                        // Page 1 clears the old rows and reopens load-more, and a later page that
                        // comes back empty closes it. For example, with page 2 shown, load-more
                        // asks for page 3; an empty reply turns load-more off, sets page to 3 and
                        // adds nothing.
                        if (pageNum == 1) {
                            files.clear();
                            recyZiyuan.setPushRefreshEnable(true);
                        } else if (response.getResult().isEmpty()) {
                            recyZiyuan.setPushRefreshEnable(false);
                        }
                        page = pageNum;
                        files.addAll(response.getResult());
                        adapter.notifyDataSetChanged();
                        linearModle.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        // Ends the pull or load-more indicator even when the request fails.
                        recyZiyuan.setPullLoadMoreCompleted();
                    }
                });
    }

    @OnClick({R.id.finish, R.id.text_stage, R.id.choose_stage, R.id.linear_grade, R.id.linear_subject})
    public void onViewClicked(View view) {
        int clicked = view.getId();
        if (clicked == R.id.finish) {
            finish();
            return;
        }
        // The grade and subject rows map to their own labels; the stage label and its arrow both
        // map to textStage.
        TextView target = clicked == R.id.linear_grade ? textGrade : clicked == R.id.linear_subject ? textSubject : textStage;
        List<String> items = clicked == R.id.linear_grade ? Arrays.asList("全部", "七年级", "八年级", "九年级", "高一", "高二", "高三")
                : clicked == R.id.linear_subject ? Arrays.asList("全部", "语文", "数学", "英语", "物理", "化学")
                : Arrays.asList("全部", "高中", "初中");
        DialogUtil.showPhotoPictureDialog(this, choice -> {
            // Choosing "全部" blanks the label, so the next request sends an empty value for that
            // filter; any pick reloads from page 1.
            target.setText("全部".equals(choice) ? "" : choice);
            load(1);
        }, items).show();
    }
}
