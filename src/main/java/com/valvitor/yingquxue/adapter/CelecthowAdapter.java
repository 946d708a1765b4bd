/*
 * Supplies the item_celect_show layout for a list of MyTiBean.ResultBean entries without copying
 * any entry field into the row.
 */
package com.valvitor.yingquxue.adapter;

import com.valvitor.yingquxue.OkBean.MyTiBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;

import java.util.List;

public class CelecthowAdapter  extends BaseAdapter<MyTiBean.ResultBean> {
    public CelecthowAdapter(List<MyTiBean.ResultBean> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_celect_show;
    }

    @Override
    public void addAll(List<MyTiBean.ResultBean> resultBeans, int pageSize) {

    }

    /**
     * Binding writes nothing, so each row keeps what the layout itself defines.
     */
    @Override
    public void createHolder(ViewHolder holder, MyTiBean.ResultBean resultBean, int position) {

    }
}
