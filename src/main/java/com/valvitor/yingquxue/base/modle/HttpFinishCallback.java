/*
 * Receives a request's start, end and error message from BaseObserver.
 */
package com.valvitor.yingquxue.base.modle;

public interface HttpFinishCallback {
    void setShowProgressbar();

    void setHideProgressbar();

    void setError(String error);
}
