/*
 * Sends one like request for a work and publishes the returned OpusLike on the main thread,
 * passing the subscription to setOpusLike via exec.
 */
package com.gallafen.first.viewmodel;

import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.OpusLike;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 作品点赞
 */
public class OpusLikeViewModel extends ViewModel {

    private final AUSInterface api = AUSRepository.getInstance().getApi();

    public RxLiveData<OpusLike> setOpusLike = new RxLiveData<>();

    /**
     *
     * @param userId 用户id
     * @param worksId 作品id
     */
    public void setLikeOpus(int userId,int worksId,String token) {
        // The token is sent along with userId and worksId. The result is published exactly as
        // returned, with no inspection here.
        Disposable disposable = api.getOpusLike(userId,worksId,token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(opusLike -> setOpusLike.setValue(opusLike),
                        (e) -> {
                            // A failed call publishes null and toasts the error message, so
                            // observers should read null as a failed like.
                            setOpusLike.setValue(null);
                            ToastUtils.makeNet(e.getMessage(),Toast.LENGTH_SHORT).show();
                        });
        setOpusLike.exec(disposable);
    }
}
