/*
 * Shows the user's interaction pages in two tabs: MyinteractiveFragment under 我的提问 and
 * MydownloadFragment under 我的视频. initData builds both pages with one adapter and links the
 * TabLayout to the pager. A single click handler serves the finish button and the imag button, and
 * imag opens SendQuestionActivity.
 */
package com.valvitor.yingquxue.activity.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvitor.yingquxue.Fragment.mine.MydownloadFragment;
import com.valvitor.yingquxue.Fragment.mine.MyinteractiveFragment;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.tiku.SendQuestionActivity;
import com.valvitor.yingquxue.adapter.FrgmentAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的互动: the user's questions to the teachers and the downloaded videos; imag asks a new question.
 */
public class MyinteractiveActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tab_weChat)
    TabLayout tabWeChat;
    @BindView(R.id.vp_weChat)
    ViewPager viewpager;
    @BindView(R.id.imag)
    ImageView imag;

    @Override
    public int createLayoutID() {
        return R.layout.activity_myinteractive;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // The pages are listed in the same order as the titles on the next line, so the questions
        // come first and the videos second.
        List<Fragment> pages = Arrays.asList(new MyinteractiveFragment(), new MydownloadFragment());
        viewpager.setAdapter(new FrgmentAdapter(getSupportFragmentManager(), pages, Arrays.asList("我的提问", "我的视频")));
        tabWeChat.setupWithViewPager(viewpager);
    }

    @OnClick({R.id.finish, R.id.imag})
    public void onViewClicked(View view) {
        // Only the two ids in the @OnClick list reach this method, so any id other than imag is
        // the finish button.
        if (view.getId() == R.id.imag) {
            startActivity(SendQuestionActivity.class);
        } else {
            finish();
        }
    }
}
