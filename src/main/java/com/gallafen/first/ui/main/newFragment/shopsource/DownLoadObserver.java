package com.gallafen.first.ui.main.newFragment.shopsource;

import com.gallafen.first.model.ExchangeFileBean;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer handed to DownLoadManager.download. It keeps the subscription and the latest progress
 * bean; subclasses call super.onNext and supply onComplete and onError.
 */
public abstract class DownLoadObserver implements Observer<ExchangeFileBean> {

    protected Disposable d;
    /**
     * The bean as last emitted, with its progress updated by DownLoadManager.
     */
    protected ExchangeFileBean downloadInfo;

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        this.d = d;
    }

    @Override
    public void onNext(@NonNull ExchangeFileBean downloadInfo) {
        this.downloadInfo = downloadInfo;
    }
}
