/*
 * Lists downloadable resources, each a DownLoadListBean wrapping a DownLoadBean, as item_down
 * rows. Each row shows a title, file size, read count, a type icon and a nested horizontal strip
 * of labels. The backing list is set or extended through notifyAdapter. setEditMode switches every
 * row between plain display and a mode that shows a per-row check image. Taps are forwarded, with
 * the row's current position and the whole backing list, to the listener registered through
 * setOnItemClickListener.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvitor.yingquxue.OkBean.DownLoadListBean;
import com.valvitor.yingquxue.OkBean.daobean.DownLoadBean;
import com.valvitor.yingquxue.R;

import java.util.ArrayList;
import java.util.List;

public class MineRadioAdapter extends RecyclerView.Adapter<MineRadioAdapter.ViewHolder> {

    /**
     * Edit-mode value in which check images are hidden; any other value passed to setEditMode
     * shows them.
     */
    private static final int MYLIVE_MODE_CHECK = 0;

    /**
     * Starts in the hidden-check mode, so a new adapter shows no check images until setEditMode
     * changes it.
     */
    int mEditMode = MYLIVE_MODE_CHECK;
    private int secret = 0;
    private String title = "";
    private List<DownLoadListBean> mMyLiveList;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public MineRadioAdapter(Context context) {
        this.context = context;
    }

    /**
     * With isAddMore false, the adapter adopts the caller's list object itself, so later changes
     * to that list appear after the next refresh. With isAddMore true, the new beans are appended
     * to the current list. Either way every row is redrawn.
     */
    public void notifyAdapter(List<DownLoadListBean> myLiveBeans, boolean isAddMore) {
        if (!isAddMore) {
            mMyLiveList = myLiveBeans;
        } else {
            mMyLiveList.addAll(myLiveBeans);
        }
        notifyDataSetChanged();
    }

    public List<DownLoadListBean> getMyLiveList() {
        // Creates and keeps an empty list when none has been set, so this getter returns a
        // non-null list and items added to it become the adapter's own data.
        if (mMyLiveList == null) {
            mMyLiveList = new ArrayList<>();
        }
        return mMyLiveList;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_down, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Zero rows until a list is supplied.
        return mMyLiveList == null ? 0 : mMyLiveList.size();
    }

    /**
     * ButterKnife fills these fields in the constructor through
     * MineRadioAdapter$ViewHolder_ViewBinding, so every id below must exist in item_down.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_type)
        ImageView mRadioImg;
        @BindView(R.id.item_title)
        TextView mTvTitle;
        @BindView(R.id.read_value)
        TextView read_value;
        @BindView(R.id.item_size)
        TextView item_size;
        @BindView(R.id.rootView)
        RecyclerView mRootView;
        @BindView(R.id.check_box)
        ImageView mCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads the bean by the holder's adapter position rather than the position argument;
        // during a normal bind the two are the same.
        final DownLoadListBean myLiveBean = mMyLiveList.get(holder.getAdapterPosition());
        DownLoadBean resultBean = mMyLiveList.get(holder.getAdapterPosition()).getBean();

        //标题
        holder.mTvTitle.setText(resultBean.getTitle());
        holder.item_size.setText(resultBean.getFile_size());
        holder.read_value.setText(resultBean.getRead_volume()+"");
        ImageView img_vip = holder.itemView.findViewById(R.id.vip_back);
        // VIP and non-VIP rows differ in the vip_back badge's visibility, the icon set and the
        // mode handed to LableAdapter. The type string is compared exactly against word, pdf, ppt
        // and video, and other values set no icon here.
        if (resultBean.getVip()) {
            img_vip.setVisibility(View.VISIBLE);
            if (resultBean.getType().equals("word")) {
                holder.mRadioImg.setImageResource(R.drawable.icon_vip_word);
            } else if (resultBean.getType().equals("pdf")) {
                holder.mRadioImg.setImageResource(R.drawable.icon_vip_pdf);
            } else if (resultBean.getType().equals("ppt")) {
                holder.mRadioImg.setImageResource(R.drawable.icon_vip_ppt);
            } else if (resultBean.getType().equals("video")) {
                holder.mRadioImg.setImageResource(R.drawable.icon_vip_vi);
            }
            RecyclerView recyclerView = holder.itemView.findViewById(R.id.rootView);
            // The label strip is rebuilt on every bind. A new horizontal LinearLayoutManager and a
            // new LableAdapter replace those of the recycled view. Nested scrolling is turned off,
            // so the strip does not join the outer list's nested scrolling.
            recyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(linearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // getLabelList is parsed by Gson as a JSON array of strings; for example ["a","b"]
            // becomes a two-item list shown as two labels.
            List<String> list = new Gson().fromJson(resultBean.getLabelList(), new TypeToken<List<String>>() {
            }.getType());
            LableAdapter lableAdapter = new LableAdapter(list,"vip");
            recyclerView.setAdapter(lableAdapter);
        } else {
            img_vip.setVisibility(View.GONE);
            if (resultBean.getType().equals("word")) {
                holder.mRadioImg.setImageResource(R.mipmap.icon_word);
            } else if (resultBean.getType().equals("pdf")) {
                holder.mRadioImg.setImageResource(R.mipmap.icon_pdf);
            } else if (resultBean.getType().equals("ppt")) {
                holder.mRadioImg.setImageResource(R.mipmap.icon_ppt);
            } else if (resultBean.getType().equals("video")) {
                holder.mRadioImg.setImageResource(R.mipmap.app_icon_video);
            }
            RecyclerView recyclerView = holder.itemView.findViewById(R.id.rootView);
            recyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(linearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            List<String> list = new Gson().fromJson(resultBean.getLabelList(), new TypeToken<List<String>>() {
            }.getType());
            // "novip" gives every label the non-VIP background, since LableAdapter treats any
            // value other than "vip" that way.
            LableAdapter lableAdapter = new LableAdapter(list,"novip");
            recyclerView.setAdapter(lableAdapter);
        }


        // In check mode the selection image is hidden; otherwise isSelect picks icon_niming when
        // true and icon_buniming when false.
        if (mEditMode == MYLIVE_MODE_CHECK) {
            holder.mCheckBox.setVisibility(View.GONE);
        } else {
            holder.mCheckBox.setVisibility(View.VISIBLE);
            if (myLiveBean.isSelect()) {
                holder.mCheckBox.setImageResource(R.drawable.icon_niming);
            } else {
                holder.mCheckBox.setImageResource(R.drawable.icon_buniming);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time, so the index matches the row even if rows moved
                // since binding. It hands over the live list, so the listener can read or change
                // selection flags.
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), mMyLiveList);
            }
        });
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, List<DownLoadListBean> liveBeans);
    }

    public void setEditMode(int editMode) {
        // Redraws every row so each picks up the new check-image visibility.
        mEditMode = editMode;
        notifyDataSetChanged();
    }
}
