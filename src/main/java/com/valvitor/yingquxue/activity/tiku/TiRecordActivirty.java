/*
 * Shows the user's question records per subject, split into the 高中 and 初中 stages. initData wires a
 * FragmentStatePagerAdapter that reads the shown list, then asks the presenter for all subjects.
 * setAllSubject stores the result and selects 高中. stage() recolours the two toggles, refills shown
 * with the subjects of the matching stages and refreshes the pager. Each page is a
 * TiRecordFragment built from a subject id and the isInfo flag.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.valvitor.yingquxue.Fragment.tiku.TiRecordFragment;
import com.valvitor.yingquxue.Mvp.QuestionBankMvp;
import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.OkBean.AllsubjectBean;
import com.valvitor.yingquxue.OkBean.JsonBean.HomePagerJson;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.presenter.QuestionBankPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 做题记录: one tab per subject of the chosen stage (高中 / 初中), each the user's records of it:
 * papers done (isInfo) or papers read.
 */
public class TiRecordActivirty extends BaseActicity<QuestionBankMvp.QuestionBankView, QuestionBankPresenter<QuestionBankMvp.QuestionBankView>> implements QuestionBankMvp.QuestionBankView {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_relative)
    RelativeLayout toolRelative;
    @BindView(R.id.tv_senior)
    TextView tvSenior;
    @BindView(R.id.tv_junior)
    TextView tvJunior;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.score_tab)
    TabLayout scoreTab;
    @BindView(R.id.fen)
    View fen;
    @BindView(R.id.view)
    ViewPager view;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Null until setAllSubject runs; the stage toggles check it so that taps before the data
     * arrives do nothing.
     */
    private AllsubjectBean subjects;
    /**
     * The subjects currently shown as tabs. It is refilled in place, because the adapter holds
     * this same list.
     */
    private final List<AllsubjectBean.ResultBean.DetailBean> shown = new ArrayList<>();

    @Override
    protected QuestionBankPresenter<QuestionBankMvp.QuestionBankView> createPresenter() {
        return new QuestionBankPresenter<>();
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_ti_record;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        toolTitle.setText("做题记录");
        // Defaults to true when the extra is absent, and is passed unchanged to every page.
        boolean isInfo = getIntent().getBooleanExtra("isInfo", true);
        // With this behaviour only the visible page's fragment is resumed; the others stay at most
        // started.
        view.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return TiRecordFragment.newInstance(shown.get(position).getSubjectId(), isInfo);
            }

            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return shown.get(position).getName();
            }

            // Returning POSITION_NONE makes every existing fragment get dropped and rebuilt on
            // notifyDataSetChanged. A stage switch therefore never leaves the old stage's subject
            // at the same position.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        scoreTab.setupWithViewPager(view);
        // The subject list is requested with these fixed values plus the app version; the answer
        // arrives in setAllSubject.
        mPresentser.getAllSubject(new Gson().toJson(new HomePagerJson("0", "", MyApp.version, "Android")));
    }

    @Override
    public void setAllSubject(AllsubjectBean src) {
        subjects = src;
        stage("高中");
    }

    private void stage(String name) {
        // The chosen stage gets white text and the "choose" background; the other gets blue text
        // and the outline background.
        tvSenior.setTextColor("高中".equals(name) ? Color.WHITE : Color.parseColor("#1091E9"));
        tvJunior.setTextColor("初中".equals(name) ? Color.WHITE : Color.parseColor("#1091E9"));
        tvSenior.setBackgroundResource("高中".equals(name) ? R.drawable.chooseleft : R.drawable.lefttuoyuan);
        tvJunior.setBackgroundResource("初中".equals(name) ? R.drawable.chosseright : R.drawable.righttuoyuan);
        shown.clear();
        for (AllsubjectBean.ResultBean stage : subjects.getResult()) {
            // Compares two booleans. A stage named 初中 is taken only when 初中 is chosen, and any
            // other stage only when 初中 is not chosen. For example, with stages 高中 and 初中 and 高中
            // chosen: 高中 gives false == false and is added, while 初中 gives true == false and is
            // skipped.
            if ("初中".equals(stage.getName()) == "初中".equals(name)) {
                shown.addAll(stage.getDetail());
            }
        }
        view.getAdapter().notifyDataSetChanged();
        // Each stage switch returns to the first subject tab.
        view.setCurrentItem(0);
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.tv_senior, R.id.tv_junior})
    public void onViewClicked(View v) {
        if (subjects != null) {
            // Any clicked view other than tv_junior selects 高中.
            stage(v.getId() == R.id.tv_junior ? "初中" : "高中");
        }
    }
}
