/*
 * Fetches a user's details from a caller-built map and posts them into userDetailsData on the main
 * thread, tagging each result with an int supplied by the caller.
 */
package com.gallafen.first.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.UserDetails;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class UserDetailsViewModel extends ViewModel {

    private final AUSInterface api = AUSRepository.getInstance().getApi();

    public RxLiveData<UserDetails> userDetailsData = new RxLiveData<>();

    /**
     * resultInt is stored on the response with setResultInt before posting, so an observer of the
     * shared field can read back the value the caller passed. A network error posts nothing and is
     * only logged.
     */
    public void requestUserDetails(HashMap<String, Object> mapBody, int resultInt) {
        userDetailsData.exec(api.getUserDetails(mapBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userDetailsResponse -> {
                    userDetailsResponse.setResultInt(resultInt);
                    userDetailsData.setValue(userDetailsResponse);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                }));
    }

    /**
     * Uses 0 as the resultInt tag.
     */
    public void requestUserDetails(HashMap<String, Object> mapBody) {
        requestUserDetails(mapBody, 0);
    }

}
