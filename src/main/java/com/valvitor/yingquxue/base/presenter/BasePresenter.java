/*
 * The contract a presenter keeps with the view it is given.
 */
package com.valvitor.yingquxue.base.presenter;

public interface BasePresenter<V> {
    void attachView(V view);

    void detachView();
}
