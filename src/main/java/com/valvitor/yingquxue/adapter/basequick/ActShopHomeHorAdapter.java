/*
 * Renders mall goods cards with load-more support: image, current price, an optional
 * struck-through list price, title and description. Types 1 and 2 show the promotion image and
 * price, and cross out the common price when it is above zero. Type 0 shows the common price and
 * image. When built with type true, the image's layout params are rewritten to a fixed dp_170
 * height.
 */
package com.valvitor.yingquxue.adapter.basequick;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.ShoppingMallListBean;
import com.valvitor.yingquxue.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ActShopHomeHorAdapter extends BaseQuickAdapter<ShoppingMallListBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Only decides whether the image layout is rewritten at the end of convert.
     */
    private boolean type;

    public ActShopHomeHorAdapter(List<ShoppingMallListBean.ListBean> data, boolean type) {
        super(R.layout.item_shophome_adapter, data);

        this.type = type;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ShoppingMallListBean.ListBean item) {
        ImageView im_item_shophome_adapter = helper.getView(R.id.im_item_shophome_adapter);
        TextView tv_item_shophome_adapter_lineprice = helper.getView(R.id.tv_item_shophome_adapter_lineprice);
        // setFlags replaces the paint's flags with exactly strike-through plus anti-alias.
        tv_item_shophome_adapter_lineprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        String smallImg = "";
        // Cleared on every bind so that a recycled card only shows a list price when the branches
        // below set one; type 0 leaves it empty.
        tv_item_shophome_adapter_lineprice.setText("");
        // E.g. type 1 with commonPrice 99.0 and promotionPrice 79.0 shows "￥ 79.0" with a struck
        // "￥ 99.0"; commonPrice 0.0 shows no list price.
        if (item.getGoodsType() == 1){
            //预购商品
            smallImg = item.getPromotionSmallImg();
            helper.setText(R.id.tv_item_shophome_adapter_price,"￥ "+item.getPromotionPrice());
            if (item.getCommonPrice() > 0.00)
                tv_item_shophome_adapter_lineprice.setText("￥ "+item.getCommonPrice());

        }else if (item.getGoodsType() == 2){
            //促销
             if (item.getCommonPrice() > 0.00)
                 tv_item_shophome_adapter_lineprice.setText("￥ "+item.getCommonPrice());
            smallImg = item.getPromotionSmallImg();
            helper.setText(R.id.tv_item_shophome_adapter_price,"￥ "+item.getPromotionPrice());

        }else if (item.getGoodsType() == 0){
            //普通商品
            helper.setText(R.id.tv_item_shophome_adapter_price,"￥ "+item.getCommonPrice());
            smallImg = item.getCommonSmallImg();

        }
        // For a type other than 0, 1 or 2, no price text is set and the empty smallImg is passed
        // to Glide.
        Glide.with(getContext()).load(smallImg)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) getContext().getResources().getDimension(R.dimen.dp_5))))
                .error(R.drawable.no_banner)
                .into(im_item_shophome_adapter);
        helper.setText(R.id.tv_item_shophome_adapter_title,item.getTitle());
        helper.setText(R.id.tv_item_shophome_adapter_desc,item.getGoodsDescribe());

        // Applied only when true; ActShopHomeTopAdapter builds this with false, so its cards keep
        // the layout's own params. The cast needs the image's parent to be a ConstraintLayout.
        if (type){
            ConstraintLayout.LayoutParams layoutParams =(ConstraintLayout.LayoutParams) im_item_shophome_adapter.getLayoutParams();
            int margin = (int) getContext().getResources().getDimension(R.dimen.dp_5);
            // Horizontal margins of dp_5 on both sides and no vertical margin.
            layoutParams.setMargins(margin,0,margin,0);
            layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = (int)getContext().getResources().getDimension(R.dimen.dp_170);
            // Keeps the wrap-content width inside the image's constraints.
            layoutParams.constrainedWidth = true;

            im_item_shophome_adapter.setLayoutParams(layoutParams);
        }

    }
}
