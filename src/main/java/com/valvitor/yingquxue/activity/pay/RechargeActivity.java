/*
 * Top-up screen. It reloads the balance on every resume through PayWays.balance and shows a
 * three-column grid of fixed amounts, keeping the choice in money. btn_login passes that amount to
 * ShouyingActivity, and 交易记录 opens RecordActivity. money is the only state: the grid writes it on
 * a tap, convert reads it to highlight, and the button reads it to check that a choice exists.
 */
package com.valvitor.yingquxue.activity.pay;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import java.util.Arrays;

/** 充值: the balance as the server keeps it, an amount to pick → ShouyingActivity; 交易记录 → RecordActivity. */
public class RechargeActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_relative)
    RelativeLayout toolRelative;
    @BindView(R.id.fen)
    View fen;
    @BindView(R.id.balance)
    TextView balancetext;
    @BindView(R.id.recy_balance)
    RecyclerView recyBalance;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.jiaoyijilu)
    TextView jiaoyijilu;
    /**
     * The picked amount as it appears in the list, such as "30", without 元; it stays null until a
     * tap.
     */
    private String money;

    @Override
    protected void initData() {
        toolTitle.setText("充值");
        // Three columns lay the six amounts out as two rows.
        recyBalance.setLayoutManager(new GridLayoutManager(this, 3));
        recyBalance.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_simpletext_adapter, Arrays.asList("6", "30", "68", "128", "328", "648")) {
            {
                // The listener is registered in the anonymous adapter's instance initializer, so
                // it is set as soon as the adapter exists.
                setOnItemClickListener((adapter, view, position) -> {
                    // After storing the amount, rebinding every row moves the highlight, because
                    // convert compares each item with money.
                    money = getData().get(position);
                    notifyDataSetChanged();
                });
            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                // 元 is added only for display; money keeps the bare number that goes to
                // ShouyingActivity.
                helper.setText(R.id.tv_item_simpletext, item + "元");
                helper.itemView.setBackgroundColor(getColor(item.equals(money) ? R.color.lightblue : R.color.white));
            }
        });
        jiaoyijilu.setOnClickListener(v -> startActivity(RecordActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In onResume, so the balance shown is fresh after returning from ShouyingActivity or
        // RecordActivity.
        PayWays.balance(this, balancetext);
    }

    @OnClick({R.id.finish, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.btn_login:
                // With no amount picked, only a toast is shown.
                if (money == null) {
                    Toast.makeText(this, "请选择充值金额", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(this, ShouyingActivity.class).putExtra("money", money));
                }
                break;
        }
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_recharge;
    }
}
