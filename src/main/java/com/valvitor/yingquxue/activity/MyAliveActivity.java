/*
 * Shows a titled screen whose list is filled by the static load(), which other screens can call
 * with their own list and empty view. load() binds an adapter to a list that it fills in place
 * once the getMyAlive request answers. On an expired login it logs out and closes the calling
 * activity.
 */
package com.valvitor.yingquxue.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.OkBean.MyAliveBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.adapter.MyALiceAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.units.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的直播: the live lessons the user liked, grouped into 直播中, 未开始 and 回放.
 */
public class MyAliveActivity extends SimpleActivity {

    @Override
    public int createLayoutID() {
        return R.layout.activity_my_alive;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tool_title)).setText("我的直播");
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        load(this, findViewById(R.id.recy_live), findViewById(R.id.linear_modle));
    }

    /** Lists the user's live lessons by group into list; empty shows instead when there are none. */
    public static void load(SimpleActivity activity, RecyclerView list, View empty) {
        // The adapter keeps this same list, so adding to it and notifying is enough to show the
        // groups.
        List<MyAliveBean.ResultBean> groups = new ArrayList<>();
        MyALiceAdapter adapter = new MyALiceAdapter(groups, activity);
        adapter.setType("live");
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        PwdLoginActivity.post(activity, "getMyAlive", activity.getBaseJson(), new ResponseCallBack<MyAliveBean>() {
            @Override
            public void onResponse(MyAliveBean response) {
                groups.addAll(response.getResult());
                adapter.notifyDataSetChanged();
                // The empty view is optional; when it is null this step is skipped.
                if (empty != null) {
                    // Example: zero groups make the empty view VISIBLE, while one or more make it
                    // GONE.
                    empty.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.makeShortText(activity, error);
                // Only the expired-login error ends the session; any other error leaves just the
                // toast and an empty list.
                if (ResultModelCallback.LOGIN_EXPIRED.equals(error)) {
                    SimpleActivity.logout(activity.getApplicationContext());
                    activity.finish();
                }
            }
        });
    }
}
