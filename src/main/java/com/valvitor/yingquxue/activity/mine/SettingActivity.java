/*
 * Settings menu whose rows each open another screen: password change, downloaded files, the user
 * agreement, top-up notes and account deletion. The logout row first asks for confirmation through
 * dialogPrompt, and only dialogRightBtn logs out. No fields are kept, because initData looks up
 * each view once and attaches its listener.
 */
package com.valvitor.yingquxue.activity.mine;

import android.content.Intent;
import android.widget.TextView;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.login.RegisterActivity;
import com.valvitor.yingquxue.activity.login.UpdatePassActivity;
import com.valvitor.yingquxue.activity.login.XieyiActivity;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

/**
 * 设置: change the password, manage the downloaded files, read the agreement and the top-up notes,
 * delete the account, log out.
 */
public class SettingActivity extends SimpleActivity {

    @Override
    public int createLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tool_title)).setText("设置");
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        findViewById(R.id.setting_password).setOnClickListener(v -> startActivity(UpdatePassActivity.class));
        findViewById(R.id.setting_download).setOnClickListener(v -> startActivity(MyDownLoadFileActivity.class));
        // XieyiActivity gets the agreement address from RegisterActivity.AGREEMENT as "url" and
        // the heading to show as "name".
        findViewById(R.id.setting_agreement).setOnClickListener(v -> startActivity(new Intent(this, XieyiActivity.class)
                .putExtra("url", RegisterActivity.AGREEMENT).putExtra("name", "用户协议")));
        findViewById(R.id.setting_recharge).setOnClickListener(v -> startActivity(ChongzhishuomingActivity.class));
        findViewById(R.id.setting_delete).setOnClickListener(v -> startActivity(LogoutActivity.class));
        // Nothing is cleared here; the dialog only asks, and the logout itself happens in
        // dialogRightBtn.
        findViewById(R.id.setting_logout).setOnClickListener(v -> dialogPrompt("退出登录", "确定要退出当前账号吗？", "退出", "取消").show());
    }

    /**
     * Overrides the base dialog's right-button action: it logs out with the application context
     * rather than this activity, then closes settings.
     */
    @Override
    protected void dialogRightBtn() {
        logout(getApplicationContext());
        finish();
    }
}
