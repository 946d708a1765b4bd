/*
 * A status and a flat list of entries that reuse ShoppingMallListBean.ListBean for each item.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class AllShoppingMallListBean {
    private int status;
    private List<ShoppingMallListBean.ListBean> result;

    public int getStatus() { return status; }
    public List<ShoppingMallListBean.ListBean> getResult() { return result; }
}
