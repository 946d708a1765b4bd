/*
 * Binds each address record into a list row showing a default marker, the name, the phone and the
 * full address, plus a selection marker whose use depends on flag. With flag true the selection
 * marker is visible and is selected only on the row whose address id, as text, equals the id given
 * through setCurrentid. With flag false it is hidden.
 */
package com.valvitor.yingquxue.adapter.basequick;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvitor.yingquxue.OkBean.shopbean.AddressListBean;
import com.valvitor.yingquxue.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ActAddressListAdapter extends BaseQuickAdapter<AddressListBean.ResultBean, BaseViewHolder> {

    /**
     * Compared with each row's address id when the row binds, so set it before binding or refresh
     * the list afterwards; while it is null the select marker's selected state is not touched.
     */
    private String currentid;
    private boolean flag;

    public void setCurrentid(String currentid) {
        this.currentid = currentid;
    }

    public ActAddressListAdapter(List<AddressListBean.ResultBean> data, boolean flag) {
        super(R.layout.item_act_addresslist_adapter, data);
        this.flag = flag;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AddressListBean.ResultBean item) {
        ImageView im_item_act_addresslist_default = helper.getView(R.id.im_item_act_addresslist_default);
        im_item_act_addresslist_default.setSelected(item.isIsDefault());
        helper.setText(R.id.tv_item_act_addresslist_name, item.getName());
        helper.setText(R.id.tv_item_act_addresslist_num, item.getPhone());
        // The four parts are joined with no separator, in the order province, city, area, detailed
        // address.
        helper.setText(R.id.tv_item_act_addresslist_address,
                item.getProvince()+
                item.getCity()+ item.getArea()
         +item.getDetailedAddress());
        ImageView im_item_act_addresslist_select = helper.getView(R.id.im_item_act_addresslist_select);
        if (flag){
            im_item_act_addresslist_select.setVisibility(View.VISIBLE);
            if (currentid != null){
                // The numeric id is turned into a string before comparing, e.g. address id 12
                // matches currentid "12".
                if (currentid.equals(String.valueOf(item.getAddressId()))){
                    im_item_act_addresslist_select.setSelected(true);
                }else {
                    im_item_act_addresslist_select.setSelected(false);
                }
            }


        }else {
            im_item_act_addresslist_select.setVisibility(View.GONE);
        }
    }
}
