/*
 * Loads a user's action list into observable state and passes through calls for deleting and
 * updating actions, loading resources and querying the user's role. getActionList is the only
 * method that subscribes itself: it requests on an IO thread, delivers on the main thread and
 * writes both actionList and isSucceed, so observers should read the list together with the flag.
 * The other methods return observables straight from the two repositories and leave threading,
 * subscription and response checks to the caller.
 */
package com.gallafen.first.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallafen.first.model.Action;
import com.gallafen.first.model.ActionList;
import com.gallafen.first.model.GetMyRoleResult;
import com.gallafen.first.model.Response;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.repository.ResourceRepository;
import com.gallafen.first.utils.RxLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActionManagerViewModel extends ViewModel {
    private final AUSRepository repository = AUSRepository.getInstance();
    private final ResourceRepository resourceRepository = ResourceRepository.getInstance();

    public RxLiveData<List<Action>> actionList = new RxLiveData<>();
    /**
     * Starts as false and is rewritten after every getActionList outcome; true is only set right
     * after the list from the same response has been published.
     */
    public MutableLiveData<Boolean> isSucceed = new MutableLiveData<>(false);

    public void getActionList(int userId) {
        actionList.exec(
                repository.getApi().getActions(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if(response.isOk()){
                                ActionList result = response.getAttribute();
                                // A successful response with no attribute still publishes an empty
                                // list rather than null, so observers can iterate without a null
                                // check.
                                actionList.setValue(result == null ? new ArrayList<>() : result.motionList);
                                isSucceed.setValue(true);
                            } else {
                                isSucceed.setValue(false);
                            }
                        }, throwable -> {
                            // Transport or parsing failures leave actionList holding its previous
                            // value and only set the flag to false.
                            isSucceed.setValue(false);
                        }));
    }

    /**
     * Returned without schedulers or subscription, so the caller chooses the threads and must
     * check isOk on the response itself.
     */
    public Observable<Response<Object>> deleteAction(int motionId) {
        return repository.getApi().deleteAction(motionId);
    }

    public Observable<Response<Object>> updateAction(HashMap<String, Object> params) {
        return repository.getApi().updateAction(params);
    }

    public Observable<String> loadResource(String uri, String type, int chunkNum, String takePhotoDeviceId) {
        return resourceRepository.loadResource(uri, type, chunkNum, takePhotoDeviceId);
    }

    public Observable<Response<GetMyRoleResult>> getMyRole(int userId) {
        return repository.getApi().getMyRole(userId);
    }
}
