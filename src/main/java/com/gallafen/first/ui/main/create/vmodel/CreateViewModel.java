/*
 * Wraps the app's API calls for the creation screens, with one public RxLiveData per request kind
 * for screens to observe. Each method builds an RxJava call from the api, runs it on the io
 * scheduler, delivers it on the Android main thread, and hands the subscription to that field's
 * exec. On success the response, or its attribute for the two list calls, is set on the field. On
 * error the stack trace and message are only logged, so observers receive nothing. The calls are
 * independent and need no particular order.
 */
package com.gallafen.first.ui.main.create.vmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.Response;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.main.create.model.CreateEntity;
import com.gallafen.first.ui.main.create.model.TopicEntity;
import com.gallafen.first.utils.RxLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class CreateViewModel extends ViewModel {

    /**
     * Taken once per view model from the AUSRepository singleton.
     */
    private AUSInterface api = AUSRepository.getInstance().getApi();
    /**
     * Holds the TopicEntity from getTopic, which TopicDialog observes.
     */
    public RxLiveData<TopicEntity> entityRxLiveData = new RxLiveData<>();
    public RxLiveData<CreateEntity> createEntityRxLiveData = new RxLiveData<>();
    public RxLiveData<Response> update = new RxLiveData<>();
    public RxLiveData<Response> updateImgTitle = new RxLiveData<>();
    public RxLiveData<Response> updateImgList = new RxLiveData<>();
    public RxLiveData<Response> addOPusShare = new RxLiveData<>();
    public RxLiveData<Response> addCreationComment = new RxLiveData<>();
    public RxLiveData<Response> addCreationSonComment = new RxLiveData<>();
    public RxLiveData<Response> cancelShield = new RxLiveData<>();
    public RxLiveData<Response> auResponse = new RxLiveData<>();

    public MutableLiveData<Object> reload = new MutableLiveData<>();
    /**
     * Carries only a bare signal object from shieldContent, not the response itself.
     */
    public RxLiveData<Object> shieldStatus = new RxLiveData<>();

    /*
     * 获取话题列表
     * */
    public void getTopic() {
        // Observers get response.getAttribute(), the TopicEntity itself, rather than the wrapping
        // Response.
        entityRxLiveData.exec(
                api.getTopicList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> entityRxLiveData.setValue(response.getAttribute()), e -> {
                            e.printStackTrace();
                            Log.i("net_error", e.getMessage());
                        })
        );
    }

    /*
     * 创作列表
     * */
    public void getCreationList(int userId, int page, int pageSize) {
        // Sets the CreateEntity attribute for the requested page of userId's creations; its
        // totalPage field comes along with the list.
        createEntityRxLiveData.exec(
                api.getCreationList(userId, page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> createEntityRxLiveData.setValue(response.getAttribute()), e -> {
                            e.printStackTrace();
                            Log.i("net_error", e.getMessage());
                        })
        );
    }

    /*
     * 上传作品
     * */
    public void setCreationAdd(HashMap<String, Object> map) {
        // The map is sent exactly as given; unlike the comment methods, no keys are added or
        // filtered here.
        update.exec(
                api.addCreation(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> update.setValue(response), e -> {
                            e.printStackTrace();
                            Log.e("net_error", e.getMessage());
                        }));
    }

    /*
     * 分享计数
     * */
    public void setAddOPusShare(int userId, String channel, int creationId) {
        // Reports one share of creation creationId on the given channel by userId.
        addOPusShare.exec(
                api.shareCreation(userId, channel, creationId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> addOPusShare.setValue(response), e -> {
                            e.printStackTrace();
                            Log.e("net_error", e.getMessage());
                        }));
    }

    /*
     * 写评论。
     * */
    public void addCreationComment(int commentType, String friendId, int userId, int specialId, String comment, String backupCommentFriend) {
        // The fixed keys always go in, even when null or zero; friendId and backupCommentFriend
        // are left out when null or empty, so a friendId of "" gives a map without that key.
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentType", commentType);
        if (!TextUtils.isEmpty(friendId))
            map.put("friendId", friendId);
        map.put("userId", userId);
        map.put("specialId", specialId);
        map.put("comment", comment);
        if (!TextUtils.isEmpty(backupCommentFriend))
            map.put("backupCommentFriend", backupCommentFriend);

        // Posted through addColumnComment, and the whole Response is set on success.
        addCreationComment.exec(
                api.addColumnComment(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> addCreationComment.setValue(response), e -> {
                            e.printStackTrace();
                            Log.e("net_error", e.getMessage());
                        }));
    }

    /*
     *  评论回复。
     * */
    public void addCreationSonComment(int commentType, String friendId, int pid, int userId, int targetUserId, int itemId, int authorId, String comment, String backupCommentFriend) {
        // Builds the reply body with pid, targetUserId and itemId in place of specialId, and
        // applies the same optional-key rule to friendId and backupCommentFriend.
        HashMap<String, Object> map = new HashMap<>();
        map.put("commentType", commentType);
        if (!TextUtils.isEmpty(friendId))
            map.put("friendId", friendId);
        map.put("userId", userId);
        map.put("pid", pid);
        map.put("targetUserId", targetUserId);
        map.put("itemId", itemId);
        // Unlike addCreationComment, a reply also carries the author's id, under "authorId".
        map.put("authorId", authorId);
        map.put("comment", comment);
        if (!TextUtils.isEmpty(backupCommentFriend))
            map.put("backupCommentFriend", backupCommentFriend);

        // Posted through addColumnSonComment, and the whole Response is set on success.
        addCreationSonComment.exec(
                api.addColumnSonComment(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> addCreationSonComment.setValue(response), e -> {
                            e.printStackTrace();
                            Log.e("net_error", e.getMessage());
                        }));
    }

    //取消屏蔽
    public void setCancelShield(int userId, int id) {
        // Calls setShield with userId and id and sets the raw Response on cancelShield.
        cancelShield.exec(
                api.setShield(userId, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> cancelShield.setValue(response), e -> {
                            e.printStackTrace();
                            Log.e("net_error", e.getMessage());
                        }));
    }

    //同款列表
    public void getAuData(int creationId, int pageNum, int pageSize) {
        // Paged like getCreationList, but the whole Response is set, so observers unwrap the data
        // themselves.
        auResponse.exec(
                api.getSameTemplate(creationId, pageNum, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> auResponse.setValue(response), e -> {
                            e.printStackTrace();
                            Log.i("net_error", e.getMessage());
                        }));
    }

    /*
     * 屏蔽
     * */
    public void shieldContent(int userId, int id, int kind) {
        shieldStatus.exec(
                api.aloneShield(userId, id, kind).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // Only an ok response sends the signal; a failed response is dropped
                            // just like a network error.
                            if (response.isOk())
                                shieldStatus.setValue(new Object());
                        }, e -> {
                            e.printStackTrace();
                            Log.e("net_error", e.getMessage());
                        }));
    }
}
