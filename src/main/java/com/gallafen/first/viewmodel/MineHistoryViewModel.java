/*
 * Loads four kinds of history page by page by combining a local history store with server details.
 * Each loader reads its page from HistoryDao on the DAO's executor, which returns a query string.
 * An empty string ends the chain on the main thread with an empty result carrying the page number.
 * Otherwise the string goes to the server on an io thread with a fixed type code. A reply that is
 * not ok becomes an IOException, and the video and collection loaders overlay values from a map,
 * keyed by item id, that was passed to the DAO. Results reach the matching RxLiveData on the main
 * thread, and any failure is posted as null.
 */
package com.gallafen.first.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.GetHistoryResult;
import com.gallafen.first.model.GetVideoHistoryResult;
import com.gallafen.first.model.VideoHistoryBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.sqlite.history.HistoryDao;
import com.gallafen.first.utils.RxLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;

public class MineHistoryViewModel extends ViewModel {

    private final AUSInterface aus;
    private final HistoryDao dao;

    public MutableLiveData<Object> reload = new MutableLiveData<>();

    public RxLiveData<GetHistoryResult> collectionHistory = new RxLiveData<>();

    public RxLiveData<GetHistoryResult> comicHistory = new RxLiveData<>();

    public RxLiveData<GetHistoryResult> columnHistory = new RxLiveData<>();

    public RxLiveData<GetVideoHistoryResult> videoHistory = new RxLiveData<>();

    public MineHistoryViewModel() {
        AUSRepository ausRepository = AUSRepository.getInstance();
        aus = ausRepository.getApi();
        dao = HistoryDao.getInstance();
    }

    public void loadVideoHistory(int task, int currentPage) {
        // A fresh map per call keeps pages from sharing entries. It is passed to the DAO and read
        // later on the io thread during the merge.
        HashMap<Integer, VideoHistoryBean> videoInfoMap = new HashMap<>();
        videoHistory.exec(Observable.<String>create(e -> {
            e.onNext(dao.loadVideoHistory(currentPage, videoInfoMap));
            e.onComplete();
        })
                .subscribeOn(Schedulers.from(dao.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(s -> {
                    if (TextUtils.isEmpty(s)) {
                        GetVideoHistoryResult result = new GetVideoHistoryResult();
                        result.setCurrentPage(currentPage);
                        videoHistory.setValue(result);
                        return false;
                    }
                    return true;
                })
                .observeOn(Schedulers.io())
                .flatMap(s -> aus.getVideoHistory(s, task, 4))
                .map(response -> {
                    // A reply that is not ok becomes an error, so the error consumer posts null
                    // instead of a partial result.
                    if (!response.isOk()) throw new IOException(response.getMessage());
                    GetVideoHistoryResult result = response.getAttribute();
                    result.setCurrentPage(currentPage);
                    // Overlays local playback progress. If the map holds wid 12 with current 30
                    // and duration 120, the item with wid 12 takes those two values, and items not
                    // in the map keep the server's values.
                    result.getList().forEach(opus -> {
                        VideoHistoryBean videoHistoryBean = videoInfoMap.get(opus.getWid());
                        if (videoHistoryBean != null) {
                            opus.setHistoryCurrent(videoHistoryBean.getCurrent());
                            opus.setHistoryDuration(videoHistoryBean.getDuration());
                        }
                    });
                    return result;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoHistory::setValue, e -> {
                    // null means the load failed. An empty result object with its page set means
                    // there is no history for that page.
                    videoHistory.setValue(null);
                    e.printStackTrace();
                }));
    }

    public void loadCollectionHistory(int task, int currentPage) {
        HashMap<Integer, Integer> comicInfoMap = new HashMap<>();
        collectionHistory.exec(Observable.<String>create(e -> {
            e.onNext(dao.loadCollectionHistory(currentPage, comicInfoMap));
            e.onComplete();
        })
                .subscribeOn(Schedulers.from(dao.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(s -> {
                    if (TextUtils.isEmpty(s)) {
                        GetHistoryResult result = new GetHistoryResult();
                        result.setCurrentPage(currentPage);
                        collectionHistory.setValue(result);
                        return false;
                    }
                    return true;
                })
                .observeOn(Schedulers.io())
                .flatMap(s -> aus.getHistory(s, task, 3))
                .map(response -> {
                    if (!response.isOk()) throw new IOException(response.getMessage());
                    GetHistoryResult result = response.getAttribute();
                    result.setCurrentPage(currentPage);
                    result.getList().forEach(history -> {
                        // For ids present in the map, the local episode replaces the one the
                        // server returned.
                        Integer after = comicInfoMap.get(history.getId());
                        if (after != null) {
                            history.setEpisode(after);
                        }
                    });
                    return result;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collectionHistory::setValue, e -> {
                    collectionHistory.setValue(null);
                    e.printStackTrace();
                }));
    }

    public void loadComicHistory(int task, int currentPage) {
        HashMap<Integer, Integer> comicInfoMap = new HashMap<>();
        comicHistory.exec(Observable.<String>create(e -> {
            e.onNext(dao.loadComicHistory(currentPage, comicInfoMap));
            e.onComplete();
        })
                .subscribeOn(Schedulers.from(dao.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(s -> {
                    if (TextUtils.isEmpty(s)) {
                        GetHistoryResult result = new GetHistoryResult();
                        result.setCurrentPage(currentPage);
                        comicHistory.setValue(result);
                        return false;
                    }
                    return true;
                })
                .observeOn(Schedulers.io())
                .flatMap(s -> aus.getHistory(s, task, 2))
                .map(response -> {
                    if (!response.isOk()) throw new IOException(response.getMessage());
                    // Returns the server's list with only the page number added.
                    GetHistoryResult result = response.getAttribute();
                    result.setCurrentPage(currentPage);
                    return result;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comicHistory::setValue, e -> {
                    comicHistory.setValue(null);
                    e.printStackTrace();
                }));
    }

    public void loadColumnHistory(int task, int currentPage) {
        columnHistory.exec(Observable.<String>create(e -> {
            // Here the DAO receives only the page number; no id map is built.
            e.onNext(dao.loadColumnHistory(currentPage));
            e.onComplete();
        })
                .subscribeOn(Schedulers.from(dao.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(s -> {
                    if (TextUtils.isEmpty(s)) {
                        GetHistoryResult result = new GetHistoryResult();
                        result.setCurrentPage(currentPage);
                        columnHistory.setValue(result);
                        return false;
                    }
                    return true;
                })
                .observeOn(Schedulers.io())
                .flatMap(s -> aus.getHistory(s, task, 1))
                .map(response -> {
                    if (!response.isOk()) throw new IOException(response.getMessage());
                    GetHistoryResult result = response.getAttribute();
                    result.setCurrentPage(currentPage);
                    return result;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(columnHistory::setValue, e -> {
                    columnHistory.setValue(null);
                    e.printStackTrace();
                }));
    }
}
