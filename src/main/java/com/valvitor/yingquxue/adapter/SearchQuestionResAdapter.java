/*
 * Binds search-result entries into a RecyclerView-style adapter, filling title, date, read count
 * and file size, plus a badge and an icon for each row. The badge text comes from the VIP status:
 * 1 and 2 each have their own label, and any other value hides the badge. The icon comes from the
 * courseware type string, with a folder icon chosen by VIP status for other types. Row clicks are
 * forwarded to a listener registered through OnsetOnClickListener, which must be set before any
 * row is clicked.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvitor.yingquxue.OkBean.SearchListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class SearchQuestionResAdapter extends BaseAdapter<SearchListBean.ResultBean.ListBean> {


    private final Context context;
    private setOnClickListener mSetOnClickListener;


    public SearchQuestionResAdapter(List<SearchListBean.ResultBean.ListBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public void addAll(List<SearchListBean.ResultBean.ListBean> list, int page) {

    }

    @Override
    public void createHolder(ViewHolder holder, SearchListBean.ResultBean.ListBean yQXFindBean, int position) {
        // The final copies let the anonymous click listener capture this row's bean and position.
        final SearchListBean.ResultBean.ListBean resultBean = yQXFindBean;
        final int position1 = position;
        holder.setText(R.id.recy_video_title, resultBean.getTitle());
        holder.setText(R.id.date, resultBean.getAddTime());
        holder.setText(R.id.read_value, resultBean.getReadVolume());
        holder.setText(R.id.file_size, resultBean.getFileSize());
        final TextView attr = holder.itemView.findViewById(R.id.attr);
        // Each branch sets visibility explicitly, so a recycled row that showed a badge loses it
        // when the new status is neither 1 nor 2.
        if (resultBean.getCoursewareVipStatus() == 1) {
            attr.setText("精品");
            attr.setVisibility(View.VISIBLE);
        } else if (resultBean.getCoursewareVipStatus() == 2) {
            attr.setText("特供");
            attr.setVisibility(View.VISIBLE);
        } else {
            attr.setVisibility(View.GONE);
        }
        ImageView iv_clinic_avatar = holder.itemView.findViewById(R.id.iv_clinic_avatar);
        // A switch on a String calls hashCode on it, so a null coursewareType throws
        // NullPointerException here; the type must be non-null.
        switch (resultBean.getCoursewareType()) {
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
                // For any other type, a positive VIP status picks one folder icon and zero or a
                // negative status picks the other, for example status 2 with type "zip" gives
                // icon_filefolder.
                if (resultBean.getCoursewareVipStatus() > 0) {
                    iv_clinic_avatar.setImageResource(R.mipmap.icon_filefolder);
                } else {
                    iv_clinic_avatar.setImageResource(R.mipmap.icon_wenjianjia);
                }
                break;
        }
        LinearLayoutManager recy_video_layoutmanager = new LinearLayoutManager(context);
        recy_video_layoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, not when the row is bound, so it
                // must be registered before the user taps; a null listener throws
                // NullPointerException.
                mSetOnClickListener.setOnClickListener(resultBean, position1);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_question_res;
    }

    /**
     * Replaces any earlier listener; only the last one registered receives clicks.
     */
    public void OnsetOnClickListener(setOnClickListener yQXVideoResAdapter) {
        mSetOnClickListener = yQXVideoResAdapter;
    }

    /**
     * Callback for row events: setOnClickListener receives the clicked bean and its adapter
     * position.
     */
    public interface setOnClickListener {
        void setOnClickListener(SearchListBean.ResultBean.ListBean resultBean, int position);

        void setCollListener(SearchListBean.ResultBean.ListBean resultBean, int position, TextView attr);
    }
}
