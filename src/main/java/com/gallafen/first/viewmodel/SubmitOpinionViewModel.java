/*
 * Sends a user's feedback text to the server and posts the server's response into submitOpinion on
 * the main thread.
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

public class SubmitOpinionViewModel extends ViewModel {
    private AUSInterface api = AUSRepository.getInstance().getApi();
    public RxLiveData<Response> submitOpinion = new RxLiveData<>();

    /**
     * Every response is posted whatever its status. A network error posts nothing and is only
     * printed and logged.
     */
    public void setSubmitOpinion(int userId, String opinionInfo) {
        submitOpinion.exec(api.setOpinion(userId, opinionInfo)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            submitOpinion.setValue(response);
                },throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                }));
    }
}
