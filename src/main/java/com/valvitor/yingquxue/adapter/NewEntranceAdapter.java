/*
 * Fills item_search_question_res rows for courseware files with title, add time, read volume, file
 * size, a tier badge and a file-type icon. Navigation is left to the caller: row taps pass the
 * item and its position to the listener set through OnsetOnClickListener, which must be set before
 * a tap.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvitor.yingquxue.OkBean.NewFolderListDdetailsBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class NewEntranceAdapter extends BaseAdapter<NewFolderListDdetailsBean.ResultBean> {

    private final Context context;
    private setOnClickListener mSetOnClickListener;

    public NewEntranceAdapter(List<NewFolderListDdetailsBean.ResultBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public void createHolder(ViewHolder holder, final NewFolderListDdetailsBean.ResultBean userBean, final int position) {

        holder.setText(R.id.recy_video_title, userBean.getTitle());
        holder.setText(R.id.date, userBean.getAddTime());
        holder.setText(R.id.read_value, userBean.getReadVolume());
        holder.setText(R.id.file_size, userBean.getFileSize());


        TextView isvip = holder.itemView.findViewById(R.id.attr);

        // Status 1 shows the 精品 badge and status 2 the 特供 badge. Any other value hides it. Every
        // branch sets visibility because recycled rows keep the previous row's state.
        if (userBean.getCoursewareVipStatus()==1){
            isvip.setText("精品");
            isvip.setVisibility(View.VISIBLE);
        }else if (userBean.getCoursewareVipStatus()==2){
            isvip.setText("特供");

            isvip.setVisibility(View.VISIBLE);

        } else {
            isvip.setVisibility(View.GONE);

        }
        ImageView iv_clinic_avatar = holder.itemView.findViewById(R.id.iv_clinic_avatar);
        // The match on the type string is exact: "ppt", "word" and "pdf" pick their icons, and any
        // other value, such as "PDF" or "xls", falls back to the word icon. A null type throws in
        // a string switch.
        switch (userBean.getCoursewareType()) {
            case "ppt":
                iv_clinic_avatar.setImageResource(R.mipmap.question_ppt);
                break;
            case "word":
                iv_clinic_avatar.setImageResource(R.mipmap.question_word);

                break;
            case "pdf":
                iv_clinic_avatar.setImageResource(R.mipmap.question_pdf);

                break;
            default:
                iv_clinic_avatar.setImageResource(R.mipmap.question_word);

                break;

        }

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);


        // Replaced on every bind, capturing this row's item and position for the registered
        // callback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSetOnClickListener.setOnClickListener(userBean, position);
            }
        });

    }

    public void OnsetOnClickListener(setOnClickListener setOnClickListener) {
        mSetOnClickListener = setOnClickListener;
    }

    /**
     * Only setOnClickListener is called by this adapter; setCollListener is declared but never
     * called here.
     */
    public interface setOnClickListener {
        void setCollListener(NewFolderListDdetailsBean.ResultBean userBean, int Position, TextView view);

        void setOnClickListener(NewFolderListDdetailsBean.ResultBean userBean, int Position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_question_res;
    }

    @Override
    public void addAll(List<NewFolderListDdetailsBean.ResultBean> list, int pageNum) {

    }
}
