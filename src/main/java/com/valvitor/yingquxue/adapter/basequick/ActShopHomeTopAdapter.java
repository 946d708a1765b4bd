/*
 * A plain RecyclerView adapter for mall sections: each row shows a title and a horizontal list of
 * that section's goods, drawn by ActShopHomeHorAdapter with type false. A tap on a good is passed
 * to the listener set through addCustomClickListener as a pair of section position and item
 * position. With no listener set, taps do nothing.
 */
package com.valvitor.yingquxue.adapter.basequick;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvitor.yingquxue.OkBean.ShoppingMallListBean;
import com.valvitor.yingquxue.R;

import java.util.List;

public class ActShopHomeTopAdapter extends RecyclerView.Adapter<ActShopHomeTopAdapter.ViewHolder> {
    private int parentposition;
    private List<ShoppingMallListBean.ResultBean.SectionListBean> list;
    private Context context;
    /**
     * A single listener, null until addCustomClickListener is called and replaced by each later
     * call.
     */
    private OnCustomClickListener onCustomClickListener;

    public ActShopHomeTopAdapter(Context context,List<ShoppingMallListBean.ResultBean.SectionListBean> list) {
        this.list = list;
        this.context = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_act_shophome_top,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new layout manager and child adapter are made on every bind, so a recycled row shows
        // the current section's goods.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        ActShopHomeHorAdapter actShopHomeHorAdapter = new ActShopHomeHorAdapter(list.get(position).getList(),false);
        holder.recyclerView.setAdapter(actShopHomeHorAdapter);
        holder.tvTitle.setText(list.get(position).getTitle());
        actShopHomeHorAdapter.notifyDataSetChanged();
        // The listener captures the bind-time section position; e.g. tapping the third good of the
        // second section calls onClick(1, 2), both zero-based.
        actShopHomeHorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int articlePosition) {
                if(onCustomClickListener != null){
                    onCustomClickListener.onClick(position,articlePosition);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per section.
        return list.size();
    }

    /**
     * Looks up the nested list and the title once, when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        RecyclerView recyclerView;
        TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv_item_act_shophome_hot);
            tvTitle = itemView.findViewById(R.id.tv_item_act_shophome_hot_title);
        }
    }


    public void addCustomClickListener(OnCustomClickListener onCustomClickListener){
        this.onCustomClickListener = onCustomClickListener;
    }

    /**
     * Receives the zero-based section index and the zero-based index of the good within that
     * section.
     */
    public interface OnCustomClickListener{
        void onClick(int sectionPosition,int itemPosition);
    }
}
