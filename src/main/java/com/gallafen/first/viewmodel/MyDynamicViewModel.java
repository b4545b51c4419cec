/*
 * Fetches a user's dynamic feed. requestMyDynamic passes the caller's query map straight to the
 * API, so the caller decides every request key, and it publishes the whole Response on the main
 * thread whether or not it is ok.
 */
package com.gallafen.first.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.MyDynamic;
import com.gallafen.first.model.Response;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class MyDynamicViewModel extends ViewModel {
    private AUSInterface api = AUSRepository.getInstance().getApi();

    /**
     * Holds the full Response rather than its attribute, so observers check the status and message
     * themselves.
     */
    public RxLiveData<Response<MyDynamic>> myDynamicRxLiveData = new RxLiveData<>();

    //获取指定用户的动态
    public void requestMyDynamic(HashMap<String, Object> hashMap) {
        Disposable disposable = api.getMyDynamic(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            myDynamicRxLiveData.setValue(response);
                        },
                        (e) -> {
                            // Errors are printed and logged only, and the holder keeps its
                            // previous value.
                            e.printStackTrace();
                            Log.e("net_error", e.getMessage());
                        });
        myDynamicRxLiveData.exec(disposable);
    }
}
