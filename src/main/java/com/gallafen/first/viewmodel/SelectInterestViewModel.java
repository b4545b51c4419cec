/*
 * Loads the hot-topic list for interest selection and saves a user's chosen topics. hotTopic posts
 * the list, or null, into models, while addInterestTopic posts the raw server response into
 * mResponse. Both run the request on the io scheduler and deliver the result on the main thread.
 */
package com.gallafen.first.viewmodel;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.SelectInterestEntity;
import com.gallafen.first.model.SelectInterestModel;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class SelectInterestViewModel extends ViewModel {

    private AUSInterface api = AUSRepository.getInstance().getApi();

    public RxLiveData<List<SelectInterestModel>> models = new RxLiveData<>();

    public void hotTopic(int userId) {
        models.exec(api.hotTopic(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On success, the entity's hot topic list is posted. A rejected request or a
                    // network error posts null and shows a toast with the message.
                    if (response.isOk()) {
                        SelectInterestEntity selectInterestEntity = response.getAttribute();
                        models.setValue(selectInterestEntity.getHotTopicList());
                    } else {
                        models.setValue(null);
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    models.setValue(null);
                    ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    public RxLiveData<Response> mResponse = new RxLiveData<>();

    /**
     * interestTopicId is sent as given. An empty or null string leaves the key out, so only userId
     * is sent.
     */
    public void addInterestTopic(int userId, String interestTopicId) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        if (!TextUtils.isEmpty(interestTopicId)) {
            body.put("interestTopicId", interestTopicId);
        }
        mResponse.exec(api.addInterestTopic(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response is posted whatever its status. A network error posts nothing
                    // and is only logged, at info level.
                    mResponse.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.i("net_error", throwable.getMessage());
                }));
    }


}
