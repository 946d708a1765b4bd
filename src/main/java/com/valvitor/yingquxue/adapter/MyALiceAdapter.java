/*
 * Renders grouped lists: each outer row shows a group title and holds a nested vertical
 * RecyclerView of that group's course entries, backed by AliveInfoAdapter. The string set through
 * setType is handed to every nested adapter created after the call, so it must be set before rows
 * bind to reach them.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.OkBean.CourseBean;
import com.valvitor.yingquxue.OkBean.MyAliveBean;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyALiceAdapter extends BaseAdapter<MyAliveBean.ResultBean> {

    private OnItemListener onItemListener;
    private final Context context;
    /**
     * Type value forwarded to each nested adapter; it stays null until setType is called.
     */
    private String string;

    public void setType(String type) {
        string = type;
    }

    public MyALiceAdapter(List<MyAliveBean.ResultBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public void createHolder(ViewHolder holder, MyAliveBean.ResultBean itemBean, int i) {
        holder.setText(R.id.name, itemBean.getTitle());

        Log.d("---------",itemBean.getTitle());
        RecyclerView recycle = holder.itemView.findViewById(R.id.reccy_info);
        // Nested scrolling is off so the outer list scrolls as one. A new layout manager and
        // adapter are built on every bind, replacing whatever a recycled row held.
        recycle.setNestedScrollingEnabled(false);
        recycle.setLayoutManager(new LinearLayoutManager(context));
        List<CourseBean.ResultBean> detail = itemBean.getDetail();
        // Copying detail into a fresh list keeps the nested adapter off the item's own list. A
        // null detail would throw in addAll.
        List<CourseBean.ResultBean> lists = new ArrayList<>();
        lists.addAll(detail);
        recycle.setAdapter(new AliveInfoAdapter(lists, context, itemBean.getTitle(),string));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mylvie;
    }

    @Override
    public void addAll(List<MyAliveBean.ResultBean> list, int pageNum) {

    }

    public interface OnItemListener {
        void onClick(View view, int position, TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.OptionsListBean bean, String title);
    }
}
