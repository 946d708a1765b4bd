/*
 * Shows a titled screen with a list and a send icon; only the back icon has a handler, and it
 * finishes the screen.
 */
package com.valvitor.yingquxue.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的AI: nothing in the app fills its list, so it shows its empty view.
 */
public class MyAiActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_relative)
    RelativeLayout toolRelative;
    @BindView(R.id.fen)
    View fen;
    @BindView(R.id.recy_book)
    RecyclerView recyIntera;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    @BindView(R.id.sendmessage)
    ImageView sendmessage;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    @Override
    public int createLayoutID() {
        return R.layout.activity_my_ai;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // Only the title is set, so the list and the empty view keep the states the layout gives
        // them.
        toolTitle.setText("我的AI");
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
