/*
 * Lists locally stored videos from VideoDao records by title and plays one by starting
 * VideoActivity when its row is tapped.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvitor.yingquxue.OkBean.daobean.VideoDao;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.mine.VideoActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class DownAdapter extends BaseAdapter<VideoDao> {

    private final Context context;

    public DownAdapter(List<VideoDao> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public void addAll(List<VideoDao> data, int page) {

    }

    @Override
    public void createHolder(ViewHolder holder, VideoDao sdVideoBean, int position) {
        holder.setText(R.id.item_title,sdVideoBean.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoActivity.class);
                // VideoActivity receives only the file path, under the extra "video"; the title
                // and other record fields are not sent.
                intent.putExtra("video",sdVideoBean.getPath());
                // The context given to the constructor is used both to build the Intent and to
                // start the activity.
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ziyuan_info;
    }
}
