/*
 * Loads a user's PAG resource list by type, user id and user type, and publishes the raw Response
 * to myResource on the main thread.
 */
package com.gallafen.first.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.Response;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PAGListViewModel extends ViewModel {
    /**
     * This field is package-private rather than private, so other classes in this package can
     * reach the API through it.
     */
    final AUSInterface api = AUSRepository.getInstance().getApi();

    public RxLiveData<Response> myResource = new RxLiveData<>();


    //获取指定用户的pag列表
    public void getPAGList(int type, int userId, int userType) {
        Disposable disposable = api.getPagList(type, userId, userType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                            // The whole Response is published without a status check, so observers
                            // read the status and payload.
                            myResource.setValue(response);
                        },
                        (e) -> {
                            // Errors are only printed and logged, and myResource keeps its earlier
                            // value.
                            e.printStackTrace();
                            Log.i("net_error", e.getMessage());
                        });
        myResource.exec(disposable);
    }
}
