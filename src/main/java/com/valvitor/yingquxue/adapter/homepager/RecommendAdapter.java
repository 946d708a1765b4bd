/*
 * Binds course recommendation entries into item_recommend rows: a rounded image, a price label
 * with an optional sale flag, the title and a sign-up count. Tapping a row opens the course page
 * or sends a logged-out user to password login. The list goes to the BaseAdapter superclass, which
 * calls getLayoutId and createHolder; the stored Context is used for image loading and for
 * starting activities.
 */
package com.valvitor.yingquxue.adapter.homepager;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.HomePagerBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.course.CourseInfoActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;
import com.valvitor.yingquxue.units.view.loadImageCircleUtils;

import java.util.List;

public class RecommendAdapter extends BaseAdapter<HomePagerBean.ResultBean.RightBean.DetailBeanX> {
    private Context context;

    public RecommendAdapter(Context context, List<HomePagerBean.ResultBean.RightBean.DetailBeanX> detailBeanXES) {
        super(detailBeanXES);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recommend;
    }

    @Override
    public void addAll(List<HomePagerBean.ResultBean.RightBean.DetailBeanX> userList, int isNextFrom) {

    }

    @Override
    public void createHolder(ViewHolder holder, final HomePagerBean.ResultBean.RightBean.DetailBeanX moduleBean, int position) {
        // With recycling off, this holder is not reused for another position, so the visibility,
        // text and click listener set below stay with this row.
        holder.setIsRecyclable(false);

        ImageView imageView = holder.itemView.findViewById(R.id.rm_img);
        loadImageCircleUtils.loadImageCircle(context, imageView, moduleBean.getImg_url(), 20);

        TextView saleflag = holder.itemView.findViewById(R.id.im_itemrecommend_saleflag);

        // With no line price, the sale flag is hidden and a zero price shows 免费 (free) instead of
        // an amount. With any nonzero line price, the flag is shown and the price always shows as
        // an amount; for example, line price 199 and price 99 give a visible flag and ￥ followed
        // by 99.
        if (moduleBean.getLinePrice() == 0) {
            saleflag.setVisibility(View.GONE);
            if (moduleBean.getPrice() == 0) {
                holder.setText(R.id.rm_price, "免费");
            } else {
                holder.setText(R.id.rm_price, "￥" + moduleBean.getPrice());
            }
        } else {
            saleflag.setVisibility(View.VISIBLE);
            holder.setText(R.id.rm_price, "￥" + moduleBean.getPrice());
        }
        holder.setText(R.id.rm_title, "  " + moduleBean.getTitle());
        holder.setText(R.id.rm_renshu, moduleBean.getSignUpNumber() + "人报名");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked when the row is tapped, not when it is bound. A logged-in tap
                // opens CourseInfoActivity, with the entry id as the "id" extra, only when the
                // type is exactly "course"; for other types the tap only logs the type.
                if (SharedPreferenceUtils.getisLogin()) {
                    Log.d("-----------", "onClick: " + moduleBean.getType());
                    if ("course".equals(moduleBean.getType())) {
                        context.startActivity(new Intent(context, CourseInfoActivity.class).putExtra("id", moduleBean.getId()));
                    }
                } else {
                    Intent intent = new Intent(context, PwdLoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }
}
