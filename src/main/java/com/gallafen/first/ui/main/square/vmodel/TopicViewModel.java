/*
 * Loads topic recommendations and exposes them through two RxLiveData fields. Both loaders run the
 * request on the io scheduler, deliver on the main thread, and post either the response attribute
 * or null, so observers must treat null as a failed or empty load. getReadRecord instead returns
 * the raw request for the caller to schedule and subscribe.
 */
package com.gallafen.first.ui.main.square.vmodel;

import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.GetCuTopicMoreResult;
import com.gallafen.first.model.GetCuTopicResult;
import com.gallafen.first.model.Response;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TopicViewModel extends ViewModel {
    private final AUSInterface api;
    public final RxLiveData<GetCuTopicResult> mainTopic = new RxLiveData<>();
    public final RxLiveData<GetCuTopicMoreResult> moreTopic=new RxLiveData<GetCuTopicMoreResult>();

    public TopicViewModel() {
        super();
        api = AUSRepository.getInstance().getApi();

    }

    /**
     * Null is posted when the response is not ok, when its attribute is null, or when the request
     * fails. Only the failure path also shows a network toast, with an empty message.
     */
    public void getCuTopic(int topicId) {
        // a topic id of 0 requests the recommendation without a topic
        Disposable disposable = api.getSquareTopicRecommend(topicId==0?"":String.valueOf(topicId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    GetCuTopicResult attribute = null;
                    if (l.isOk()) {
                        attribute = l.getAttribute();
                        if (attribute != null) {
                            mainTopic.setValue(attribute);
                            // Returning here stops the null write below from overriding a good
                            // result.
                            return;
                        }
                    }
                    mainTopic.setValue(null);
                }, e -> {
                    mainTopic.setValue(null);
                    ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                });
        mainTopic.exec(disposable);
    }

    /**
     * Mirrors getCuTopic for moreTopic, but a failed request only prints the stack trace and shows
     * no toast.
     */
    public void getCuMoreTopic(int userId, int topicId) {
        Disposable disposable = api.getTopicRecommendList(userId, topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    if (l.isOk()) {
                        GetCuTopicMoreResult attribute = l.getAttribute();
                        if (attribute != null) {
                            moreTopic.setValue(attribute);
                            return;
                        }
                    }
                    moreTopic.setValue(null);
                }, e -> {
                    moreTopic.setValue(null);
                    e.printStackTrace();
                });
        moreTopic.exec(disposable);
    }

    /**
     * Returns the request unsubscribed and unscheduled, so nothing is sent until the caller
     * subscribes, and the caller chooses the threads and owns the subscription.
     */
    public Observable<Response<Object>> getReadRecord(int userId, int comicId){
        return api.getReadRecord(userId, comicId);
    }

}
