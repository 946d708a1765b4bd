/*
 * Renders consultation records grouped by title. A title header appears only on the first row of
 * each run of equal titles, and rows flagged by isFlgh keep just that header with their body
 * hidden. Unflagged rows show a name, a head image, a bracketed call status and the student's
 * phone, using the teacher's or the student's details depending on whether the app user is a
 * teacher. Row taps go to the OnItemListener, while the ping view opens CommentActivity for the
 * record's id. Grouping compares each row with its neighbours in dataList, so equal titles must
 * sit next to each other for their rows to share one header.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.util.Log;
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

public class CallAdapter extends BaseAdapter<MyConsultBean.ResultBean> {

    private OnItemListener onItemListener;
    public List<MyConsultBean.ResultBean> dataList;
    private final Context context;
    private static final String TAG = "CallAdapter";
    /**
     * Collects each distinct title the first time its header is shown; a title already present is
     * not added again.
     */
    private List flghList = new ArrayList<String>();


    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public CallAdapter(List<MyConsultBean.ResultBean> data, Context context) {
        super(data);
        this.context = context;
        this.dataList = data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_call;
    }

    @Override
    public void addAll(List<MyConsultBean.ResultBean> consultBeans, int pageSize) {

    }

    @Override
    public void createHolder(final ViewHolder holder, final MyConsultBean.ResultBean consultBean, final int position) {
        TextView textView = holder.itemView.findViewById(R.id.info);
        TextView zixuntitle = holder.itemView.findViewById(R.id.zixun_title);
        TextView ping = holder.itemView.findViewById(R.id.ping);
        RelativeLayout relativeLayout = holder.itemView.findViewById(R.id.zixun_ll);

        Log.d(TAG, "createHolder: "+consultBean.toString());

        zixuntitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bound check guards the lookup of the next row. For example, with titles [A
                // flagged, B], position 0 compares A with B, finds them different and shows the
                // no-data toast, because the flagged row is the only row under header A. The last
                // row has no next row, so being flagged is enough to show the toast.
                if (position < dataList.size() - 1) {
                    Log.d(TAG, "onClick: xiioyu true");
                    if (consultBean.isFlgh() && !consultBean.getTitle().equals((dataList.get(position + 1).getTitle()))) {
                        Toast.makeText(context, R.string.nodata, Toast.LENGTH_SHORT).show();
                    }
                } else if (consultBean.isFlgh()) {
                    Toast.makeText(context, R.string.nodata, Toast.LENGTH_SHORT).show();
                }

            }
        });


        // Each title is shown only on the first item that carries it
        if (position > 0 && consultBean.getTitle().equals(dataList.get(position - 1).getTitle())) {
            zixuntitle.setVisibility(View.GONE);
        } else {
            if (!flghList.contains(consultBean.getTitle())) flghList.add(consultBean.getTitle());
            zixuntitle.setVisibility(View.VISIBLE);
            zixuntitle.setText(consultBean.getTitle());
        }

        // Flagged rows act as title-only placeholders, so further down their body is hidden and
        // their click listener is removed.
        if (!consultBean.isFlgh()) {
            relativeLayout.setVisibility(View.VISIBLE);

            if (!MyApp.isTeacher()) {
                holder.setHeadImg(R.id.img_head, consultBean.getTeacherHead());
                holder.setText(R.id.tv_name, consultBean.getTeacherName());
                textView.setText(consultBean.getStudentPhoneNum());
            } else {
            if (StringUtils.isEmpty(consultBean.getStudentName())){
                holder.setText(R.id.tv_name, consultBean.getNickname());
            }else {
                holder.setText(R.id.tv_name, consultBean.getStudentName());
            }


                holder.setHeadImg(R.id.img_head, consultBean.getAppUserHead());
                ping.setVisibility(View.GONE);
            }
                // Integer.parseInt throws on a non-numeric status. The bracketed label replaces
                // any info text set above, so non-teachers see the status here rather than the
                // phone number.
                holder.setText(R.id.info, "["+getStatus(Integer.parseInt(consultBean.getTelephoneStatus()))+"]");

            holder.setText(R.id.tel_phone, consultBean.getStudentPhoneNum());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemListener.onClick(consultBean, position);
                }
            });
            ping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommentActivity.Companion.open(context, consultBean.getId());
                }
            });
        } else {
            relativeLayout.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Maps status codes 0 to 3 to four fixed labels, and every other value, negative ones
     * included, to a fifth fallback label.
     */
    public String  getStatus(int telephoneStatus){
        String sta = "";
        if (telephoneStatus == 0) {
            sta = "待沟通";
        } else if (telephoneStatus == 1) {
            sta = "沟通中";
        } else if (telephoneStatus == 2) {
            sta = "已解决";
        } else if (telephoneStatus == 3) {
            sta = "已过期";
        }else {sta = "电话沟通";}
        return sta;
    }
    public interface OnItemListener {
        void onClick(MyConsultBean.ResultBean resultBean, int position);
    }
}
