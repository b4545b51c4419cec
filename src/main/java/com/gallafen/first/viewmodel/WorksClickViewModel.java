/*
 * Sends two standalone requests: one increments a works item's click count, and one loads an
 * online activity by id. Both run on io and publish the raw Response on the main thread without
 * checking isOk. Failures are only printed and logged, which leaves the matching field unchanged.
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

public class WorksClickViewModel extends ViewModel {

    private final AUSInterface api;

    public RxLiveData<Response> addWorksClick = new RxLiveData<>();

    public RxLiveData<Response> activityValue = new RxLiveData<>();

    public WorksClickViewModel() {
        api = AUSRepository.getInstance().getApi();
    }

    //添加作品点击量
    public void setAddWorksClick(int itemId) {
        // The response is published as received, so an observer sees one value per successful
        // call, ok or not.
        Disposable disposable = api.addWorksClick(itemId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    addWorksClick.setValue(response);
                }
                , throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                });
        addWorksClick.exec(disposable);
    }

    //根据id获取活动详情
    public void getOnlineActivityById(int id) {
        Disposable disposable = api.getOnlineActivityById(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(respone -> {
                    // The whole Response is published; the observer unpacks the activity and
                    // checks for success.
                    activityValue.setValue(respone);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                });
        activityValue.exec(disposable);
    }

}
