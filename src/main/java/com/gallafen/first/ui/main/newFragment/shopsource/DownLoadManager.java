package com.gallafen.first.ui.main.newFragment.shopsource;

import com.gallafen.first.model.ExchangeFileBean;
import com.gallafen.first.repository.ResourceRepository;
import com.gallafen.first.utils.DiskLruCache;
import com.gallafen.first.utils.FileUtils;
import com.gallafen.first.utils.ShareHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * okhttp下载的核心matager
 */

public class DownLoadManager {

    private HashMap<String, Call> downCalls;
    private OkHttpClient mClient;
    private static final AtomicReference<DownLoadManager> INSTANS = new AtomicReference<DownLoadManager>();

    protected ShareHelper shareHelper = ShareHelper.getInstance();


    /**
     * Runs only through getInstance(), so one client and one map of in-flight calls are shared by
     * every download.
     */
    private DownLoadManager() {

        downCalls = new HashMap<>();
        mClient = new OkHttpClient.Builder().build();
    }


    /**
     * Lock-free singleton. Two threads may each build an instance, but compareAndSet lets only the
     * first stick. The loser's instance is dropped and the loop returns the stored one.
     */
    public static DownLoadManager getInstance() {
        for (; ; ) {
            DownLoadManager instance = INSTANS.get();
            if (instance != null) return instance;
            instance = new DownLoadManager();
            if (INSTANS.compareAndSet(null, instance)) return instance;
        }
    }


    public void download(ExchangeFileBean downloadInfo,
                         DownLoadObserver subscriber) {
        // The source URL is the key for the whole download: it is used both to skip duplicates and
        // to cancel.
        Observable.just(downloadInfo.getSourceUrl())
                .filter((s) -> {
                    // Drops the request while a call for the same URL is still in downCalls. The
                    // subscriber then only gets onComplete.
                    return !downCalls.containsKey(s);
                })

                .flatMap((s) -> {
                    return Observable.just(downloadInfo);
                })
                .flatMap((download) -> {
                    return Observable.create(new DownloadSubscribe(download));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }


    /**
     * Also removes the entry when no call is stored, so the same URL can be started again
     * afterwards.
     */
    public void cancel(String url) {
        Call call = downCalls.get(url);
        if (call != null) {
            call.cancel();
        }
        downCalls.remove(url);
    }


    /**
     * Returns -1 both when the request fails and when the server reports a length of 0. Callers
     * cannot tell these two cases apart.
     */
    private long getContentLength(String downloadUrl) {
        Request request = new Request.Builder()
                .url(downloadUrl)
                .build();
        try {
            Response response = mClient.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                response.close();
                return contentLength == 0 ? -1 : contentLength;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }


    /**
     * Streams one file into the DiskLruCache entry keyed by source name and version. Progress is
     * emitted as it goes.
     */
    public class DownloadSubscribe implements ObservableOnSubscribe<ExchangeFileBean> {
        private ExchangeFileBean downloadInfo;
        private static final int VERSION = 1;
        private final Hashtable<String, DiskLruCache> caches = new Hashtable<>();
        public static final String TYPE_UR = "BundleAssets/";
        private String name;
        private int version;

        public DownloadSubscribe(ExchangeFileBean downloadInfo) {
            this.downloadInfo = downloadInfo;
            this.name = downloadInfo.getSourceName();
            this.version = downloadInfo.getVersionNum();
        }

        @Override
        public void subscribe(ObservableEmitter<ExchangeFileBean> e) throws Exception {

            // An empty update list counts as done: progress and total are both set to 100, and the
            // stream completes without any request.
            if (!needsUpdate(downloadInfo)) {
                downloadInfo.setProgress(100);
                downloadInfo.setTotal(100);
                e.onComplete();
            } else {
                // Download state 3 is set before the cache is opened, so observers see it even if
                // opening the editor fails.
                downloadInfo.setDownloadStates(3);
                ResourceRepository resourceRepository=ResourceRepository.getInstance();
                DiskLruCache cache = resourceRepository
                        .getCache(TYPE_UR + downloadInfo.getSourcePath());
                DiskLruCache.Editor editor = cache.edit(name, version);
                // Counting starts from the stored progress, so emitted values add to what the bean
                // already held. For example, a stored 100 plus one 1024-byte chunk is emitted as
                // 1124.
                long downloadLength = downloadInfo.getProgress();//已经下载好的
                String fileservicesPath = downloadInfo.getSourceUrl();

                // No editor means the entry cannot be written. The throw reaches the subscriber's
                // onError through Observable.create.
                if (editor == null) {

                    throw new IOException("fileservicesPath---" + fileservicesPath + "---");
                }

                Request request = new Request.Builder()
                        .url(fileservicesPath)
                        .get()
                        .build();
                Call call = mClient.newCall(request);
                // Registered before execute() so that cancel(url) can abort the blocking read from
                // another thread.
                downCalls.put(fileservicesPath, call);
                Response response;
                try {
                    response = call.execute();
                } catch (IOException ex) {
                    // A failed download frees the entry and the URL, so the next try starts anew.
                    editor.abort();
                    downCalls.remove(fileservicesPath, call);
                    throw ex;
                }
                ResponseBody body = response.body();
                OutputStream os = editor.newOutputStream();//缓存
                InputStream is = body.byteStream();//获取ResponseBody的byteStream
                if (response.isSuccessful() && body != null) {
                    try {
                        // Reads 1 KB per pass, and each pass emits one onNext. A 1 MB file gives
                        // about 1024 progress events.
                        byte[] buff = new byte[1024];
                        int len;
                        while ((len = is.read(buff)) != -1) {
                            os.write(buff, 0, len);
                            //这样就把服务器返回的所有内容全部下载到本地了
                            downloadLength += len;
                            downloadInfo.setProgress(downloadLength);
                            e.onNext(downloadInfo);
                        }
                        os.flush();
                        is.close();
                        os.close();
                        // The entry is committed only after the whole body has been written and
                        // the streams have been closed. An exception inside the loop skips the
                        // commit, and finally aborts the entry.
                        editor.commit();
                        // Frees the URL so a later download() of it is not filtered out.
                        downCalls.remove(fileservicesPath);
                        e.onComplete();
                    } finally {
                        // Runs even when the loop throws. Closing the streams a second time after
                        // a normal close goes through closeAll. Without the commit the entry and
                        // the URL are freed; after it abort does nothing and the URL is gone.
                        closeAll(is, os);
                        editor.abort();
                        downCalls.remove(fileservicesPath, call);
                    }
                } else {
                    editor.abort();
                    downCalls.remove(fileservicesPath, call);
                    e.onError(new IOException("网络异常"));
                }
            }
            e.onComplete();
        }


        /**
         * True when FileUtils reports at least one bean that needs updating.
         */
        public boolean needsUpdate(ExchangeFileBean bean) throws IOException {
            List<ExchangeFileBean> exchangeFileBeanList = FileUtils.getNeedUpdateBean(bean);
            if (exchangeFileBeanList.size() > 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Closes each non-null argument. An IOException is printed and the remaining arguments are
     * still closed. A null array does nothing.
     */
    public static void closeAll(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
