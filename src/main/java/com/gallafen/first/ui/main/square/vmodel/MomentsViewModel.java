/*
 * Loads one moment and its comments from the repository API and publishes them through two
 * RxLiveData holders, moments and comments. Each request runs on the io scheduler and delivers on
 * the main thread. There it either sets a holder or shows a short toast with the server's message
 * or the throwable's message. Write actions such as follow, like, share and the comment calls use
 * flatMap to chain a refetch that runs only after the server reports success, so observers get
 * server state rather than a local edit. sortType holds the comment order used by refetches, and
 * only a successful changeSort request changes it.
 */
package com.gallafen.first.ui.main.square.vmodel;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.main.square.model.CommendBean;
import com.gallafen.first.ui.main.square.model.CommentBean;
import com.gallafen.first.ui.main.square.model.CommentEntity;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

public class MomentsViewModel extends ViewModel {

    /**
     * One shared repository instance. Every request here goes through its getApi().
     */
    private final AUSRepository repository = AUSRepository.getInstance();

    /**
     * Holds the latest comment list. It is set to whatever getCommentList returns, so observers
     * can receive null.
     */
    public RxLiveData<List<CommentBean>> comments = new RxLiveData<>();
    /**
     * Starts at order 1. changeSort switches it between 1 and 2 only after the server has returned
     * comments in the new order.
     */
    public MutableLiveData<Integer> sortType = new MutableLiveData<>(1);
    public RxLiveData<CommendBean> moments = new RxLiveData<>();

