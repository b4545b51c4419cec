/*
 * Loads, posts, likes and shields comments on a works item, and uploads images for comments. The
 * comment list lives in comments, which getComments, lickComment and aloneShield all write. The
 * latter two first perform their action and, only if it succeeds, reload the list with
 * getWorkComment, so the list reflects the server afterwards. addComment, addSonComment and
 * uploadImage never switch to the main thread and therefore publish with postValue; the others use
 * setValue on the main thread.
 */
package com.gallafen.first.viewmodel;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.Response;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.main.square.model.CommentBean;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class WorksCommentViewModel extends ViewModel {

    private final AUSInterface api;
    /**
     * Shared by three methods, so whichever reload finishes last decides the list shown.
     */
    public RxLiveData<List<CommentBean>> comments = new RxLiveData<>();

    public RxLiveData<Response> isStatus = new RxLiveData<>();

    public RxLiveData<Response> isSonStatus = new RxLiveData<>();


    public RxLiveData<String> uploadImgPath = new RxLiveData<>();

    //单独屏蔽
    public RxLiveData<Object> shieldStatus = new RxLiveData<>();

    //点赞
    public RxLiveData<Response<Object>> setLike = new RxLiveData<>();


    public WorksCommentViewModel() {
        api = AUSRepository.getInstance().getApi();
    }


    public void getComments(int userId, int worksId, int authorId, int type) {
        Disposable disposable = api.getWorkComment(userId, worksId, authorId, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        // An ok response with a null attribute leaves the current list untouched
                        // rather than clearing it.
                        if (response.getAttribute() != null)
                            comments.setValue(response.getAttribute().getCommentList());
                    } else {
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
        comments.exec(disposable);
    }

    public void addComment(int commentType,
                           String fname, int userId, int worksId,
                           String comment, String backupCommentFriend, String token) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentType", commentType);
        // friendId and backupCommentFriend are sent only when non-empty, that is, not null and not
        // "". comment and token are always put, even when null.
        if (!TextUtils.isEmpty(fname))
            map.put("friendId", fname);
        map.put("userId", userId);
        map.put("worksId", worksId);
        map.put("comment", comment);

        if (!TextUtils.isEmpty(backupCommentFriend))
            map.put("backupCommentFriend", backupCommentFriend);

        map.put("token", token);
        Disposable subscribe = api.addWorkComment(map)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> isStatus.postValue(result)
                        , throwable -> {
                            throwable.printStackTrace();
                            Log.e("net_error", throwable.getMessage());
                        });
        isStatus.exec(subscribe);
    }

    public void addSonComment(int commentType,
                              String fname, int pid, int itemId, int userId, int targetUserId,
                              String comment, String backupCommentFriend, String token) {

        // Builds the same map as addComment, but with pid and itemId in place of worksId, plus an
        // optional targetUserId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentType", commentType);
        if (!TextUtils.isEmpty(fname))
            map.put("friendId", fname);
        map.put("pid", pid);
        map.put("userId", userId);
        map.put("itemId", itemId);

        // Sent only when positive, so 0 or a negative id leaves targetUserId out.
        if (targetUserId > 0)
            map.put("targetUserId", targetUserId);

        map.put("comment", comment);

        if (!TextUtils.isEmpty(backupCommentFriend))
            map.put("backupCommentFriend", backupCommentFriend);

        map.put("token", token);

        Disposable subscribe = api.addWorkSonComment(map)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> isSonStatus.postValue(result), throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                });
        isSonStatus.exec(subscribe);
    }

    public void setLike(int commentId, int userId, int worksId, int type) {
        // Publishes the raw praise response and does not reload the list; lickComment is the
        // variant that refreshes comments.
        Disposable subscribe = api.worksCommentPraise(commentId, userId, worksId, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    setLike.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                });
        setLike.exec(subscribe);
    }

    public void lickComment(int commentId, int userId, int authorId, int worksId, int praiseType, int type) {

        // praiseType goes to the API as its type argument, while type is used only by the reload
        // that follows.
        Disposable disposable = api.worksCommentPraise(commentId, userId, worksId, praiseType)
                .flatMap(response -> {
                    // Throwing inside flatMap turns a non-ok praise into an error. The reload is
                    // skipped, and the server message reaches the toast below.
                    if (!response.isOk()) throw new IOException(response.getMessage());
                    return api.getWorkComment(userId, worksId, authorId, type);
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        if (response.getAttribute() != null)
                            comments.setValue(response.getAttribute().getCommentList());
                    } else {
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    // Covers both network failures and the IOException raised for a rejected
                    // praise.
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
        comments.exec(disposable);
    }

    //屏蔽用户
    public void aloneShield(int commentId, int userId, int authorId, int worksId, int shieldType, int type) {

        // Same pattern as lickComment: shield commentId for userId, then reload the comments of
        // works worksId. A non-ok shield response aborts the reload.
        Disposable disposable = api.aloneShield(userId, commentId, shieldType)
                .flatMap(response -> {
                    // Here commentId is passed in the item position of aloneShield, the slot that
                    // shieldContent fills with itemId.
                    if (!response.isOk()) throw new IOException(response.getMessage());
                    return api.getWorkComment(userId, worksId, authorId, type);
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        if (response.getAttribute() != null)
                            comments.setValue(response.getAttribute().getCommentList());
                    } else {
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });


        comments.exec(disposable);
    }

    public void uploadImage(MultipartBody.Part part) {
        // There is no observeOn, so success is published with postValue from the io thread.
        Disposable subscribe = api.upload(part).subscribeOn(Schedulers.io()).subscribe(response -> {
            if (response.isOk()) {
                // getResultString is taken to be the uploaded image's path and is published as is.
                uploadImgPath.postValue(response.getResultString());
            } else {
                ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            throwable.printStackTrace();
            Log.e("net_error", throwable.getMessage());
        });
        uploadImgPath.exec(subscribe);
    }


    //屏蔽作品/用户
    public void shieldContent(int userId, int itemId, int shieldType) {
        Disposable disposable = api.aloneShield(userId, itemId, shieldType).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    if (response.isOk()) {
                        // A fresh Object per success makes each shield a distinct value; a non-ok
                        // response publishes nothing.
                        shieldStatus.setValue(new Object());
                    }
                }, throwable -> throwable.printStackTrace());
        shieldStatus.exec(disposable);
    }

}
