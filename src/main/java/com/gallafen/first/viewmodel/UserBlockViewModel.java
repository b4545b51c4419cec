/*
 * Wraps three block-related requests: loading a user's block data, cancelling a block from a
 * caller-built map, and setting a block between two users. Each runs on the io scheduler and posts
 * the server's object unchanged into its own RxLiveData on the main thread. A network error posts
 * nothing to the field and is only printed and logged.
 */
package com.gallafen.first.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserBlock;
import com.gallafen.first.model.YnUserBlock;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class UserBlockViewModel extends ViewModel {

    private final AUSInterface api = AUSRepository.getInstance().getApi();

    public RxLiveData<UserBlock> userBlockRxLiveData = new RxLiveData<>();

    public RxLiveData<Response> cancelBlock = new RxLiveData<>();

    public RxLiveData<YnUserBlock> ynUserBlock = new RxLiveData<>();

    /**
     * The UserBlock reply is posted as received, with no status check.
     */
    public void requestBlockData(int userId) {
        userBlockRxLiveData.exec(api.getUserBlock(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userBlock -> {
                    userBlockRxLiveData.setValue(userBlock);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                }));
    }

    /**
     * The map is sent as given, and the Response is posted whatever its status.
     */
    public void setCancelBlock(HashMap<String, Object> mapBody) {
        cancelBlock.exec(api.cancelBlock(mapBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    cancelBlock.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                }));
    }

    /**
     * userId and likeUserId are passed in that order, and the YnUserBlock reply is posted without
     * any status check.
     */
    public void setYnUserBlock(int userId, int likeUserId) {
        ynUserBlock.exec(api.setYnBlock(userId, likeUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ynUserBlock.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                }));
    }

}
