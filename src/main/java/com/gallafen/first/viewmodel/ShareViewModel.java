/*
 * Records a share of a work by sending the caller's map to the server and posting the server's
 * response into addOPusShare on the main thread.
 */
package com.gallafen.first.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.Response;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class ShareViewModel extends ViewModel {
    private final AUSInterface api = AUSRepository.getInstance().getApi();

    public RxLiveData<Response> addOPusShare=new RxLiveData<>();
    /**
     * The map is sent unchanged. Every response is posted regardless of status, while a network
     * error posts nothing and is only printed and logged.
     */
    public void setAddOPusShare(HashMap<String, Object> infoHashMap) {
        addOPusShare.exec(api.addOpusShare(infoHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    addOPusShare.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                }));
    }

}
