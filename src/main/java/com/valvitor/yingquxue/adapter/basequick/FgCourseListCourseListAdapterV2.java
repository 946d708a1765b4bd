/*
 * Binds one course record to a list row; BaseQuickAdapter calls convert for each row as it is
 * shown. The row gets a struck-through original price and sale badge only when a line price
 * exists, plus a VIP badge, the sign-up count, and either the price or a free label. It also shows
 * the teacher's name and a circle-cropped avatar loaded with Glide.
 */
package com.valvitor.yingquxue.adapter.basequick;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.CourseBean;
import com.valvitor.yingquxue.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FgCourseListCourseListAdapterV2 extends BaseQuickAdapter<CourseBean.ResultBean, BaseViewHolder> {
    /**
     * Every row is inflated from item_courselistadapter, and the given list becomes the adapter's
     * data.
     */
    public FgCourseListCourseListAdapterV2(List<CourseBean.ResultBean> list) {
        super(R.layout.item_courselistadapter,list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CourseBean.ResultBean resultBean) {
        TextView tv_itemcourse_lineprise = holder.getView(R.id.tv_itemcourse_lineprise);
        ImageView im_itemcourse_saleflag= holder.getView(R.id.im_itemcourse_saleflag);

        // A positive line price such as 99 shows both views, with the text "￥ 99"; zero or less
        // hides both.
        if(resultBean.getLinePrice()>0){
            im_itemcourse_saleflag.setVisibility(View.VISIBLE);
            tv_itemcourse_lineprise.setVisibility(View.VISIBLE);
            //设置中划线
            tv_itemcourse_lineprise.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);
            tv_itemcourse_lineprise.setText("￥ "+resultBean.getLinePrice());
        }else {
            tv_itemcourse_lineprise.setVisibility(View.GONE);
            im_itemcourse_saleflag.setVisibility(View.GONE);
        }



        holder.setText(R.id.tv_course_item_grade,resultBean.getSubject());
        holder.setText(R.id.tv_course_item_title,resultBean.getTitle());
        holder.setText(R.id.tv_course_item_time,resultBean.getEffective());
        ImageView vip_free = holder.getView(R.id.vip_free);
        if(resultBean.isVip()){
            vip_free.setVisibility(View.VISIBLE);
        }else {
            vip_free.setVisibility(View.GONE);
        }
        holder.setText(R.id.renshu,resultBean.getSignUpNumber()+"人报名");
        // A price of exactly 0 shows the free label "免费". Any other value, for example 50, shows
        // "￥50" with no space, unlike the line price.
        if(resultBean.getPrice()==0){
            holder.setText(R.id.tv_course_item_free,"免费");
        }else {
            holder.setText(R.id.tv_course_item_free,"￥"+ resultBean.getPrice());
        }

        ImageView tv_course_item_techer_icon = holder.getView(R.id.tv_course_item_techer_icon);
        TextView tv_course_item_techername = holder.getView(R.id.tv_course_item_techername);
        holder.setText(R.id.tv_course_item_techername,resultBean.getTeacherName());
        // circleCropTransform crops the loaded avatar to a circle before it is placed in the icon
        // view.
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        Glide.with(getContext())
                .load(resultBean.getTeacherHead())//这个相当于设置头像的
                .apply(requestOptions)
                .into(tv_course_item_techer_icon);

        // A teacher head URL or teacher name with at least one character makes the matching view
        // visible.
        if(resultBean.getTeacherHead().length()>0){
            tv_course_item_techer_icon.setVisibility(View.VISIBLE);
        }
        if(resultBean.getTeacherName().length()>0){
            tv_course_item_techername.setVisibility(View.VISIBLE);
        }
    }
}
