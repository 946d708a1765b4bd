/*
 * Lists question stems as cards showing a title, the first stem content rendered as rich text, and
 * a nested vertical list of options labelled "value content". Taps on each card's clickView are
 * passed by position to an optional listener, which a caller sets through setOnItemListener. The
 * question list passed to the constructor is kept as given, and getItemCount reads its size.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daquexian.flexiblerichtextview.FlexibleRichTextView;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;

import java.util.ArrayList;

public class tikuCollectionlistAdapter extends RecyclerView.Adapter<tikuCollectionlistAdapter.ViewHolder>  {
    private static final String TAG = "tikuCollectionlistAdapt";
    private ArrayList<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean> result;
    private Context context;
    /**
     * Until a listener is set, taps are ignored.
     */
    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public tikuCollectionlistAdapter(ArrayList<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean> result, Context context){
        this.result=result;
        this.context=context;
    }
    @NonNull
    @Override
    public tikuCollectionlistAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the layout its parent's params, while
        // RecyclerView does the attaching itself.
        return new tikuCollectionlistAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_collectionfixlist, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A null title clears the TextView's text.
        if (result.get(position).getTitle() != null) {
            holder.tv_title.setText(String.valueOf(result.get(position).getTitle()));
        } else {
            holder.tv_title.setText("");
        }
        // Binding reads only the first stem content, so each stem needs at least one entry.
        holder.flexView.setText(result.get(position).getStemContents().get(0).getContent());
        holder.flexView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.rvOptions.setLayoutManager(linearLayoutManager);
        ArrayList<String> strings = new ArrayList<>();
        // Each option reads its value, a space, then the first text content, so value "A" with
        // content "x+1" gives "A x+1".
        for (int i = 0; i < result.get(position).getOptionsList().size(); i++) {
            strings.add(result.get(position).getOptionsList().get(i).getValue()+" "+result.get(position).getOptionsList().get(i).getText().get(0).getContent());
        }

        TextOptionAdapter adapter = new TextOptionAdapter(strings, context);
        holder.rvOptions.setAdapter(adapter);
        // The listener gets the position as of this bind, captured in the final parameter.
        holder.clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener!=null){
                    onItemListener.onClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return result.size();
    }
    /**
     * The holder looks up its four views once, so binding reuses them without further findViewById
     * calls.
     */
    public  class  ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_title;
        FlexibleRichTextView flexView;
        RecyclerView rvOptions;
        View clickView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title=itemView.findViewById(R.id.item_banktitle);
            flexView = itemView.findViewById(R.id.item_wrong_content);
            rvOptions = itemView.findViewById(R.id.item_wrong_recy);
            clickView = itemView.findViewById(R.id.clickView);
        }
    }
    public interface OnItemListener {
        void onClick(int position);
    }
}
