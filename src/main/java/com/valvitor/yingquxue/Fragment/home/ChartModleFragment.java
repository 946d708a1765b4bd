/*
 * Shows the single AAChartView of fragment_chart_modle, bound by ButterKnife.
 */
package com.valvitor.yingquxue.Fragment.home;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.fragment.SimpleFragment;
import com.valvitor.yingquxue.units.AAChartCoreLib.AAChartConfiger.AAChartView;

import butterknife.BindView;

/** A page holding one chart. */
public class ChartModleFragment extends SimpleFragment {
    /**
     * The field shares its type's name, so in expressions the simple name AAChartView resolves to
     * this field.
     */
    @BindView(R.id.AAChartView)
    AAChartView AAChartView;

    @Override
    public int createLayoutId() {
        return R.layout.fragment_chart_modle;
    }

    @Override
    protected void initData() {
    }
}
