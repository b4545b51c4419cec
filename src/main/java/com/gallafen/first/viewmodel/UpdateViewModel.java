/*
 * Asks the server whether a newer app version exists for the given system type and posts the
 * version details into version on the main thread.
 */
package com.gallafen.first.viewmodel;

import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.model.UpdateResult;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class UpdateViewModel extends ViewModel {

    private final AUSRepository repository = AUSRepository.getInstance();

    public final RxLiveData<UpdateResult.Version> version = new RxLiveData<>();

    public void checkUpdate(int systemType) {
        version.exec(repository.getApi().checkUpdate(systemType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A value is posted only when the request succeeded and carries an attribute.
                    // Otherwise observers get nothing, not even null.
                    if (response.isOk() && response.getAttribute() != null) {
                        version.setValue(response.getAttribute().getVersion());
                    }
                }, e -> {
                    // Network errors show a toast and also leave version untouched.
                    ToastUtils.make(MyApplication.appContext.getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                }));
    }
}
