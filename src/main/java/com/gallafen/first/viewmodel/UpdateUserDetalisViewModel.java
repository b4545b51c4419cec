/*
 * Saves edits to the user's profile, with or without a new avatar. updateUser sends the given map
 * directly. updateUserWithHead first uploads the avatar file, writes the returned address into the
 * map, then sends the same update. Both post true into updateDetailsData when the server accepts
 * the update and false otherwise. A rejection shows the server message, and any thrown error shows
 * a shared network error string.
 */
package com.gallafen.first.viewmodel;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateUserDetalisViewModel extends ViewModel {

    private final AUSRepository repository = AUSRepository.getInstance();

    public RxLiveData<Boolean> updateDetailsData = new RxLiveData<>();

    public void updateUser(HashMap<String, Object> mapBody) {
        updateDetailsData.exec(repository.getApi().updateUserDetails(mapBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        updateDetailsData.setValue(true);
                    } else {
                        ToastUtils.make(response.getMessage(), Toast.LENGTH_SHORT).show();
                        updateDetailsData.setValue(false);
                    }
                }, e -> {
                    ToastUtils.make(MyApplication.appContext.getString(R.string.u_net_error), Toast.LENGTH_SHORT).show();
                    updateDetailsData.setValue(false);
                }));
    }

    public void updateUserWithHead(HashMap<String, Object> mapBody, File avatar) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), avatar);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", avatar.getName(), requestFile);
        updateDetailsData.exec(repository.getApi().upload(part)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    // The upload counts as successful only when its status equals the string ok.
                    // Anything else throws, which skips the profile update and ends in the error
                    // branch; that branch shows the generic network message, not this exception's
                    // text.
                    if (TextUtils.equals(response.getStatus(), "ok")) {
                        // The caller's map is modified in place with headPhotoUrl before it is
                        // sent.
                        mapBody.put("headPhotoUrl", response.getResultString());
                        return repository.getApi().updateUserDetails(mapBody);
                    } else {
                        throw new IOException("上传头像失败！");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        updateDetailsData.setValue(true);
                    } else {
                        ToastUtils.make(response.getMessage(), Toast.LENGTH_SHORT).show();
                        updateDetailsData.setValue(false);
                    }
                }, e -> {
                    ToastUtils.make(MyApplication.appContext.getString(R.string.u_net_error), Toast.LENGTH_SHORT).show();
                    updateDetailsData.setValue(false);
                }));
    }
}
