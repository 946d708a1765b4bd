/*
 * Pay screen for a forecast paper. It shows the "title" and "price" extras and lists Alipay and
 * WeChat through PayWays, without the balance row. Each pick is copied into payWay. Pressing
 * btn_login builds the request with kind forecast, the id and the money, then hands it to
 * PayWays.pay, which adds the payType, posts it and opens the result screen.
 */
package com.valvitor.yingquxue.activity.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import org.json.JSONException;
import org.json.JSONObject;

/** Pays a forecast paper ("id", "title", "price") with Alipay or WeChat. */
public class FprecastPayActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.pay_title)
    TextView payTitle;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.pay_way)
    TextView payWay;
    @BindView(R.id.recy_payway)
    RecyclerView recyPayway;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    private PayWays ways;

    @Override
    protected void initData() {
        title.setText("支付");
        payTitle.setText(getIntent().getStringExtra("title"));
        price.setText("￥" + getIntent().getStringExtra("price"));
        // false leaves out the balance row, and passing payWay makes each tap on a way write that
        // way's title there.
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
                    json.put("kind", "forecast");
                    // A missing id extra is sent as 0.
                    json.put("id", getIntent().getIntExtra("id", 0));
                    // The price goes into the request as the same string it arrived as, and it is
                    // also passed to pay for the success screen.
                    json.put("money", getIntent().getStringExtra("price"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ways.pay(this, json, getIntent().getStringExtra("price"));
                break;
        }
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_fprecast_pay;
    }
}
