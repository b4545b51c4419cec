/*
 * A MutableLiveData that also holds the latest Rx subscription passed to exec, so a request is
 * tied to the LiveData it posts to.
 */
package com.gallafen.first.utils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 持有一次 Rx 请求的 LiveData。exec 保存本次请求的订阅，并取消上一次还未结束的请求，
 * 这样旧请求的结果不会覆盖新请求的结果。
 */
public class RxLiveData<T> extends MutableLiveData<T> {

    private Disposable disposable;

    public RxLiveData() {
        super();
    }

    public RxLiveData(T value) {
        super(value);
    }

    public void exec(Disposable disposable) {
        // A previous subscription is disposed only if it is still active. Passing null disposes it
        // and clears the field.
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
        this.disposable = disposable;
    }
}
