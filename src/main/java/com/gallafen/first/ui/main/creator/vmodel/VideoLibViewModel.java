/*
 * Fetches a user's created works and cloud storage size, and deletes works, exposing each result
 * through its own RxLiveData. Every request runs on the io scheduler, is observed on the main
 * thread and is handed to exec on the field it writes. Failures are shown to the user as short
 * toasts through ToastUtils.makeNet rather than only being logged.
 */
package com.gallafen.first.ui.main.creator.vmodel;

import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.GetCreationResult;
import com.gallafen.first.model.GetYunSizeResult;
import com.gallafen.first.model.VideoLibCreate;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class VideoLibViewModel extends ViewModel {
    public AUSInterface api = AUSRepository.getInstance().getApi();


    public RxLiveData<List<VideoLibCreate>> creations = new RxLiveData<>();
    public RxLiveData<GetYunSizeResult.YunSize> yunSize = new RxLiveData<>();
    /**
     * Set to true after an ok delete response, and to false after a not-ok response or a thrown
     * error.
     */
    public RxLiveData<Boolean> deleteStatue = new RxLiveData<>();


    public void getCreations(int userId) {
        creations.exec(api.getCreation(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // An ok response with a null attribute leaves creations unchanged. The works
                    // list inside the attribute is published without a null check.
                    if (res.isOk()) {
                        GetCreationResult data = res.getAttribute();
                        if (data != null)
                            creations.setValue(data.getCreationWorksList());
                    } else {
                        ToastUtils.makeNet(res.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }


    public void getYunSize(int userId) {
        yunSize.exec(api.getYunSize(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // Same handling as getCreations, but it publishes the nested YunSize object
                    // rather than the whole result.
                    if (res.isOk()) {
                        GetYunSizeResult data = res.getAttribute();
                        if (data != null)
                            yunSize.setValue(data.getYunSize());
                    } else {
                        ToastUtils.makeNet(res.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }


    /**
     * wids is forwarded to the API unchanged; this method does not parse or check it.
     */
    public void deleteCreation(int userId, String wids) {
        deleteStatue.exec(api.deleteCreation(userId, wids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // A not-ok response only sets false, with no toast. A thrown error both sets
                    // false and toasts its message.
                    if (res.isOk()) {
                        deleteStatue.setValue(true);
                    } else {
                        deleteStatue.setValue(false);
                    }
                }, e -> {
                    deleteStatue.setValue(false);
                    ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show();
                }));

    }


}
