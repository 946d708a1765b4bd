/*
 * Builds the list of downloaded videos once, when initData runs. It reads every download record,
 * keeps those of type video as title and local path pairs, and shows either the list or the empty
 * view.
 */
package com.valvitor.yingquxue.Fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.OkBean.daobean.DownLoadBean;
import com.valvitor.yingquxue.OkBean.daobean.DownloadHelper;
import com.valvitor.yingquxue.OkBean.daobean.VideoDao;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.DownAdapter;
import com.valvitor.yingquxue.base.fragment.SimpleFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The downloaded videos (download records of type "video"); a row plays its local file.
 */
public class MydownloadFragment extends SimpleFragment {
    @BindView(R.id.recy_intera)
    RecyclerView recyIntera;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;

    @Override
    public int createLayoutId() {
        return R.layout.fragment_recyle;
    }

    @Override
    protected void initData() {
        List<VideoDao> videos = new ArrayList<>();
        for (DownLoadBean d : DownloadHelper.getInstance().query()) {
            // The constant comes first, so a record with a null type is skipped rather than
            // throwing.
            if ("video".equals(d.getType())) {
                videos.add(new VideoDao(d.getTitle(), d.getLocalfilepath()));
            }
        }
        recyIntera.setLayoutManager(new LinearLayoutManager(context));
        recyIntera.setAdapter(new DownAdapter(videos, context));
        // The two views swap: with no videos the list hides and linearModle shows, otherwise the
        // reverse.
        recyIntera.setVisibility(videos.isEmpty() ? View.GONE : View.VISIBLE);
        linearModle.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
