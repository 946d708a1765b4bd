/*
 * Lists consultation types, each with a title, an image and a price label made of the currency
 * sign, the price and a per-session suffix, and highlights one selected position. A click passes
 * the position, the bean and the price label as displayed to onItemListener.
 */
package com.valvitor.yingquxue.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.ConsultTeacherType;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class ChooseConsultAdapter extends BaseAdapter<ConsultTeacherType> {
    private OnItemListener onItemListener;
    /**
     * Starts at 0, so the first row is highlighted before any choice. With -1, binding changes no
     * colours or images, and rows keep whatever they had before.
     */
    private int defItem = 0;

    public interface OnItemListener {
        void onClick(int posion, ConsultTeacherType bean, String text);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setDefSelect(int posion) {
        defItem = posion;
        notifyDataSetChanged();
    }

    public ChooseConsultAdapter(List<ConsultTeacherType> lists) {
        super(lists);
    }

    @Override
    public void addAll(List<ConsultTeacherType> listDatas, int sum) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_choose_consult;
    }

    @Override
    public void createHolder(ViewHolder holder, final ConsultTeacherType bean, final int position) {
        LinearLayout teacher = (LinearLayout) holder.itemView.findViewById(R.id.teacher);
        TextView title = (TextView) holder.itemView.findViewById(R.id.title);
        ImageView update = (ImageView) holder.itemView.findViewById(R.id.image_update);
        TextView textPrice = (TextView) holder.itemView.findViewById(R.id.text_price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the formatted price text rather than the raw price; a listener must be
                // set before any row is clicked.
                onItemListener.onClick(position, bean, textPrice.getText().toString());
            }
        });
        title.setText(bean.getTitle());
        textPrice.setText("￥"+bean.getPrice() + "元/次");

        // The selected row shows bean.getImage() with white text on shape_blue_4dp; every other
        // row shows getNoimage() with the lighter text on shape_white_4.
        if (defItem!=-1){
            if (defItem==position){
                update.setBackgroundResource(bean.getImage());
                textPrice.setTextColor(Color.parseColor("#ffffffff"));
                title.setTextColor(Color.parseColor("#ffffffff"));
                teacher.setBackgroundResource(R.drawable.shape_blue_4dp);
            }else {
                update.setBackgroundResource(bean.getNoimage());
                textPrice.setTextColor(Color.parseColor("#ff999999"));
                title.setTextColor(Color.parseColor("#ff999999"));
                teacher.setBackgroundResource(R.drawable.shape_white_4);
            }
        }
    }
}
