/*
 * Files a user report. report builds a request map, uploads any attached images first, then sends
 * the report with the uploaded image addresses joined into one string. Upload and report run as
 * one chain on the io scheduler, so an upload failure skips the report call and lands in the same
 * error branch. reportStatus receives a non-null Object when the server accepts the report and
 * null otherwise.
 */
package com.gallafen.first.viewmodel;

import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UriRequestBody;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class ReportViewModel extends ViewModel {

    private final AUSInterface api = AUSRepository.getInstance().getApi();

    public RxLiveData<Object> reportStatus = new RxLiveData<>();

    /**
     * The int type goes into the map under reportType, and the string reportType goes under type;
     * the switch below reads type to pick the key for targetId.
     */
    public void report(int userId, int userInformant, int targetId, int type, String reportType, String reason, List<Uri> images) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        body.put("userInformant", userInformant);
        body.put("reportType", type);
        // the key of the reported target depends on the report category
        switch (type) {
            case 1:
                body.put("worksInformant", targetId);
                break;
            case 2:
                body.put("episodeId", targetId);
                break;
            case 3:
            case 4:
                body.put("specialId", targetId);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                body.put("commentId", targetId);
                break;
        }
        body.put("type", reportType);
        body.put("info", reason);
        // The picture entry is added inside flatMap, only after the uploads have produced their
        // joined string, so addReport always sees it. With no images the entry is an empty string.
        reportStatus.exec(uploadImages(images).subscribeOn(Schedulers.io()).flatMap(urls -> {
            body.put("picture", urls);
            return api.addReport(body);
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // A rejected report shows the server message and an upload or network error shows the
            // throwable message; both post null.
            if (response.isOk()) reportStatus.setValue(new Object());
            else {
                reportStatus.setValue(null);
                ToastUtils.make(response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, e -> {
            reportStatus.setValue(null);
            ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show();
        }));
    }

    /**
     * Emits a single string: the upload results in list order joined by commas, or an empty string
     * for an empty list. The per-image observables are assembled only when this chain is
     * subscribed, and zip subscribes to all of them.
     */
    private Observable<String> uploadImages(List<Uri> images) {
        return Observable.create((ObservableOnSubscribe<List<Observable<String>>>) emitter -> {
            List<Observable<String>> observables = new ArrayList<>();
            for (Uri uri : images) {
                Observable<String> observable = uploadImage(uri);
                observables.add(observable);
            }
            emitter.onNext(observables);
            emitter.onComplete();
        }).flatMap(observables -> {
            if (observables.isEmpty()) return Observable.just("");
            else
                return Observable.zip(observables, results -> {
                    StringBuilder f = new StringBuilder();
                    for (Object result : results) {
                        if (f.length() > 0) {
                            f.append(",");
                        }
                        f.append(result);
                    }
                    return f.toString();
                });
        });
    }

    /**
     * Sends the image behind the Uri as multipart field file, using the name from UriRequestBody.
     * A non-ok server answer becomes an IOException, which fails zip and the whole report chain.
     */
    private Observable<String> uploadImage(Uri uri) {
        UriRequestBody body = new UriRequestBody(uri);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", body.getName(), body);
        return api.upload(part).subscribeOn(Schedulers.io()).map(r -> {
            if (r.isOk()) return r.getResultString();
            else throw new IOException(r.getMessage());
        });
    }
}
