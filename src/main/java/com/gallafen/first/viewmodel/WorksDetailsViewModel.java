/*
 * Loads one works item's details for a given user and publishes the bean into
 * worksDetailsLiveData. The request runs on io and the bean is set on the main thread as received,
 * with no isOk check. On error it is only printed and logged, so the field keeps its previous
 * value.
 */
package com.gallafen.first.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.WorksByIdBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class WorksDetailsViewModel extends ViewModel {

    private AUSInterface api;

    /**
     * Holds the most recent details bean, which the observer must check for success itself.
     */
    public RxLiveData<WorksByIdBean> worksDetailsLiveData = new RxLiveData<>();


    public WorksDetailsViewModel() {
        api = AUSRepository.getInstance().getApi();
    }

    /**
     * Callers pass the user first, then the work; the API takes worksId, then userId.
     */
    public void getWorksById(int userId, int worksId) {
        // Swapping the arguments here matches the API's parameter order; passing them in caller
        // order would send the ids in the wrong positions.
        Disposable disposable = api.getWorksById(worksId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(worksByIdBean -> {
                    worksDetailsLiveData.setValue(worksByIdBean);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                });
        worksDetailsLiveData.exec(disposable);
    }
}
