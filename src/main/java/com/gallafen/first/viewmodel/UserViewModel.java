/*
 * Loads a user's praise list and two kinds of liked content. Each method builds a parameter map
 * with userId and a type, adding authorId only when friendId is non-empty. It then runs the
 * request on io and publishes on the main thread. On both a non-ok response and a thrown error,
 * the field is set to null and a network toast shows the message. Each request therefore ends in
 * exactly one value, and null means failure.
 */
package com.gallafen.first.viewmodel;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.GetPraiseResult;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.UserWorks;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class UserViewModel extends ViewModel {

    public RxLiveData<GetPraiseResult> praise = new RxLiveData<>();

    public RxLiveData<List<Opus>> likeVideo = new RxLiveData<>();

    public RxLiveData<List<UserWorks>> likeColumn = new RxLiveData<>();

    final AUSInterface api;

    public UserViewModel() {
        api = AUSRepository.getInstance().getApi();
    }

    /**
     * Requests one page of praise. The page is sent as pageNo and also written back into the
     * returned data.
     */
    public void getPraise(int userId, int currentPage, int praiseType, String friendId) {
        HashMap<String, Object> params = new HashMap();
        params.put("userId", userId);
        params.put("pageNo", currentPage);
        params.put("type", praiseType);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves authorId out of the
        // request entirely.
        if (!TextUtils.isEmpty(friendId)) {
            params.put("authorId", friendId);
        }

        Disposable disposable = api.getPraiseList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    if (response.isOk()) {
                        GetPraiseResult data = response.getAttribute();
                        // Stamping the page on the result lets the observer tell which page
                        // arrived, for example 1 versus 3, without tracking its own requests.
                        data.setCurrentPage(currentPage);
                        praise.setValue(data);
                    } else {
                        // null is the failure signal, so observers must handle a null value as
                        // well as data.
                        praise.setValue(null);
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    praise.setValue(null);
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
        praise.exec(disposable);
    }

    /**
     * Shares the getUserLike endpoint with getUserLikeColumn and differs only in type. Here type
     * is 2 and the list is read from getWorksList; there it is 3 and read from
     * getSpecialColumnList.
     */
    public void getUserLikeVideo(int userId, String friendId) {
        HashMap<String, Object> params = new HashMap();
        params.put("userId", userId);
        params.put("type", 2);
        if (!TextUtils.isEmpty(friendId)) {
            params.put("authorId", friendId);
        }

        Disposable disposable = api.getUserLike(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    if (response.isOk()) {
                        // Only the works list is taken from the response attribute; any other
                        // content it carries is dropped.
                        likeVideo.setValue(response.getAttribute().getWorksList());
                    } else {
                        likeVideo.setValue(null);
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    likeVideo.setValue(null);
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
        likeVideo.exec(disposable);
    }

    public void getUserLikeColumn(int userId, String friendId) {
        HashMap<String, Object> params = new HashMap();
        params.put("userId", userId);
        params.put("type", 3);
        if (!TextUtils.isEmpty(friendId)) {
            params.put("authorId", friendId);
        }

        // The fully qualified Schedulers is the same class as the imported one, so this behaves
        // like the other methods.
        Disposable disposable = api.getUserLike(params).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    if (response.isOk()) {
                        // The same response type as in getUserLikeVideo, but here the
                        // special-column list is extracted.
                        likeColumn.setValue(response.getAttribute().getSpecialColumnList());
                    } else {
                        likeColumn.setValue(null);
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    likeColumn.setValue(null);
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
        likeColumn.exec(disposable);
    }
}
