/*
 * Shows the answer options of a question for review. For each option, onBindViewHolder assembles
 * its text segments into one markup string for a FlexibleRichTextView and puts the option's value
 * in a label. It then marks the label with a right or wrong icon from two flags: whether the user
 * chose the option and whether it is correct. The holder keeps the label's original colors and
 * background so unmarked rows can be reset.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daquexian.flexiblerichtextview.FlexibleRichTextView;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;

import java.util.List;

public class WenAnalysisCe extends RecyclerView.Adapter<WenAnalysisCe.MyViewHolder> {
    private Context context;
    private List<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.StemListBean.OptionsListBean> list;
    private int defItem = -1;

    public WenAnalysisCe(Context context, List<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.StemListBean.OptionsListBean> list) {
        this.context = context;
        this.list = list;
    }


    //设置默认的选中项
    public void setDefSelect(int position) {
        this.defItem = position;
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_celect, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        StringBuilder builder = new StringBuilder();

        // Segments are appended in list order, and the contentType string picks the form: text as
        // is, latex between $$ delimiters, and any other type as an img tag. An empty segment list
        // yields an empty string.
        for (int j = 0; j <list.get(position).getText().size(); j++) {
            if (list.get(position).getText().get(j).getContentType().equals("text")) {
                builder.append(list.get(position).getText().get(j).getContent());

            } else if (list.get(position).getText().get(j).getContentType().equals("latex")) {
                builder.append("$$");
                builder.append(list.get(position).getText().get(j).getContent());

                builder.append("$$");
            } else {
                // Height and width must parse as integers, or NumberFormatException is thrown.
                // Example: height "40" and width "60" give height=80 and width=120.
                builder.append("<img height=");
                int height= Integer.valueOf(list.get(position).getText().get(j).getHeight()).intValue()+Integer.valueOf(list.get(position).getText().get(j).getHeight()).intValue();
                // heightsum holds the doubled width, e.g. width 60 gives 120, and that value goes
                // into the width attribute.
                int heightsum = Integer.valueOf(list.get(position).getText().get(j).getWidth()).intValue()+Integer.valueOf(list.get(position).getText().get(j).getWidth()).intValue();

                 builder.append(height);
                Integer.parseInt(list.get(position).getText().get(j).getWidth()+list.get(position).getText().get(j).getWidth());

                builder.append(" width=" +heightsum+ ">");
                builder.append(list.get(position).getText().get(j).getContent());
                builder.append("</img>");

            }

        }
        holder.content.setText(builder.toString());

        holder.tv.setText(list.get(position).getValue());

        // A selected option gets the wrong icon when incorrect and the right icon when correct;
        // its text turns white in both cases.
        if (list.get(position).isUserSelected()){
            if (!list.get(position).isRight()){
                holder.tv.setTextColor(Color.parseColor("#ffffff"));
                holder.tv.setBackgroundResource(R.mipmap.icon_wrong);
            }else {
                holder.tv.setTextColor(Color.parseColor("#ffffff"));
                holder.tv.setBackgroundResource(R.mipmap.icon_right);

            }
        }else {

            // An unselected correct option still shows the right icon, so the correct answer is
            // marked even when the user picked another option.
            if (list.get(position).isRight()){
                holder.tv.setTextColor(Color.parseColor("#ffffff"));
                holder.tv.setBackgroundResource(R.mipmap.icon_right);
            } else {
                // Unmarked rows get the saved defaults back, because a recycled holder may still
                // carry the white text and icon from an earlier row.
                holder.tv.setTextColor(holder.defColors);
                holder.tv.setBackground(holder.defBackground);
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        private final FlexibleRichTextView content;
        private final ColorStateList defColors;
        private final Drawable defBackground;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.xuanxiang);
            content = (FlexibleRichTextView) itemView.findViewById(R.id.content);
            // Read before any binding changes the label, so these are the layout's own text colors
            // and background.
            defColors = tv.getTextColors();
            defBackground = tv.getBackground();


        }
    }

}
