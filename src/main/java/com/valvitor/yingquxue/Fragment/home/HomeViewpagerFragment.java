/*
 * Shows a titled schools list bound from fragment_home_viewpager; tapping the more text opens
 * SchoolActivity.
 */
package com.valvitor.yingquxue.Fragment.home;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.school.SchoolActivity;
import com.valvitor.yingquxue.base.fragment.SimpleFragment;

import butterknife.BindView;
import butterknife.OnClick;

/** A page of the schools list with its title; "more" opens all schools. */
public class HomeViewpagerFragment extends SimpleFragment {
    @BindView(R.id.more_school)
    TextView moreSchool;
    @BindView(R.id.recy_School)
    RecyclerView recySchool;
    @BindView(R.id.text_title)
    TextView textTitle;

    @Override
    public int createLayoutId() {
        return R.layout.fragment_home_viewpager;
    }

    @Override
    protected void initData() {
    }

    /**
     * Uses the base class's startActivity(Class) overload, since Fragment itself only starts
     * activities from an Intent.
     */
    @OnClick(R.id.more_school)
    public void onViewClicked() {
        startActivity(SchoolActivity.class);
    }
}
