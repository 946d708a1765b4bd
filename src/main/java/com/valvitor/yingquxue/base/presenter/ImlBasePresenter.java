package com.valvitor.yingquxue.base.presenter;

/**
 * Holds the view. The view stays attached after detachView so that late replies don't hit a null
 * mView; the screens guard their own unbound fields.
 */
public class ImlBasePresenter<V> implements BasePresenter<V> {
    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
    }
}
