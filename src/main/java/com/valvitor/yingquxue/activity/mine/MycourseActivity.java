/*
 * Splits the user's liked live lessons, fetched once with "getMyAlive", into two lists, each shown
 * by its own AliveInfoAdapter. Each group in the response goes whole into one list by its title. A
 * group titled 未开始 goes to the waiting list and any other title goes to the started list, so
 * several such groups merge. After sorting, both adapters are notified, the two labels show each
 * count, and the empty view appears only when both lists are empty.
 */
package com.valvitor.yingquxue.activity.mine;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.OkBean.CourseBean;
import com.valvitor.yingquxue.OkBean.MyAliveBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.adapter.AliveInfoAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.units.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的课程: the live lessons the user liked, those begun (live or recorded) and those not begun.
 */
public class MycourseActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.recy_intera)
    RecyclerView recyIntera;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    @BindView(R.id.begun)
    TextView begun;
    @BindView(R.id.notbegun)
    TextView notbegun;
    @BindView(R.id.recy_notbegan)
    RecyclerView recyNotbegan;
    @BindView(R.id.tool_relative)
    RelativeLayout toolRelative;
    @BindView(R.id.recy_rea)
    RelativeLayout recyRea;

    @Override
    public int createLayoutID() {
        return R.layout.activity_mycourse;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        toolTitle.setText("我的课程");
        // Locals shared by reference with their adapters, so filling them in the callback fills
        // what the adapters draw.
        List<CourseBean.ResultBean> started = new ArrayList<>();
        List<CourseBean.ResultBean> waiting = new ArrayList<>();
        recyIntera.setLayoutManager(new LinearLayoutManager(this));
        // The two adapters differ only in their list and their section label; both get "live" as
        // their last argument.
        recyIntera.setAdapter(new AliveInfoAdapter(started, this, "已开始", "live"));
        recyNotbegan.setLayoutManager(new LinearLayoutManager(this));
        recyNotbegan.setAdapter(new AliveInfoAdapter(waiting, this, "未开始", "live"));
        PwdLoginActivity.post(this, "getMyAlive", getBaseJson(), new ResponseCallBack<MyAliveBean>() {
            @Override
            public void onResponse(MyAliveBean response) {
                // Any title other than 未开始, including null, counts as started. For example, groups
                // titled A and 未开始 holding 2 and 3 lessons give 2 started and 3 waiting.
                for (MyAliveBean.ResultBean group : response.getResult()) {
                    ("未开始".equals(group.getTitle()) ? waiting : started).addAll(group.getDetail());
                }
                recyIntera.getAdapter().notifyDataSetChanged();
                recyNotbegan.getAdapter().notifyDataSetChanged();
                // The labels show the totals after merging, for example 已开始（2） and 未开始（3）.
                begun.setText("已开始（" + started.size() + "）");
                notbegun.setText("未开始（" + waiting.size() + "）");
                // The empty view is shown only when neither list has a row.
                linearModle.setVisibility(started.isEmpty() && waiting.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
            }

            @Override
            public void onError(String error) {
                ToastUtil.makeShortText(MycourseActivity.this, error);
                // Only the exact LOGIN_EXPIRED message logs out and closes; other errors keep the
                // screen open with both lists at zero rows.
                if (ResultModelCallback.LOGIN_EXPIRED.equals(error)) {
                    logout(getApplicationContext());
                    finish();
                }
            }
        });
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
