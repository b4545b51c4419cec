/*
 * Pages through users the given user does not follow and publishes each page through auths. It
 * also hands out a raw follow request. getNotFollowList publishes null for a non-ok reply, a
 * missing attribute or an error, so observers must treat null as a failed load. follow returns the
 * request unscheduled and unsubscribed.
 */
package com.gallafen.first.ui.main.square.vmodel;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.GetNotFollowResult;
import com.gallafen.first.model.Response;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RecAuthViewModel extends ViewModel {

    private final AUSInterface api = AUSRepository.getInstance().getApi();

    public RxLiveData<GetNotFollowResult> auths = new RxLiveData<>();

    public void getNotFollowList(int userId, int page, int limit){
        auths.exec(api.getNotFollowList(userId, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notFollowResultResponse -> {
                    if (notFollowResultResponse.isOk()){
                        GetNotFollowResult attribute = notFollowResultResponse.getAttribute();
                        if (attribute != null){
                            // Stamps the requested page onto the result, so observers know which
                            // page arrived without tracking the request: asking for page 3 yields
                            // a result whose page is 3.
                            attribute.setPage(page);
                            auths.setValue(attribute);
                            return;
                        }
                    }
                    // Reached for both a non-ok reply and an ok reply with no attribute, so both
                    // look the same to observers.
                    auths.setValue(null);
                }, throwable -> {
                    auths.setValue(null);
                    throwable.printStackTrace();
                }));
    }

    /**
     * The caller chooses the schedulers and subscribes. Nothing here updates auths after a follow.
     */
    public Observable<Response<Object>> follow(int userId, int targetId){
        return api.momentsFollow(userId, targetId);
    }
}
