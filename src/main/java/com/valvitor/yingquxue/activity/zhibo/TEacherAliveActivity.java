/*
 * Shows live courses in two tabbed pages, each an AliveListFragment that is told its kind through
 * the "type" argument: 0 for the first page, 1 for the second. The toolbar title comes from the
 * launching intent's "title" extra and falls back to 直播课 when that is null or empty. ButterKnife
 * injects the views in SimpleActivity.onCreate before initData() runs, so the fields are usable
 * there. The back button and the right button share one click handler.
 */
package com.valvitor.yingquxue.activity.zhibo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valvitor.yingquxue.Fragment.zhibo.AliveListFragment;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.base.adapter.NewsListadapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Live courses: a tab of the courses to come or live and a tab of playbacks. The right button opens the live rooms.
 */
public class TEacherAliveActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageButton finish;
    @BindView(R.id.right_button)
    ImageView rightButton;
    @BindView(R.id.tabWeChat)
    TabLayout tabWeChat;
    @BindView(R.id.vpWeChat)
    ViewPager vpWeChat;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int createLayoutID() {
        return R.layout.activity_teacher_alive;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(TextUtils.isEmpty(title) ? "直播课" : title);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Makes exactly two fragments, in the same order as the two titles handed to the adapter
        // below, so a new tab needs both a fragment and a title.
        for (int type = 0; type < 2; type++) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            AliveListFragment fragment = new AliveListFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        vpWeChat.setAdapter(new NewsListadapter(getSupportFragmentManager(), Arrays.asList("直播课程", "直播回放"), fragments));
        // Links the tab strip to the pager so tapping a tab and swiping the pages stay in step.
        tabWeChat.setupWithViewPager(vpWeChat);
    }

    @OnClick({R.id.finish, R.id.right_button})
    public void onViewClicked(View view) {
        // Any other clicked id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.right_button:
                startActivity(MineAliveListActivity.class);
                break;
        }
    }
}
