/*
 * Pay screen for an item the server prices. It shows the subject, title, time and price extras,
 * the current balance, and a PayWays list that includes 余额. onResume reloads the balance every
 * time the screen comes back, for example after PayWays has opened RechargeActivity because the
 * balance was too low. btn_login sends only kind and id, so the server works out the amount; the
 * price extra is used only for display here and on the success screen.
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

/**
 * 付款: pays one item the server prices ("kind" and "id", e.g. a VIP plan), shown with "title",
 * "subject", "time" and "price", by balance, Alipay or WeChat.
 */
public class FuKuanActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_relative)
    RelativeLayout toolRelative;
    @BindView(R.id.fen)
    View fen;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subject_type)
    TextView subjectType;
    @BindView(R.id.course_title)
    TextView courseTitle;
    @BindView(R.id.course_time)
    TextView courseTime;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.yu_e)
    TextView yuE;
    @BindView(R.id.fen1)
    View fen1;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.recy_payway)
    RecyclerView recyPayway;
    private PayWays ways;

    @Override
    protected void initData() {
        toolTitle.setText("付款");
        title.setText("订单信息");
        subjectType.setText(getIntent().getStringExtra("subject"));
        courseTitle.setText(getIntent().getStringExtra("title"));
        courseTime.setText(getIntent().getStringExtra("time"));
        price.setText("￥" + getIntent().getStringExtra("price"));
        // true puts the 余额 row first; null means no text view copies the picked way's title.
        ways = new PayWays(true, null);
        recyPayway.setLayoutManager(new LinearLayoutManager(this));
        recyPayway.setAdapter(ways);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs in onResume rather than initData, so a top-up made on another screen shows as
        // soon as the user returns.
        PayWays.balance(this, yuE);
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
                    json.put("kind", getIntent().getStringExtra("kind"));
                    // A missing id extra is sent as 0.
                    json.put("id", getIntent().getIntExtra("id", 0));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The price extra is not part of the request; pay only forwards it to
                // PaySuccseActivity for display.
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
        return R.layout.activity_fu_kuan;
    }
}
