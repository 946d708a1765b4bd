/*
 * Shows the answer options of one test stem in a RecyclerView, rendering each option's content
 * pieces into a FlexibleRichTextView and its value in a label whose colours show selection.
 * Binding appends text pieces as they are, wraps latex pieces in $$ delimiters and writes every
 * other piece as an img tag. Selection state lives in each option's choose flag. For any type
 * other than RadioSelect a click toggles that flag, and every click then gathers the values of all
 * chosen options into a comma-joined string for onItemListener. setDefSelect replaces the
 * flag-based colouring with a single highlighted position.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daquexian.flexiblerichtextview.FlexibleRichTextView;
import com.daquexian.flexiblerichtextview.Tokenizer;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseAdapter extends RecyclerView.Adapter<ChooseAdapter.MyViewHolder> {

    private List<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.OptionsListBean> list;
    private Context context;
    /**
     * Question type; only "RadioSelect" skips toggling the choose flag on click, leaving the flags
     * as the caller set them.
     */
    private final String type;
    private OnItemListener onItemListener;
    /**
     * -1 means no option is forced highlighted, so binding colours each option label from its
     * choose flag.
     */
    private int defItem=-1;

    public interface OnItemListener {
        void onClick(View view,int posion,TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.OptionsListBean data, String values);
    }
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener=onItemListener;
    }

    /**
     * Any value other than -1 makes binding colour only that position as selected and every other
     * row as unselected, whatever their choose flags; -1 brings back flag-based colouring.
     * notifyDataSetChanged rebinds the rows so the change shows at once.
     */
    public void setDefSelect(int posion){
        defItem=posion;
        notifyDataSetChanged();
    }

    public ChooseAdapter(Context context, List<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean.OptionsListBean> list, String type) {
        this.context = context;
        this.list = list;
        this.type=type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_celect, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        StringBuilder htmlTitle = new StringBuilder();
        // Registers the image tag syntax on Tokenizer on every bind, before the img tags below are
        // built into the markup.
        Tokenizer.setImageLabels("[img]\\u[/img]", "<img height=\\h width=\\w>\\u</img>");
        // Builds the markup from the option's pieces in order; for example, a text piece "x = "
        // followed by a latex piece "\frac12" gives "x = $$\frac12$$".
        for (int i = 0; i < list.get(position).getText().size(); i++) {
            if (list.get(position).getText().get(i).getContentType().equals("text")) {
                htmlTitle.append(list.get(position).getText().get(i).getContent());
            } else if (list.get(position).getText().get(i).getContentType().equals("latex")) {
                htmlTitle.append("$$");
                htmlTitle.append(list.get(position).getText().get(i).getContent());
                htmlTitle.append("$$");
            } else {
                Log.d("moxun", "onBindViewHolder: " + list.get(position).getText().get(i).getContent());
                htmlTitle.append("<img height=");
                // Height and width are each parsed and doubled, so a piece with height "20" and
                // width "35" yields <img height=40 width=70>content</img>; a non-numeric value
                // throws NumberFormatException.
                int height0 = Integer.valueOf(list.get(position).getText().get(i).getHeight()) + Integer.valueOf(list.get(position).getText().get(i).getHeight());
                int width0 = Integer.valueOf(list.get(position).getText().get(i).getWidth()) + Integer.valueOf(list.get(position).getText().get(i).getWidth());
                htmlTitle.append(height0);
                Integer.parseInt(list.get(position).getText().get(i).getWidth() + list.get(position).getText().get(i).getWidth());
                htmlTitle.append(" width=" + width0 + ">");

                htmlTitle.append(list.get(position).getText().get(i).getContent());
                htmlTitle.append("</img>");
            }
        }
        holder.viewById.setText(htmlTitle.toString());
        holder.tv.setText(list.get(position).getValue());

        // A forced selection set through setDefSelect takes priority; otherwise the option's own
        // choose flag decides the look.
        if (defItem!=-1){
            if (defItem==position){
                holder.tv.setTextColor(Color.parseColor("#ffffff"));
                holder.tv.setBackgroundResource(R.drawable.yes_select);
            }else {
                holder.tv.setTextColor(Color.parseColor("#1091E9"));
                holder.tv.setBackgroundResource(R.drawable.bu_select);
            }
        }else if (list.get(position).isChoose()){
            holder.tv.setTextColor(Color.parseColor("#ffffff"));
            holder.tv.setBackgroundResource(R.drawable.yes_select);
        }else {
            // Unchosen rows get back the colours the label had when it was inflated, so a recycled
            // holder does not keep a selected look.
            holder.tv.setTextColor(holder.defaultTextColors);
            holder.tv.setBackgroundResource(R.drawable.bu_select);
        }
        // The row and the rich content view get identical handlers, so tapping either one toggles
        // and reports the same way.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While no listener is set, a click does nothing at all, not even the toggle.
                if (onItemListener!=null){
                    String string="";
                    // The clicked label is recoloured here directly, so the row shows its new
                    // state without being rebound.
                    if (!type.equals("RadioSelect")){
                        if (list.get(position).isChoose()){
                            list.get(position).setChoose(false);
                            holder.tv.setTextColor(Color.parseColor("#1091E9"));
                            holder.tv.setBackgroundResource(R.drawable.bu_select);
                        }else {
                            list.get(position).setChoose(true);
                            holder.tv.setTextColor(Color.parseColor("#ffffff"));
                            holder.tv.setBackgroundResource(R.drawable.yes_select);
                        }
                    }
                    // Values are collected in list order, not click order: choosing C and then A
                    // reports "A,C". For RadioSelect the flags are untouched here, so the string
                    // reflects whatever the caller has set.
                    List<String> lst1=new ArrayList<String>();
                    for (int i=0;i<list.size();i++){
                        if (list.get(i).isChoose()){
                            lst1.add(list.get(i).getValue());
                        }
                    }
                    string = listToString1(lst1);

                    onItemListener.onClick(view,position,list.get(position),string);
                }
            }
        });
        // Same steps as the row handler above, for taps on the rendered content.
        holder.viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListener!=null){
                    String string="";
                    if (!type.equals("RadioSelect")){
                        if (list.get(position).isChoose()){
                            list.get(position).setChoose(false);
                            holder.tv.setTextColor(Color.parseColor("#1091E9"));
                            holder.tv.setBackgroundResource(R.drawable.bu_select);
                        }else {
                            list.get(position).setChoose(true);
                            holder.tv.setTextColor(Color.parseColor("#ffffff"));
                            holder.tv.setBackgroundResource(R.drawable.yes_select);
                        }
                    }
                    List<String> lst1=new ArrayList<String>();
                    for (int i=0;i<list.size();i++){
                        if (list.get(i).isChoose()){
                            lst1.add(list.get(i).getValue());
                        }
                    }
                    string = listToString1(lst1);

                    onItemListener.onClick(view,position,list.get(position),string);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv;
        private final FlexibleRichTextView viewById;
        /**
         * Captured at creation, before any binding changes the label colour, so unselected rows
         * can be restored to it.
         */
        final ColorStateList defaultTextColors;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.xuanxiang);
            viewById = itemView.findViewById(R.id.content);
            defaultTextColors = tv.getTextColors();
        }
    }

    /**
     * Joins the values with commas and no trailing separator, so [A, C] gives "A,C"; a null or
     * empty list gives an empty string.
     */
    public static String listToString1(List<String> strlist) {
        StringBuilder sb = new StringBuilder();
        if (strlist != null && strlist.size() > 0) {
            for (int i = 0; i < strlist.size(); i++) {
                if (i < strlist.size() - 1) {
                    sb.append(strlist.get(i) + ",");
                } else {
                    sb.append(strlist.get(i));
                }
            }
        }
        return sb.toString();

    }
}
