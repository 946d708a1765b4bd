/*
 * Shows home-page list entries as rows with a title and a Glide-loaded image, and passes each tap
 * to a caller-supplied OnItemListener with the entry and its position. The rows share the
 * item_new_new_home_mallimg layout with ListSchoolAdapter, so the title and title_img ids must
 * stay in that layout for both adapters. setOnItemListener must be called before any row is
 * tapped, because the click handler calls the listener directly.
 */
package com.valvitor.yingquxue.adapter.newnewhomeitem;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valvitor.yingquxue.OkBean.NewNewHomeBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class SmallImgAdapter extends BaseAdapter<NewNewHomeBean.ResultBean.ListBean> {
    private Context context;
    private List<NewNewHomeBean.ResultBean.ListBean> foodDatas;
    private OnItemListener onItemListener;

    public SmallImgAdapter(Context context, List<NewNewHomeBean.ResultBean.ListBean> foodDatas) {
        super(foodDatas);
        this.context = context;
        this.foodDatas = foodDatas;

    }

    @Override
    public void createHolder(ViewHolder holder, NewNewHomeBean.ResultBean.ListBean listBean, int position) {
        TextView title = holder.itemView.findViewById(R.id.title);
        ImageView titleImg = holder.itemView.findViewById(R.id.title_img);

        title.setText(listBean.getTitle());
        Glide.with(context).load(listBean.getImgUrl()).into(titleImg);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemListener.onClick(listBean,position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_new_new_home_mallimg;
    }



    @Override
    public void addAll(List<NewNewHomeBean.ResultBean.ListBean> userList, int isNextFrom) {

    }

    /**
     * The id of each item is its index; for example, the fourth row has id 3. The id follows the
     * position, not the entry, so moving entries changes which entry holds a given id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
    public interface OnItemListener{
        void onClick(NewNewHomeBean.ResultBean.ListBean listBean,int position);
    }
}
