/*
 * Uploads one recorded clip kept in the app cache, then polls the server until the action built
 * from it is reported created or failed. A pending clip lives in clip.mp4. upload() sends it as a
 * multipart form with its duration. On success the clip is deleted and polling starts; on failure
 * it is moved to retry_clip.mp4, and retry() moves it back. Server results and progress reach one
 * LoadingListener on the main thread. The last created, create-failed or upload-failed outcome is
 * kept in mNotifyState, so a listener attached later can have it replayed.
 */
package com.gallafen.first.utils;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.gallafen.first.MyApplication;
import com.gallafen.first.model.Action;
import com.gallafen.first.model.ActionList;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ActionVideoUploadManager {

    /**
     * Values of mNotifyState that setListener() can replay; -1 means there is nothing to replay.
     */
    private static final int NOTIFY_CREATED = 0;
    private static final int NOTIFY_CREATE_FAILED = 1;
    private static final int NOTIFY_UPLOAD_FAILED = 2;
    /**
     * Volatile so the double-checked locking in getInstance() never hands out a reference to a
     * half-built object.
     */
    private static volatile ActionVideoUploadManager instance;

    private final AUSRepository ausRepository;
    private final Handler mainHandler;

    /**
     * Handle of the running upload request; upload() disposes it before starting another.
     */
    private Disposable uploadDisposable;
    /**
     * Handle of the status polling started after a successful upload.
     */
    private Disposable checkDisposable;

    /**
     * Pending clip: while it exists, tryUpload() or a new instance will send it.
     */
    private final File file;
    /**
     * Clip parked after a failed upload; its existence is what isNeedRetry() reports.
     */
    private final File retryFile;
    private final UserInfoBean userInfoBean;

    private boolean isUploading;
    private LoadingListener mListener;

    /**
     * Only set when a listener was attached at the moment the outcome arrived, and cleared only by
     * closeNotify().
     */
    private int mNotifyState = -1;

    public static ActionVideoUploadManager getInstance() {
        if (instance == null) {
            synchronized (ActionVideoUploadManager.class) {
                if (instance == null) {
                    instance = new ActionVideoUploadManager();
                }
            }
        }
        return instance;
    }

    private ActionVideoUploadManager() {
        // Setting up the fields comes before the upload check below, because upload() uses all of
        // them.
        ausRepository = AUSRepository.getInstance();
        mainHandler = new Handler(Looper.getMainLooper());

        file = new File(MyApplication.appContext.getCacheDir(), "clip.mp4");
        retryFile = new File(MyApplication.appContext.getCacheDir(), "retry_clip.mp4");
        userInfoBean = new UserInfoBean(MyApplication.appContext);

        // A clip left from an earlier run is sent as soon as the singleton is first built. No
        // listener exists yet, so its early callbacks go nowhere until setListener() is called.
        if (file.exists()) {
            upload(file);
        }
    }

    /**
     * With notify true, the stored outcome is replayed at once. For example, a screen reopened
     * after a failed upload gets onUploadFailed with the message "check". mNotifyState is left as
     * it is, so the same outcome is replayed again on the next call until closeNotify().
     */
    public void setListener(LoadingListener listener, boolean notify) {
        this.mListener = listener;
        if (notify && listener != null) {
            switch (mNotifyState) {
                case NOTIFY_CREATED:
                    listener.onCreate();
                    break;
                case NOTIFY_CREATE_FAILED:
                    listener.onCreateFailed();
                    break;
                case NOTIFY_UPLOAD_FAILED:
                    listener.onUploadFailed(new IOException("check"));
                    break;
            }
        }
    }

    /**
     * Returns true when an upload is already running or has just been started, and false only when
     * there is no pending clip.
     */
    public boolean tryUpload() {
        if (isUploading) {
            return true;
        }

        if (file.exists()) {
            upload(file);
            return true;
        }

        return false;
    }

    public void retry() {
        // The parked clip must be renamed back to clip.mp4 first, because upload() deletes or
        // renames that path and not the one it is given. If the rename fails, the user is shown a
        // toast instead.
        if (retryFile.exists() && retryFile.renameTo(file)) {
            upload(file);
        } else {
            ToastUtils.make("本地文件已删除！", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isNeedRetry() {
        return retryFile.exists();
    }

    public boolean isUploading() {
        return isUploading;
    }

    /**
     * Discards both the pending and the parked clip and clears the flag. It does not dispose a
     * running request or the polling.
     */
    public void reset() {
        isUploading = false;
        if (file.delete()) {
            Log.d("file_delete", file.getName());
        }
        if (retryFile.delete()) {
            Log.d("file_delete", file.getName());
        }
    }

    private void upload(File media) {
        // The flag is raised before the metadata check, so tryUpload() reports true even for a
        // clip about to be rejected.
        isUploading = true;

        // Only one upload request is kept alive; a second call cancels the first.
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
            uploadDisposable = null;
        }

        if (mListener != null) {
            mListener.onStart();
        }

        String duration;
        // The form needs the duration. A clip whose metadata cannot be read is deleted and
        // reported through onUploadFailed().
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(media.getAbsolutePath());
            duration = formatMs(Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
        } catch (Exception e) {
            if (file.delete()) {
                isUploading = false;
            }
            if (mListener != null) {
                mListener.onUploadFailed(e);
            }
            return;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }

        // uid and task both carry the user id, and duration is the mm:ss text from formatMs().
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uid", userInfoBean.getUserId() + "")
                .addFormDataPart("token", "YOUR_UPLOAD_TOKEN")
                .addFormDataPart("task", userInfoBean.getUserId() + "")
                .addFormDataPart("duration", duration)
                .addFormDataPart("platform", "Android")
                .addFormDataPart("file", media.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), media))
                .build();

        // Wrapped so that progress can be reported while OkHttp streams the body.
        FileRequestBody fileRequestBody = new FileRequestBody(multipartBody);

        uploadDisposable = ausRepository.getApi()
                .uploadAction(fileRequestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoUploadStatus -> {
                    // Runs on the main thread because of observeOn, so the listener calls below
                    // need no posting.
                    isUploading = false;

                    if (TextUtils.equals(videoUploadStatus.getStatus(), "ok")) {

                        if (mListener != null) {
                            mListener.onComplete();
                        }

                        if (file.delete()) {
                            Log.i("file_delete", media.getName());
                        }

                        // Success only means the server took the file; whether an action was made
                        // from it is learned by polling.
                        checkCreatingState();
                    } else {
                        // Any status other than "ok" is treated like a network error: the clip is
                        // parked for retry() and not deleted.
                        if (file.renameTo(retryFile)) {
                            Log.i("file_rename", media.getName() + " to " + retryFile.getName());
                        }

                        if (mListener != null) {
                            mListener.onUploadFailed(new IOException(videoUploadStatus.getMessage()));
                            mNotifyState = NOTIFY_UPLOAD_FAILED;
                        }
                    }

                }, throwable -> {
                    isUploading = false;
                    if (file.renameTo(retryFile)) {
                        Log.i("file_rename", media.getName() + " to " + retryFile.getName());
                    }

                    if (mListener != null) {
                        mListener.onUploadFailed(new IOException(throwable.getMessage()));
                        mNotifyState = NOTIFY_UPLOAD_FAILED;
                    }
                });
    }

    public void closeNotify() {
        mNotifyState = -1;
    }

    /**
     * Forwards length and type to the wrapped multipart body and only intercepts writing, to count
     * bytes.
     */
    public final class FileRequestBody extends RequestBody {

        private final RequestBody requestBody;

        /**
         * Gates the progress posts; this class only ever sets it to true.
         */
        private boolean isSecond = true;

        public FileRequestBody(RequestBody requestBody) {
            this.requestBody = requestBody;
        }

        @Override
        public long contentLength() throws IOException {
            return requestBody.contentLength();
        }

        @Override
        public MediaType contentType() {
            return requestBody.contentType();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Each call builds a new counting sink, so a repeated write of the body counts from
            // zero again.
            BufferedSink bufferedSink = Okio.buffer(sink(sink));
            requestBody.writeTo(bufferedSink);
            // Flushing pushes the last buffered bytes through the counting sink before writeTo()
            // returns.
            bufferedSink.flush();
            isSecond = true;
        }

        private Sink sink(Sink sink) {
            return new ForwardingSink(sink) {
                long bytesWritten = 0L;
                long contentLength = 0L;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    // The total is read lazily on the first write and cached in the sink.
                    if (contentLength == 0L) {
                        contentLength = FileRequestBody.this.contentLength();
                    }
                    bytesWritten += byteCount;
                    if (isSecond) {
                        // Writes happen on the I/O thread, so progress is posted to the main
                        // looper. bytesWritten is read when the runnable runs, so a post can
                        // report more bytes than were counted when it was made.
                        mainHandler.post(() -> {
                            if (mListener != null) {
                                mListener.onProgress(bytesWritten, contentLength);
                            }
                        });
                    }
                }
            };
        }

    }

    /**
     * Polls every 5 seconds, starting 5 seconds after the upload. Only the first action in the
     * list is examined. Statuses 1 and 2 mean created and 3 means failed; any other status, or a
     * response that is not ok, keeps polling. An error restarts the polling.
     */
    private void checkCreatingState() {
        // Cancels any earlier polling, so a second successful upload leaves only one poll running.
        if (checkDisposable != null) {
            checkDisposable.dispose();
        }
        checkDisposable = Observable.interval(5, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .flatMap(aLong -> AUSRepository.getInstance().getApi().getActions(userInfoBean.getUserId()))
                .retry()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        ActionList actionList = response.getAttribute();
                        List<Action> actions = actionList.getMotionList();
                        if (actions != null && !actions.isEmpty()) {
                            switch (actions.get(0).getMotionStatus()) {
                                case 1:
                                case 2: {
                                    if (mListener != null) {
                                        mListener.onCreate();
                                        mNotifyState = NOTIFY_CREATED;
                                    }
                                    // Disposing the interval from inside its own subscriber stops
                                    // further ticks after the first final status.
                                    checkDisposable.dispose();
                                    break;
                                }
                                case 3: {
                                    if (mListener != null) {
                                        mListener.onCreateFailed();
                                        mNotifyState = NOTIFY_CREATE_FAILED;
                                    }
                                    checkDisposable.dispose();
                                    break;
                                }
                            }
                        }
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Rounds to the nearest second and prints mm:ss, the form the server takes. For example,
     * 65432 ms gives "01:05". Minutes are not capped.
     */
    private String formatMs(long time) {
        // Adding 500 rounds half a second up. For example, 59500 ms becomes 60 s, giving "01:00",
        // while 499 ms becomes 0 s, giving "00:00".
        long duration = (time + 500) / 1000L;
        long second = duration % 60;

        long minute = duration / 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }


    /**
     * Every callback has an empty default body, so a caller overrides only the ones it needs.
     */
    public static class LoadingListener {

        public void onStart() {

        }

        public void onProgress(long progress, long max) {

        }

        public void onComplete() {

        }

        public void onUploadFailed(Throwable e) {

        }

        public void onCreate() {

        }

        public void onCreateFailed() {

        }
    }

}
