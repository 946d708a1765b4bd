/*
 * Binds consultation rows to the item_minechat1 layout, grouping consecutive rows that share a
 * title and filling in teacher or student details depending on MyApp.isTeacher(). createHolder
 * first sets a click handler that shows a no-data toast for flagged rows. For rows whose isFlgh()
 * is false, it then replaces that handler with one that either warns about expiry or forwards the
 * row to onItemListener. Grouping and the click checks compare each row with its neighbours by
 * position in dataList, the list given to the constructor.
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
import com.valvitor.yingquxue.units.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Row for one consultation. Consecutive rows with the same title are grouped: only the first row
 * of the group shows the title. Rows with isFlgh() true show no chat details.
 */
public class ChatListAdapter extends BaseAdapter<MyConsultBean.ResultBean> {
    /**
     * The same list passed to the base constructor; it is read by position to compare a row's
     * title with the rows before and after it.
     */
    public List<MyConsultBean.ResultBean> dataList;
    private final Context context;
    private OnItemListener onItemListener;

    public interface OnItemListener {
        void onClick(MyConsultBean.ResultBean data, int posion);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public ChatListAdapter(List<MyConsultBean.ResultBean> data, Context context) {
        super(data);
        this.context = context;
        this.dataList = data;
    }

    /**
     * Collects each group title once as rows are bound; a title already present is not added again
     * when a row is rebound.
     */
    private List flghList = new ArrayList();

    @Override
    public void addAll(List<MyConsultBean.ResultBean> data, int size) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_minechat1;
    }
    @Override
    public void createHolder(ViewHolder holder, final MyConsultBean.ResultBean data, final int position) {
        TextView title = (TextView) holder.itemView.findViewById(R.id.zixun_title);
        TextView pingjia = (TextView) holder.itemView.findViewById(R.id.pingjia);
        TextView info = (TextView) holder.itemView.findViewById(R.id.info);
        RelativeLayout zixun_ll=holder.itemView.findViewById(R.id.zixun_ll);
        // For flagged rows this stays the only click handler; for unflagged rows the handler set
        // further down replaces it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A flagged row toasts only when it is the last row of its title group: with
                // titles A, A, B, position 1 compares A with B and toasts, while position 0
                // compares A with A and stays quiet.
                if (position<dataList.size()-1){
                    if (data.isFlgh()) {
                        if (!data.getTitle().equals(dataList.get(position+1).getTitle())){
                            Toast.makeText(context,R.string.nodata,Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (data.isFlgh()) {
                        Toast.makeText(context,R.string.nodata,Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // The first row of a group shows the title. Every other row of that group hides the title view.
        if (position == 0 || !data.getTitle().equals(dataList.get(position - 1).getTitle())) {
            if (!flghList.contains(data.getTitle())) flghList.add(data.getTitle());
            title.setText(data.getTitle());
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }
        if (!data.isFlgh()) {
            zixun_ll.setVisibility(View.VISIBLE);
            // Students see the teacher's head and name; teachers see the user's head and the
            // student name, falling back to the nickname when the student name is empty, and the
            // pingjia view is hidden for them.
            if (!MyApp.isTeacher()) {
                holder.setHeadImg(R.id.head, data.getTeacherHead());
                holder.setText(R.id.name, data.getTeacherName());
            } else {
                holder.setHeadImg(R.id.head, data.getAppUserHead());
                if (StringUtils.isEmpty(data.getStudentName())){
                    holder.setText(R.id.name, data.getNickname());
                }else {
                    holder.setText(R.id.name, data.getStudentName());
                }
                pingjia.setVisibility(View.GONE);
            }
            // chatNum arrives as a string; parseInt throws NumberFormatException unless it is a
            // plain integer. A positive count hides the info view, while zero or less shows it.
            final int chatNum = Integer.parseInt(data.getChatNum());
            if (chatNum>0){
                info.setVisibility(View.GONE);
            } else {
                info.setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only a count of exactly zero shows the expiry toast; any other value reaches
                    // onItemListener, which must be set before such a row is clicked.
                    if (chatNum==0){
                        ToastUtil.makeShortText(context,"该咨询已过期");
                    }else {
                        onItemListener.onClick(data, position);
                    }

                }
            });
            pingjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the comment screen for this consultation's id.
                    CommentActivity.Companion.open(context,data.getId());
                }
            });
        } else {
            zixun_ll.setVisibility(View.GONE);
        }
    }
}
