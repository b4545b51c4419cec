/*
 * Loads one user's profile: requestUser asks the shared API for the user by id and type2 on an IO
 * thread, then publishes the returned bean through UserData on the main thread. Errors are only
 * printed and logged, so UserData keeps its earlier value.
 */
package com.gallafen.first.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.MineInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MineInfoViewModel extends ViewModel{
    private final AUSInterface api = AUSRepository.getInstance().getApi();

    public RxLiveData<MineInfoBean> UserData = new RxLiveData<>();

    public void requestUser(int userId,String type2) {
        Disposable disposable = api.getUserInfo(userId,type2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> UserData.setValue(bean),
                        (e) -> {
                            e.printStackTrace();
                            Log.e("net_error", e.getMessage());
                        });
        // The subscription is passed to UserData through exec, tying this request to that holder.
        UserData.exec(disposable);
    }


}
