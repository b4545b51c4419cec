/*
 * Exposes role lookup, resource loading, action update and file upload as observables straight
 * from the two repositories, adding no schedulers, subscription or response checks of its own.
 * Callers choose the threads, subscribe and inspect each response themselves.
 */
package com.gallafen.first.viewmodel;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.model.GetMyRoleResult;
import com.gallafen.first.model.Response;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.repository.ResourceRepository;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class CompleteActionViewModel extends ViewModel {

    private final AUSRepository ausRepository = AUSRepository.getInstance();
    private final ResourceRepository resourceRepository = ResourceRepository.getInstance();


    public Observable<Response<GetMyRoleResult>> getMyRole(int userId) {
        return ausRepository.getApi().getMyRole(userId);
    }


    public Observable<String> loadResource(String uri, String type, int chunkNum, String takePhotoDeviceId) {
        return resourceRepository.loadResource(uri, type, chunkNum, takePhotoDeviceId);
    }

    public Observable<Response<Object>> updateAction(HashMap<String, Object> params) {
        return ausRepository.getApi().updateAction(params);
    }

    /**
     * Unlike AppealViewModel.uploadImage, the upload response is returned unmapped, so callers
     * must check isOk and read its result themselves.
     */
    public Observable<Response<Object>> upload(MultipartBody.Part part) {
        return ausRepository.getApi().upload(part);
    }
}
