/*
 * Lists the options of one marked question in item_celect rows, each with its formatted content
 * and its value in a badge. A right option gets the right icon, a picked option that is not right
 * gets the wrong icon, and every other option keeps the badge's look from the layout. Each Holder
 * records that look when it is created, so a recycled row can be put back after showing a badge.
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
import com.valvitor.yingquxue.units.TextFromat;

import java.util.List;

/**
 * A marked question's options: the right ones and the user's wrong picks get their badge.
 */
public class AnalysisCeAdapter extends RecyclerView.Adapter<AnalysisCeAdapter.Holder> {
    private final Context context;
    private final List<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.OptionsListBean> list;

    public AnalysisCeAdapter(Context context, List<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.OptionsListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_celect, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.OptionsListBean option = list.get(position);
        holder.content.setText(TextFromat.getOptionListFormat(option));
        holder.tv.setText(option.getValue());
        // A right option takes the right icon even when the user also picked it, so the wrong icon
        // appears only for a pick that is not right.
        if (option.isRight() || option.isUserSelected()) {
            holder.tv.setTextColor(Color.WHITE);
            holder.tv.setBackgroundResource(option.isRight() ? R.mipmap.icon_right : R.mipmap.icon_wrong);
        } else {
            // Both colour and background must be restored because RecyclerView reuses holders;
            // without this a row that once showed a badge would keep it for an unmarked option.
            holder.tv.setTextColor(holder.defaultTextColors);
            holder.tv.setBackground(holder.defaultBackground);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tv;
        final FlexibleRichTextView content;
        final ColorStateList defaultTextColors;
        final Drawable defaultBackground;

        Holder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.xuanxiang);
            content = itemView.findViewById(R.id.content);
            // Captured in the constructor before any bind changes the view, so these are the
            // values inflated from item_celect.
            defaultTextColors = tv.getTextColors();
            defaultBackground = tv.getBackground();
        }
    }
}
