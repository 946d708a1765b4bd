/*
 * What a screen shows while a request runs and when one fails.
 */
package com.valvitor.yingquxue.base.view;

public interface BaseView {
    void showProgressbar();

    void hideProgressbar();

    void showError(String message);
}
