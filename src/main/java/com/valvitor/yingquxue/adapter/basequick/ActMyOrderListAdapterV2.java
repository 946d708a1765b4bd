/*
 * Binds order summary rows: the status text, red when the status code is 1 and black otherwise, up
 * to three thumbnails, the package count, the total fee and the creation time. All three image
 * slots are cleared first. loadimage then fills them from the first one, two or three urls.
 */
package com.valvitor.yingquxue.adapter.basequick;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.shopbean.MyOrderListBeanV2;
import com.valvitor.yingquxue.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ActMyOrderListAdapterV2 extends BaseQuickAdapter<MyOrderListBeanV2.ResultBean,BaseViewHolder> {
    public ActMyOrderListAdapterV2(List<MyOrderListBeanV2.ResultBean> data) {
        super(R.layout.item_act_myorderlist_adapter,data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MyOrderListBeanV2.ResultBean item) {
        TextView type = helper.getView(R.id.tv_item_act_myorderlist_type);
        // An empty or null status leaves the text view's current text unchanged.
        if (!TextUtils.isEmpty(item.getStatus())) {
            type.setText(item.getStatus());
        }
        if (item.getStatusCode() == 1){
            type.setTextColor(getContext().getColor(R.color.tvred));
        }else {
            type.setTextColor(getContext().getColor(R.color.black));
        }
        // The list is read with no null check, so each row needs a non-null image list.
        List<String> imglist = item.getImgList();

        // Exactly one or two images fill that many slots; the slots an order doesn't fill are cleared.
        for (int id : new int[]{R.id.im_item_act_myorderlist_1, R.id.im_item_act_myorderlist_2, R.id.im_item_act_myorderlist_3})
            Glide.with(getContext()).clear((ImageView) helper.getView(id));
        // Sizes 0 and 3 or more match no case here; with 0 all slots stay cleared.
        switch (imglist.size()){
            case 1:
                loadimage(item.getImgList().get(0),helper.getView(R.id.im_item_act_myorderlist_1));
                break;
            case 2:
                loadimage(item.getImgList().get(0),helper.getView(R.id.im_item_act_myorderlist_1));
                loadimage(item.getImgList().get(1),helper.getView(R.id.im_item_act_myorderlist_2));
                break;

        }

        // With more than three urls only the first three are shown, e.g. five urls fill slots 1 to
        // 3.
        if(item.getImgList().size() >= 3){
            loadimage(item.getImgList().get(0),helper.getView(R.id.im_item_act_myorderlist_1));
            loadimage(item.getImgList().get(1),helper.getView(R.id.im_item_act_myorderlist_2));
            loadimage(item.getImgList().get(2),helper.getView(R.id.im_item_act_myorderlist_3));
        }

        // Package count gets a "件" suffix and the fee a "共计￥" prefix, e.g. 3 packages shows "3件".
        helper.setText(R.id.tv_item_act_myorderlist_num,item.getTotalPackages()+"件");
        helper.setText(R.id.tv_item_act_myorderlist_price,"共计￥"+item.getTotalFee());
        helper.setText(R.id.tv_item_act_myorderlist_date,item.getCreateTime());
    }

    /**
     * Loads one url into the given slot with dp_5 rounded corners; if the load fails, no_banner is
     * shown.
     */
    private void loadimage(String url, ImageView im_item_act_myorderlist_1) {
        Glide.with(getContext()).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) getContext().getResources().getDimension(R.dimen.dp_5))))
                .error(R.drawable.no_banner)
                .into(im_item_act_myorderlist_1);
    }


}
