/*
 * Binds each answer-sheet group as a title row holding a nested five-column grid of that group's
 * stem items. A tap on a grid cell is passed to the one registered OnCustomClickListener as a
 * pair: the outer row position and the inner cell position.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.basequick.ActExamineCicleAdapter;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class ExamineAdapter extends BaseAdapter<TestPagperInfo.ResultBean.DaTiBeanListBean> {
    private final Context context;
    /**
     * Handed unchanged to every nested ActExamineCicleAdapter this adapter creates.
     */
    private final String type;


    public ExamineAdapter(List<TestPagperInfo.ResultBean.DaTiBeanListBean> list, Context context, String type) {
        super(list);
        this.context = context;
        this.type = type;
    }

    public void addOnCustomClickListener(OnCustomClickListener onCustomClickListener) {
        this.onCustomClickListener = onCustomClickListener;
    }

    @Override
    public void addAll(List<TestPagperInfo.ResultBean.DaTiBeanListBean> daTiBeanList, int id) {

    }

    @Override
    public void createHolder(ViewHolder holder, TestPagperInfo.ResultBean.DaTiBeanListBean daTiBeanListBean, int position) {
        holder.setText(R.id.bank_title, daTiBeanListBean.getTitle());
        RecyclerView view = holder.itemView.findViewById(R.id.bank_recy);
        // A fresh child adapter and layout manager are set on the row's grid on every bind, so a
        // recycled row never keeps the previous group's stem list.
        ActExamineCicleAdapter activityExamineInfoChildAdapter = new ActExamineCicleAdapter(daTiBeanListBean.getStemBeanList(),type);
        view.setLayoutManager(new GridLayoutManager(context, 5));
        view.setAdapter(activityExamineInfoChildAdapter);
        activityExamineInfoChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int positions) {
                // Taps made before addOnCustomClickListener is called are dropped.
                if (onCustomClickListener != null) {
                    // position is the outer row index captured when this row was bound, and
                    // positions is the tapped cell's index within the child adapter; they are
                    // reported in that order.
                    onCustomClickListener.OnClick(position,positions);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_examine_pager;
    }

    private OnCustomClickListener onCustomClickListener;

    public interface OnCustomClickListener {
        void OnClick(int position,int childPosition);
    }
}
