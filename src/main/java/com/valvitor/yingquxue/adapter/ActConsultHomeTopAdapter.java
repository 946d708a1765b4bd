/*
 * Shows recommended teachers in a quick-adapter list, where each row loads the teacher's head
 * image with rounded corners and fills in the name and the subject text.
 */
package com.valvitor.yingquxue.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.ConsultTecInfoBean;
import com.valvitor.yingquxue.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActConsultHomeTopAdapter extends BaseQuickAdapter<ConsultTecInfoBean.ResultBean.RecommendListBean, BaseViewHolder>{
    public ActConsultHomeTopAdapter(@Nullable List<ConsultTecInfoBean.ResultBean.RecommendListBean> data) {
        super(R.layout.item_actconsulthome_top, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ConsultTecInfoBean.ResultBean.RecommendListBean item) {
        // The corner radius is the dp_5 dimension converted to pixels and truncated to an int; if
        // the head image fails to load, the default drawable is shown instead.
        Glide.with(getContext())
                .load(item.getTeacherHead())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) getContext().getResources().getDimension(R.dimen.dp_5))))
                .error(R.drawable.icon_def_theadb)
                .into((ImageView) helper.getView(R.id.im_actcomsulthome_top_head));

        helper.setText(R.id.tv_actcomsulthome_top_name,item.getTeacherName());
        // A fixed suffix is appended to the subject by string concatenation, so a null subject
        // would be shown as the text null followed by that suffix.
        helper.setText(R.id.tv_actcomsulthome_top_subject,item.getSubject()+"老师");
    }
}
