/*
 * Loads the user's exam list with "getMyExamList" when the screen starts and again on each
 * swipe-down, both through load(). Every response replaces the whole list, so repeated refreshes
 * never duplicate rows, and both success and error stop the refresh spinner. A login-expired error
 * logs the user out and closes the screen, while other errors only show a toast.
 */
package com.valvitor.yingquxue.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.OkBean.MyExamBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.adapter.MyexamAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.units.ToastUtil;
import com.valvitor.yingquxue.units.VerticalSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的成绩: the exams the user has a report of; a row opens its report, a pull reloads.
 */
public class MyExamActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.recy_book)
    RecyclerView recyBook;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    @BindView(R.id.sendmessage)
    ImageView sendmessage;
    @BindView(R.id.refreshLayout)
    VerticalSwipeRefreshLayout refreshLayout;
    /**
     * Shared with MyexamAdapter by reference, so it is emptied and refilled in place.
     */
    private final List<MyExamBean.ResultBean> list = new ArrayList<>();
    private MyexamAdapter adapter;

    @Override
    public int createLayoutID() {
        return R.layout.activity_my_exam;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        toolTitle.setText("我的成绩");
        adapter = new MyexamAdapter(list, this);
        recyBook.setLayoutManager(new LinearLayoutManager(this));
        recyBook.setAdapter(adapter);
        // The same load() serves the first fetch and every pull.
        refreshLayout.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        PwdLoginActivity.post(this, "getMyExamList", getBaseJson(), new ResponseCallBack<MyExamBean>() {
            @Override
            public void onResponse(MyExamBean response) {
                // The spinner is stopped first in both callbacks, so a failed or empty load still
                // ends the pull gesture.
                refreshLayout.setRefreshing(false);
                // Clears, then adds; for example, a refresh that returns 3 exams after 5 leaves
                // exactly 3 rows.
                list.clear();
                list.addAll(response.getResult());
                adapter.notifyDataSetChanged();
                linearModle.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String error) {
                refreshLayout.setRefreshing(false);
                ToastUtil.makeShortText(MyExamActivity.this, error);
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
