/*
 * Downloads a batch of videos one after another on the RxJava io scheduler into Au_Media/Video
 * under the public Pictures directory, naming each file after its item's describe text plus .mp4.
 * One shared OkHttp client wraps every response body in ProgressResponseBody, whose reads add to a
 * batch-wide byte count and post progress to the listener on the main thread. download(map,
 * sumSize) stores the map and total, and the observer clears them on completion or error, so
 * getDownloadItem returns null before the first batch and after one ends.
 */
package com.gallafen.first.ui.main.creator.video;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.gallafen.first.ui.main.creator.adapter.VideoCreationAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class VideoDownload {

    private static volatile VideoDownload instance;
    private OnDownloadListener mListener;
    private final Handler mainHandler;
    /**
     * Counts bytes across the whole batch rather than per file; reset only when a batch starts.
     */
    private volatile long totalBytesRead = 0;
    private final OkHttpClient mClient;
    private Map<Integer, VideoCreationAdapter.SelectionPayloads> downloadItem;
    private Disposable disposable;
    /**
     * Caller-supplied total, used as the progress divisor and passed to onProgress as allSize.
     */
    private float sumSize;

    /**
     * Double-checked locking: the volatile field lets the unlocked check see a fully built
     * instance, and the lock keeps a second one from being created.
     */
    public static VideoDownload getInstance() {
        if (instance == null) {
            synchronized (VideoDownload.class) {
                if (instance == null) {
                    instance = new VideoDownload();
                }
            }
        }
        return instance;
    }

    private VideoDownload() {
        mainHandler = new Handler(Looper.getMainLooper());
        // The interceptor swaps each response body for a counting wrapper, so every download
        // through this client reports progress while status and headers stay as received.
        mClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    return response.newBuilder()
                            .body(new ProgressResponseBody(response.body()))
                            .build();

                })
                .build();
    }

    public void download(Map<Integer, VideoCreationAdapter.SelectionPayloads> downloadItem, float sumSize) {
        this.sumSize = sumSize;
        totalBytesRead = 0;

        this.downloadItem = downloadItem;
        // Items are fetched in the map's iteration order inside one emitter. An exception from any
        // item, such as a bad name or a network or write error, skips the remaining items and goes
        // to onError.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            for (Map.Entry<Integer, VideoCreationAdapter.SelectionPayloads> entry: this.downloadItem.entrySet()) {
                // The output file is opened, and truncated if it exists, before the request is
                // made; download(url, out) closes the stream both when the request fails and after
                // copying.
                File outputFile = resolveOutputFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), entry.getValue().getDescribe());
                FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                download(entry.getValue().getUrl(), fileOutputStream);
                emitter.onNext(entry.getValue().getDescribe());
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull String msg) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // This clears the caller's own map, not a copy, before dropping the
                        // reference and zeroing sumSize.
                        disposable.dispose();
                        VideoDownload.this.downloadItem.clear();
                        VideoDownload.this.downloadItem = null;
                        VideoDownload.this.sumSize = 0;
                        if (mListener != null) {
                            mListener.onFailed(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        disposable.dispose();
                        VideoDownload.this.downloadItem.clear();
                        VideoDownload.this.downloadItem = null;
                        // sumSize is saved before zeroing so the delayed final call still reports
                        // the batch total. The 200 ms delay runs it after progress posts already
                        // queued on mainHandler.
                        float temp = VideoDownload.this.sumSize;
                        VideoDownload.this.sumSize = 0;
                        mainHandler.postDelayed(() -> {
                            if (mListener != null) {
                                mListener.onProgress(100, temp);
                                mListener.onSucceed();
                            }
                        }, 200);
                    }
                });
    }

    /**
     * Comparing canonical paths against the folder path with a trailing separator rejects names
     * that leave the folder: ../x and a sibling such as Video2/x both throw IOException, while a
     * plain name passes.
     */
    private static File resolveOutputFile(File baseDir, String name) throws IOException {
        File dir = new File(baseDir, "Au_Media/Video");
        File file = new File(dir, name + ".mp4");
        dir.mkdirs();
        String dirPath = dir.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(dirPath)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    /**
     * Runs synchronously on the caller's thread. A failed call, a non-success status or a missing
     * body closes what was opened and throws IOException, which ends the batch.
     */
    private void download(String url, OutputStream outputStream) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Response response;
        try {
            response = mClient.newCall(request).execute();
        } catch (IOException e) {
            outputStream.close();
            throw e;
        }
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            if (body != null) {
                body.close();
            }
            outputStream.close();
            throw new IOException("网络异常");
        }

        // Both streams close when copying ends or throws; reads go through ProgressResponseBody,
        // so progress is posted as the buffered source pulls data.
        try (
                OutputStream out = outputStream;
                InputStream in = body.byteStream()
        ) {
            byte[] bytes = new byte[1024];
            int len;
            while ((len = in.read(bytes)) != -1) {
                out.write(bytes, 0, len);
            }
            out.flush();
        }
    }

    public void setOnDownloadListener(OnDownloadListener listener) {
        mListener = listener;
    }

    /**
     * All three callbacks arrive on the main thread: progress and success through mainHandler,
     * failure through the main-thread observer.
     */
    public interface OnDownloadListener {
        void onSucceed();
        void onProgress(int progress, float allSize);
        void onFailed(Throwable throwable);
    }

    /**
     * Non-static so its reads update the enclosing downloader's count and read its sumSize;
     * content type and length pass through unchanged.
     */
    public class ProgressResponseBody extends ResponseBody {

        private final ResponseBody responseBody;
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody body) {
            responseBody = body;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @NonNull
        @Override
        public BufferedSource source() {
            // Built once so every read goes through the same counting wrapper and buffer.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                @Override
                public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // End of stream returns -1 and adds 0. The running count and sumSize are
                    // captured now, so the posted callback uses these values even if the fields
                    // change before it runs.
                    long read = totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    float total = VideoDownload.this.sumSize;
                    mainHandler.post(() -> {
                        if (mListener != null) {
                            mListener.onProgress((int) (read / total / 10000), total);
                        }
                    });
                    return bytesRead;
                }
            };
        }
    }

    public Map<Integer, VideoCreationAdapter.SelectionPayloads> getDownloadItem() {
        return downloadItem;
    }

}
