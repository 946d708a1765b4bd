/*
 * Loads the followed teachers once when the screen starts, posting "getMyTeachers" with only the
 * base JSON. The list and adapter are locals captured by the callback. Rows arrive by adding to
 * that list and notifying the adapter, and the empty view is shown when nothing came back. Nothing
 * in this class reloads the list after that first request.
 */
package com.valvitor.yingquxue.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.OkBean.MineTeacherBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.adapter.MineTeacherAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.units.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的老师: the course teachers the user follows; a row opens the teacher's page.
 */
public class MineTeacherActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_relative)
    RelativeLayout toolRelative;
    @BindView(R.id.fen)
    View fen;
    @BindView(R.id.recy_intera)
    RecyclerView recyIntera;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    @Override
    public int createLayoutID() {
        return R.layout.activity_mine_teacher;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        toolTitle.setText("我的老师");
        // A local rather than a field, so only the adapter and the callback below hold it.
        List<MineTeacherBean.ResultBean> list = new ArrayList<>();
        MineTeacherAdapter adapter = new MineTeacherAdapter(list, this);
        recyIntera.setLayoutManager(new LinearLayoutManager(this));
        recyIntera.setAdapter(adapter);
        PwdLoginActivity.post(this, "getMyTeachers", getBaseJson(), new ResponseCallBack<MineTeacherBean>() {
            @Override
            public void onResponse(MineTeacherBean response) {
                // Appends without clearing, which works because the list is loaded only once per
                // screen.
                list.addAll(response.getResult());
                adapter.notifyDataSetChanged();
                // Only the empty view's visibility is set here; the list view is not hidden in
                // either case.
                linearModle.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String error) {
                ToastUtil.makeShortText(MineTeacherActivity.this, error);
                // Only the exact LOGIN_EXPIRED message logs out and closes; any other error leaves
                // the list as it was behind the toast.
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
