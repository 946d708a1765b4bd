/*
 * Lists the topic folders of one collection. initData titles the screen 专题精选, attaches a
 * MoreSelectionAdapter over the shared topics list and posts a single folderList request for extra
 * "id". The reply's rows are appended, and the empty view is shown when none came back.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.OkBean.ZiyuanBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.MoreSelectionAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/** The topics of one collection (extra "id"); a topic opens its folders. */
public class MoreSelectionActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.recy_live)
    RecyclerView recyLive;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Shared with the adapter and filled once by the request; nothing clears it.
     */
    private final List<ZiyuanBean.ResultBean> topics = new ArrayList<>();

    @Override
    public int createLayoutID() {
        return R.layout.activity_more_selection;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        toolTitle.setText("专题精选");
        MoreSelectionAdapter adapter = new MoreSelectionAdapter(topics, this);
        recyLive.setLayoutManager(new LinearLayoutManager(this));
        recyLive.setAdapter(adapter);
        // A missing "id" is sent as type id 0; no page number is sent, and the list holds whatever
        // this one reply returns.
        HomeRequest.post(this, "folderList", HomeRequest.json("indexListTypeId", getIntent().getIntExtra("id", 0)),
                new HomeRequest.Reply<ZiyuanBean>(this) {
                    @Override
                    public void onResponse(ZiyuanBean response) {
                        topics.addAll(response.getResult());
                        adapter.notifyDataSetChanged();
                        // The empty view reflects the appended list, so it shows when the reply
                        // had no rows.
                        linearModle.setVisibility(topics.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
