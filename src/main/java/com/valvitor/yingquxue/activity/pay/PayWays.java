/*
 * Adapter and helpers shared by the pay screens. The constructor fills the list with pay ways and
 * records each tap in picked, which convert reads to highlight the row and pay reads to add
 * payType. post is the single request path: it sends the JSON to HOST plus the endpoint and routes
 * the reply through ResultModelCallback. balance, pay and RecordActivity all use post. failed
 * shows the error and, on LOGIN_EXPIRED, closes the screen and logs out. A way has to be picked
 * before pay is called, otherwise pay only shows a toast.
 */
package com.valvitor.yingquxue.activity.pay;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.CoursePayBean;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.okhttp.OkHttpUtils;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/** The pay-way list and the payment request of the pay screens; the server alone decides whether a payment went through. */
public final class PayWays extends BaseQuickAdapter<CoursePayBean.ResultBean.PayTypeListBean, BaseViewHolder> {
    /**
     * Each endpoint name is appended to this base, so "payment" posts to HOST + "payment".
     */
    static final String HOST = "https://www.service.example/yzy/app/";
    /**
     * Adapter position of the picked row, -1 until a tap; with balance false, position 0 is 支付宝.
     */
    private int picked = -1;

    /** 余额 (id 1, only where the balance may pay), 支付宝 (2), 微信 (3). */
    PayWays(boolean balance, TextView shown) {
        super(R.layout.item_rv_actpaymentchose, new ArrayList<>());
        List<CoursePayBean.ResultBean.PayTypeListBean> ways = getData();
        if (balance) {
            ways.add(new CoursePayBean.ResultBean.PayTypeListBean(1, "余额", ""));
        }
        ways.add(new CoursePayBean.ResultBean.PayTypeListBean(2, "支付宝", ""));
        ways.add(new CoursePayBean.ResultBean.PayTypeListBean(3, "微信", ""));
        // notifyDataSetChanged rebinds every row, so the previously picked row loses its
        // highlight.
        setOnItemClickListener((adapter, view, position) -> {
            picked = position;
            notifyDataSetChanged();
            if (shown != null) {
                shown.setText(ways.get(position).getTitle());
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CoursePayBean.ResultBean.PayTypeListBean item) {
        helper.setText(R.id.tv_item_actpaymentchose, item.getTitle());
        // The icon is chosen by id: 1 gives the balance icon, 2 Alipay, and any other id WeChat.
        helper.setImageResource(R.id.im_item_actpaymentchose_icon, item.getId() == 1 ? R.mipmap.icon_yue : item.getId() == 2 ? R.mipmap.icon_alipay : R.mipmap.icon_weixin);
        // getItemPosition finds this item's position in the data so it can be compared with
        // picked.
        helper.itemView.setBackgroundColor(getContext().getColor(getItemPosition(item) == picked ? R.color.lightblue : R.color.white));
    }

    /**
     * The activity and callback are wrapped in ResultModelCallback, which decides what reaches
     * onResponse and what reaches onError.
     */
    static <T> void post(SimpleActivity activity, String endpoint, JSONObject json, ResponseCallBack<T> callBack) {
        OkHttpUtils.postString().url(HOST + endpoint).mediaType(MediaType.parse("application/json"))
                .content(json.toString()).build().execute(new ResultModelCallback<>(activity, callBack));
    }

    /** Shows the user's balance as the server keeps it. */
    public static void balance(SimpleActivity activity, TextView into) {
        post(activity, "getBalance", activity.getBaseJson(), new ResponseCallBack<ResultStringBean>() {
            @Override
            public void onResponse(ResultStringBean response) {
                into.setText("￥" + response.getResult());
            }

            @Override
            public void onError(String error) {
                failed(activity, error);
            }
        });
    }

    /** Pays `json` (kind, id or money) with the picked way: paid → PaySuccseActivity; 余额不足 → RechargeActivity. */
    void pay(SimpleActivity activity, JSONObject json, String money) {
        // With no way picked, no request is sent.
        if (picked < 0) {
            Toast.makeText(activity, "请选择支付方式", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // payType is the way's id, not its position: with balance false, position 0 sends 2.
            json.put("payType", getData().get(picked).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(activity, "payment", json, new ResponseCallBack<ResultStringBean>() {
            @Override
            public void onResponse(ResultStringBean response) {
                // The server's result string is passed on as the new balance, and money is the
                // caller's string unchanged.
                activity.startActivity(new Intent(activity, PaySuccseActivity.class).putExtra("money", money).putExtra("balance", response.getResult()));
                // Finishing the pay screen means going back from the success screen does not
                // return to it.
                activity.finish();
            }

            @Override
            public void onError(String error) {
                failed(activity, error);
                // The error message is shown first, and only the exact text 余额不足 also opens
                // RechargeActivity.
                if ("余额不足".equals(error)) {
                    activity.startActivity(RechargeActivity.class);
                }
            }
        });
    }

    static void failed(SimpleActivity activity, String error) {
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        // Any other error only shows the toast; LOGIN_EXPIRED also closes the current screen and
        // logs out.
        if (ResultModelCallback.LOGIN_EXPIRED.equals(error)) {
            activity.finish();
            SimpleActivity.logout(activity);
        }
    }
}
