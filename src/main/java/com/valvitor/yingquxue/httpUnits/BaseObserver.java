package com.valvitor.yingquxue.httpUnits;

import com.valvitor.yingquxue.base.modle.HttpFinishCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands every parsed reply to onNext, whatever its status (the screens test it), and reports the
 * progress and transport errors to the callback.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    private final HttpFinishCallback callback;

    public BaseObserver(HttpFinishCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        callback.setShowProgressbar();
    }

    @Override
    public void onError(Throwable e) {
        callback.setHideProgressbar();
        callback.setError(e.getMessage() == null ? e.toString() : e.getMessage());
    }

    @Override
    public void onComplete() {
        callback.setHideProgressbar();
    }
}
