/*
 * Shows the user's orders and cards as two tabs, MineOrderFragment under 订单 and MyCardFragment
 * under 卡券. initData sets the title, fills one adapter and links the TabLayout to the pager, and
 * the finish button closes the screen.
 */
package com.valvitor.yingquxue.activity.mine;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvitor.yingquxue.Fragment.mine.MineOrderFragment;
import com.valvitor.yingquxue.Fragment.mine.MyCardFragment;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.FrgmentAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的订单: the order and card pages under two tabs.
 */
public class MyorderActvity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tab_weChat)
    TabLayout tabWeChat;
    @BindView(R.id.vp_weChat)
    ViewPager vpWeChat;

    @Override
    public int createLayoutID() {
        return R.layout.activity_myorder;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        toolTitle.setText("我的订单");
        // The order here must match the title list on the next line, orders first and cards
        // second.
        List<Fragment> pages = Arrays.asList(new MineOrderFragment(), new MyCardFragment());
        vpWeChat.setAdapter(new FrgmentAdapter(getSupportFragmentManager(), pages, Arrays.asList("订单", "卡券")));
        // Runs after setAdapter because the tabs are built from the adapter's titles.
        tabWeChat.setupWithViewPager(vpWeChat);
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
