/*
 * Lists the outline entries of a course on the item_coursedagang layout, each with its duration
 * text and an HTML-formatted title. The type given to the constructor decides whether the
 * per-entry login button can appear. Taps on that button are reported through OnItemListener with
 * the entry and its position.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.CourseinfoBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class CourseDaGangAdapter extends BaseAdapter<CourseinfoBean.ResultBean.OutlineBean> {

    private final Context context;
    /**
     * This is compared with "info" on every bind, so it must not be null.
     */
    private final String type;

    public CourseDaGangAdapter(List<CourseinfoBean.ResultBean.OutlineBean> data, Context context,String type) {
        super(data);
        this.context = context;
        this.type = type;
    }

    @Override
    public void addAll(List<CourseinfoBean.ResultBean.OutlineBean> data, int page) {

    }

    @Override
    public void createHolder(ViewHolder holder, CourseinfoBean.ResultBean.OutlineBean outlineBean, int position) {
        holder.setText(R.id.time, outlineBean.getEffective());
        TextView tv_title = holder.itemView.findViewById(R.id.title);
        // Html.fromHtml parses tags in the title, so markup such as bold renders styled instead of
        // as raw characters.
        tv_title.setText(Html.fromHtml(outlineBean.getTitle()));
        TextView tv_login = holder.itemView.findViewById(R.id.login);
        // The button is shown only in "info" mode with an isFreeTask that is
        // non-null and not "0". Every other case hides it.
        if (type.equals("info")) {
            if (outlineBean.getIsFreeTask() != null) {
                if (outlineBean.getIsFreeTask().equals("0")) {
                    tv_login.setVisibility(View.GONE);
                } else {
                    tv_login.setVisibility(View.VISIBLE);
                }
            } else {
                tv_login.setVisibility(View.GONE);
            }
        } else {
            tv_login.setVisibility(View.GONE);
        }
        // The listener is attached even while the button is hidden. A GONE view takes no taps, so
        // only visible buttons can fire it.
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemListener is read at click time and must be set through setOnItemListener
                // before a visible button is tapped.
                onItemListener.onClick(position, outlineBean);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_coursedagang;
    }

    public interface OnItemListener {
        void onClick(int position, CourseinfoBean.ResultBean.OutlineBean o);
    }

    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
}
