/*
 * Lists video courses from one courseList request that carries only the base JSON. The reply's
 * rows are appended to the shared courses list, the adapter is refreshed, and the empty view shows
 * when none arrived.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.OkBean.ZiyuanBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.MoreVideoAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/** The video courses (extra "title"); a course opens its detail. */
public class MoreVideoActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.recy_live)
    RecyclerView recyLive;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    /**
     * Shared with MoreVideoAdapter and filled once; nothing clears it.
     */
    private final List<ZiyuanBean.ResultBean> courses = new ArrayList<>();

    @Override
    public int createLayoutID() {
        return R.layout.activity_more_video;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // The title comes straight from extra "title"; a missing extra leaves the bar blank.
        toolTitle.setText(getIntent().getStringExtra("title"));
        MoreVideoAdapter adapter = new MoreVideoAdapter(courses, this);
        recyLive.setLayoutManager(new LinearLayoutManager(this));
        recyLive.setAdapter(adapter);
        // No filter or page keys are added, so the request body is just the base JSON.
        HomeRequest.post(this, "courseList", HomeRequest.json(), new HomeRequest.Reply<ZiyuanBean>(this) {
            @Override
            public void onResponse(ZiyuanBean response) {
                courses.addAll(response.getResult());
                adapter.notifyDataSetChanged();
                linearModle.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
