/*
 * Lets the user pay an order by balance, Alipay or WeChat, then opens BuyGoodsResultActivity with
 * a success flag and the order number. initData reads orderNum from the intent, puts it into one
 * JSON body that every presenter request reuses, and fills a three-row list of payment types. A
 * balance tap needs dialog confirmation; the other taps request payment data, answered in
 * setAliPayResult or setWeiChatResult. The Alipay SDK runs on a worker thread, posts back to
 * mHandler, and the outcome is then fetched as order detail into setOrderDetail. The back key and
 * the toolbar button both open an exit popup.
 */
package com.valvitor.yingquxue.activity.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valvitor.yingquxue.Mvp.PaymentChoseMvp;
import com.valvitor.yingquxue.OkBean.CoursePayBean;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.shopbean.AliPayResultBean;
import com.valvitor.yingquxue.OkBean.shopbean.OrderDetailBeanV2;
import com.valvitor.yingquxue.OkBean.shopbean.WeChatPayResultBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.pay.RechargeActivity;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.presenter.PaymentChosePresenter;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付方式选择界面
 */
public class PaymentChoseActivity extends BaseActicity<PaymentChoseMvp.View, PaymentChosePresenter<PaymentChoseMvp.View>>
        implements PaymentChoseMvp.View {

    /**
     * Message code the Alipay worker thread uses to tell mHandler the SDK call has returned.
     */
    private static final int SDK_PAY_FLAG = 100;
    private static final String TAG = "PaymentChoseActivity";
    @BindView(R.id.finish)
    ImageButton finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.rv_actpaymentchose)
    RecyclerView rvActpaymentchose;

    /**
     * Base request body plus orderNum, built once in initData and sent by every payment and query
     * request.
     */
    private JSONObject jsonObject;
    private String orderNum;//订单ID
    private Thread payThread;
    mAdapter mAdapter;
    String orderInfo = "";
    private PopupWindow popupWindow;
    List<CoursePayBean.ResultBean.PayTypeListBean> list = new ArrayList<>();
    /**
     * Set to the current instance in initData.
     */
    public static PaymentChoseActivity instance;

    /**
     * Created during construction on the main thread with the no-argument Handler constructor, so
     * handleMessage runs on that thread and may show toasts and start activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // The SDK result map in msg.obj is only logged; the outcome is decided by
                // QueryResult, which asks the server for the order's state after a one-second
                // pause.
                case SDK_PAY_FLAG: {
                    Log.e(TAG, "handleMessage: " + msg.toString());
                    try {
                        Toast.makeText(PaymentChoseActivity.this, "正在查询支付结果..", Toast.LENGTH_SHORT).show();
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    QueryResult();

                    break;
                }
                default:
                    Log.e(TAG, "handleMessage: " + msg.toString());
                    break;
            }
        }
    };

    /**
     * 查询支付结果
     */
    public void QueryResult() {
        // Needs jsonObject from initData; the reply arrives in setOrderDetail.
        mPresentser.getOrderDetail(jsonObject.toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() throws ParseException {

        toolTitle.setText(R.string.choosepaymentway);

        instance = this;

        // With no extras orderNum stays null, and org.json's put with a null value then leaves the
        // body without an orderNum key.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                orderNum = bundle.getString("orderNum");
            }
        }
        jsonObject = getBaseJson();
        try {
            jsonObject.put("orderNum", orderNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Ids 1, 2 and 3 pick the icon in mAdapter.convert, while the click listener switches on
        // list position, so the list must stay in the order balance, Alipay, WeChat for both to
        // agree.
        CoursePayBean.ResultBean.PayTypeListBean payTypeListBean = new CoursePayBean.ResultBean.PayTypeListBean
                (1, "余额", "");
        CoursePayBean.ResultBean.PayTypeListBean payTypeListBean1 = new CoursePayBean.ResultBean.PayTypeListBean
                (2, "支付宝", "");
        CoursePayBean.ResultBean.PayTypeListBean payTypeListBean2 = new CoursePayBean.ResultBean.PayTypeListBean
                (3, "微信", "");
        list.add(payTypeListBean);
        list.add(payTypeListBean1);
        list.add(payTypeListBean2);
        mAdapter = new mAdapter(list);
        rvActpaymentchose.setLayoutManager(new LinearLayoutManager(this));
        rvActpaymentchose.setAdapter(mAdapter);
        /**
         * item 点击事件
         */
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Set back to clickable in setUseBalance, setWeiChatResult and setAliPayResult
                // when the server replies.
                rvActpaymentchose.setClickable(false);

                switch (position) {
                    case 0://余额支付
                        // Balance payment waits for the dialog; only its right button, handled in
                        // dialogRightBtn, sends the request.
                        dialogPrompt("确认支付", "确定使用趣学币余额支付吗？", "确定", "取消").show();
                        break;
                    case 1://跳转支付宝支付
                        // Asks the server for the signed Alipay order string, which arrives in
                        // setAliPayResult.
                        mPresentser.getAliPayResult(jsonObject.toString());
                        break;
                    case 2://跳转微信支付
                        mPresentser.getWeChatResult(jsonObject.toString());
                        break;
                }
            }
        });

    }

    /**
     * 点击对话框右侧按钮时执行余额支付
     */
    @Override
    protected void dialogRightBtn() {
        // Runs the base class handling first, then sends the balance payment request, answered in
        // setUseBalance.
        super.dialogRightBtn();
        mPresentser.getUseBalance(jsonObject.toString());
    }

    @Override
    protected PaymentChosePresenter<PaymentChoseMvp.View> createPresenter() {
        return new PaymentChosePresenter<>();
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_payment_chose;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }


    @OnClick(R.id.finish)
    public void onViewClicked() {
        showExitDialog();
    }


    /**
     * Each row takes its title from the item and its icon from the item's id; an id outside 1 to 3
     * loads no icon.
     */
    static class mAdapter extends BaseQuickAdapter<CoursePayBean.ResultBean.PayTypeListBean, BaseViewHolder> {
        mAdapter(@Nullable List<CoursePayBean.ResultBean.PayTypeListBean> data) {
            //设置布局
            super(R.layout.item_rv_actpaymentchose, data);

        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, CoursePayBean.ResultBean.PayTypeListBean item) {

            helper.setText(R.id.tv_item_actpaymentchose, item.getTitle());
            ImageView imageView = helper.getView(R.id.im_item_actpaymentchose_icon);

            switch (item.getId()) {
                case 1://余额图标
                    Glide.with(getContext()).load(R.mipmap.icon_yue).into(imageView);
                    break;
                case 2://支付宝图标
                    Glide.with(getContext()).load(R.mipmap.icon_alipay).into(imageView);
                    break;
                case 3://微信图标
                    Glide.with(getContext()).load(R.mipmap.icon_weixin).into(imageView);
                    break;
            }
        }
    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            showExitDialog();
            // 拦截返回键，由退出对话框决定是否离开
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 执行退出对话框方法popWindow
     */
    private void showExitDialog() {
        // A new popup is built on each call; popupWindow refers to the latest one, which the
        // button handlers dismiss.
        View view = LayoutInflater.from(this).inflate(R.layout.bg_pop_actpaymentchose, null);
        TextView quit = view.findViewById(R.id.tv_bg_actpaymentchose_yes);
        TextView cancle = view.findViewById(R.id.tv_bg_actpaymentchose_no);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Sized from the screen: on a 1080 by 1920 display the popup is 648 by 480 pixels.
        int screenWidth = (int) (size.x * 0.6);
        int screenHeight = size.y / 4;
        //设置悬浮框大小
        popupWindow = new PopupWindow(view, screenWidth, screenHeight);
        //设置获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置背景半透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole window to half opacity while the popup shows; the dismiss listener
        // restores 1.0.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setAnimationStyle(R.style.pop_bottom_anim);
        //代表根据窗口中心点位置悬浮
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation((View) findViewById(R.id.ll_root), Gravity.CENTER, 0, 0);
            }
        });
        //设置消失事件
        popupWindow.setOnDismissListener(() -> {
            //恢复背景透明度
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        });

        // The "no" button gives up on paying: it opens the result screen with resultFlag false and
        // closes this screen, while the "yes" button below only closes the popup and stays here.
        cancle.setOnClickListener(v -> {
            Intent intent = new Intent(this, BuyGoodsResultActivity.class);
            intent.putExtra("resultFlag", false);
            intent.putExtra("orderNum", orderNum);
            startActivity(intent);

            popupWindow.dismiss();
            finish();
        });
        quit.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAdapter = null;
    }

    @Override
    public void setUseBalance(ResultStringBean resultStringBean) {
        Intent intent = new Intent(this, BuyGoodsResultActivity.class);
        rvActpaymentchose.setClickable(true);
        if (resultStringBean.getStatus() == 200) {
            intent.putExtra("resultFlag", true);
            intent.putExtra("orderNum", orderNum);
            startActivity(intent);

            finish();

        } else if (resultStringBean.getStatus() == 521) {//余额不足
            Toast.makeText(this, "余额不足", Toast.LENGTH_SHORT).show();
            startActivity(RechargeActivity.class);
        } else {

            Toast.makeText(this, resultStringBean.getHint(), Toast.LENGTH_SHORT).show();
            intent.putExtra("resultFlag", false);
            intent.putExtra("orderNum", orderNum);
            startActivity(intent);
            finish();
        }
    }


    @Override
    public void setWeiChatResult(WeChatPayResultBean weChatPayResultBean) {

        rvActpaymentchose.setClickable(true);
        if (weChatPayResultBean.getStatus() == 200) {
            IWXAPI msgApi;
            msgApi = WXAPIFactory.createWXAPI(this, weChatPayResultBean.getResult().getAppid());
            msgApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
            PayReq payReq = new PayReq();
            payReq.appId = weChatPayResultBean.getResult().getAppid();
            payReq.partnerId = weChatPayResultBean.getResult().getPartnerid();
            payReq.prepayId = weChatPayResultBean.getResult().getPrepayid();
            payReq.packageValue = weChatPayResultBean.getResult().getPackageX();
            payReq.nonceStr = weChatPayResultBean.getResult().getNoncestr();
            // PayReq expects the timestamp as a string.
            payReq.timeStamp = String.valueOf(weChatPayResultBean.getResult().getTimestamp());
            payReq.sign = weChatPayResultBean.getResult().getSign();
            msgApi.sendReq(payReq);
            // Records the marker "shop" through setprepayid once the request has been sent.
            SharedPreferenceUtils.setprepayid("shop");
        } else {
            Toast.makeText(this, weChatPayResultBean.getStatus() + weChatPayResultBean.getHint(), Toast.LENGTH_SHORT).show();
            goFileResult();
        }
    }

    @Override
    public void setAliPayResult(AliPayResultBean aliPayResultBean) {

        rvActpaymentchose.setClickable(true);
        if (aliPayResultBean.getStatus() == 200) {
            // The nested result holds the signed order string that PayTask.payV2 takes.
            orderInfo = aliPayResultBean.getResult().getResult();//取出结果
            // payV2 blocks until the Alipay flow ends, so it runs on its own thread and hands its
            // result back through mHandler instead of touching views.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(PaymentChoseActivity.this);
                    // The second argument asks the SDK to show its loading indicator.
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                    Log.e(TAG, "run: " + result.toString());
                    Log.e(TAG, "run: orderinfo " + orderInfo);
                }
            };
            //启动支付线程
            payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            goFileResult();
        }
    }

    @Override
    public void setOrderDetail(OrderDetailBeanV2 o) {
        Intent intent = new Intent(this, BuyGoodsResultActivity.class);
        if (o.getResult().getStatusCode() == 2) {

            intent.putExtra("resultFlag", true);
            intent.putExtra("orderNum", orderNum);
            startActivity(intent);

            finish();
        } else if (o.getResult().getStatusCode() == 1) {
            intent.putExtra("resultFlag", false);
            intent.putExtra("orderNum", orderNum);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Failure exit shared by the Alipay and WeChat paths; finishing removes this screen, so the
     * back key from the result screen does not return to it.
     */
    private void goFileResult() {
        startActivity(new Intent(this, BuyGoodsResultActivity.class).putExtra("resultFlag", false)
                .putExtra("orderNum", orderNum));
        finish();
    }
}
