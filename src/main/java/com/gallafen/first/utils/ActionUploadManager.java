/*
 * Queues recorded video files, uploads them one at a time and then polls the server for the
 * result, reporting each stage to a LoadingListener. upload() adds new files at the head of a
 * LinkedList, and the tail is always the item being worked on. uploadQueue starts the tail only
 * while it is still waiting (status 6); uploadVideo marks it 5 and posts a multipart form through
 * AUSRepository. An "ok" reply starts checkCreatingState, which polls every five seconds until the
 * server reports a final status, then pops the tail and starts the next file. Failures move the
 * item to the uploadFailed list with status 4. mNotifyState remembers the last outcome, so a
 * listener attached later can be told.
 */
package com.gallafen.first.utils;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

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
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ActionUploadManager {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ActionUploadManager instance;

    public static ActionUploadManager getInstance() {
        if (instance == null) {
            synchronized (ActionUploadManager.class) {
                if (instance == null) {
                    instance = new ActionUploadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Outcomes stored in mNotifyState so setListener can replay them; -1 means there is nothing to
     * replay.
     */
    private static final int NOTIFY_CREATED = 0;
    private static final int NOTIFY_CREATE_FAILED = 1;
    private static final int NOTIFY_UPLOAD_FAILED = 2;

    private final AUSRepository repository = AUSRepository.getInstance();
    private LoadingListener mListener;
    /**
     * Failed items, newest first, because uploadFailed() inserts at index 0.
     */
    private final List<Action> uploadFailed = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Disposable checkDisposable;
    private Disposable uploadDisposable;

    private int mNotifyState = -1;
    /**
     * Head holds the newest files; the tail is the active item, either uploading or being polled.
     */
    private final LinkedList<Action> queue = new LinkedList<>();
    private final UserInfoBean userInfoBean = new UserInfoBean(MyApplication.appContext);

    /**
     * Clears the clip_video cache directory once per process, when the singleton is first created.
     */
    private ActionUploadManager() {
        FileUtils.deleteDir(new File(MyApplication.appContext.getCacheDir(), "clip_video/"));
    }

    /**
     * Starts polling only when no poll is active, so repeated calls share a single timer. The
     * first request goes out after 5 s. retry() resubscribes after any request error, restarting
     * the timer, and results are handled on the main thread.
     */
    public void checkCreatingState() {
        if (checkDisposable == null || checkDisposable.isDisposed()) {
            checkDisposable = Observable.interval(5, 5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .flatMap(aLong -> repository.getApi().getActions(userInfoBean.getUserId()))
                    .retry()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(actionListResponse -> {
                        if (actionListResponse.isOk()) {
                            ActionList attribute = actionListResponse.getAttribute();
                            // A missing attribute is treated as an empty list, which ends this
                            // tick with no effect.
                            List<Action> actions = attribute == null ? new ArrayList<>() : attribute.getMotionList();
                            if (actions.isEmpty())
                                return;
                            // Only the first action in the server's list decides what happens
                            // here.
                            int motionStatus = actions.get(0).getMotionStatus();
                            switch (motionStatus) {
                                case 0: {
                                    if (mListener != null)
                                        mListener.onComplete();
                                    // Status 0 keeps polling and calls onComplete on every tick.
                                    // If the queue is empty, a placeholder with motion id -1 and
                                    // status 0 is added so it shows up in getQueue.
                                    try {
                                        Action action = queue.getLast();
                                        action.setMotionStatus(0);
                                    } catch (NoSuchElementException noSuchElementException) {
                                        Action action = new Action();
                                        action.setMotionId(-1);
                                        action.setMotionStatus(0);
                                        queue.offerLast(action);
                                    }
                                    break;
                                }
                                case 1:
                                case 2: {
                                    // Statuses 1 and 2 finish the tail, record NOTIFY_CREATED and
                                    // start the next waiting file. The poll is disposed
                                    // afterwards, so the next successful upload can start a new
                                    // one.
                                    queue.pollLast();
                                    mNotifyState = NOTIFY_CREATED;
                                    if (mListener != null)
                                        mListener.onCreate();
                                    uploadQueue();
                                    checkDisposable.dispose();
                                    break;
                                }
                                case 3: {
                                    // Status 3 follows the same steps but records and reports a
                                    // creation failure.
                                    queue.pollLast();
                                    mNotifyState = NOTIFY_CREATE_FAILED;
                                    if (mListener != null)
                                        mListener.onCreateFailed();
                                    uploadQueue();
                                    checkDisposable.dispose();
                                    break;
                                }
                            }
                        }
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Does nothing unless the tail is waiting (status 6). This means an item already uploading or
     * being polled is never started twice. An empty queue throws inside the try block and is only
     * logged.
     */
    private void uploadQueue() {
        try {
            Log.i("aum_log", "uploadQueue");
            Action tail = queue.getLast();
            if (tail.getMotionStatus() != 6)
                return;
            tail.setMotionStatus(5);
            tail.setMotionId(-1);
            uploadVideo(tail.getVideo());

        } catch (NoSuchElementException noSuchElementException) {
            Log.i("aum_log", "uploadQueue_" + noSuchElementException.getMessage());
            noSuchElementException.printStackTrace();
        }
    }

    /**
     * A previous upload subscription is cancelled first. A missing file is reported as an upload
     * failure.
     */
    private void uploadVideo(File file) {
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
            uploadDisposable = null;
        }
        if (file == null || !file.exists()) {
            uploadFailed("文件不存在！");
            return;
        }
        // The duration comes from the file's metadata. If reading or parsing it fails, the item
        // fails and the file is deleted. The finally block releases the retriever on both paths.
        String infoTime;
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            retr.setDataSource(file.getAbsolutePath());
            String infoDuration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            infoTime = formatMs(Long.parseLong(infoDuration));
        } catch (Exception e) {
            uploadFailed(e.getMessage());
            if (file.delete()) Log.i("file_delete", file.getName());
            return;
        } finally {
            try {
                retr.release();
            } catch (Exception ignored) {
            }
        }
        // The user id is sent as both "uid" and "task". The duration uses the mm:ss form from
        // formatMs.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uid", userInfoBean.getUserId()+"")
                .addFormDataPart("token", "YOUR_UPLOAD_TOKEN")
                .addFormDataPart("task", userInfoBean.getUserId()+"")
                .addFormDataPart("duration", infoTime)
                .addFormDataPart("platform", "Android")
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();
        // Wrapped so the bytes written can be reported through onProgress.
        FileRequestBody requestBody = new FileRequestBody(body);
        uploadDisposable = repository.getApi().uploadAction(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(statusResponse -> {
                    // On an "ok" status polling starts; any other status or an error goes to
                    // uploadFailed. In every outcome the local file is deleted once the response
                    // arrives.
                    uploadDisposable.dispose();
                    if (TextUtils.equals(statusResponse.getStatus(), "ok"))
                        checkCreatingState();
                    else uploadFailed(statusResponse.getMessage());
                    if (file.delete()) Log.i("file_delete", file.getName());
                }, throwable -> {
                    uploadDisposable.dispose();
                    uploadFailed(throwable.getMessage());
                    if (file.delete()) Log.i("file_delete", file.getName());
                });
    }

    /**
     * Pops the tail, marks it 4, puts it at the front of the failed list and then starts the next
     * waiting file. An empty queue returns early without notifying anyone.
     */
    private void uploadFailed(String str) {
        Action pollLast = queue.pollLast();
        if (pollLast == null)
            return;
        pollLast.setMotionStatus(4);
        uploadFailed.add(0, pollLast);
        uploadQueue();
        mNotifyState = NOTIFY_UPLOAD_FAILED;
        if (mListener != null)
            mListener.onUploadFailed(new IOException(str));
    }

    /**
     * Clears the stored outcome, so a later setListener(..., true) replays nothing.
     */
    public void closeNotify() {
        mNotifyState = -1;
    }

    /**
     * Returns a new list: queue order (newest first, active item last) followed by failures
     * (newest first). Its positions are the ones deleteItem expects.
     */
    public List<Action> getQueue() {
        List<Action> actions = new ArrayList<>(queue);
        actions.addAll(uploadFailed);
        return actions;
    }

    public int getQueueSize() {
        return queue.size();
    }

    /**
     * Positions below queue.size() index the queue; the next uploadFailed.size() positions index
     * the failed list; any larger position is ignored. For example, with 3 queued and 2 failed,
     * position 2 is the active tail, and position 4 removes failed item 1. Removing the tail
     * cancels its upload and polling, then starts the next waiting file.
     */
    public void deleteItem(int position) {
        if (position < queue.size()) {
            boolean isTail = position == queue.size() - 1;
            queue.remove(position);
            if (isTail) {
                if (uploadDisposable != null)
                    uploadDisposable.dispose();
                if (checkDisposable != null)
                    checkDisposable.dispose();
                uploadQueue();
            }
        } else if (position < queue.size() + uploadFailed.size())
            uploadFailed.remove(position - queue.size());
    }


    /**
     * Accepts at most five queued files; failed items do not count toward that limit. It returns
     * false when the queue is full or the file is missing. A size of 1 after insertion means
     * nothing was active before, so the upload starts right away; otherwise the file waits behind
     * the tail.
     */
    public boolean upload(File file) {
        if (file == null || !file.exists())
            return false;
        if (queue.size() < 5) {
            Action action = new Action();
            action.setVideo(file);
            action.setMotionId(-1);
            action.setMotionStatus(6);
            queue.offerFirst(action);
            if (mListener != null)
                mListener.onQueueAdd();
            if (queue.size() == 1)
                uploadQueue();
            return true;
        } else {
            return false;
        }
    }

    /**
     * When asked, replays the last stored outcome to the new listener. An upload failure is
     * replayed with a generic IOException, not the original message.
     */
    public void setListener(LoadingListener listener, boolean shouldNotifyState) {
        mListener = listener;
        if (mListener != null && shouldNotifyState) {
            switch (mNotifyState) {
                case NOTIFY_CREATED: {
                    mListener.onCreate();
                    break;
                }
                case NOTIFY_CREATE_FAILED: {
                    mListener.onCreateFailed();
                    break;
                }
                case NOTIFY_UPLOAD_FAILED: {
                    mListener.onUploadFailed(new IOException("check"));
                    break;
                }
            }
        }
    }

    /**
     * Rounds to the nearest second and prints mm:ss, the form the server takes. For example,
     * 61,234 ms gives 61 s, so "01:01", and 65,600 ms gives "01:06". Minutes are not capped.
     */
    private String formatMs(long ms) {
        long second = (500 + ms) / 1000 % 60;
        long minute = (500 + ms) / 1000 / 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }

    /**
     * A class with empty bodies, so a subclass overrides only the callbacks it needs.
     */
    public static class LoadingListener {
        public void onProgress(long writeByte, long totalByte) {

        }

        public void onQueueAdd() {

        }

        public void onUploadFailed(Throwable throwable) {

        }

        public void onCreate() {

        }

        public void onCreateFailed() {

        }

        public void onComplete() {

        }


    }

    /**
     * Delegates length and type to the wrapped multipart body and counts the bytes that pass
     * through a ForwardingSink, posting progress to the main thread.
     */
    public final class FileRequestBody extends RequestBody {

        private final RequestBody requestBody;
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
            // A new counting sink is made on each writeTo, so a repeated write starts from zero.
            // The flush pushes buffered bytes through the counter before writeTo returns, so the
            // final progress can reach the total.
            BufferedSink bufferedSink = Okio.buffer(sink(sink));
            requestBody.writeTo(bufferedSink);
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
                    // The length is fetched on the first write and cached in the sink.
                    if (contentLength == 0)
                        contentLength = FileRequestBody.this.contentLength();
                    bytesWritten += byteCount;
                    if (isSecond) {
                        // The posted lambda reads bytesWritten when it runs, so the value reported
                        // can be larger than the count at the time of posting.
                        mainHandler.post(() -> {
                            if (mListener != null)
                                mListener.onProgress(bytesWritten, contentLength);
                        });
                    }
                }
            };
        }
    }


}
