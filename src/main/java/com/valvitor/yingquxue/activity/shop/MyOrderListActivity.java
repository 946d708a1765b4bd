/*
 * Shows the user's orders in a pull-to-refresh list and opens an order's detail screen when a row
 * is tapped. Both onResume and the swipe listener empty orderList, notify the adapter and ask the
 * presenter for the list with a fresh base JSON body. The presenter answers through setListV2,
 * which appends the result, stops the spinner and switches the empty-state layout. onResume uses
 * mAdapter, so initData must have created it before the first resume.
 */
package com.valvitor.yingquxue.activity.shop;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvitor.yingquxue.Mvp.MyOrderListMvp;
import com.valvitor.yingquxue.OkBean.shopbean.MyOrderListBeanV2;
import com.valvitor.yingquxue.OkBean.shopbean.OrderListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.basequick.ActMyOrderListAdapterV2;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.presenter.MyOrderListPresent;
import com.valvitor.yingquxue.units.StatusBarUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 订单列表界面
 */
public class MyOrderListActivity extends BaseActicity<MyOrderListMvp.view, MyOrderListPresent<MyOrderListMvp.view>> implements MyOrderListMvp.view {

    private static final String TAG = "MyOrderListActivity";

    @BindView(R.id.finish)
    ImageButton finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.rv_act_myorder_main)
    RecyclerView rvActMyorderMain;
    @BindView(R.id.swipe_act_myorder)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ly_nodata)
    RelativeLayout rlNodata;

    private JSONObject jsonObject = getBaseJson();
    private ActMyOrderListAdapterV2 mAdapter;

    /**
     * Backing list handed to the adapter; each change to it is followed by a notify call so the
     * rows match its contents.
     */
    private List<MyOrderListBeanV2.ResultBean> orderList = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() throws ParseException {

        toolTitle.setText(R.string.myorder);
        StatusBarUtil.setColor(this, getColor(R.color.white),0);

        swipeRefreshLayout.setColorSchemeResources(R.color.blue);

        rvActMyorderMain.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ActMyOrderListAdapterV2(orderList);
        rvActMyorderMain.setAdapter(mAdapter);

        // Clearing at once keeps stale orders off screen while the request is pending; the spinner
        // stays on until setListV2 turns it off.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            orderList.clear();
            mAdapter.notifyDataSetChanged();
            mPresentser.getListV2(getBaseJson().toString());
            swipeRefreshLayout.setRefreshing(true);
        });
        // The position indexes orderList directly, so row order must match list order; the order
        // number is sent under the extra key "orderNum".
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                /**
                 * 跳转到订单详情界面
                 */
                startActivity(new Intent(MyOrderListActivity.this,MyOrderActivity.class).putExtra("orderNum",orderList.get(position).getOrderNum()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen resumes; clearing first stops the response, which setListV2
        // appends, from stacking on rows already shown.
        orderList.clear();
        mAdapter.notifyDataSetChanged();
        mPresentser.getListV2(getBaseJson().toString());
    }

    @Override
    protected MyOrderListPresent<MyOrderListMvp.view> createPresenter() {
        return new MyOrderListPresent<>();
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
    @Override
    public int choseeClor() {
        return R.color.white;
    }
    @Override
    public int createLayoutID() {
        return R.layout.activity_my_order_list;
    }


    @Override
    public void setOrderList(OrderListBean o) {

    }

    /**
     * Only status 200 adds rows; any other status leaves the list as it was but still stops the
     * spinner.
     */
    @Override
    public void setListV2(MyOrderListBeanV2 bean) {
        if (bean.getStatus()==200){
            orderList.addAll(bean.getResult());
            mAdapter.notifyDataSetChanged();
        }

        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Decided from the list after the update. For example, a pull that clears the list
        // followed by a status 500 reply leaves zero orders, so the no-data layout becomes
        // visible; an empty 200 result does the same.
        if (orderList.size() > 0) {
            rlNodata.setVisibility(View.GONE);
        }else {
            rlNodata.setVisibility(View.VISIBLE);
        }
    }
}
