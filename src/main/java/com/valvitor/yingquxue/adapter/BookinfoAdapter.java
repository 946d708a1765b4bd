/*
 * Binds BooklistBean.ResultBean entries to rows of the item_bookinfo layout. Each row shows the
 * entry's title and an image that Glide loads from the entry's image address into the row's
 * ImageView. A tap on a row passes the row's position and entry to the one OnItemListener
 * registered through setOnItemListener.
 */
package com.valvitor.yingquxue.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.OkBean.BooklistBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class BookinfoAdapter extends BaseAdapter<BooklistBean.ResultBean> {
    private OnItemListener onItemListener;
    /**
     * Holds the same list reference that is handed to the base class, so callers can read the
     * entries the rows were built from.
     */
    public List<BooklistBean.ResultBean> resultBeans;

    public BookinfoAdapter(List<BooklistBean.ResultBean> data) {
        super(data);
        this.resultBeans=data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bookinfo;
    }

    @Override
    public void addAll(List<BooklistBean.ResultBean> resultBeans, int pageSize) {

    }



    @Override
    public void createHolder(ViewHolder holder, BooklistBean.ResultBean resultBean, final int position) {
        final BooklistBean.ResultBean booklistBean=resultBean;
        holder.setText(R.id.item_book_title,resultBean.getTitle());

        ImageView imageView=holder.itemView.findViewById(R.id.item_book_image);
        Glide.with(MyApp.getMyApp()).load(resultBean.getImg()).into(imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemListener.onClick(view,position,booklistBean);

            }
        });


    }

    public interface OnItemListener {
        void onClick(View view, int position, BooklistBean.ResultBean resultBean);
    }

    public void setOnItemListener(OnItemListener onItemListener){
        this.onItemListener = onItemListener;
    }
}
