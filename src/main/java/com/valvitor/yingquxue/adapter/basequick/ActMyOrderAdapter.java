/*
 * Renders order-detail goods rows in the same row layout as the purchase preview, with rounded
 * image corners and a pre-order label. Image and price first come from the type: 0 uses common
 * values, any other type uses promotion values. Type 3 is then switched back to common values, and
 * only type 1 shows the "预购" label.
 */
package com.valvitor.yingquxue.adapter.basequick;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.shopbean.OrderDetailBeanV2;
import com.valvitor.yingquxue.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ActMyOrderAdapter extends BaseQuickAdapter<OrderDetailBeanV2.ResultBean.OrderDetailListBean, BaseViewHolder> {

    public ActMyOrderAdapter(List<OrderDetailBeanV2.ResultBean.OrderDetailListBean> data) {
        super(R.layout.item_act_goodsbuy_adapter, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderDetailBeanV2.ResultBean.OrderDetailListBean item) {
        String smallImg = "";
        // Type 3 goes into the else branch here first; the type 3 block below then overwrites both
        // image and price, so in the end only types 1 and 2 and other non-0 types keep promotion
        // values.
        if (item.getGoodsType() == 0){
            smallImg = item.getCommonSmallImg();
            helper.setText(R.id.tv_item_act_gooodsbuy_price,"￥"+item.getCommonPrice());
        }else {
            smallImg = item.getPromotionSmallImg();
            helper.setText(R.id.tv_item_act_gooodsbuy_price,"￥"+item.getPromotionPrice());
        }
        // Only type 1 gets the pre-order label; any other type hides it.
        helper.setGone(R.id.tv_item_act_gooodsbuy_type, item.getGoodsType() != 1);
        if (item.getGoodsType() == 1){
            helper.setText(R.id.tv_item_act_gooodsbuy_type,"预购");
        }
        // Must stay after the branch above, or the promotion values would replace these for type
        // 3.
        if (item.getGoodsType() == 3){
            smallImg = item.getCommonSmallImg();
            helper.setText(R.id.tv_item_act_gooodsbuy_price,"￥"+item.getCommonPrice());
        }
        // The corner radius is the dp_5 dimension in pixels, truncated to int.
        Glide.with(getContext()).load(smallImg)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) getContext().getResources().getDimension(R.dimen.dp_5))))
                .error(getContext().getDrawable(R.drawable.no_banner))
                .into((ImageView) helper.getView(R.id.im_item_act_gooodsbuy));
        helper.setText(R.id.tv_item_act_gooodsbuy_title,item.getTitle());
        helper.setText(R.id.tv_item_act_gooodsbuy_num,"X"+item.getCount());
    }
}
