/*
 * Shows one tab per subject folder of a stage. The pager's adapter reads its count, titles and
 * fragments from the shared subjects list. load() fetches the folders for extra "id" and the
 * current stage label, replaces that list and tells the adapter to rebuild. The stage picker
 * changes the label and calls load() again.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvitor.yingquxue.Fragment.home.MustTestFragment;
import com.valvitor.yingquxue.OkBean.TestPaperListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.units.DialogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 必刷卷 (extras "id", "gradetype": "1" junior high, else senior): one tab a subject folder of the
 * stage, each listing its papers.
 */
public class MustTestActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.text_stage)
    TextView textStage;
    @BindView(R.id.choose_stage)
    ImageView chooseStage;
    @BindView(R.id.score_tab)
    TabLayout scoreTab;
    @BindView(R.id.view)
    ViewPager view;
    @BindView(R.id.tool_title)
    TextView tvTitle;
    @BindView(R.id.fen)
    View fen;
    /**
     * Drives the tabs; until the first reply it is empty, so the pager starts with no pages.
     */
    private final List<TestPaperListBean.ResultBean> subjects = new ArrayList<>();

    @Override
    public int createLayoutID() {
        return R.layout.activity_must_test;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        tvTitle.setText("必刷卷");
        // Only "1" shows 初中; any other value, a missing extra included, shows 高中.
        textStage.setText("1".equals(getIntent().getStringExtra("gradetype")) ? "初中" : "高中");
        scoreTab.setupWithViewPager(view);
        view.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each tab's fragment gets the id of its subject folder; for example, tab 0 gets
                // the id of the reply's first row.
                return MustTestFragment.newInstance(subjects.get(position).getId());
            }

            @Override
            public int getCount() {
                return subjects.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return subjects.get(position).getTitle();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Returning POSITION_NONE makes the pager drop every existing fragment on
                // notifyDataSetChanged, so a new stage's folders are not shown with the old
                // stage's fragments.
                return POSITION_NONE;
            }
        });
        load();
    }

    private void load() {
        // The stage is read from the label at call time, so the label must be set before load()
        // runs.
        HomeRequest.post(this, "folderList", HomeRequest.json("indexListTypeId", getIntent().getIntExtra("id", 0), "stage", textStage.getText().toString()),
                new HomeRequest.Reply<TestPaperListBean>(this) {
                    @Override
                    public void onResponse(TestPaperListBean response) {
                        subjects.clear();
                        subjects.addAll(response.getResult());
                        // Because TabLayout was set up with this pager, the tabs are also redrawn
                        // from the new titles.
                        view.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.finish, R.id.text_stage, R.id.choose_stage})
    public void onViewClicked(View clicked) {
        if (clicked.getId() == R.id.finish) {
            finish();
        } else {
            DialogUtil.showPhotoPictureDialog(this, stage -> {
                textStage.setText(stage);
                load();
            }, Arrays.asList("高中", "初中")).show();
        }
    }
}
