/*
 * Shows one exam result from the "bean" extra, with its title in the toolbar. The static tabs
 * helper, which MineScoreActivity also calls, gives the ViewPager a two-page adapter built on the
 * given FragmentManager and links the TabLayout to it.
 */
package com.valvitor.yingquxue.activity.score;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valvitor.yingquxue.Fragment.score.PointsFragment;
import com.valvitor.yingquxue.Fragment.score.TotalpointsFragment;
import com.valvitor.yingquxue.OkBean.ExaminationListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

/**
 * One exam's result (extra "bean"): 成绩 and 分析.
 */
public class ScoreInfoActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.toolTitle)
    TextView toolTitle;
    @BindView(R.id.scoreTab)
    TabLayout tabWeChat;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public int createLayoutID() {
        return R.layout.activity_score_info;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        ExaminationListBean.ResultBean score = (ExaminationListBean.ResultBean) getIntent().getSerializableExtra("bean");
        toolTitle.setText(score.getTitle());
        tabs(getSupportFragmentManager(), tabWeChat, viewpager, score);
    }

    /** The 成绩 and 分析 pages of a score. */
    static void tabs(FragmentManager fm, TabLayout tab, ViewPager pager, ExaminationListBean.ResultBean score) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; a state
        // adapter can destroy off-screen pages and build them again through getItem.
        pager.setAdapter(new FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 builds a PointsFragment and position 1 a TotalpointsFragment; each is
                // passed with the score to PointsFragment.of, and its return value is the page.
                return PointsFragment.of(position == 0 ? new PointsFragment() : new TotalpointsFragment(), score);
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "成绩" : "分析";
            }
        });
        // Runs after setAdapter, so the two tabs take their titles from getPageTitle.
        tab.setupWithViewPager(pager);
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
