/*
 * Fetches an existing appeal for a work and submits new appeals with attached pictures. appeal()
 * builds the form parameters, then uploads the pictures through uploadImages, which fans each Uri
 * out to uploadImage and joins the returned strings, and only then posts the appeal with that
 * string under "picture". Results land in two holders: appeal carries the fetched record or null,
 * appealStatus carries a marker object on success or null on failure, and every failure also shows
 * a toast.
 */
package com.gallafen.first.viewmodel;

import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.GetAppealResult;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UriRequestBody;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class AppealViewModel extends ViewModel {
    private final AUSInterface api = AUSRepository.getInstance().getApi();

    public final RxLiveData<GetAppealResult> appeal = new RxLiveData<>();
    /**
     * Holds a fresh Object on success and null on failure, so observers test for null rather than
     * reading a payload.
     */
    public final RxLiveData<Object> appealStatus = new RxLiveData<>();

    public void getAppeal(int userId, String workId) {
        appeal.exec(api.getAppeal(userId, workId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        appeal.setValue(response.getAttribute());
                    } else {
                        appeal.setValue(null);
                        ToastUtils.make(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    appeal.setValue(null);
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                })
        );
    }

    public void appeal(int userId, String workId, int type, int reportId, String reportMsg,
                       String supplement, List<Uri> pictures) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // The work id goes under "reportId", while the reportId argument is filed under a
        // type-specific key chosen below.
        params.put("reportId", workId);
        params.put("reportType", type);
        // Types 1 to 8 map the id to one of four keys, e.g. type 6 puts it under "commentId"; any
        // other type adds no id key at all.
        switch (type) {
            case 1:
                params.put("worksInformant", reportId);
                break;
            case 2:
                params.put("episodeId", reportId);
                break;
            case 3:
            case 4:
                params.put("specialId", reportId);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                params.put("commentId", reportId);
                break;
        }
        params.put("type", reportMsg);
        params.put("info", supplement);

        appealStatus.exec(
                uploadImages(pictures)
                        .subscribeOn(Schedulers.io())
                        .flatMap(result -> {
                            // The appeal request is only built once the pictures are uploaded,
                            // because their joined result is written into the same params map here
                            // before addAppeal is called.
                            params.put("picture", result);
                            return api.addAppeal(params);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.isOk()) {
                                appealStatus.setValue(new Object());
                            } else {
                                appealStatus.setValue(null);
                                ToastUtils.make(response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }, throwable -> {
                            // Errors from any single picture upload also arrive here, so one
                            // rejected picture aborts the whole appeal and no addAppeal request is
                            // sent.
                            appealStatus.setValue(null);
                            ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        })
        );
    }

    private Observable<String> uploadImages(List<Uri> uris) {
        // Emits the whole list of per-picture requests as a single item so the flatMap below can
        // choose between the empty case and a zip.
        return Observable.create((ObservableEmitter<List<Observable<String>>> emitter) -> {
            List<Observable<String>> observableList = new ArrayList<>();
            for (Uri uri : uris) {
                Observable<String> observable = uploadImage(uri);
                observableList.add(observable);
            }
            emitter.onNext(observableList);
            emitter.onComplete();
        }).flatMap(list -> {
            // With no pictures the chain still emits once, an empty string, so the appeal is still
            // submitted.
            if (list.isEmpty()) {
                return Observable.just("");
            }
            // zip waits for one result from every upload and hands them over in list order, not
            // completion order; e.g. uploads returning "a.jpg" and "b.jpg" become "a.jpg,b.jpg".
            // If any upload errors, zip errors and no string is emitted.
            return Observable.zip(list, args -> {
                StringBuilder builder = new StringBuilder();
                for (Object arg : args) {
                    if(builder.length() > 0){
                        builder.append(",");
                    }
                    builder.append(arg);
                }

                return builder.toString();
            });
        });
    }

    private Observable<String> uploadImage(Uri uri) {
        UriRequestBody requestBody = new UriRequestBody(uri);
        // Sends the picture as the multipart form field "file", with the file name taken from the
        // UriRequestBody.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", requestBody.getName(), requestBody);
        return api.upload(part)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    // A non-ok response becomes an IOException so it travels down the error path
                    // instead of emitting a string.
                    if (response.isOk()) {
                        return response.getResultString();
                    }
                    throw new IOException(response.getMessage());
                });
    }
}
