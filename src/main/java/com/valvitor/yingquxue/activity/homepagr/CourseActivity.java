/*
 * Hosts a tab per subject, each a CourseListFragment built from the subject, the stage label and
 * the VIP flag. initData titles the screen and ties the tabs to the pager before pages() installs
 * an adapter. The stage picker writes the chosen stage into textStage and calls pages() again,
 * which replaces the whole adapter so every tab is rebuilt for that stage.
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
import com.valvitor.yingquxue.Fragment.home.CourseListFragment;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.units.DialogUtil;

import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The video courses (extras "isVip": only VIP courses, "title"), one tab a subject, in the stage
 * the stage picker sets.
 */
public class CourseActivity extends SimpleActivity {
    /**
     * Tab labels in tab order; position 0 stands for all subjects.
     */
    private static final List<String> SUBJECTS = Arrays.asList("全部", "语文", "数学", "英语");
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.text_stage)
    TextView textStage;
    @BindView(R.id.choose_stage)
    ImageView chooseStage;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tab_wechat)
    TabLayout tabWeChat;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public int createLayoutID() {
        return R.layout.activity_course;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        toolTitle.setText(title == null ? "视频课程" : title);
        tabWeChat.setupWithViewPager(viewpager);
        pages();
    }

    /**
     * The stage and the VIP flag are read once here and captured by the adapter, so a stage change
     * only reaches the fragments by calling this again.
     */
    private void pages() {
        boolean vip = getIntent().getBooleanExtra("isVip", false);
        String stage = textStage.getText().toString();
        viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Tab 0 passes an empty subject rather than its label; for example, position 2
                // passes "数学".
                return CourseListFragment.newInstance(position == 0 ? "" : SUBJECTS.get(position), stage, vip);
            }

            @Override
            public int getCount() {
                return SUBJECTS.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return SUBJECTS.get(position);
            }
        });
    }

    @OnClick({R.id.finish, R.id.text_stage, R.id.choose_stage, R.id.iv_search})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.finish) {
            finish();
        } else if (view.getId() != R.id.iv_search) {
            DialogUtil.showPhotoPictureDialog(this, stage -> {
                textStage.setText(stage);
                pages();
            }, Arrays.asList("高中", "初中")).show();
        }
    }
}
