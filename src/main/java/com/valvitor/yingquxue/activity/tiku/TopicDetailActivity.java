/*
 * Shows a topic-detail screen whose layout, a toolbar with close and moxun buttons above a
 * ViewPager, is bound by ButterKnife through the @BindView fields. The activity gives
 * SimpleActivity its layout id and a color resource. Its click handler closes the screen when the
 * close button is pressed.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.yingquxue.OkBean.TopicInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.TiFragmentADapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import java.util.ArrayList;

public class TopicDetailActivity extends SimpleActivity {
    /**
     * ButterKnife assigns these package-private fields during binding; they stay null until then.
     */
    @BindView(R.id.fen)
    View fen;
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.moxun)
    ImageView moxun;
    @BindView(R.id.readerViewPager)
    ViewPager readerViewPager;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tool_relative)
    RelativeLayout toolRelative;

    @BindView(R.id.tool_title)
    TextView toolTitle;


    private TopicInfo TopicListBean;

    private TiFragmentADapter tiFragmentADapter;

    private int position = 0;
    private ArrayList<Fragment> fragments;


    private String type;

    @Override
    public int createLayoutID() {
        return R.layout.activity_topic_detail;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {

    }

    /**
     * Both ids route here, and the id check selects the branch; only the finish id leads to
     * finish().
     */
    @OnClick({R.id.finish, R.id.moxun})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.finish) {
            finish();
        }
    }

}
