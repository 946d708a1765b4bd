/*
 * Lists the user's browsing history through the BrowsingMvp view and BrowsingPresenter pair.
 * onResume asks the presenter for the history with the base JSON, and setHistoryRecordsByUser
 * fills the list from a CollectionCoursewaresByUserBean. Rows reuse
 * CollectionCoursewaresByUserAdapter: a row click opens NewWordActivity with the courseware id,
 * and the collect callback does nothing. The fetch runs on every resume, so coming back from a
 * courseware reloads the list.
 */
package com.valvitor.yingquxue.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.Mvp.BrowsingMvp;
import com.valvitor.yingquxue.OkBean.BrowsingBean;
import com.valvitor.yingquxue.OkBean.CollectionCoursewaresByUserBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.NewWordActivity;
import com.valvitor.yingquxue.adapter.CollectionCoursewaresByUserAdapter;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.presenter.BrowsingPresenter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 浏览记录: the coursewares the user opened, newest first; a row opens it again.
 */
public class BrowsingActivity extends BaseActicity<BrowsingMvp.Browsing_View, BrowsingPresenter<BrowsingMvp.Browsing_View>> implements BrowsingMvp.Browsing_View {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.tool_relative)
    RelativeLayout toolRelative;
    @BindView(R.id.fen)
    View fen;
    @BindView(R.id.recy_live)
    RecyclerView recyLive;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Shared with the adapter by reference, so it is changed in place and never replaced.
     */
    private final List<CollectionCoursewaresByUserBean.ResultBean> list = new ArrayList<>();
    private CollectionCoursewaresByUserAdapter adapter;

    @Override
    public int createLayoutID() {
        return R.layout.activity_browsing;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected BrowsingPresenter<BrowsingMvp.Browsing_View> createPresenter() {
        return new BrowsingPresenter<>();
    }

    @Override
    protected void initData() {
        toolTitle.setText("浏览记录");
        adapter = new CollectionCoursewaresByUserAdapter(list, this);
        adapter.OnsetOnClickListener(new CollectionCoursewaresByUserAdapter.setOnClickListener() {
            @Override
            public void setOnClickListener(CollectionCoursewaresByUserBean.ResultBean data, int position) {
                // Opens the courseware by its coursewareId; the row position is not used.
                startActivity(new Intent(BrowsingActivity.this, NewWordActivity.class).putExtra("id", data.getCoursewareId()));
            }

            @Override
            public void setCollListener(CollectionCoursewaresByUserBean.ResultBean data, int position, TextView tv_coll) {
            }
        });
        recyLive.setLayoutManager(new LinearLayoutManager(this));
        recyLive.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in initData, so the list is refreshed each time
        // the user comes back.
        mPresentser.getHistoryRecordsByUser(getBaseJson().toString());
    }

    @Override
    public void setHistoryRecordsByUser(CollectionCoursewaresByUserBean data) {
        // Status 511 is treated as an expired login, and the list is left as it was.
        if (data.getStatus() == 511) {
            showError(ResultModelCallback.LOGIN_EXPIRED);
            return;
        }
        // Clearing first keeps repeated resumes from stacking copies of the rows, and a null
        // result then leaves an empty list.
        list.clear();
        if (data.getResult() != null) {
            list.addAll(data.getResult());
        }
        adapter.notifyDataSetChanged();
        // The list and the empty view swap places; for example, zero records hides recyLive and
        // shows linear_modle.
        recyLive.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        linearModle.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBrowsing(BrowsingBean resultStringBean) {
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
