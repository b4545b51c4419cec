/*
 * Holds the LiveData for the add-works screen: the user's works and the result of creating a
 * collection. Each request subscribes on the io scheduler, delivers on the main thread, and its
 * subscription is passed to exec on the matching RxLiveData.
 */
package com.gallafen.first.ui.main.mine.collection;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.Response;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class CollectionViewModel extends ViewModel {

    private final AUSInterface aus = AUSRepository.getInstance().getApi();

    public RxLiveData<List<Opus>> opus = new RxLiveData<>();
    public RxLiveData<Response<Object>> addCollection = new RxLiveData<>();

    /**
     * Passes the fixed arguments 0, 1, 1 unchanged to getMyOpus. Any failure posts null to opus. A
     * server error also shows its message in a toast, while a thrown error only prints its stack
     * trace.
     */
    public void getUserOpus(int userId, String accessToken) {
        opus.exec(aus.getMyOpus(userId, 0, accessToken, 1, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.isOk()) {
                        opus.setValue(res.getAttribute().getWorksList());
                    } else {
                        opus.setValue(null);
                        ToastUtils.makeNet(res.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    opus.setValue(null);
                    throwable.printStackTrace();
                }));
    }

    /**
     * Every server response, whether ok or not, is posted to addCollection. A thrown error is only
     * toasted and logged under the tag net_error, so observers get no value for it. String.valueOf
     * keeps a null message from reaching Log.e.
     */
    public void addCollection(int userId, String collectName, String collectCover, String worksIds) {
        addCollection.exec(aus.addCollection(userId, collectName, collectCover, worksIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    addCollection.setValue(res);
                }, throwable -> {
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    throwable.printStackTrace();
                    Log.e("net_error", String.valueOf(throwable.getMessage()));
                }));
    }


}
