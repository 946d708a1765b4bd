/*
 * Shows one order's details and offers actions that depend on its status code. initData binds the
 * views, reads the order number from the intent and builds one JSON request body that every later
 * presenter call reuses. onResume asks the presenter for the details, and setOrderDetail fills the
 * views, refills the goods list and shows or hides the three action buttons. Cancel first shows a
 * prompt and sends its request from dialogRightBtn, while confirm calls the presenter directly.
 * Both replies pass through done, which shows the hint and reloads the details so the buttons
 * follow the server's new status.
 */
package com.valvitor.yingquxue.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.Mvp.MyOrderMvp;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.shopbean.OrderDetailBeanV2;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.basequick.ActMyOrderAdapter;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.presenter.MyOrderPresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情 (extra "orderNum"): goods, receiver and total; an unpaid order (statusCode 1) can be paid
 * or cancelled, a shipped one (3) confirmed as received. The server decides each change.
 */
public class MyOrderActivity extends BaseActicity<MyOrderMvp.View, MyOrderPresenter<MyOrderMvp.View>> implements MyOrderMvp.View {
    /**
     * Refilled in place rather than replaced, because this list instance is the one handed to the
     * adapter.
     */
    private final List<OrderDetailBeanV2.ResultBean.OrderDetailListBean> goods = new ArrayList<>();
    private ActMyOrderAdapter adapter;
    /**
     * Built once in initData from the base JSON plus orderNum; the detail, confirm and cancel
     * requests all send its string form.
     */
    private JSONObject json;
    private String orderNum;
    private TextView tvStatus, tvReceiver, tvAddress, tvInfo, tvTotal, tvCancel, tvPay, tvConfirm;

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tool_title)).setText("订单详情");
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        tvStatus = findViewById(R.id.tv_myorder_status);
        tvReceiver = findViewById(R.id.tv_myorder_receiver);
        tvAddress = findViewById(R.id.tv_myorder_address);
        tvInfo = findViewById(R.id.tv_myorder_info);
        tvTotal = findViewById(R.id.tv_myorder_total);
        tvCancel = findViewById(R.id.tv_myorder_cancel);
        tvPay = findViewById(R.id.tv_myorder_pay);
        tvConfirm = findViewById(R.id.tv_myorder_confirm);
        RecyclerView rv = findViewById(R.id.rv_myorder_goods);
        adapter = new ActMyOrderAdapter(goods);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // If the extra is absent, orderNum is null, and JSONObject.put with a null value leaves
        // the key out of the body.
        orderNum = getIntent().getStringExtra("orderNum");
        json = getBaseJson();
        try {
            json.put("orderNum", orderNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only shows the prompt; the cancel request itself is sent from dialogRightBtn.
        tvCancel.setOnClickListener(v -> dialogPrompt("取消订单", "确定取消该订单吗？", "确定", "再想想").show());
        tvConfirm.setOnClickListener(v -> mPresentser.getConfirmreceiving(json.toString()));
        tvPay.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderNum", orderNum);
            // Payment happens on another screen; on return onResume fetches the details again, so
            // the buttons reflect the new status.
            startActivity(PaymentChoseActivity.class, bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, for example back from payment, so the order is
        // fetched again each time.
        mPresentser.getOrderDetail(json.toString());
    }

    @Override
    protected void dialogRightBtn() {
        mPresentser.getCancelOrder(json.toString());
    }

    @Override
    public void setOrderDetail(OrderDetailBeanV2 bean) {
        // Any status other than 200 shows the server hint and leaves the previous views, goods and
        // buttons unchanged.
        if (bean.getStatus() != 200) {
            Toast.makeText(this, bean.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }
        OrderDetailBeanV2.ResultBean order = bean.getResult();
        tvStatus.setText(order.getStatus());
        tvReceiver.setText(order.getName() + "  " + order.getPhone());
        tvAddress.setText(order.getAddress());
        tvInfo.setText("订单号：" + order.getOrderNum() + "\n下单时间：" + order.getCreateTime() + "\n备注：" + order.getRemarks());
        tvTotal.setText("共计￥" + order.getTotalFee());
        goods.clear();
        goods.addAll(order.getOrderDetailList());
        adapter.notifyDataSetChanged();
        // Code 1 shows cancel and pay, and code 3 shows only confirm; any other code hides all
        // three. For example, code 3 gives cancel GONE, pay GONE and confirm VISIBLE.
        tvCancel.setVisibility(order.getStatusCode() == 1 ? View.VISIBLE : View.GONE);
        tvPay.setVisibility(order.getStatusCode() == 1 ? View.VISIBLE : View.GONE);
        tvConfirm.setVisibility(order.getStatusCode() == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setConfirmReceiving(ResultStringBean bean) {
        done(bean);
    }

    @Override
    public void setCancelOrder(ResultStringBean bean) {
        done(bean);
    }

    private void done(ResultStringBean bean) {
        Toast.makeText(this, bean.getHint(), Toast.LENGTH_SHORT).show();
        // The hint is shown whatever the reply's status, and the refetch lets the screen show the
        // server's current state rather than assume the action worked.
        mPresentser.getOrderDetail(json.toString());
    }

    @Override
    protected MyOrderPresenter<MyOrderMvp.View> createPresenter() {
        return new MyOrderPresenter<>();
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_my_order;
    }
}
