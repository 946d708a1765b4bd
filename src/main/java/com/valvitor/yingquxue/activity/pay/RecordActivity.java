/*
 * Paged list of payment records in a PullLoadMoreRecyclerView. load(page) posts getPayRecordList
 * with pageNum. The first load and pull-to-refresh ask for page 1 and replace the list, while
 * load-more asks for pageNum + 1 and appends. pageNum only moves forward when a page returns rows,
 * so if page 3 comes back empty, the next load-more asks for page 3 again. linearModle is shown
 * while there are no records, and tapping a row passes that record to RecordInfoActivity as
 * "record".
 */
package com.valvitor.yingquxue.activity.pay;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.PayRecordBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/** 交易记录: the user's payments, newest first, paged; a row opens RecordInfoActivity. */
public class RecordActivity extends SimpleActivity {
    @BindView(R.id.tiaokai)
    ImageView finish;
    @BindView(R.id.recy_record)
    PullLoadMoreRecyclerView rlRoot;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    /**
     * This list backs the adapter directly, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<PayRecordBean.ResultBean> records = new ArrayList<>();
    private BaseQuickAdapter<PayRecordBean.ResultBean, BaseViewHolder> adapter;
    /**
     * Last page that returned rows, starting at 1.
     */
    private int pageNum = 1;

    @Override
    protected void initData() {
        adapter = new BaseQuickAdapter<PayRecordBean.ResultBean, BaseViewHolder>(R.layout.item_pay_record, records) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, PayRecordBean.ResultBean item) {
                helper.setText(R.id.tv_record_title, item.getTitle()).setText(R.id.tv_record_money, "￥" + item.getMoney())
                        .setText(R.id.tv_record_time, item.getTime()).setText(R.id.tv_record_state, item.getState());
            }
        };
        // The record is taken from records at the tapped position.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, RecordInfoActivity.class).putExtra("record", records.get(position))));
        rlRoot.setLinearLayout();
        rlRoot.setAdapter(adapter);
        rlRoot.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                load(1);
            }

            @Override
            public void onLoadMore() {
                load(pageNum + 1);
            }
        });
        load(1);
    }

    private void load(int page) {
        JSONObject json = getBaseJson();
        try {
            json.put("pageNum", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PayWays.post(this, "getPayRecordList", json, new ResponseCallBack<PayRecordBean>() {
            @Override
            public void onResponse(PayRecordBean response) {
                // Page 1 clears the list first, so a refresh replaces the rows instead of
                // repeating them.
                if (page == 1) {
                    records.clear();
                }
                // An empty page leaves pageNum where it was, so the same page is asked for again
                // on the next load-more.
                if (!response.getResult().isEmpty()) {
                    pageNum = page;
                }
                records.addAll(response.getResult());
                adapter.notifyDataSetChanged();
                // Stops the refresh or load-more indicator whichever one started this load.
                rlRoot.setPullLoadMoreCompleted();
                // The empty-state view is shown only when no record is left after this page.
                linearModle.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String error) {
                // On error, the indicator is stopped, the list stays as it was, and failed shows
                // the message or logs out on LOGIN_EXPIRED.
                rlRoot.setPullLoadMoreCompleted();
                PayWays.failed(RecordActivity.this, error);
            }
        });
    }

    /**
     * The back button here has the id tiaokai, and a click closes the screen.
     */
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
        return R.layout.activity_record;
    }
}
