/*
 * Shows each consulting option as a row whose image is loaded with rounded corners, falling back
 * to a placeholder drawable when the load fails. Tapping a row opens ConsultHomeActivity for that
 * option, passing its title and id in the intent extras. The stored Context serves both the image
 * loads and the activity launch.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.CornerTransform;
import com.valvitor.yingquxue.OkBean.CoustingOptionsBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.consulting.ConsultHomeActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZhuangxiangAdapter  extends BaseAdapter<CoustingOptionsBean.ResultBean.OptionListBean>{

    private final Context context;

    @Override
    public void addAll(List<CoustingOptionsBean.ResultBean.OptionListBean> data, int page) {

    }

    public ZhuangxiangAdapter(List<CoustingOptionsBean.ResultBean.OptionListBean> data, Context context) {
        super(data);
        this.context=context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_zhuangxiang;
    }

    @Override
    public void createHolder(ViewHolder holder, CoustingOptionsBean.ResultBean.OptionListBean optionListBean, int position) {
        ImageView view = holder.itemView.findViewById(R.id.img_back);
        // Glide loads the option's image URL into img_back, clips its corners to the dp_10
        // dimension, and shows no_banner when the load fails.
        Glide.with(context)
                .load(optionListBean.getImg())
                .error(context.getDrawable(R.drawable.no_banner))
                .apply(RequestOptions.bitmapTransform(new CornerTransform(context, context.getResources().getDimension(R.dimen.dp_10))))
                .into(view);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The option id is wrapped in a one-element list, because the screen receives ids
                // as a Serializable list under "list"; ArrayList is Serializable, so the cast
                // holds.
                List<Integer> userList = new ArrayList<>();
                userList.add(optionListBean.getId());
                Intent intent = new Intent(context, ConsultHomeActivity.class);
                Log.i("xxx", "onClick: "+optionListBean.getTitle());
                // Alongside the list, the intent carries the title, the fixed type "imgList", the
                // constant 3 under "id" and the option id again under "otherParam".
                intent.putExtra("title",optionListBean.getTitle());
                intent.putExtra("type","imgList");
                intent.putExtra("list",(Serializable) userList);
                intent.putExtra("id",3);
                Log.e("xxx", "onClick: "+optionListBean.getId() );
                intent.putExtra("otherParam",optionListBean.getId());
                context.startActivity(intent);
            }
        });
    }





}
