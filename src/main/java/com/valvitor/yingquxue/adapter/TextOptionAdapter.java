/*
 * Shows a list of strings in a RecyclerView, one FlexibleRichTextView per row inflated from
 * item_textoptionadapter. The list is read on every bind and count call, so it must not be null.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daquexian.flexiblerichtextview.FlexibleRichTextView;
import com.valvitor.yingquxue.R;

import java.util.ArrayList;

public class TextOptionAdapter extends RecyclerView.Adapter<TextOptionAdapter.ViewHolder> {

    private ArrayList<String> mList;
    private Context context;


    public TextOptionAdapter(ArrayList<String> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while still
        // applying the parent's layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_textoptionadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

  // The position indexes straight into mList, which is the caller's own list rather than a copy,
  // so any change to that list needs a matching RecyclerView notify call.
  holder.textView.setText(mList.get(position));

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once when the holder is created, so binding does not repeat findViewById.
         */
        FlexibleRichTextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_item_textoption);
        }
    }
}
