/*
 * Loads the home screen's video lists, banner, activity list, comic list and a read record through
 * the repository's API, publishing each into its own RxLiveData field. Every request runs on the
 * io scheduler and is observed on the main thread, so results are written with setValue. The
 * methods surface failures differently. getHomeVideoList and getHomeActivityList show the message
 * as a toast and keep the old value. getHomeOpusVideo and getComicList publish null. getBanner and
 * getReadRecord only log errors.
 */
package com.gallafen.first.ui.main.home.vmodel;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallafen.first.model.BannerBean;
import com.gallafen.first.model.Response;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.main.home.model.HomeData;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HomeViewModel extends ViewModel {

    private final AUSRepository repository;

    public RxLiveData<HomeData> homeVideoData = new RxLiveData<>();

    public RxLiveData<HomeData> homeOpusVideoData = new RxLiveData<>();

    public RxLiveData<BannerBean> bannerData = new RxLiveData<>();

    public RxLiveData<HomeData> homeActivityData = new RxLiveData<>();

    public RxLiveData<HomeData> homeComicData = new RxLiveData<>();

    public RxLiveData<Response<Object>> readRecord = new RxLiveData<>();

    public MutableLiveData<Object> reload = new MutableLiveData<>();

    public HomeViewModel() {
        super();
        this.repository = AUSRepository.getInstance();
    }

    public void getHomeVideoList(int page, int pageSize, int type, int category) {
        homeVideoData.exec(repository.getApi().getHomeVideoList(page, pageSize, type, category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-OK response shows its message as a toast; an OK response with no
                    // attribute leaves homeVideoData unchanged.
                    if (response.isOk()) {
                        if (response.getAttribute() != null) {
                            homeVideoData.setValue(response.getAttribute());
                        }
                    } else {
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show()));
    }


    public void getHomeOpusVideo(int userId, int vertical, int pageSize, int page) {
        homeOpusVideoData.exec(repository.getApi().getHomeOpusVideo(userId, vertical, pageSize, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-OK response and a thrown error both publish null, and an OK response
                    // with a null attribute also publishes null, so observers must treat null as
                    // no data.
                    if (response.isOk()) {
                        homeOpusVideoData.setValue(response.getAttribute());
                    } else {
                        homeOpusVideoData.setValue(null);
                    }
                }, throwable -> homeOpusVideoData.setValue(null)));
    }

    public void getBanner() {
        // This endpoint emits the bean itself rather than a Response, so there is no isOk check
        // and every emitted value is published.
        bannerData.exec(repository.getApi().getBanner(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> bannerData.setValue(bean), throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                }));
    }

    public void getHomeActivityList() {
        homeActivityData.exec(repository.getApi().getAllOnline()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Same handling as getHomeVideoList: a toast on failure and no change when the
                    // attribute is null.
                    if (response.isOk()){
                        if (response.getAttribute()!=null){
                            homeActivityData.setValue(response.getAttribute());
                        }
                    }else {
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    public void getComicList(int userId, int page, int pageSize) {
        homeComicData.exec(repository.getApi().getComicList(userId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Same handling as getHomeOpusVideo: either kind of failure publishes null.
                    if (response.isOk()) {
                        homeComicData.setValue(response.getAttribute());
                    } else {
                        homeComicData.setValue(null);
                    }
                }, throwable -> homeComicData.setValue(null)));
    }

    public void getReadRecord(int userId, int id) {
        // The whole Response is passed on whether or not it succeeded; thrown errors are only
        // logged, and readRecord keeps its previous value.
        readRecord.exec(repository.getApi().getReadRecord(userId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> readRecord.setValue(response), throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                }));
    }
}
