/*
 * Binds each consulting-teacher entry into a row of a quick adapter that supports load-more. It
 * loads the teacher's head image and fills in the name, subject, count, label and price text.
 */
package com.valvitor.yingquxue.adapter.sijiliebiao;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.ConsultTecInfoBean;
import com.valvitor.yingquxue.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActConsultHomeMidAdapter extends BaseQuickAdapter<ConsultTecInfoBean.ResultBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public ActConsultHomeMidAdapter(@Nullable List<ConsultTecInfoBean.ResultBean.ListBean> data) {
        super(R.layout.item_actconsulthome_mid, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ConsultTecInfoBean.ResultBean.ListBean item) {
        // The head image is cropped with corners rounded by the dp_5 dimension, truncated to whole
        // pixels. If loading fails, it falls back to a default drawable.
        Glide.with(getContext()).load(item.getTeacherHead())
                // 矩形，并圆角
                .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) getContext().getResources().
                        getDimension(R.dimen.dp_5))))
                //如果数据加载出错时，加载默认图片
                .error(R.drawable.icon_def_theadb)
                .into((ImageView) holder.getView(R.id.im_actconsulthome_mid));
        holder.setText(R.id.tv_actcomsulthome_mid_name,item.getTeacherName());
        // Suffixes are appended to the raw values: subject 数学 becomes 数学老师, a count of 12 becomes
        // 12人, and a chat price of 20 becomes ￥20元起. A null value shows as the text null.
        holder.setText(R.id.tv_actcomsulthome_mid_subject,item.getSubject()+"老师");
        holder.setText(R.id.tv_actcomsulthome_mid_num,item.getNumCount()+"人");
        holder.setText(R.id.tv_actcomsulthome_mid_desc,item.getTeacherLabel());
        holder.setText(R.id.tv_actcomsulthome_mid_price,"￥"+item.getChatPrice()+"元起");
    }
}
