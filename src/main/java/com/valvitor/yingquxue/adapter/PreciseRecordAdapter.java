/*
 * Binds AccgRecordBean results to rows of item_preciserecord, each showing the subject, the item
 * bank title and a nested horizontal list of kpt names. A row click hands the whole result bean to
 * the listener registered through OnsetOnClickListener, if one is set.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.OkBean.AccgRecordBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class PreciseRecordAdapter extends BaseAdapter<AccgRecordBean.ResultBean> {
    private Context context;
    /**
     * Null until OnsetOnClickListener is called; one listener at a time, a later call replaces it.
     */
    private PreciseRecordAdapter.setOnClickListener mSetOnClickListener;
    public PreciseRecordAdapter(List<AccgRecordBean.ResultBean> data, Context context) {
        super(data);
        this.context=context;

    }

    @Override
    public void createHolder(ViewHolder holder, final AccgRecordBean.ResultBean resultBean, int position) {
        holder.setText(R.id.tv_subject, resultBean.getSubject());
        // Subject and item bank title are written on every bind, so a reused row never keeps the
        // previous record's text.
        holder.setText(R.id.tv_itemtitle, resultBean.getItemBankTitle());
        // Kpt names go into a nested horizontal list. When the list is empty, rv_fenlei's
        // adapter is cleared.
        RecyclerView masterpieclist_recyclerview = holder.itemView.findViewById(R.id.rv_fenlei);
        if(resultBean.getKptNameList().size()>0 && !resultBean.getKptNameList().isEmpty()){
            KptNameAdapter mKptNameAdapter=new KptNameAdapter(resultBean.getKptNameList());
            // A fresh horizontal manager per bind, built from the constructor's context, lays the
            // names out in one row.
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
            layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            masterpieclist_recyclerview.setLayoutManager(layoutManager2);
            masterpieclist_recyclerview.setAdapter(mKptNameAdapter);
        } else {
            // Without this, a reused row would still show the kpt names of the record bound to it
            // before.
            masterpieclist_recyclerview.setAdapter(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before a listener is registered are ignored rather than sent
                // anywhere.
                if (mSetOnClickListener!=null){
                    // The whole bean is passed, so the receiver can read any field of the clicked
                    // record.
                    mSetOnClickListener.setOnClickListener(resultBean);
                }
            }
        });
    }
    @Override
    public void addAll(List<AccgRecordBean.ResultBean> data, int position) {
        //纯属给继承的
    }
    public  void OnsetOnClickListener(PreciseRecordAdapter.setOnClickListener mSetOnClickListener) {
        this.mSetOnClickListener=mSetOnClickListener;
    }
    public interface setOnClickListener {
        void setOnClickListener(AccgRecordBean.ResultBean resultBean);
    }

    @Override
    public int getLayoutId() {
        // createHolder looks up tv_subject, tv_itemtitle and rv_fenlei in this layout, so it must
        // contain all three ids.
        return R.layout.item_preciserecord;
    }
}
