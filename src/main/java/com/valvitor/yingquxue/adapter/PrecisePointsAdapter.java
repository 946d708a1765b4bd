/*
 * Lists knowledge-point items. Each row shows the item title, a horizontal strip of the item's
 * knowledge-point names through a nested KptNameAdapter, and a member label on every row after the
 * third. Tapping a row passes the item's id, first flag and free flag to the listener registered
 * through OnsetOnClickListener. That listener must be set before any row is tapped.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.OkBean.AccgListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

//知识点
public class PrecisePointsAdapter extends BaseAdapter<AccgListBean.ResultBean.ItemListBean> {

    private static final String TAG = "PrecisePointsAdapter";
    private setOnClickListener mSetOnClickListener;
    private Context context;
    private boolean isFirst;



    public PrecisePointsAdapter(boolean isFirst,List<AccgListBean.ResultBean.ItemListBean> mDatas , Context context) {
        super(mDatas);
        this.context = context;
        this.isFirst = isFirst;
    }

    @Override
    public void addAll(List<AccgListBean.ResultBean.ItemListBean> data, int num) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pointsrecommend;
    }

    @Override
    public void createHolder(ViewHolder holder, AccgListBean.ResultBean.ItemListBean resultBean, int position) {

        Log.e(TAG, "createHolder: "+resultBean.toString() );

        // Positions 0, 1 and 2 hide the member label and flag icon, and position 3 onward shows
        // both. Setting visibility in both branches keeps reused rows correct.
        if (position == 0 || position == 1 || position ==2){
            holder.itemView.findViewById(R.id.tv_huiyuan).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.iv_flag).setVisibility(View.GONE);
        } else {
            holder.itemView.findViewById(R.id.tv_huiyuan).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.iv_flag).setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.tv_pointsName,resultBean.getTitle());

        // Each bind attaches a fresh KptNameAdapter with a horizontal layout manager. An empty
        // name list clears the nested adapter instead, so a reused row drops the previous item's
        // names.
        if (resultBean.getKptNameList().size() > 0 && !resultBean.getKptNameList().isEmpty()){
            RecyclerView rv_fenlei = (RecyclerView) holder.itemView.findViewById(R.id.rv_fenlei);
            KptNameAdapter kptNameAdapter = new KptNameAdapter(resultBean.getKptNameList());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rv_fenlei.setLayoutManager(layoutManager);
            rv_fenlei.setAdapter(kptNameAdapter);
        } else {
            ((RecyclerView) holder.itemView.findViewById(R.id.rv_fenlei)).setAdapter(null);
        }

        //点击知识点
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags are read from the tapped item itself, not from the adapter's isFirst
                // field.
                mSetOnClickListener.setOnClickListener(resultBean.getId(),resultBean.isFirst(),resultBean.isFree());
            }
        });
    }

    public void OnsetOnClickListener(setOnClickListener setOnClickListener) {
        mSetOnClickListener = setOnClickListener;
    }

    /**
     * Callback that receives the tapped item's id together with its first and free flags.
     */
    public interface setOnClickListener {
        void setOnClickListener(int id, boolean isFirst, boolean isFree);
    }
}
