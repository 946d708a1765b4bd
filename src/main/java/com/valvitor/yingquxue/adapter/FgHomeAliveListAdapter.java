/*
 * Binds live-course cards: the title, a subject badge with a rounded white background and red
 * outline, the price or the free label, the VIP and sale icons, and a Glide-loaded cover set as
 * the card's background. Rows whose item has a non-null getCountSignUp run a one-second
 * CountDownTimer in the live-flag view; other rows show a browse count and the replay label. Each
 * timer is stored both as a tag on its TextView and in the timers set. The tag lets a recycled
 * view cancel its old timer, and the set lets finishTimer cancel every timer still running.
 */
package com.valvitor.yingquxue.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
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
import com.valvitor.yingquxue.OkBean.ZiyuanBean;
import com.valvitor.yingquxue.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FgHomeAliveListAdapter extends BaseQuickAdapter<ZiyuanBean.ResultBean, BaseViewHolder> {
    public FgHomeAliveListAdapter(@Nullable List<ZiyuanBean.ResultBean> data) {
        super(R.layout.item_fg_newhome_kecheng, data);
    }
    /**
     * Holds only the most recently created timer; finishTimer cancels it along with the set.
     */
    CountDownTimer   countDownTimer;
    /**
     * Timers that may still be ticking; a timer leaves the set when it finishes or when its view
     * is rebound.
     */
    private final Set<CountDownTimer> timers = new HashSet<>();
    @Override
    protected void convert(@NotNull BaseViewHolder helper, ZiyuanBean.ResultBean item) {
        //标题
        helper.setText(R.id.tv_item_fg_newhome_title, item.getTitle());
        //标签
        helper.setText(R.id.tv_item_fg_newhome_subject, item.getSubject());
        TextView tv_postnum = helper.getView(R.id.tv_item_fg_newhome_postnum);
        // A price of exactly 0 shows the free string resource; any other value is shown after the
        // currency sign.
        if (item.getPrice() == 0) {
            helper.setText(R.id.tv_item_fg_newhome_price, R.string.free);
        } else {
            helper.setText(R.id.tv_item_fg_newhome_price, "￥ " + item.getPrice());
        }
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
        // The struck-through line price and the sale icon appear only when the line price is above
        // 0.
        if (item.getLinePrice() > 0) {
            //原价
            TextView fgCourseImage = helper.getView(R.id.tv_item_fg_newhome_lineprice);
            fgCourseImage.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            fgCourseImage.setText(String.format("￥%s", item.getLinePrice()));
            fgCourseImSale.setVisibility(View.VISIBLE);
        } else {
            fgCourseImSale.setVisibility(View.GONE);
        }
        CardView fgCourseCvHead = helper.getView(R.id.im_item_fg_newhome_main);

        // The image is delivered to a CustomTarget so it can become the CardView's background
        // instead of filling an ImageView.
        Glide.with(getContext()).load(item.getImg_url()).error(R.drawable.no_banner).into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                fgCourseCvHead.setBackground(resource);
            }
        });
        TextView    tv_zhiboflag  =   helper.getView(R.id.tv_item_fg_newhome_zhiboflag);
      helper.setVisible(R.id.tv_item_fg_newhome_zhiboflag,true);
        // The tag is keyed by the flag view's own id. A recycled row may still carry a timer from
        // its earlier item; that timer is cancelled first so two timers never write to the same
        // TextView.
        Object oldTimer = tv_zhiboflag.getTag(R.id.tv_item_fg_newhome_zhiboflag);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
            timers.remove(oldTimer);
            tv_zhiboflag.setTag(R.id.tv_item_fg_newhome_zhiboflag, null);
        }
        // Countdown mode. getTime() is taken as seconds and turned into milliseconds, so a value
        // of 90 gives a 90000 ms countdown that ticks every 1000 ms.
        if (item.getCountSignUp()!=null)
        {
            //倒计时
            countDownTimer =     new CountDownTimer(item.getTime()*1000L, 1000L) {
                public void onTick(long millisUntilFinished) {
                    // The remaining milliseconds are formatted by AliveListAdapter.formatDuring
                    // before being shown.
                    String blackCountString = AliveListAdapter.formatDuring(millisUntilFinished);
                    tv_zhiboflag.setText(blackCountString);
                }
                public void onFinish() {
                    cancel();
                    // The timer removes itself so finishTimer does not hold on to a timer that has
                    // already ended.
                    timers.remove(this);
                    tv_zhiboflag.setText("直播已开始");
                }
            };
            // The tag and set entry are recorded before start, so the next rebind of this view can
            // find the timer and cancel it.
            tv_zhiboflag.setTag(R.id.tv_item_fg_newhome_zhiboflag, countDownTimer);
            timers.add(countDownTimer);
            countDownTimer.start();
            //正式直播
            tv_postnum.setText("讲师: "+  item.getTeacherName());
        }else{
            // No countdown here: the row shows the browse count and the replay label.
            tv_postnum.setText(item.getBrowseNum()+"人浏览");
            tv_zhiboflag.setText("直播回顾");
        }
    }
    /**
     * Cancels every running timer started by convert, so their ticks stop writing into the views. Call it
     * when the host screen goes away.
     */
    public void finishTimer() {
        //销毁时间
if (countDownTimer!=null){
    countDownTimer.cancel();
}
for (CountDownTimer timer : timers) {
    timer.cancel();
}
// Emptied after cancelling. Views may still hold tags pointing to these cancelled timers, and
// cancelling them again on a rebind does no harm.
timers.clear();
    }
}
