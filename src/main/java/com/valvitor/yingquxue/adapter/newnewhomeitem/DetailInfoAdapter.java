/*
 * Shows home-page list entries as text-only rows, with the title and subtitle in the
 * item_new_new_home_detailinfo layout. Each tap goes to a caller-supplied OnItemListener along
 * with the entry and its bind-time position. The list goes to the BaseAdapter superclass, which
 * drives createHolder. setOnItemListener must be called before any row is tapped, because the
 * click handler calls the listener directly.
 */
package com.valvitor.yingquxue.adapter.newnewhomeitem;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.NewNewHomeBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class DetailInfoAdapter extends BaseAdapter<NewNewHomeBean.ResultBean.ListBean> {
    private Context context;
    private List<NewNewHomeBean.ResultBean.ListBean> foodDatas;
    private OnItemListener onItemListener;

    public DetailInfoAdapter(Context context, List<NewNewHomeBean.ResultBean.ListBean> foodDatas) {
        super(foodDatas);
        this.context = context;
        this.foodDatas = foodDatas;

    }

    @Override
    public void createHolder(ViewHolder holder, NewNewHomeBean.ResultBean.ListBean listBean, int position) {
        TextView title = holder.itemView.findViewById(R.id.title);
        TextView subtitle = holder.itemView.findViewById(R.id.subtitle);

        title.setText(listBean.getTitle());
        subtitle.setText(listBean.getSubTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemListener.onClick(listBean,position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_new_new_home_detailinfo;
    }



    @Override
    public void addAll(List<NewNewHomeBean.ResultBean.ListBean> userList, int isNextFrom) {

    }

    /**
     * The id of each item is its index; for example, the first row has id 0. The id stays with the
     * position, not the entry, so reordering the list gives an entry a new id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
    public interface OnItemListener{
        void onClick(NewNewHomeBean.ResultBean.ListBean listBean, int position);
    }
}
