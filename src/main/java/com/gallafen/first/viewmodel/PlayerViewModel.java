/*
 * Holds the player screen's shared state as LiveData fields and runs its server calls for deleting
 * a work, following a user, reporting a play task, changing a work's visibility and saving a video
 * to the device. Each call is built on an RxJava chain that works on the io scheduler. Except for
 * sendPlayerTask and follow, each chain switches back to the main thread before writing its result
 * into a field, so observers see values on the main thread. Calls whose result the screen watches
 * pass their subscription Disposable to that field's exec method.
 */
package com.gallafen.first.viewmodel;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.Response;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.ResponseBody;

public class PlayerViewModel extends ViewModel {
    public int currentP;
    public MutableLiveData<Boolean> isPagerIdle = new MutableLiveData<>();
    private final AUSInterface api = AUSRepository.getInstance().getApi();

    //当前作品id
    public final MutableLiveData<Integer> currentOpusId = new MutableLiveData<>(0);
    //当前作品可见范围
    public final MutableLiveData<Integer> currentOpusBrowsingRight = new MutableLiveData<>(0);
    //当前作品下架状态
    public final MutableLiveData<Integer> currentOpusIsDown = new MutableLiveData<>(0);
    //作品权限更新结果
    public RxLiveData<Response<Object>> updateWorksAuthority = new RxLiveData<>();
    //播放速度
    public final MutableLiveData<Float> currentSpeedValue = new MutableLiveData<>(1f);
    //是否隐藏UI
    public final MutableLiveData<Boolean> isHideUI = new MutableLiveData<>(false);
    //是否自动播放
    public final MutableLiveData<Boolean> isAutoPlay = new MutableLiveData<>(false);
    //是否播放完成
    public final MutableLiveData<Boolean> isPlayComplete = new MutableLiveData<>(false);

    /**
     * Carries the outcome of deleteOpus: a fresh non-null Object on success, and null on a
     * rejected request or a network error.
     */
    public final RxLiveData<Object> deleteOpusState = new RxLiveData<>();

    public void deleteOpus(int userId, int worksId) {
        deleteOpusState.exec(api.delWorkOpus(userId, worksId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o.isOk()) {
                        deleteOpusState.setValue(new Object());
                        // The success toast is shown only for an accepted delete; a rejection
                        // posts null without any message.
                        ToastUtils.make("删除成功", Toast.LENGTH_SHORT).show();
                    } else {
                        deleteOpusState.setValue(null);
                    }
                }, e -> {
                    // A network failure shows the throwable's message and then posts null, the
                    // same value a server rejection gives.
                    ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show();
                    deleteOpusState.setValue(null);
                }));

    }

    /**
     * The request is fire-and-forget: the result is discarded, the subscription is not passed to
     * any exec, nothing is posted and errors are only logged. The 9 is passed through unchanged as
     * the second argument.
     */
    public void sendPlayerTask(int userId) {
        api.callEveryTask(userId, 9)
                .subscribeOn(Schedulers.io())
                .subscribe(o -> {
                }, throwable -> Log.e("net_error", String.valueOf(throwable.getMessage())));
    }

    /**
     * Returns the API observable with no scheduler and no subscription, so the caller chooses the
     * threads and subscribes.
     */
    public Observable<Response<Object>> follow(int userId, int fansUserId) {
        return api.momentsFollow(userId, fansUserId);
    }

    /**
     * Receives the saved file name after a successful download, or null after any failure.
     */
    public final RxLiveData<Object> downloadVideo = new RxLiveData<>();

    public void downloadVideo(int worksId, ContentResolver contentResolver, String videoUrl) {
        // Observable.create lets the blocking OkHttp execute call and the stream copy run inside
        // the subscription on the io scheduler. An exception thrown from this lambda becomes
        // onError for the subscriber.
        downloadVideo.exec(Observable.create((ObservableOnSubscribe<String>) emitter -> {
            Request request = new Request.Builder()
                    .url(videoUrl)
                    .get()
                    .build();
            okhttp3.Response response = AUSRepository.getInstance().getClient().newCall(request).execute();
            ResponseBody body = response.body();
            if (response.isSuccessful() && body != null) {
                // The name is the work id plus .mp4; for example, worksId 42 gives 42.mp4. The
                // same string is emitted to observers.
                String fileName = worksId + ".mp4";
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                // Inserts a new entry in shared external video storage and returns its Uri, which
                // the output stream below writes into.
                Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                try (OutputStream outputStream = contentResolver.openOutputStream(uri);
                     InputStream inputStream = body.byteStream()) {
                    // Copies the body 1024 bytes at a time. read returns -1 at end of stream, and
                    // only the first len bytes of each chunk are written.
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, len);
                    }
                    outputStream.flush();
                    emitter.onNext(fileName);
                    emitter.onComplete();
                } catch (Exception ex) {
                    // On a failed copy, the half-written MediaStore entry is deleted before
                    // rethrowing, so the error still reaches the subscriber's error branch.
                    if (uri != null) {
                        contentResolver.delete(uri, null, null);
                    }
                    throw ex;
                }
            } else {
                // A non-success status or an empty body closes the response and fails with the
                // HTTP status message, without creating a MediaStore entry.
                response.close();
                emitter.onError(new IOException(response.message()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(downloadVideo::setValue, e -> {
                    downloadVideo.setValue(null);
                    ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * 设置作品相关权限
     *
     * @param opusId           作品 id
     * @param opusBrowsingRigh 可见范围
     * @param isDown           是否下架
     */
    public void updateWorksAuthority(int opusId, int opusBrowsingRigh, int isDown) {
        // The response is posted as is, whether or not the server accepted it. On a network error
        // nothing is posted and the failure is only logged.
        updateWorksAuthority.exec(api.updateWorksAuthority(opusId, opusBrowsingRigh, isDown)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    updateWorksAuthority.setValue(response);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", throwable.getMessage());
                }));
    }

}
