/*
 * Lists the test-paper folders of one menu entry and reloads them when the stage filter changes or
 * the user pulls to refresh. initData reads the MenuBean extra, sets the title, binds the adapter
 * to the folders list and runs the first load. load posts folderList with the entry's id and the
 * stage label's current text, so that label is both what the user sees and the filter state. The
 * reply refills folders in place and toggles the empty view. Picking a stage in the dialog
 * rewrites the label and calls load again.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.HomePagerBean;
import com.valvitor.yingquxue.OkBean.TestPaperListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.TestPagperAapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.units.DialogUtil;
import com.valvitor.yingquxue.units.StringUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The test-paper folders of one entry (extra "bean", a MenuBean of type folderList-province or
 * folderList-noOpt), filtered by school stage; a folder opens its files.
 */
public class QuestionListActivity extends SimpleActivity {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.text_stage)
    TextView textStage;
    @BindView(R.id.choose_stage)
    ImageView chooseStage;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tool_relative)
    RelativeLayout toolRelative;
    @BindView(R.id.recy_tsetpagper)
    PullLoadMoreRecyclerView recyTsetpagper;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    @BindView(R.id.main_darkview)
    View mainDarkview;
    /**
     * The adapter is built on this very list, so new data must be cleared and refilled into it,
     * not swapped for another list, for the adapter to see it.
     */
    private final List<TestPaperListBean.ResultBean> folders = new ArrayList<>();
    private TestPagperAapter adapter;
    private HomePagerBean.ResultBean.MenuBean bean;

    @Override
    public int createLayoutID() {
        return R.layout.activity_question_list;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // The extra is required, because without it getTitle throws; an empty title falls back to
        // 试卷.
        bean = (HomePagerBean.ResultBean.MenuBean) getIntent().getSerializableExtra("bean");
        toolTitle.setText(StringUtils.isEmpty(bean.getTitle()) ? "试卷" : bean.getTitle());
        adapter = new TestPagperAapter(R.layout.item_testpager, folders);
        // The folder is looked up at click time, and its id and title go to BashiinfoActivity with
        // "is" false.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, BashiinfoActivity.class)
                .putExtra("id", folders.get(position).getId()).putExtra("title", folders.get(position).getTitle()).putExtra("is", false)));
        recyTsetpagper.setLinearLayout();
        recyTsetpagper.setAdapter(adapter);
        // Loading more on scroll is switched off, and each load fetches the whole folder list, so
        // onLoadMore has nothing to do.
        recyTsetpagper.setPushRefreshEnable(false);
        recyTsetpagper.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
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
        // The stage is read from the label at request time, so the first load sends whatever text
        // the layout gives it.
        HomeRequest.post(this, "folderList", HomeRequest.json("indexListTypeId", bean.getId(), "stage", textStage.getText().toString()),
                new HomeRequest.Reply<TestPaperListBean>(this) {
                    @Override
                    public void onResponse(TestPaperListBean response) {
                        // Stops the refresh spinner before the list changes, here on success and
                        // below on error.
                        recyTsetpagper.setPullLoadMoreCompleted();
                        // Clearing first makes a reload replace the folders instead of appending
                        // duplicates.
                        folders.clear();
                        folders.addAll(response.getResult());
                        adapter.notifyDataSetChanged();
                        // The empty-state panel shows only when the reply held no folders.
                        linearModle.setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(String error) {
                        // After the base handling the spinner is stopped, and the previous folders
                        // stay on screen.
                        super.onError(error);
                        recyTsetpagper.setPullLoadMoreCompleted();
                    }
                });
    }

    @OnClick({R.id.back, R.id.text_stage, R.id.choose_stage})
    public void onViewClicked(View view) {
        // Both the stage text and its arrow open the same picker.
        if (view.getId() == R.id.back) {
            finish();
        } else {
            // Choosing, say, 初中 writes 初中 into the label and reloads, so the request carries stage
            // 初中.
            DialogUtil.showPhotoPictureDialog(this, stage -> {
                textStage.setText(stage);
                load();
            }, Arrays.asList("高中", "初中")).show();
        }
    }
}
