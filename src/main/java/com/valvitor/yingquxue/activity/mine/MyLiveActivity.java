/*
 * Reuses the activity_my_alive layout and passes its list and empty view to the static
 * MyAliveActivity.load. Loading and display follow that method, and this class adds only the back
 * button.
 */
package com.valvitor.yingquxue.activity.mine;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.MyAliveActivity;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的直播 under its older name: the live lessons the user liked, by group.
 */
public class MyLiveActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.recy_live)
    RecyclerView recyLive;

    @Override
    public int createLayoutID() {
        return R.layout.activity_my_alive;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // linear_modle is looked up by id and passed along, and this class keeps no field for it.
        MyAliveActivity.load(this, recyLive, findViewById(R.id.linear_modle));
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
