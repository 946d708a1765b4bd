/*
 * Binds shopping-cart entries to rows showing the title, quantity, price, a rounded thumbnail and
 * a selection mark. goodsType decides the price and image: 0 uses the common price and small
 * image, while 1 and 2 use the promotion ones. Selection state comes from a map of cart id strings
 * to Booleans that the caller hands in through setType, which redraws every row; convert reads
 * that map on each bind. Two callback interfaces can be registered through the
 * addOnCustomEditorClick methods.
 */
package com.valvitor.yingquxue.adapter.basequick;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.shopbean.ShopCarListBean;
import com.valvitor.yingquxue.R;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShopCarListAdapter extends BaseQuickAdapter<ShopCarListBean.ResultBean,BaseViewHolder> {
        private OnCustomEditClick2 onCustomEditClick2;
    private OnCustomEditorClick onCustomEditorClick;
    public ShopCarListAdapter(List<ShopCarListBean.ResultBean> list) {
        super(R.layout.item_act_shopcar_adapter,list);
    }


    private boolean type;
    /**
     * Keys are cart ids written as decimal strings, and each value says whether that row is marked
     * selected. The map starts empty, so the loop in convert matches nothing until setType is
     * called.
     */
    private HashMap<String, Boolean> mapSelect = new HashMap<>();
    /**
     * The caller's map is stored by reference. Changes the caller makes to it later therefore show
     * on the next redraw, and notifyDataSetChanged rebinds every row right away.
     */
    public void setType(HashMap<String, Boolean> mapSelect) {
        this.mapSelect = mapSelect;
        notifyDataSetChanged();
    }




    @Override
    protected void convert(@NotNull BaseViewHolder helper,ShopCarListBean.ResultBean item) {
        helper.setText(R.id.tv_item_act_shopcar_title,item.getTitle());

        TextView textView = helper.getView(R.id.et_item_act_shopcar_adapter_num);
        // The count is an int, so it is turned into a string first, because TextView.setText(int)
        // would treat the number as a resource id.
        textView.setText(String.valueOf(item.getCount()));

        ImageView goodimag = helper.getView(R.id.im_itme_act_shopcar_main);

        if(item.getGoodsType()==0){
            helper.setText(R.id.tv_item_act_shopcar_price,"￥" + item.getCommonPrice());
            // The corner radius is the dp_10 dimension in pixels, truncated to an int. A failed
            // load shows no_banner instead.
            Glide.with(getContext())
                    .load(item.getCommonSmallImg())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) getContext().getResources().getDimension(R.dimen.dp_10))))
                    .error(getContext().getDrawable(R.drawable.no_banner))
                    .into(goodimag);
        }else if(item.getGoodsType()==1){
            // Types 1 and 2 bind the same promotion price and promotion image.
            helper.setText(R.id.tv_item_act_shopcar_price,"￥" + item.getPromotionPrice());
            Glide.with(getContext())
                    .load(item.getPromotionSmallImg())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) getContext().getResources().getDimension(R.dimen.dp_10))))
                    .error(getContext().getDrawable(R.drawable.no_banner))
                    .into(goodimag);
        }else if (item.getGoodsType()==2){
            helper.setText(R.id.tv_item_act_shopcar_price,"￥" + item.getPromotionPrice());
            Glide.with(getContext())
                    .load(item.getPromotionSmallImg())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) getContext().getResources().getDimension(R.dimen.dp_10))))
                    .error(getContext().getDrawable(R.drawable.no_banner))
                    .into(goodimag);
        }


        ImageView checkBox = helper.getView(R.id.im_item_act_shopcar_select);
        // Every entry is checked. A cart id of 42 matches the key "42", which sets the mark's
        // selected state to that entry's value.
        for (HashMap.Entry<String, Boolean> entry : mapSelect.entrySet()) {
            if (entry.getKey().equals(String.valueOf(item.getShopCarId()))) {
                checkBox.setSelected(entry.getValue());
            }
        }




    }
    public void addOnCustomEditorClick(OnCustomEditorClick onCustomEditorClick) {
        this.onCustomEditorClick = onCustomEditorClick;
    }

    public void addOnCustomEditorClick2(OnCustomEditClick2 onCustomEditClick2) {
        this.onCustomEditClick2 = onCustomEditClick2;
    }

    /**
     * Callback taking a shop id string and an int count.
     */
    public interface OnCustomEditClick2 {
        void click(String shopid,int count);
    }

    /**
     * Callback taking an id string and an int type.
     */
    public interface OnCustomEditorClick {
        void click(String youhuiid,int youhuitype);
    }


}
