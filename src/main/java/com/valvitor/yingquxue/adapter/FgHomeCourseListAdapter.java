/*
 * Binds course cards for the home screen: the title, a subject badge with a rounded white
 * background and red outline, the sign-up count, the price, the VIP and sale icons, and a cover
 * image set as the CardView's background. The Glide target for each card is stored as a tag on the
 * card. Each bind clears the earlier request before starting a new one, so an image for an item
 * the view no longer shows cannot overwrite the current cover.
 */
package com.valvitor.yingquxue.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.CourseBean;
import com.valvitor.yingquxue.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FgHomeCourseListAdapter extends BaseQuickAdapter<CourseBean.ResultBean, BaseViewHolder> {
    public FgHomeCourseListAdapter(@Nullable List<CourseBean.ResultBean> data) {
        super(R.layout.item_fg_newhome_kecheng, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CourseBean.ResultBean item) {
        //标题
        helper.setText(R.id.tv_item_fg_newhome_title, item.getTitle());
        //标签
        helper.setText(R.id.tv_item_fg_newhome_subject, item.getSubject());
        // The sign-up count is followed by the "人报名" suffix.
        helper.setText(R.id.tv_item_fg_newhome_postnum, item.getSignUpNumber()+"人报名");
        // The price is always shown after the currency sign; a price of 0 does not switch to a
        // free label.
        helper.setText(R.id.tv_item_fg_newhome_price, "￥ " + item.getPrice());
        //标签的设置
        TextView fgCourseSubject = helper.getView(R.id.tv_item_fg_newhome_subject);
        int padding =(int) getContext().getResources().getDimension(R.dimen.dp_3);
        fgCourseSubject.setPadding(padding, padding, padding, padding);
        GradientDrawable gradientDrawable = new GradientDrawable();
        float roundedCorners = getContext().getResources().getDimension(R.dimen.dp_5);
        gradientDrawable.setCornerRadius(roundedCorners);
        gradientDrawable.setColor(getContext().getResources().getColor(R.color.white));
        int stroke_num =(int) getContext().getResources().getDimension(R.dimen.dp_1);
        gradientDrawable.setStroke(stroke_num, getContext().getResources().getColor(R.color.colorRed1));
        fgCourseSubject.setBackground(gradientDrawable);
        ImageView fgCourseImVip = helper.getView(R.id.im_item_fg_newhome_vip);
        ImageView fgCourseImSale = helper.getView(R.id.im_item_fg_newhome_sale);
        if (item.isVip()) {
            //vip
            fgCourseImVip.setVisibility(View.VISIBLE);
        } else {
            fgCourseImVip.setVisibility(View.GONE);
        }
        // A struck-through original price shows only when it is above 0. Otherwise the sale
        // icon is hidden and the line-price view is emptied.
        if (item.getLinePrice() > 0) {
            //原价
            TextView fgCourseImage = helper.getView(R.id.tv_item_fg_newhome_lineprice);
            fgCourseImage.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            fgCourseImage.setText(String.format("￥%s", item.getLinePrice()));
            fgCourseImSale.setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.tv_item_fg_newhome_lineprice, "");
            fgCourseImSale.setVisibility(View.GONE);
        }
        CardView fgCourseCvHead = helper.getView(R.id.im_item_fg_newhome_main);
        // The tag holds the target from this view's last bind, or null the first time the view is
        // used.
        Object previousTarget = fgCourseCvHead.getTag(R.id.im_item_fg_newhome_main);
        if (previousTarget instanceof CustomTarget) {
            // Clearing cancels any load still in flight for the earlier item and triggers that
            // target's onLoadCleared.
            Glide.with(getContext()).clear((CustomTarget<?>) previousTarget);
        }
        // into returns the same target object it is given, so it can be stored and cleared later.
        CustomTarget<Drawable> target = Glide.with(getContext()).load(item.getImg_url()).error(R.drawable.no_banner).into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Glide passes the placeholder here, which is null when none is configured, so the
                // card's background is removed.
                fgCourseCvHead.setBackground(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure Glide supplies the error drawable set above, so the card shows
                // no_banner.
                fgCourseCvHead.setBackground(errorDrawable);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                fgCourseCvHead.setBackground(resource);
            }
        });
        // Stored so the next bind of this card can clear this request first.
        fgCourseCvHead.setTag(R.id.im_item_fg_newhome_main, target);
    }
}
