/*
 * Binds each ConsulyListBean.ResultBean to an item_consult row: a head image that Glide loads with
 * rounded corners, a line with the name and subject, a label line with the consult count, and a
 * starting price. A tap opens ConsultTeacherActivity with the teacherId under the key "id".
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valvitor.yingquxue.OkBean.ConsulyListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.chat.ConsultTeacherActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

/** The consultants that match the chosen options; a tap opens the teacher. */
public class ConsultAdapter extends BaseAdapter<ConsulyListBean.ResultBean> {
    private final Context context;

    public ConsultAdapter(List<ConsulyListBean.ResultBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_consult;
    }

    @Override
    public void createHolder(ViewHolder holder, ConsulyListBean.ResultBean item, int position) {
        // The corner radius is dp_5 converted to pixels and truncated to int; if the load fails
        // Glide shows icon_def_theadb, and Glide.with ties the request to this context's
        // lifecycle.
        Glide.with(context).load(item.getTeacherHead())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) context.getResources().getDimension(R.dimen.dp_5))))
                .error(R.drawable.icon_def_theadb)
                .into((ImageView) holder.itemView.findViewById(R.id.im_item_consult_head));
        holder.setText(R.id.tv_item_consult_name, item.getTeacherName() + "  " + item.getSubject() + "老师");
        holder.setText(R.id.tv_item_consult_label, item.getTeacherLabel() + " · " + item.getNumCount() + "人咨询");
        // The price is shown exactly as the bean returns it, with no rounding or fixed decimals.
        holder.setText(R.id.tv_item_consult_price, "￥" + item.getChatPrice() + "元起");
        // Each bind sets a new listener, so a recycled row opens the teacher it currently shows.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, ConsultTeacherActivity.class).putExtra("id", item.getTeacherId())));
    }

    @Override
    public void addAll(List<ConsulyListBean.ResultBean> list, int size) {
    }
}