    /**
     * Replaces moments with the server's dynamicInfo on success. On a non-ok response the previous
     * value stays and only a toast appears.
     */
    public void getMoments(int userId, int dynamicId){
        moments.exec(repository.getApi().getMoments(userId, dynamicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commendEntityResponse -> {
                    if (commendEntityResponse.isOk()){
                        moments.setValue(commendEntityResponse.getAttribute().getDynamicInfo());
                    }else {
                        ToastUtils.makeNet(commendEntityResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * Sends the follow request, and only if the server accepts it fetches the moment again, so
     * moments reflects the new follow state.
     */
    public void follow(int userId, int targetId, int dynamicId){
        moments.exec(repository.getApi().momentsFollow(userId, targetId)
                .subscribeOn(Schedulers.io())
                .flatMap(row ->{
                    if (row.isOk()){
                        return repository.getApi().getMoments(userId, dynamicId);
                    }else {
                        // Throwing inside flatMap turns a rejected follow into onError. That skips
                        // the refetch and sends the server's message to the error toast.
                        throw new IOException(row.getMessage());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commendEntityResponse -> {
                    if (commendEntityResponse.isOk()){
                        moments.setValue(commendEntityResponse.getAttribute().getDynamicInfo());
                    }else {
                        ToastUtils.makeNet(commendEntityResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * status is passed to the server unchanged. As with follow, the moment is refetched only after
     * an ok reply.
     */
    public void like(int userId, int status, int dynamicId){
        moments.exec(repository.getApi().momentsLike(userId, status, dynamicId)
                .subscribeOn(Schedulers.io())
                .flatMap(row ->{
                    if (row.isOk()){
                        return repository.getApi().getMoments(userId, dynamicId);
                    }else {
                        throw new IOException(row.getMessage());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commendEntityResponse -> {
                    if (commendEntityResponse.isOk()){
                        moments.setValue(commendEntityResponse.getAttribute().getDynamicInfo());
                    }else {
                        ToastUtils.makeNet(commendEntityResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * Fire-and-forget view count: the result is ignored, and the subscription is not handed to
     * moments.exec, so nothing observes it.
     */
    public void click(int dynamicId){
        repository.getApi().clickMoments(dynamicId)
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    // Falls back to sort type 1 when none is set yet
    private int getSortType(){
        Integer value = sortType.getValue();
        // A null value can only come from a caller writing null. Writing 1 back keeps later reads
        // and the toggle in changeSort consistent.
        if (value == null){
            sortType.setValue(1);
            value = 1;
        }
        return value;
    }
    /**
     * Loads comments in the current sortType and leaves sortType as it is. A null attribute on an
     * ok reply changes nothing.
     */
    public void getComments(int userId, int authorId, int dynamicId){
        comments.exec(repository.getApi().getComments(dynamicId, userId, authorId, getSortType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentEntityResponse -> {
                    if (commentEntityResponse.isOk()){
                        CommentEntity attribute = commentEntityResponse.getAttribute();
                        if (attribute != null){
                            comments.setValue(attribute.getCommentList());
                        }
                    }else {
                        ToastUtils.makeNet(commentEntityResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * Toggles the order: a current value of 1 requests 2, and any other value, such as 2, requests
     * 1. sortType itself is not touched here.
     */
    public void changeSort(int userId, int authorId, int dynamicId){
        int sort_type;
        if (getSortType() == 1){
            sort_type = 2;
        }else {
            sort_type = 1;
        }
        getCommentsBySort(userId, authorId, dynamicId, sort_type);
    }

    private void getCommentsBySort(int userId, int authorId, int dynamicId, int sort_type){
        comments.exec(repository.getApi().getComments(dynamicId, userId, authorId, sort_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentEntityResponse -> {
                    if (commentEntityResponse.isOk()){
                        CommentEntity attribute = commentEntityResponse.getAttribute();
                        if (attribute != null){
                            comments.setValue(attribute.getCommentList());
                            // The new order is committed only together with the list fetched in
                            // that order, so a failed or empty reply keeps the old order.
                            sortType.setValue(sort_type);
                        }
                    }else {
                        ToastUtils.makeNet(commentEntityResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * Posts a top-level comment, then refetches comments in the current order. On success it also
     * calls getMoments, a second, separate request that reloads moments.
     */
    public void addComment(int userId, int authorId, int dynamicId, String content){
        comments.exec(repository.getApi().addMomentsComment(userId, dynamicId, content)
                .subscribeOn(Schedulers.io())
                .flatMap(result ->{
                    if (result.isOk()){
                        return repository.getApi().getComments(dynamicId, userId, authorId, getSortType());
                    }else {
                        // A plain Exception rather than IOException, but both end in the same
                        // error toast with the server's message.
                        throw new Exception(result.getMessage());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentEntityResponse -> {
                    if (commentEntityResponse.isOk()){
                        CommentEntity attribute = commentEntityResponse.getAttribute();
                        if (attribute != null){
                            comments.setValue(attribute.getCommentList());
                            getMoments(userId, dynamicId);
                        }
                    }else {
                        ToastUtils.makeNet(commentEntityResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * Reply aimed at a particular user through targetUserId. Like addComment, it refreshes both
     * the comment list and moments.
     */
    public void addSonComment(int dynamicId, int commentId, int userId, int authorId, int targetUserId, String content){
        comments.exec(repository.getApi().addMomentsSonComment(commentId, userId, dynamicId, targetUserId, content)
                .subscribeOn(Schedulers.io())
                .flatMap(result ->{
                    if (result.isOk()){
                        return repository.getApi().getComments(dynamicId, userId, authorId, getSortType());
                    }else {
                        throw new Exception(result.getMessage());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentEntityResponse -> {
                    if (commentEntityResponse.isOk()){
                        CommentEntity attribute = commentEntityResponse.getAttribute();
                        if (attribute != null){
                            comments.setValue(attribute.getCommentList());
                            getMoments(userId, dynamicId);
                        }
                    }else {
                        ToastUtils.makeNet(commentEntityResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * Overload without a target user. Unlike the one above, it refreshes only the comment list and
     * leaves moments untouched.
     */
    public void addSonComment(int dynamicId, int commentId, int userId, int authorId, String content){
        comments.exec(repository.getApi().addMomentsSonComment(commentId, userId, dynamicId, content)
                .subscribeOn(Schedulers.io())
                .flatMap(result ->{
                    if (result.isOk()){
                        return repository.getApi().getComments(dynamicId, userId, authorId, getSortType());
                    }else {
                        throw new Exception(result.getMessage());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentEntityResponse -> {
                    if (commentEntityResponse.isOk()){
                        CommentEntity attribute = commentEntityResponse.getAttribute();
                        if (attribute != null){
                            comments.setValue(attribute.getCommentList());
                        }
                    }else {
                        ToastUtils.makeNet(commentEntityResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * supportType is forwarded unchanged to choose the kind of comment like. This chain sets no
     * subscribeOn scheduler, so the like request is subscribed on whichever thread calls this
     * method.
     */
    public void lickComment(int commentId, int userId, int authorId, int dynamicId, int supportType) {
        comments.exec(repository.getApi().likeMomentsComment(commentId, userId, dynamicId, supportType)
                .flatMap(result ->{
                    if (result.isOk()){
                        return repository.getApi().getComments(dynamicId, userId, authorId, getSortType());
                    }else {
                        throw new IOException(result.getMessage());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentEntityResponse -> {
                    if (commentEntityResponse.isOk()){
                        CommentEntity attribute = commentEntityResponse.getAttribute();
                        if (attribute != null){
                            comments.setValue(attribute.getCommentList());
                        }
                    }else {
                        ToastUtils.makeNet(commentEntityResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }


    /**
     * Shares the moment with contentText, then refetches it, so moments shows the state after the
     * share.
     */
    public void setAddOPusShare(int userId, String contentText, int dynamicId){
        moments.exec(repository.getApi().shareMoments(userId, contentText, dynamicId)
                .subscribeOn(Schedulers.io())
                .flatMap(msg -> {
                    if (msg.isOk()){
                        return repository.getApi().getMoments(userId, dynamicId);
                    }else {
                        throw new IOException(msg.getMessage());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentEntityResponse -> {
                    if (commentEntityResponse.isOk()){
                        moments.setValue(commentEntityResponse.getAttribute().getDynamicInfo());
                    }else {
                        ToastUtils.makeNet(commentEntityResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }
}
