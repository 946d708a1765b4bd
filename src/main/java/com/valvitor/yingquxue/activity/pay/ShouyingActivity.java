/*
 * Checkout for a balance top-up. initData reads the amount from the "money" extra, shows it, and
 * lists the payment methods through a PayWays adapter. The confirm button builds a request from
 * getBaseJson plus kind "recharge" and the amount, then hands that request and the amount to
 * ways.pay. The same PayWays instance backs the list and receives the pay call, so initData must
 * run before any confirm click.
 */
package com.valvitor.yingquxue.activity.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import org.json.JSONException;
import org.json.JSONObject;

/** 收银台: pays a top-up of "money" with Alipay or WeChat. */
public class ShouyingActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_relative)
    RelativeLayout toolRelative;
    @BindView(R.id.fen)
    View fen;
    @BindView(R.id.jine)
    RelativeLayout jine;
    @BindView(R.id.pay_way)
    TextView payWay;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.recy_payway)
    RecyclerView recyPayway;
    @BindView(R.id.numbermoney)
    TextView numbermoney;
    /**
     * Created in initData with the payWay text view; the confirm click calls pay on this same
     * object.
     */
    private PayWays ways;
    private String money;

    @Override
    protected void initData() {
        toolTitle.setText("收银台");
        // Null when the extra is missing; string concatenation then shows "￥null", and null is
        // what gets sent.
        money = getIntent().getStringExtra("money");
        numbermoney.setText("￥" + money);
        ways = new PayWays(false, payWay);
        recyPayway.setLayoutManager(new LinearLayoutManager(this));
        recyPayway.setAdapter(ways);
    }

    @OnClick({R.id.finish, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.btn_login:
                JSONObject json = getBaseJson();
                try {
                    json.put("kind", "recharge");
                    json.put("money", money);
                } catch (JSONException e) {
                    // A JSONException is only printed; the request still goes to ways.pay, without
                    // the field that failed.
                    e.printStackTrace();
                }
                ways.pay(this, json, money);
                break;
        }
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_shouying;
    }
}
