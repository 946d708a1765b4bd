/*
 * Lists consultation records in which consecutive rows with the same title form a group. The first
 * row of each group shows the title header, and rows flagged by isFlgh hide their detail section.
 * Unflagged rows show the other party's head image and name, chosen by MyApp.isTeacher, plus a
 * bracketed status label from getStatus, and pass taps to the registered OnItemListener. Grouping
 * compares each row's title only with its neighbours in dataList, so rows that share a title must
 * be adjacent to share a header.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.OkBean.MyConsultBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.chat.CommentActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;
import com.valvitor.yingquxue.units.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists consultations grouped by title; a title is shown only on the first row of its group.
 */
public class VideoCallAdapter extends BaseAdapter<MyConsultBean.ResultBean> {
    private final Context context;
    /**
     * This is the same list handed to the superclass; createHolder reads the neighbouring rows
     * from it by position.
     */
    public List<MyConsultBean.ResultBean> dataList;
    /**
     * Holds the titles already shown.
     */
    private List flghList = new ArrayList<>();

    public VideoCallAdapter(List<MyConsultBean.ResultBean> list, Context context) {
        super(list);
        this.context = context;
        this.dataList = list;
    }

    @Override
    public void addAll(List<MyConsultBean.ResultBean> asd, int offset) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_call;
    }

    @Override
    public void createHolder(ViewHolder holder, MyConsultBean.ResultBean dataBean, int position) {
        TextView textView = (TextView) holder.itemView.findViewById(R.id.zixun_title);
        TextView submit = (TextView) holder.itemView.findViewById(R.id.submit);
        RelativeLayout zixun_ll = (RelativeLayout) holder.itemView.findViewById(R.id.zixun_ll);
        // This first listener covers flagged rows. A flagged row that ends its group shows the
        // nodata toast, whether because the next title differs or because it is the last row. For
        // unflagged rows it is replaced further down, since a view keeps only its last click
        // listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound check keeps position + 1 inside dataList. The last row falls to the
                // else branch, where only the flag decides.
                if (position < dataList.size() - 1) {
                    if (dataBean.isFlgh() && !dataBean.getTitle().equals(dataList.get(position + 1).getTitle())) {
                        Toast.makeText(context, R.string.nodata, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (dataBean.isFlgh()) {
                        Toast.makeText(context, R.string.nodata, Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });
        // A row starts a group when it is first or its title differs from the previous row's; for
        // example, titles A, A, B give headers at positions 0 and 2 and none at 1. equals is
        // called on this row's title, so a null title throws here.
        if (position == 0 || !dataBean.getTitle().equals(dataList.get(position - 1).getTitle())) {
            // Each title is added at most once, in the order it is first shown.
            if (!flghList.contains(dataBean.getTitle())) {
                flghList.add(dataBean.getTitle());
            }
            textView.setVisibility(View.VISIBLE);
            textView.setText(dataBean.getTitle());
        } else {
            // GONE rather than INVISIBLE, so the hidden header takes no space and the rows of a
            // group sit together.
            textView.setVisibility(View.GONE);
        }
        // A flagged row shows at most its header; its whole detail block zixun_ll is removed.
        if (!dataBean.isFlgh()) {
            zixun_ll.setVisibility(View.VISIBLE);
            // Students see the teacher's head and name. Teachers see the user's head image and the
            // student name, or the nickname when the student name is empty, and the submit button
            // is hidden.
            if (!MyApp.isTeacher()) {
                holder.setHeadImg(R.id.images1, dataBean.getTeacherHead());
                holder.setText(R.id.tv_item_duihuan_name, dataBean.getTeacherName());
            } else {
                holder.setHeadImg(R.id.images1, dataBean.getAppUserHead());
                if (StringUtils.isEmpty(dataBean.getStudentName())) {
                    holder.setText(R.id.tv_item_duihuan_name, dataBean.getNickname());
                } else {
                    holder.setText(R.id.tv_item_duihuan_name, dataBean.getStudentName());
                }
                submit.setVisibility(View.GONE);
            }
            // videoStatus arrives as a string and is parsed to an int, so a non-numeric value
            // makes parseInt throw NumberFormatException; for example, "1" is shown as "[沟通中]".
            holder.setText(R.id.info, "[" + getStatus(Integer.parseInt(dataBean.getVideoStatus())) + "]");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setOnItemListener must be called before rows can be tapped, because the
                    // listener is used here without a null check.
                    onItemListener.onClick(dataBean, position);
                }
            });
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens CommentActivity for this consultation's id through the open method on
                    // its Kotlin companion object.
                    CommentActivity.Companion.open(context, dataBean.getId());
                }
            });
        } else {
            zixun_ll.setVisibility(View.GONE);
        }
    }

    private VideoCallAdapter.OnItemListener onItemListener;

    public static interface OnItemListener {
        void onClick(MyConsultBean.ResultBean dataBean, int position);
    }

    public void setOnItemListener(VideoCallAdapter.OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Maps statuses 0 to 3 to fixed labels. Any other value, including a negative one, falls back
     * to the video-call label.
     */
    public String getStatus(int s) {
        if (s == 0) {
            return "待沟通";
        } else if (s == 1) {
            return "沟通中";
        } else if (s == 2) {
            return "已解决";
        } else if (s == 3) {
            return "已过期";
        } else {
            return "视频通话";
        }
    }
}
