/*
 * Renders the goods rows of an order preview: image, price with a yen sign, an "X" count and the
 * title. Goods type 0 uses the common image and price; any other type uses the promotion image and
 * price.
 */
package com.valvitor.yingquxue.adapter.basequick;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.OrderPreludeBean;
import com.valvitor.yingquxue.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ActGoodsbuyAdapter extends BaseQuickAdapter<OrderPreludeBean.ResultBean.GoodsListBean, BaseViewHolder> {

    public ActGoodsbuyAdapter(List<OrderPreludeBean.ResultBean.GoodsListBean> data) {
        super(R.layout.item_act_goodsbuy_adapter, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderPreludeBean.ResultBean.GoodsListBean item) {
        // Ends up holding one of the two image fields picked by type; if Glide fails to load it,
        // no_banner is shown instead.
        String smallImg = "";
        if (item.getGoodsType() == 0){
            smallImg = item.getCommonSmallImg();
            helper.setText(R.id.tv_item_act_gooodsbuy_price,"￥"+ item.getCommonPrice());

        }else {
            smallImg = item.getPromotionSmallImg();
            helper.setText(R.id.tv_item_act_gooodsbuy_price,"￥"+item.getPromotionPrice());
        }
        // The count gets an "X" prefix, e.g. a count of 2 shows "X2".
        helper.setText(R.id.tv_item_act_gooodsbuy_num,"X"+item.getCount());


        Glide.with(getContext()).load(smallImg)
                .error(R.drawable.no_banner)
                .into((ImageView) helper.getView(R.id.im_item_act_gooodsbuy));
        helper.setText(R.id.tv_item_act_gooodsbuy_title,item.getTitle());
    }
}
