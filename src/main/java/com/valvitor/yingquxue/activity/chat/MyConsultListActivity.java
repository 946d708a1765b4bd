/*
 * Shows the user's consultations as three swipeable pages, one per consultation kind, under a tab
 * strip whose labels come from mTitle by position. initData builds the pager adapter, ties the
 * tabs and pages together with a mediator, then opens the page named by the "type" intent extra.
 * The "type" and "id" extras are read from the launching intent each time initData runs.
 */
package com.valvitor.yingquxue.activity.chat;

import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.vpadapter.MyConsultListVpAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import java.text.ParseException;

public class MyConsultListActivity extends SimpleActivity {
    private static final String TAG = "MyConsultListActivity";
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tab_actmyconsultlist)
    TabLayout tabActmyconsultlist;
    @BindView(R.id.vp_actmyconsultlist)
    ViewPager2 vpActmyconsultlist;
    private String id = "";
    private String type = "";
    /**
     * Index order matters: tab position i shows mTitle[i], and the "type" switch below assumes
     * chat is page 0, video page 1 and telephone page 2.
     */
    String[] mTitle = {"文图咨询", "视频咨询", "电话咨询"};

    @Override
    protected void initData() throws ParseException {
        Log.e(TAG, "isteacher: " + MyApp.isTeacher());
        toolTitle.setText("我的咨询");
        tabActmyconsultlist.setTabMode(TabLayout.MODE_FIXED);
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        MyConsultListVpAdapter vp = new MyConsultListVpAdapter(this, mTitle);
        vpActmyconsultlist.setAdapter(vp);
        vpActmyconsultlist.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        TabLayoutMediator mediator = new TabLayoutMediator(tabActmyconsultlist, vpActmyconsultlist, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                //取到mTitle 数组 ，之前定义的
                tab.setText(mTitle[position]);
            }
        });
        // attach must come after setAdapter, because TabLayoutMediator refuses to attach to a
        // ViewPager2 that has no adapter. Once attached, it creates one tab per adapter page and
        // keeps the tabs and pages in step.
        mediator.attach();

        vpActmyconsultlist.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {

                super.onPageSelected(position);
            }
        });
        // Maps the extra to a page: "chat" opens page 0, "video" page 1 and "telephone" page 2.
        // Any other string leaves the pager on its first page.
        switch (type) {
            case "chat":
                vpActmyconsultlist.setCurrentItem(0);
                break;
            case "video":
                vpActmyconsultlist.setCurrentItem(1);
                break;
            case "telephone":
                vpActmyconsultlist.setCurrentItem(2);
                break;
        }

    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_my_consult_list;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }
}
