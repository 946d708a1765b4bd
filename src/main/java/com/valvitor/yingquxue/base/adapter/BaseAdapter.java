/*
 * Binds a list to RecyclerView rows. onCreateViewHolder inflates getLayoutId() for each row and
 * ignores the view type. onBindViewHolder then hands the item at that position to createHolder,
 * where the subclass fills the row through the ViewHolder's text and image setters.
 */
package com.valvitor.yingquxue.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * A RecyclerView adapter over a list: each row inflates getLayoutId() and is filled by createHolder().
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so getItemCount follows later changes to this list; a null
     * list counts as zero rows.
     */
    private final List<T> data;

    public BaseAdapter(List<T> data) {
        this.data = data;
    }

    public abstract int getLayoutId();

    public abstract void createHolder(ViewHolder holder, T item, int position);

    public abstract void addAll(List<T> list, int size);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's root LayoutParams are kept.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is passed along with the item so subclasses can vary a row by its index.
        createHolder(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The id must name a TextView inside this row; findViewById returns null for an id the row
         * lacks, and the call then fails with a NullPointerException.
         */
        public void setText(int id, String text) {
            ((TextView) itemView.findViewById(id)).setText(text);
        }

        public void setPic(int id, String url) {
            // Glide.with(itemView) ties the load to the row view's lifecycle, so the request is
            // dropped once the view is gone.
            Glide.with(itemView).load(url).into((ImageView) itemView.findViewById(id));
        }

        public void setHeadImg(int id, String url) {
            // Same load as setPic but cropped to a circle before display.
            Glide.with(itemView).load(url).apply(RequestOptions.circleCropTransform()).into((ImageView) itemView.findViewById(id));
        }
    }
}
