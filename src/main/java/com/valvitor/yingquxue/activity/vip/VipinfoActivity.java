/*
 * Shows the member centre. One vipCenter request in initData fills five lists: modules, courses,
 * lives, tests and words. A vipInfo request on every onResume refreshes the member state. Each
 * list field is the backing store of its adapter, and the adapters are created before the request,
 * so the response only has to append and notify. The vipInfo response writes the level into the
 * label, the global MyApp.UserisVip and SharedPreferenceUtils. Both requests go through the
 * private post helper, with the base JSON as the body.
 */
package com.valvitor.yingquxue.activity.vip;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.OkBean.ModuleBean;
import com.valvitor.yingquxue.OkBean.VipCenterBean;
import com.valvitor.yingquxue.OkBean.VipHintBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.ExchangeCodeActivity;
import com.valvitor.yingquxue.adapter.VipCouresAdapter;
import com.valvitor.yingquxue.adapter.VipModleAdapter;
import com.valvitor.yingquxue.adapter.VipTestAdapter;
import com.valvitor.yingquxue.adapter.VipWordActivity;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.okhttp.OkHttpUtils;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;
import com.valvitor.yingquxue.units.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * 会员中心: the user's VIP level as vipInfo answers it (kept as the other vipInfo readers keep it), the VIP modules,
 * courses, lives, tests and files the server fills (the files only for a VIP: their rows open them as VIP files), the
 * live playbacks, and the ways to become VIP.
 */
public class VipinfoActivity extends SimpleActivity {
    /**
     * Backing lists, one per adapter, appended to by the vipCenter response.
     */
    private final List<ModuleBean> modules = new ArrayList<>();
    private final List<VipCenterBean.ResultBean.VipCourseListBean> courses = new ArrayList<>();
    private final List<VipCenterBean.ResultBean.VipCourseListBean> lives = new ArrayList<>();
    private final List<VipCenterBean.ResultBean.VipCourseListBean> tests = new ArrayList<>();
    private final List<VipCenterBean.ResultBean.VipCourseListBean> words = new ArrayList<>();
    private VipModleAdapter moduleAdapter;
    private VipCouresAdapter courseAdapter;
    private VipCouresAdapter liveAdapter;
    private VipTestAdapter testAdapter;
    private VipWordActivity wordAdapter;
    /**
     * Kept as a field because the onResume callback writes it after initData has looked it up.
     */
    private TextView tvState;

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tool_title)).setText("会员中心");
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        tvState = findViewById(R.id.tv_vipinfo_state);
        // The three buttons open the top-up, exchange-code and playback screens.
        findViewById(R.id.tv_vipinfo_topup).setOnClickListener(v -> startActivity(VipTopupActivity.class));
        findViewById(R.id.tv_vipinfo_exchange).setOnClickListener(v -> startActivity(ExchangeCodeActivity.class));
        findViewById(R.id.tv_vipinfo_playback).setOnClickListener(v -> startActivity(VipPlyaBackActivity.class));
        moduleAdapter = new VipModleAdapter(modules, this);
        RecyclerView rvModule = findViewById(R.id.rv_vipinfo_module);
        // Modules and words sit in 4-column grids, courses and lives in horizontal rows, and tests
        // in a vertical list.
        rvModule.setLayoutManager(new GridLayoutManager(this, 4));
        rvModule.setAdapter(moduleAdapter);
        // The same adapter class serves courses and lives; the third argument, "course" or
        // "alive", is what tells them apart.
        courseAdapter = new VipCouresAdapter(courses, this, "course");
        RecyclerView rvCourse = findViewById(R.id.rv_vipinfo_course);
        rvCourse.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvCourse.setAdapter(courseAdapter);
        liveAdapter = new VipCouresAdapter(lives, this, "alive");
        RecyclerView rvLive = findViewById(R.id.rv_vipinfo_live);
        rvLive.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvLive.setAdapter(liveAdapter);
        testAdapter = new VipTestAdapter(tests);
        RecyclerView rvTest = findViewById(R.id.rv_vipinfo_test);
        rvTest.setLayoutManager(new LinearLayoutManager(this));
        rvTest.setAdapter(testAdapter);
        wordAdapter = new VipWordActivity(words, this);
        RecyclerView rvWord = findViewById(R.id.rv_vipinfo_word);
        rvWord.setLayoutManager(new GridLayoutManager(this, 4));
        rvWord.setAdapter(wordAdapter);
        // Sent once per activity instance, from initData; each list is appended to, not replaced.
        post("https://www.service.example/yzy/app/vipCenter", new ResponseCallBack<VipCenterBean>() {
            @Override
            public void onResponse(VipCenterBean response) {
                // Each list is filled and its adapter notified in turn, so every section redraws
                // with the data from this one response.
                modules.addAll(response.getResult().getVipModuleList());
                moduleAdapter.notifyDataSetChanged();
                courses.addAll(response.getResult().getVipCourseList());
                courseAdapter.notifyDataSetChanged();
                lives.addAll(response.getResult().getVipLiveList());
                liveAdapter.notifyDataSetChanged();
                tests.addAll(response.getResult().getVipTestList());
                testAdapter.notifyDataSetChanged();
                words.addAll(response.getResult().getVipWordList());
                wordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                ToastUtil.makeShortText(VipinfoActivity.this, error);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on each resume, so the level is re-read after returning from the top-up or exchange
        // screen.
        post("https://www.service-host.example/svc/app/vipInfo", new ResponseCallBack<VipHintBean>() {
            @Override
            public void onResponse(VipHintBean response) {
                // 1 shows 高级会员 and 2 shows 特供会员; any other value shows 您还不是会员. Only 1 and 2 set
                // the VIP flag.
                int vip = response.getResult().getVip();
                tvState.setText(vip == 1 ? "高级会员" : vip == 2 ? "特供会员" : "您还不是会员");
                MyApp.UserisVip = vip == 1 || vip == 2;
                // Saves both the flag and the raw level; vip 2 stores true and 2, vip 0 stores
                // false and 0.
                SharedPreferenceUtils.setVip(MyApp.UserisVip);
                SharedPreferenceUtils.setVipVal(vip);
            }

            @Override
            public void onError(String error) {
                ToastUtil.makeShortText(VipinfoActivity.this, error);
            }
        });
    }

    /**
     * Posts the base JSON as application/json to url, and ResultModelCallback passes the parsed
     * response or the error text to callBack.
     */
    private <T> void post(String url, ResponseCallBack<T> callBack) {
        OkHttpUtils.postString().url(url).mediaType(MediaType.parse("application/json"))
                .content(getBaseJson().toString()).build().execute(new ResultModelCallback<>(this, callBack));
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_vipinfo;
    }
}
