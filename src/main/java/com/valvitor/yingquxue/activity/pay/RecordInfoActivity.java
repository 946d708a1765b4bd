/*
 * Shows one payment record taken from the launching Intent's "record" extra: initData copies its
 * title, amount, state, pay way, time and order number into six text views, and the close icon
 * finishes the screen.
 */
package com.valvitor.yingquxue.activity.pay;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.yingquxue.OkBean.PayRecordBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

/** One payment record (extra "record"). */
public class RecordInfoActivity extends SimpleActivity {
    @BindView(R.id.tiaokai)
    ImageView finish;
    @BindView(R.id.pay_tiltle)
    TextView payTiltle;
    @BindView(R.id.pay_number)
    TextView mingxi;
    @BindView(R.id.payzhuangtai)
    TextView payzhuangtai;
    @BindView(R.id.payway)
    TextView payway;
    @BindView(R.id.paytime)
    TextView paytime;
    @BindView(R.id.payorder)
    TextView payorder;

    @Override
    protected void initData() {
        // Precondition: the Intent must carry a serializable PayRecordBean.ResultBean under
        // "record"; without it record is null and the calls below throw.
        PayRecordBean.ResultBean record = (PayRecordBean.ResultBean) getIntent().getSerializableExtra("record");
        payTiltle.setText(record.getTitle());
        // The amount gets the full-width yuan sign in front, so a money value of "12.5" shows as
        // "￥12.5".
        mingxi.setText("￥" + record.getMoney());
        payzhuangtai.setText(record.getState());
        payway.setText(record.getPayWay());
        paytime.setText(record.getTime());
        payorder.setText(record.getOrderNum());
    }

    @OnClick(R.id.tiaokai)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_record_info;
    }
}
