/*
 * Fills each row of a user's collected-courseware list from a
 * CollectionCoursewaresByUserBean.ResultBean on the item_search_question_res layout. createHolder
 * writes the title, date, read count and file size. It then picks a status tag and a type icon,
 * and wires the row click to the listener registered through OnsetOnClickListener. That listener
 * gets the bound bean and position, so the caller decides what opening a courseware does.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvitor.yingquxue.OkBean.CollectionCoursewaresByUserBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class CollectionCoursewaresByUserAdapter extends BaseAdapter<CollectionCoursewaresByUserBean.ResultBean> {

    private final Context context;

    public CollectionCoursewaresByUserAdapter(List<CollectionCoursewaresByUserBean.ResultBean> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public void addAll(List<CollectionCoursewaresByUserBean.ResultBean> data, int page) {

    }

    @Override
    public void createHolder(ViewHolder holder, CollectionCoursewaresByUserBean.ResultBean resultBean, int position) {
        holder.setText(R.id.recy_video_title, resultBean.getTitle());
        holder.setText(R.id.date, resultBean.getAddTime());
        holder.setText(R.id.read_value, resultBean.getReadVolume());
        holder.setText(R.id.file_size, resultBean.getFileSize());
        TextView attr = holder.itemView.findViewById(R.id.attr);
        // Every branch sets the tag's visibility, because recycled rows would otherwise keep the
        // previous item's tag. Status 1 and 2 each get their own label, and any other value, such
        // as 0, hides it.
        if (resultBean.getCoursewareVipStatus() == 1){
            attr.setText("精品");
            attr.setVisibility(View.VISIBLE);
        }else  if (resultBean.getCoursewareVipStatus() == 2){
            attr.setText("特供");
            attr.setVisibility(View.VISIBLE);
        }else {
            attr.setVisibility(View.GONE);
        }
        ImageView imageView = holder.itemView.findViewById(R.id.iv_clinic_avatar);
        // A switch on a String needs getCoursewareType() to be non-null. The match is exact and
        // case-sensitive, so "PDF" falls to the default branch.
        switch (resultBean.getCoursewareType()) {
            case "word":
                imageView.setImageResource(R.mipmap.question_word);
                break;

            case "ppt":
                imageView.setImageResource(R.mipmap.question_ppt);
                break;

            case "pdf":
                imageView.setImageResource(R.mipmap.question_pdf);
                break;

            //其他类型、文件夹
            default:{
                // A positive status, for example 1 or 2, picks icon_filefolder; zero or a negative
                // value picks icon_wenjianjia.
                if (resultBean.getCoursewareVipStatus() >0){
                    imageView.setImageResource(R.mipmap.icon_filefolder);
                }else {
                    imageView.setImageResource(R.mipmap.icon_wenjianjia);
                }
            }

        }
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it must be registered through
                // OnsetOnClickListener before any row is tapped. The position passed is the one
                // captured at bind time.
                mSetOnClickListener.setOnClickListener(resultBean,position);

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_question_res;
    }
    private setOnClickListener mSetOnClickListener;
    public void OnsetOnClickListener(setOnClickListener setOnClickListener){
        this.mSetOnClickListener = setOnClickListener;
    }
    public interface setOnClickListener{
        void setOnClickListener(CollectionCoursewaresByUserBean.ResultBean data, int position);
        void setCollListener(CollectionCoursewaresByUserBean.ResultBean data, int position, TextView tv_coll);
    }
}
