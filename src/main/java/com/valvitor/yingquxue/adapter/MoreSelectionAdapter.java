/*
 * Shows resource entries as item_selection rows with a picture, title, read count and add time,
 * and opens EntranceActivity on tap. The tapped entry is passed on as a
 * HomePagerBean.ResultBean.MenuBean built only from the entry's id.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.HomePagerBean;
import com.valvitor.yingquxue.OkBean.ZiyuanBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.EntranceActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class MoreSelectionAdapter extends BaseAdapter<ZiyuanBean.ResultBean> {

    private final Context context;

    public MoreSelectionAdapter(List<ZiyuanBean.ResultBean> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_selection;
    }


    @Override
    public void createHolder(ViewHolder holder, ZiyuanBean.ResultBean data, int position) {
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.iv_clinic_avatar);
        TextView recy_video_title= (TextView) holder.itemView.findViewById(R.id.recy_video_title);
        TextView read_value= (TextView) holder.itemView.findViewById(R.id.read_value);
        TextView recy_video_duan= (TextView) holder.itemView.findViewById(R.id.recy_video_duan);

        // The picture goes through the base holder's setPic with the bean's image URL. The three
        // text views are looked up and filled directly on this row.
        holder.setPic(R.id.iv_clinic_avatar,data.getImg_url());
        recy_video_title.setText(data.getTitle());
        read_value.setText(data.getRead_volume());
        recy_video_duan.setText(data.getAdd_time());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EntranceActivity.class);
                // Only the id is real data here. The other three constructor arguments are empty
                // strings, so the receiving screen gets nothing but the id from this bean. It
                // travels under the key bean.
                intent.putExtra("bean", new HomePagerBean.ResultBean.MenuBean("",data.getId(),"",""));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void addAll(List<ZiyuanBean.ResultBean> data, int position) {

    }
}
