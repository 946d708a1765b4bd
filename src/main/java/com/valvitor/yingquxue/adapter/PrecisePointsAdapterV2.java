/*
 * Binds AccgListBean item entries to rows of item_pointsrecommend, showing each item's title and a
 * nested horizontal list of its kpt names, and showing or hiding tv_huiyuan and iv_flag depending
 * on showIcon and the item's isFreeRead flag. A row click passes the item's id and its isFirst,
 * isFree and isFreeRead flags to the listener registered through OnsetOnClickListener. That
 * listener needs to be registered before any row is clicked.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.OkBean.AccgListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class PrecisePointsAdapterV2 extends BaseAdapter<AccgListBean.ResultBean.ItemListBean> {

    private Context context;
    private static final String TAG = "PrecisePointsAdapter";
    private boolean isFirst;
    private setOnClickListener mSetOnClickListener;
    /**
     * Stays false with the three-argument constructor, so only the four-argument constructor can
     * turn it on.
     */
    private boolean showIcon = false;

    public PrecisePointsAdapterV2(boolean isFirst, List<AccgListBean.ResultBean.ItemListBean> data, Context context) {
        super(data);
        this.context=context;
        this.isFirst=isFirst;
    }

    public PrecisePointsAdapterV2(boolean isFirst, List<AccgListBean.ResultBean.ItemListBean> data, Context context, boolean showIcon) {
        super(data);
        this.context=context;
        this.isFirst=isFirst;
        this.showIcon=showIcon;;
    }

    @Override
    public void createHolder(ViewHolder holder, final AccgListBean.ResultBean.ItemListBean resultBean, int position) {

        // Only with showIcon false, and only for items where isFreeRead is true, are tv_huiyuan
        // and iv_flag hidden. With showIcon false, other items show them again.
        if (!showIcon){
            // With showIcon true neither branch runs, so both views keep the visibility
            // item_pointsrecommend declares.
            if (resultBean.isFreeRead()){
                holder.itemView.findViewById(R.id.tv_huiyuan).setVisibility(View.GONE);
                holder.itemView.findViewById(R.id.iv_flag).setVisibility(View.GONE);
            } else {
                holder.itemView.findViewById(R.id.tv_huiyuan).setVisibility(View.VISIBLE);
                holder.itemView.findViewById(R.id.iv_flag).setVisibility(View.VISIBLE);
            }
        }

        holder.setText(R.id.tv_preciserecord, resultBean.getTitle());
        // Kpt names are shown in a nested horizontal list that gets a new KptNameAdapter on each
        // bind. With an empty name list rv_fenlei has its adapter cleared.
        RecyclerView masterpieclist_recyclerview = holder.itemView.findViewById(R.id.rv_fenlei);
        if(resultBean.getKptNameList().size()>0 && !resultBean.getKptNameList().isEmpty()){
            KptNameAdapter mKptNameAdapter=new KptNameAdapter(resultBean.getKptNameList());
            // Each bind gets its own horizontal manager, built from the context passed in, so the
            // names lay out in a single scrolling row.
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
            layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            masterpieclist_recyclerview.setLayoutManager(layoutManager2);
            masterpieclist_recyclerview.setAdapter(mKptNameAdapter);
        } else {
            // Clearing the adapter keeps a reused row from still showing the previous item's kpt
            // names.
            masterpieclist_recyclerview.setAdapter(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flags sent come from the clicked item, including its own isFirst, not the
                // adapter's isFirst field.
                mSetOnClickListener.setOnClickListener(resultBean.getId(),resultBean.isFirst(),resultBean.isFree(),resultBean.isFreeRead());
            }
        });
    }
    /**
     * Left empty, so calling it on this adapter has no effect.
     */
    @Override
    public void addAll(List<AccgListBean.ResultBean.ItemListBean> data, int position) {

    }
    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public  void OnsetOnClickListener(setOnClickListener mSetOnClickListener) {
        this.mSetOnClickListener=mSetOnClickListener;
    }
    public interface setOnClickListener {
        void setOnClickListener(int id, boolean isFirst, boolean isFree, boolean isFreeRead);
    }

    @Override
    public int getLayoutId() {
        // Every row inflates this layout, so it needs tv_huiyuan, iv_flag, tv_preciserecord and
        // rv_fenlei, which createHolder looks up by id.
        return R.layout.item_pointsrecommend;
    }

}
