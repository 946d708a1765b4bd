/*
 * Loads a goods list: getList passes the token to GoodsListModle with this presenter as callback,
 * and showList hands the returned GoodsListBean to the view.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.GoodsListMvp;
import com.valvitor.yingquxue.OkBean.shopbean.GoodsListBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.GoodsListModle;

public class GoodsListPresenter<V extends GoodsListMvp.view> extends ImlBasePresenter<GoodsListMvp.view> implements GoodsListMvp.CallBack {

    GoodsListModle modle=new GoodsListModle();

    @Override
    public void setShowProgressbar() {

    }

    @Override
    public void setHideProgressbar() {

    }

    @Override
    public void setError(String error) {

    }

    public void getList(String token){
        modle.getList(this,token);
    }

    @Override
    public void showList(GoodsListBean goodsListBean) {
        // Dereferences the inherited mView, so a null mView here throws a NullPointerException.
        mView.setList(goodsListBean);
    }
}
