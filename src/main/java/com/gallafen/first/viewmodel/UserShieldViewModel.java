/*
 * Fetches and changes a user's shield settings through the API object taken from AUSRepository.
 * Each public method starts one request and publishes its outcome into its own RxLiveData field.
 * Every request subscribes on the io scheduler and delivers on the Android main thread, so the
 * fields are written with setValue, and the resulting Disposable is handed to that same field's
 * exec. Failures are only printed and logged, so on error the field receives no value.
 */
package com.gallafen.first.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserShield;
import com.gallafen.first.model.YnUserShield;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class UserShieldViewModel extends ViewModel {

    /**
     * Receives whatever getUserShield returns, with no isOk check on the way.
     */
    public RxLiveData<UserShield> userShieldData = new RxLiveData<>();

    public RxLiveData<Response> cancelShield = new RxLiveData<>();

    //单独屏蔽
    public RxLiveData<Object> shieldStatus = new RxLiveData<>();

    //用户屏蔽设置
    public RxLiveData<YnUserShield> ynUserShield = new RxLiveData<>();
    private final AUSInterface api;

    public UserShieldViewModel() {
        api = AUSRepository.getInstance().getApi();
    }

    /**
     * 获取屏蔽内容
     *
     * @param userId 用户id
     */
    public void requestShieldData(int userId) {
        Disposable disposable = api.getUserShield(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(userShield -> {
            userShieldData.setValue(userShield);
        }, throwable -> {
            throwable.printStackTrace();
            Log.e("net_error", throwable.getMessage());
        });
        userShieldData.exec(disposable);
    }

    /**
     * 屏蔽作品/用户
     */
    public void shieldContent(int userId, int itemId, int shieldType) {

        // The user, the item and the shield type are passed straight through; only success is
        // signalled, via shieldStatus.
        Disposable disposable = api.aloneShield(userId, itemId, shieldType).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    if (response.isOk()) {
                        // A fresh Object on each success makes every successful shield a distinct
                        // new value. A response that is not ok publishes nothing and shows
                        // nothing.
                        shieldStatus.setValue(new Object());
                    }
                }, throwable -> throwable.printStackTrace());
        shieldStatus.exec(disposable);
    }

    //取消屏蔽
    public void setCancelShield(HashMap<String, Object> map) {

        // The map is sent unchanged, so the caller decides which keys the request carries.
        Disposable subscribe = api.CancelShield(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response is published whether or not it is ok, so the observer has to
                    // check it itself.
                    cancelShield.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                });
        cancelShield.exec(subscribe);
    }

    /**
     * 用户设置
     */
    public void setYnUserShield(int userId, int targetId) {
        Disposable disposable = api.setYnShield(userId, targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // As with cancelShield, the raw response is published and success must be
                    // judged by the observer.
                    ynUserShield.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                });
        ynUserShield.exec(disposable);
    }
}
