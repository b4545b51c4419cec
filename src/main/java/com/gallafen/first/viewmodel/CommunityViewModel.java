/*
 * Loads one page of community works into opusList, requesting on an IO thread and publishing on
 * the main thread; failures are only logged and leave the list unchanged.
 */
package com.gallafen.first.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.Opus;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class CommunityViewModel extends ViewModel {

    private final AUSInterface api = AUSRepository.getInstance().getApi();

    public RxLiveData<List<Opus>> opusList = new RxLiveData<>();

    /**
     * 获取社区作品列表
     */
    public void requestCommunity(int pageNum, int pageSize, int userId){
        // pageNum and pageSize are forwarded unchanged, while the second argument to getWorksList
        // is fixed at 0 here.
        opusList.exec(
                api.getWorksList(userId,0,pageNum,pageSize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // The attribute is unwrapped without an isOk check; if it is absent,
                            // the resulting exception goes to the error consumer and opusList is
                            // not updated.
                            opusList.setValue(response.getAttribute().getWorksList());
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.e("net_error",throwable.getMessage());
                        })
        );
    }

}
