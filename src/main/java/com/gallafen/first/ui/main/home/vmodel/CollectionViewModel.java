/*
 * Fetches collection data and sends collection edits and image uploads through the repository's
 * API, publishing each result in its own RxLiveData field for the UI to observe. Every method runs
 * its request on the io scheduler and hands the subscription to that field's exec. The three read
 * methods observe on the main thread and write with setValue. The write and upload methods skip
 * observeOn and write with postValue, which LiveData accepts from a background thread. Each method
 * writes only its own field, so calls to different methods do not overwrite each other's results.
 */
package com.gallafen.first.ui.main.home.vmodel;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.model.CollectionBean;
import com.gallafen.first.model.CollectionPushInfo;
import com.gallafen.first.model.Response;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class CollectionViewModel extends ViewModel {
    private final AUSRepository repository;

    public RxLiveData<List<CollectionPushInfo>> homeCollectionData = new RxLiveData<>();

    // 合集最新投稿
    public RxLiveData<CollectionBean> newPushData = new RxLiveData<>();

    // 获取合集和视频信息
    public RxLiveData<CollectionBean> collectionBean = new RxLiveData<>();

    /**
     * This field and the three status fields below receive the raw Response whatever its outcome,
     * so observers must check for success themselves.
     */
    public RxLiveData<Response> subscriptionStatus = new RxLiveData<>();

    public RxLiveData<Response> updateCollectStatus = new RxLiveData<>();

    public RxLiveData<Response> removeCollectStatus = new RxLiveData<>();

    public RxLiveData<Response> delCollectStatus = new RxLiveData<>();

    public RxLiveData<String> uploadImgPath = new RxLiveData<>();

    /**
     * Takes its repository from AUSRepository.getInstance() and calls getApi() on it for each
     * request instead of keeping the API object.
     */
    public CollectionViewModel() {
        super();
        this.repository = AUSRepository.getInstance();
    }

    public void getNewPushHomePage(int userId) {
        homeCollectionData.exec(repository.getApi().getNewPushHomePage(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-OK response or an empty attribute leaves homeCollectionData unchanged
                    // and shows nothing to the user; thrown errors are only printed.
                    if (response.isOk() && response.getAttribute() != null) {
                        homeCollectionData.setValue(response.getAttribute().getNewPushInfo());
                    }
                }, Throwable::printStackTrace));
    }

    public void getNewPushList(int userId, int type, int page, int pageSize) {
        newPushData.exec(repository.getApi().getNewPushList(userId, type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a non-OK response produces a toast; an OK response with a null
                    // attribute is ignored, and newPushData keeps its previous value.
                    if (response.isOk()) {
                        if (response.getAttribute() != null) {
                            newPushData.setValue(response.getAttribute());
                        }
                    } else {
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    public void getCollectionAndVideoInfo(int userId, int collectionId) {
        collectionBean.exec(repository.getApi().getCollectionAndVideoInfo(userId, collectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Same handling as getNewPushList: OK with data updates collectionBean, OK
                    // without data is ignored, and anything else shows the server message as a
                    // toast.
                    if (response.isOk()) {
                        if (response.getAttribute() != null) {
                            collectionBean.setValue(response.getAttribute());
                        }
                    } else {
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    /**
     * 合集内视频用户的关注
     */
    public void addSubscribe(int userId, int targetId) {
        // There is no observeOn here, so the response arrives on an io thread, which is why
        // postValue is used instead of setValue.
        subscriptionStatus.exec(repository.getApi().addSubscribe(userId, targetId)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> subscriptionStatus.postValue(response), throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                }));
    }

    // 个人收藏创建和编辑
    public void updateCollection(HashMap<String, Object> map) {
        // Creating and editing share this call, and the response is posted unchanged whatever its
        // outcome.
        updateCollectStatus.exec(repository.getApi().updateCollection(map)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> updateCollectStatus.postValue(response), throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                }));
    }

    // 删除收藏
    public void removeCollectionInfo(int userId, int id, String worksIds, String collectInfo) {
        removeCollectStatus.exec(repository.getApi().removeCollectionInfo(userId, id, worksIds, collectInfo)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> removeCollectStatus.postValue(response), throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                }));
    }

    // 删除收藏
    public void delCollection(int userId, int collectionId) {
        delCollectStatus.exec(repository.getApi().delCollection(userId, collectionId)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> delCollectStatus.postValue(response), throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                }));
    }

    // 上传图片
    public void uploadImage(MultipartBody.Part image) {
        uploadImgPath.exec(repository.getApi().upload(image)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // On success only the result string is posted, not the Response; on failure
                    // the message is shown as a toast and uploadImgPath keeps its previous value.
                    if (response.isOk()) {
                        uploadImgPath.postValue(response.getResultString());
                    } else {
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    // Thrown errors are only logged, unlike the non-OK branch above, which shows a
                    // toast.
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                }));
    }
}
