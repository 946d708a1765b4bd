/*
 * Shows the user's interaction list. initData sets up the adapter once, and every onResume posts
 * getMyInteraction with the base JSON and replaces the list with the reply, so returning to the
 * screen refreshes it. An error either logs the user out, when the login has expired, or appears
 * as a toast.
 */
package com.valvitor.yingquxue.Fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.OkBean.MyInteractionListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.adapter.MyInteractiveAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.base.fragment.SimpleFragment;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.units.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The questions the user asked the teachers (互动), newest first; a row opens its answer.
 */
public class MyinteractiveFragment extends SimpleFragment {
    @BindView(R.id.recy_intera)
    RecyclerView recyIntera;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    private final List<MyInteractionListBean.ResultBean> list = new ArrayList<>();
    private MyInteractiveAdapter adapter;

    @Override
    public int createLayoutId() {
        return R.layout.fragment_recyle;
    }

    @Override
    protected void initData() {
        adapter = new MyInteractiveAdapter(list, context);
        recyIntera.setLayoutManager(new LinearLayoutManager(context));
        recyIntera.setAdapter(adapter);
    }

    /**
     * Relies on initData having created adapter before the first onResume, since the reply handler
     * calls notifyDataSetChanged on it.
     */
    @Override
    public void onResume() {
        super.onResume();
        PwdLoginActivity.post(context, "getMyInteraction", getBaseJson(), new ResponseCallBack<MyInteractionListBean>() {
            @Override
            public void onResponse(MyInteractionListBean response) {
                // The reply may come after the views were unbound and set to null; in that case it
                // is dropped.
                if (recyIntera == null) {
                    return;
                }
                list.clear();
                list.addAll(response.getResult());
                adapter.notifyDataSetChanged();
                recyIntera.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                linearModle.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String error) {
                // Compared with the constant first, so a null message falls through to the toast
                // branch. getActivity and getContext are tested because a detached fragment
                // returns null for both.
                if (ResultModelCallback.LOGIN_EXPIRED.equals(error) && getActivity() != null) {
                    SimpleActivity.logout(getActivity());
                } else if (getContext() != null) {
                    ToastUtil.makeShortText(getContext(), error);
                }
            }
        });
    }
}
