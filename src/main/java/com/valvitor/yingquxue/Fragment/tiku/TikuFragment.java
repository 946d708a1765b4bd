/*
 * A question-bank tab whose code only reacts to clicks. The senior and junior labels swap colours
 * to mark the chosen stage, and the 互动 row opens HudongActivity. initData() does nothing, so the
 * bound lists, tabs and record row keep what the layout gives them.
 */
package com.valvitor.yingquxue.Fragment.tiku;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.tiku.HudongActivity;
import com.valvitor.yingquxue.base.fragment.SimpleFragment;

/**
 * The earlier 题库 tab (QuestionBankFragment is the one shown): the stage switch and 互动.
 */
public class TikuFragment extends SimpleFragment {
    @BindView(R.id.tv_senior)
    TextView tvSenior;
    @BindView(R.id.tv_junior)
    TextView tvJunior;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.fen)
    View fen;
    @BindView(R.id.score_tab)
    TabLayout scoreTab;
    @BindView(R.id.recy_text)
    RecyclerView recyText;
    @BindView(R.id.recy_record)
    RecyclerView recyRecord;
    @BindView(R.id.item_image_record)
    ImageView itemImageRecord;
    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.item_jiantou)
    ImageView itemJiantou;
    @BindView(R.id.hudong)
    RelativeLayout hudong;
    @BindView(R.id.toolbar_rela)
    RelativeLayout toolbarRela;

    @Override
    public int createLayoutId() {
        return R.layout.fragment_tiku;
    }

    @Override
    protected void initData() {
    }

    /**
     * Both stage labels share one handler, and the clicked view's id decides which stage is
     * chosen.
     */
    @OnClick({R.id.tv_senior, R.id.tv_junior})
    public void onViewClicked(View view) {
        boolean junior = view.getId() == R.id.tv_junior;
        // The chosen label turns white and the other #1091E9: a tap on junior makes junior white
        // and senior blue.
        tvSenior.setTextColor(junior ? Color.parseColor("#1091E9") : Color.WHITE);
        tvJunior.setTextColor(junior ? Color.WHITE : Color.parseColor("#1091E9"));
    }

    /**
     * Opens HudongActivity with no extras.
     */
    @OnClick(R.id.hudong)
    public void onViewClicked() {
        startActivity(HudongActivity.class);
    }
}
