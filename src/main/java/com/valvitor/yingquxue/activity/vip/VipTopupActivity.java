/*
 * Lists the VIP plans the server returns and hands a tapped plan to FuKuanActivity for payment.
 * initData binds the adapter to the field plans before the request is sent. The response appends
 * to that same list and refreshes the adapter, and the click handler reads the tapped plan from it
 * by position.
 */
package com.valvitor.yingquxue.activity.vip;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.VipPlanBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.pay.FuKuanActivity;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.okhttp.OkHttpUtils;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.units.ToastUtil;

import java.util.ArrayList;

import okhttp3.MediaType;

/** 开通会员: the VIP plans the server sells; a plan goes to FuKuanActivity to be paid. */
public class VipTopupActivity extends SimpleActivity {
    /**
     * Backing list shared by the adapter and the click handler; it stays empty until the response
     * arrives, so no row can be tapped before then.
     */
    private final ArrayList<VipPlanBean.ResultBean> plans = new ArrayList<>();

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tool_title)).setText("开通会员");
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv_viptopup);
        BaseQuickAdapter<VipPlanBean.ResultBean, BaseViewHolder> adapter = new BaseQuickAdapter<VipPlanBean.ResultBean, BaseViewHolder>(R.layout.item_simpletext_adapter, plans) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, VipPlanBean.ResultBean item) {
                // One line per plan: a 30-day plan shows its title, two spaces, 30天, two spaces,
                // then ￥ and its price.
                helper.setText(R.id.tv_item_simpletext, item.getTitle() + "  " + item.getDays() + "天  ￥" + item.getPrice());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            VipPlanBean.ResultBean plan = plans.get(position);
            // The payment screen gets kind "vip", the plan id, title and price, the fixed subject
            // 会员, and the days as text, so 30 days becomes 有效期30天.
            startActivity(new Intent(this, FuKuanActivity.class).putExtra("kind", "vip").putExtra("id", plan.getId())
                    .putExtra("title", plan.getTitle()).putExtra("subject", "会员").putExtra("time", "有效期" + plan.getDays() + "天")
                    .putExtra("price", plan.getPrice()));
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // The request body is the base JSON alone, with no extra fields.
        OkHttpUtils.postString().url("https://www.service.example/yzy/app/vipPackageList").mediaType(MediaType.parse("application/json"))
                .content(getBaseJson().toString()).build().execute(new ResultModelCallback<>(this, new ResponseCallBack<VipPlanBean>() {
                    @Override
                    public void onResponse(VipPlanBean response) {
                        // Appends to the list the adapter already holds, then tells the adapter to
                        // redraw.
                        plans.addAll(response.getResult());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String error) {
                        // Errors are only shown as a toast, and the list stays empty.
                        ToastUtil.makeShortText(VipTopupActivity.this, error);
                    }
                }));
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_vip_topup;
    }
}
