/*
 * Shows the user's collections as two swipeable tabs, each a MineCollectionFragment made with
 * index 0 or 1. initData sets the toolbar title, builds both pages with one FrgmentAdapter and
 * links the TabLayout to the ViewPager. The finish button is the only click handled here and it
 * closes the screen.
 */
package com.valvitor.yingquxue.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvitor.yingquxue.Fragment.mine.MineCollectionFragment;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.FrgmentAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的收藏 under its older name: the collected files and folders under two tabs.
 */
public class MyfavtourActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_relative)
    RelativeLayout toolRelative;
    @BindView(R.id.fen)
    View fen;
    @BindView(R.id.tab_weChat)
    TabLayout tabWeChat;
    @BindView(R.id.vp_weChat)
    ViewPager vpWeChat;
    @BindView(R.id.imag)
    ImageView imag;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    @Override
    public int createLayoutID() {
        return R.layout.activity_myfavtour;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        toolTitle.setText("我的收藏");
        // The pages and the titles on the next line are listed in the same order, so page 0 goes
        // with 资料 and page 1 with 文件夹.
        List<Fragment> pages = Arrays.asList(MineCollectionFragment.newInstance(0), MineCollectionFragment.newInstance(1));
        vpWeChat.setAdapter(new FrgmentAdapter(getSupportFragmentManager(), pages, Arrays.asList("资料", "文件夹")));
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab and page
        // selection in step, so it has to run after setAdapter.
        tabWeChat.setupWithViewPager(vpWeChat);
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
