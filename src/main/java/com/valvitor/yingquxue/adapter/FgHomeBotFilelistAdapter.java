/*
 * Binds file and folder resource rows: the title, the read volume, a horizontal strip of labels
 * drawn by the inner LabelAdapter, and a collect toggle. VIP rows show the VIP flag and an orange
 * collect button. Other rows use a blue-background button whose text colour switches between white
 * and blue. The toggle's selected state and text first come from isFolderCollection. A tap then
 * goes to the registered CollectionClickListen and flips the button locally, or opens the password
 * login screen when the user is not logged in.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.ZiyuanBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FgHomeBotFilelistAdapter extends BaseQuickAdapter<ZiyuanBean.ResultBean, BaseViewHolder> {
    public FgHomeBotFilelistAdapter(@Nullable List<ZiyuanBean.ResultBean> data) {
        super(R.layout.item_fghome_bottom_filelist, data);
    }

    /**
     * While this is null, taps on the collect button do nothing at all, including the redirect to
     * login.
     */
    private CollectionClickListen collectionClickListen;

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ZiyuanBean.ResultBean item) {
        TextView fgHomeBottomFileListTitle = helper.getView(R.id.tv_item_fghome_bottom_filelist_title);
        ImageView fgHomeBottomFileListViFlag = helper.getView(R.id.im_item_fghome_bottom_filelist_vipflag);
        helper.setText(R.id.tv_item_fghome_bottom_filelist_num, item.getRead_volume());
        TextView    fgHomeBottomFileListCollectionFlag = helper.getView(R.id.tv_item_fghome_bottom_filelist_collection);
        RecyclerView fgHomeBottomFileListRecycleView = helper.getView(R.id.rv_item_fghome_bottom_filelist_label);
        // A new LabelAdapter is created on each bind, coloured by this row's VIP flag.
        LabelAdapter labelAdapter = new LabelAdapter(item.isVip(), item.getLabelList());

        fgHomeBottomFileListRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        fgHomeBottomFileListRecycleView.setAdapter(labelAdapter);
        labelAdapter.notifyDataSetChanged();
        // Default text; both branches below set it again based on isFolderCollection.
        fgHomeBottomFileListCollectionFlag.setText("收藏");
        if (item.isVip()) {
            //标题
            fgHomeBottomFileListTitle.setText("　　" + item.getTitle());
            fgHomeBottomFileListViFlag.setVisibility(View.VISIBLE);
            // For VIP rows the text colour stays orange whether or not the item is collected; only
            // the selected state and the text change.
            fgHomeBottomFileListCollectionFlag.setTextColor(getContext().getColor(R.color.blodorange));
            fgHomeBottomFileListCollectionFlag.setBackground(getContext().getDrawable(R.drawable.bt_bg_fghome_collection));
            if (item.isFolderCollection()) {
            //文件夹是否被收藏
                fgHomeBottomFileListCollectionFlag.setSelected(true);
                fgHomeBottomFileListCollectionFlag.setText("已收藏");

            } else {
                fgHomeBottomFileListCollectionFlag.setSelected(false);
                fgHomeBottomFileListCollectionFlag.setText("收藏");

            }
        } else {
            //标题
            fgHomeBottomFileListTitle.setText(item.getTitle());
            fgHomeBottomFileListViFlag.setVisibility(View.GONE);
            fgHomeBottomFileListCollectionFlag.setBackground(getContext().getDrawable(R.drawable.bt_bg_fghome_collection_blue));
            Log.e("TAG", "convert: "+     item.isCollection());
            if (item.isFolderCollection()) {
                //文件夹是否被收藏
                fgHomeBottomFileListCollectionFlag.setTextColor(getContext().getColor(R.color.white));
                fgHomeBottomFileListCollectionFlag.setSelected(true);
                fgHomeBottomFileListCollectionFlag.setText("已收藏");
            } else {
                fgHomeBottomFileListCollectionFlag.setTextColor(getContext().getColor(R.color.blue));
                fgHomeBottomFileListCollectionFlag.setSelected(false);
                fgHomeBottomFileListCollectionFlag.setText("收藏");

            }
        }
        // A new click listener is set on each bind and captures this row's item and button. A
        // recycled view therefore always acts on its current item.
        fgHomeBottomFileListCollectionFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collectionClickListen != null) {
                    if (SharedPreferenceUtils.getisLogin()){
                        // The listener is told the item id first, then the button flips at once
                        // without waiting. The item itself is not changed here, so a later rebind
                        // shows whatever isFolderCollection returns at that time.
                        collectionClickListen.CollectionClick(item.getId());
                        if (item.isVip()) {
                            // The toggle reads the button's current selected state; for example, a
                            // selected "已收藏" button becomes an unselected "收藏" button.
                            if (fgHomeBottomFileListCollectionFlag.isSelected()) {
                                //未收藏
                                fgHomeBottomFileListCollectionFlag.setSelected(false);
                                fgHomeBottomFileListCollectionFlag.setText("收藏");

                            } else {
                                //收藏
                                fgHomeBottomFileListCollectionFlag.setSelected(true);
                                fgHomeBottomFileListCollectionFlag.setText("已收藏");

                            }
                        } else {
                            // Non-VIP rows also swap the text colour so a tapped button matches
                            // how a freshly bound one looks.
                            if (fgHomeBottomFileListCollectionFlag.isSelected()) {
                                //未收藏
                                fgHomeBottomFileListCollectionFlag.setSelected(false);
                                fgHomeBottomFileListCollectionFlag.setText("收藏");
                                fgHomeBottomFileListCollectionFlag.setTextColor(getContext().getColor(R.color.blue));
                            } else {
                                //收藏
                                fgHomeBottomFileListCollectionFlag.setSelected(true);
                                fgHomeBottomFileListCollectionFlag.setText("已收藏");
                                fgHomeBottomFileListCollectionFlag.setTextColor(getContext().getColor(R.color.white));
                            }
                        }
                    }else {
                        // When not logged in, no callback fires and the login screen is started
                        // from the adapter's context.
                        getContext().startActivity(new Intent(getContext(), PwdLoginActivity.class));
                    }
                }
            }
        });
    }

    public interface CollectionClickListen {
        /**
         * Receives the id of the row whose collect button was tapped by a logged-in user.
         */
        void CollectionClick(int id);
    }

    public void setCollectionClickListen(CollectionClickListen collectionClickListen) {
        this.collectionClickListen = collectionClickListen;
    }

    /**
     * Shows each label string as a padded text view. The background is the chengsetuo drawable for
     * VIP rows and the bluetuo drawable for all others.
     */
    class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        boolean isVip;

        public LabelAdapter(boolean isVip, @Nullable List<String> data) {
            super(R.layout.item_simple_alone_text, data);
            this.isVip = isVip;
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, String item) {
            TextView labelText = helper.getView(R.id.tv_itemsimplealone);
            //上下左右
            int paddingleftAndRight = (int) getContext().getResources().getDimension(R.dimen.dp_5);
            int paddingTopAndBottom = (int) getContext().getResources().getDimension(R.dimen.dp_3);
            labelText.setPadding(paddingleftAndRight, paddingTopAndBottom, paddingleftAndRight, paddingTopAndBottom);

            labelText.setText(item);
            GradientDrawable gradientDrawable = new GradientDrawable();
            float roundedCorners = getContext().getResources().getDimension(R.dimen.dp_5);
            gradientDrawable.setCornerRadius(roundedCorners);
            if (isVip) {
                labelText.setBackground(getContext().getDrawable(R.drawable.chengsetuo));
            } else {
                labelText.setBackground(getContext().getDrawable(R.drawable.bluetuo));
            }

        }
    }
}
