/*
 * Fetches music data from the shared API: hot, collected and used lists for a user, the category
 * list, the tracks of one category, and a collect action. Each method subscribes on an IO thread,
 * observes on the main thread, writes into its own RxLiveData, and passes the subscription to that
 * holder via exec. The list methods publish response.getAttribute() without checking isOk. Errors
 * are printed and logged at info level (the collect action logs at error level), and the holder
 * keeps its earlier value. reload is never set in this class.
 */
package com.gallafen.first.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.MusicEntity;
import com.gallafen.first.model.Response;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MusicViewModel extends ViewModel {
    /**
     * This field is not final but is never reassigned here, and every request goes through it.
     */
    private AUSInterface api = AUSRepository.getInstance().getApi();

    /**
     * entityRxLiveData holds the hot list. The five MusicEntity holders share one type, so
     * observers must pick the right field rather than rely on the type.
     */
    public RxLiveData<MusicEntity> entityRxLiveData = new RxLiveData<>();
    public RxLiveData<MusicEntity> collectList = new RxLiveData<>();
    public RxLiveData<MusicEntity> musicType = new RxLiveData<>();
    public RxLiveData<MusicEntity> musicTypeList = new RxLiveData<>();
    public RxLiveData<MusicEntity> musicUseRecord = new RxLiveData<>();
    /**
     * userCollect carries the whole Response so the caller can read the status and message.
     */
    public RxLiveData<Response> userCollect = new RxLiveData<>();
    public MutableLiveData<Object> reload = new MutableLiveData<>();

    //获取热门音乐
    public void getHotMusicList(int userId) {
        Disposable disposable = api.getHotMusicList(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // The attribute is published even when the response is not ok, because
                            // isOk is never consulted here.
                            entityRxLiveData.setValue(response.getAttribute());
                        },
                        (e) -> {
                            e.printStackTrace();
                            Log.i("net_error", e.getMessage());
                        });
        entityRxLiveData.exec(disposable);
    }

    //获取收藏的音乐
    public void getCollectList(int userId) {
        // Uses the same handling as getHotMusicList, but writes to collectList.
        Disposable disposable = api.getCollectList(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            collectList.setValue(response.getAttribute());
                        },
                        (e) -> {
                            e.printStackTrace();
                            Log.i("net_error", e.getMessage());
                        });
        collectList.exec(disposable);
    }

    //获取用户使用过的音乐
    public void getMusicUseRecord(int userId) {
        // Uses the same handling again, writing the user's used-music list to musicUseRecord.
        Disposable disposable = api.getMusicUseRecord(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            musicUseRecord.setValue(response.getAttribute());
                        },
                        (e) -> {
                            e.printStackTrace();
                            Log.i("net_error", e.getMessage());
                        });
        musicUseRecord.exec(disposable);
    }

    //音乐分类
    public void getMusicType() {
        // Takes no user id, so every caller makes the same category request.
        Disposable disposable = api.getMusicType().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            musicType.setValue(response.getAttribute());
                        },
                        (e) -> {
                            e.printStackTrace();
                            Log.i("net_error", e.getMessage());
                        });
        musicType.exec(disposable);
    }

    //收藏音乐
    public void userCollect(int userId,int musicId){
        Disposable disposable=api.userCollect(userId, musicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> userCollect.setValue(response),
                        (e) -> {
                            // Unlike the list loaders, this logs its error at error level.
                            e.printStackTrace();
                            Log.e("net_error", e.getMessage());
                        });
        userCollect.exec(disposable);
    }

    //获取分类下的音乐列表
    public void  getMusicTypeList(int userId, int typeId){
        // Each call replaces musicTypeList's value.
        Disposable disposable=api.getMusicTypeList(userId, typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> musicTypeList.setValue(response.getAttribute()),
                        (e) -> {
                            // A failed call leaves the previous category's tracks in
                            // musicTypeList.
                            e.printStackTrace();
                            Log.i("net_error", e.getMessage());
                        });
        musicTypeList.exec(disposable);
    }

}
