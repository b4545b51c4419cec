/*
 * Wraps the square feed, follow, comment, share and praise requests of the shared API client for
 * the UI. Each request method runs on the io scheduler, delivers on the Android main thread,
 * writes the unwrapped result into one public RxLiveData, and then passes its Disposable to that
 * same field's exec. Observers read results only through these fields. Apart from follow, a failed
 * request only logs, so its field keeps its previous value. getSquareRecommendList and
 * getFindsList both write opusList, so observers see whichever response arrives last.
 */
package com.gallafen.first.ui.main.square.vmodel;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.GetOpusResult;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.Response;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.main.square.model.CloumnEntity;
import com.gallafen.first.ui.main.square.model.CommendEntity;
import com.gallafen.first.ui.main.square.model.CommentEntity;
import com.gallafen.first.ui.main.square.model.SquareIndexEntity;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class SquareViewModel extends ViewModel {
    /**
     * Taken once from the AUSRepository singleton in the constructor, and every request in this
     * class goes through it.
     */
    private final AUSInterface api;
    public RxLiveData<CloumnEntity> cloumnEntityRxLiveData = new RxLiveData<>();
    public RxLiveData<CommendEntity> commendEntityRxLiveData = new RxLiveData<>();
    public RxLiveData<CommentEntity> commentEntityRxLiveData = new RxLiveData<>();
    public RxLiveData<Response> squareFollow = new RxLiveData<>();
    public RxLiveData<Response> squareAdd = new RxLiveData<>();
    public RxLiveData<Boolean> followStatus = new RxLiveData<>();
    public RxLiveData<Response> addOPusShare = new RxLiveData<>();
    public RxLiveData<Response> addColumnComment = new RxLiveData<>();
    public RxLiveData<Response> addColumnSonComment = new RxLiveData<>();
    public RxLiveData<SquareIndexEntity> squareIndexEntityRxLiveData = new RxLiveData<>();
    public MutableLiveData<Object> reload = new MutableLiveData<>();
    public RxLiveData<GetOpusResult> worksEntityRxLiveData = new RxLiveData<>();
    public RxLiveData<GetOpusResult> worksVideo = new RxLiveData<>();
    public RxLiveData<List<Opus>> opusList = new RxLiveData<>();
    /**
     * Filled only by getPraise and kept apart from squareIndexEntityRxLiveData, which
     * getSquareIndex fills, so a praise result never overwrites the index.
     */
    public RxLiveData<SquareIndexEntity> squareIndexEntity=new RxLiveData<>();

    public SquareViewModel() {
        super();
        api = AUSRepository.getInstance().getApi();
    }

    /**
     * Sends only a page size, with the second argument fixed at 0 and no page number, unlike
     * getFindsList. Only the works list inside the attribute is kept.
     */
    public void getSquareRecommendList(int userId, int pageSize) {
        Disposable res = api.getSquareRecommendList(userId,0,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    opusList.setValue(entity.getAttribute().getWorksList());
                }, err -> {
                    err.printStackTrace();
                    Log.i("net_error", err.getMessage());
                });
        opusList.exec(res);
    }

    /**
     * Sends page before pageSize, with 0 as the second argument, and posts the whole attribute
     * rather than just its list.
     */
    public void getWorkFollow(int userId, int page, int pageSize) {
        Disposable res = api.getWorksFollow(userId,0,page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    worksEntityRxLiveData.setValue(entity.getAttribute());
                }, err -> {
                    err.printStackTrace();
                    Log.i("net_error", err.getMessage());
                });
        worksEntityRxLiveData.exec(res);
    }

    public void getWorkFollowVideo(int userId, int page, int pageSize) {
        // The arguments go out as pageSize then page, the reverse of getWorkFollow, so keep this
        // order when editing either call.
        Disposable res = api.getWorksFollowVideo(userId, 0,pageSize,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    worksVideo.setValue(entity.getAttribute());
                }, err -> {
                    err.printStackTrace();
                    Log.i("net_error", err.getMessage());
                });
        worksVideo.exec(res);
    }

    public void getFindsList(int userId, int page, int pageSize) {
        // getWorksList takes page first and userId last, the reverse of this method's own
        // parameter order.
        Disposable res = api.getWorksList(page, 0, pageSize,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    opusList.setValue(entity.getAttribute().getWorksList());
                }, err -> {
                    err.printStackTrace();
                    Log.i("net_error", err.getMessage());
                });
        opusList.exec(res);
    }

    public void getDynamic(int userId, int page) {
        Disposable res = api.getDynamic(userId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    commendEntityRxLiveData.setValue(entity.getAttribute());
                }, err -> {
                    err.printStackTrace();
                    Log.i("net_error", err.getMessage());
                });
        commendEntityRxLiveData.exec(res);
    }

    /**
     * Posts true only when the server reports isOk. A not-ok response and a network error both
     * post false, and the error also shows a toast with the exception message, so each finished
     * call yields exactly one value.
     */
    public void follow(int mine, int user) {
        Disposable res = api.SquareFollow(mine, user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    if (l.isOk()) {
                        followStatus.setValue(true);
                    } else {
                        followStatus.setValue(false);
                    }
                }, e -> {
                    ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show();
                    followStatus.setValue(false);
                });
        followStatus.exec(res);
    }


    /**
     * Reports a click for the works id with no callbacks and keeps no Disposable, so nothing
     * reaches the UI and the call is not handed to any RxLiveData.
     */
    public void click(int works) {
        api.clickWorks(works)
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Sends the caller's map as it is and posts the full Response rather than its attribute, so
     * observers must check success themselves.
     */
    public void setSquareAdd(HashMap<String, Object> map) {
        Disposable exec = api.addDynamic(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    squareAdd.setValue(l);
                }, e -> {
                    e.printStackTrace();
                    Log.e("net_error", e.getMessage());
                });
        squareAdd.exec(exec);
    }

    public void setAddOPusShare(int userId, String channel, int specialId) {
        Disposable res = api.shareWorks(userId, channel, specialId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    addOPusShare.setValue(l);
                }, err -> {
                    err.printStackTrace();
                    Log.e("net_error", err.getMessage());
                });
        addOPusShare.exec(res);
    }

    /**
     * friendId and backupCommentFriend are added only when non-empty, because TextUtils.isEmpty is
     * true for both null and "". For example, friendId null and backupCommentFriend "a" send
     * commentType, userId, specialId, comment and backupCommentFriend.
     */
    public void addColumnComment(int commentType, String friendId, int userId, int specialId, String comment, String backupCommentFriend) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentType", commentType);
        if (!TextUtils.isEmpty(friendId)) {
            map.put("friendId", friendId);
        }
        map.put("userId", userId);
        map.put("specialId", specialId);
        map.put("comment", comment);
        if (!TextUtils.isEmpty(backupCommentFriend)) {
            map.put("backupCommentFriend", backupCommentFriend);
        }
        Disposable exec = api.addColumnComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    addColumnComment.setValue(l);
                }, e -> {
                    e.printStackTrace();
                    Log.e("net_error", e.getMessage());
                });
        addColumnComment.exec(exec);

    }

    /**
     * Follows the same map rules as addColumnComment, plus pid, targetUserId, itemId and authorId,
     * which are always sent, even when 0.
     */
    public void addColumnSonComment(int commentType, String friendId, int pid, int userId, int targetUserId, int itemId, int authorId, String comment, String backupCommentFriend) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentType", commentType);
        if (!TextUtils.isEmpty(friendId)) {
            map.put("friendId", friendId);
        }
        map.put("userId", userId);
        map.put("pid", pid);
        map.put("targetUserId", targetUserId);
        map.put("itemId", itemId);
        map.put("authorId", authorId);
        map.put("comment", comment);
        if (!TextUtils.isEmpty(backupCommentFriend)) {
            map.put("backupCommentFriend", backupCommentFriend);
        }
        Disposable exec = api.addColumnSonComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    addColumnSonComment.setValue(l);
                }, e -> {
                    e.printStackTrace();
                    Log.e("net_error", e.getMessage());
                });
        addColumnSonComment.exec(exec);
    }

    /**
     * sort and type are passed through unchanged, and the attribute goes to
     * squareIndexEntityRxLiveData.
     */
    public void getSquareIndex(int userId, int sort, int type) {
        Disposable res = api.getSquareIndex(userId, sort, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    squareIndexEntityRxLiveData.setValue(entity.getAttribute());
                }, err -> {
                    err.printStackTrace();
                    Log.i("net_error", err.getMessage());
                });
        squareIndexEntityRxLiveData.exec(res);
    }

    /**
     * The token is sent as given, and the attribute is posted to squareIndexEntity, not to
     * squareIndexEntityRxLiveData.
     */
    public void getPraise(int userId, int id, String token) {
        Disposable res = api.getPraise(userId, id, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    squareIndexEntity.setValue(entity.getAttribute());
                }, err -> {
                    err.printStackTrace();
                    Log.i("net_error", err.getMessage());
                });
        squareIndexEntity.exec(res);
    }

}
