/*
 * Downloads a URL with OkHttp and streams the body to loadPath/fileName, reporting progress,
 * success or failure to an OnStateChangeListener. The request is enqueued and the method returns
 * at once, so the listener is called on OkHttp's worker thread, not the main thread. The listener
 * is used without a null check, so setOnStateChangeListener must be called before downloadFile.
 * Each download builds its own OkHttpClient.
 */
package com.gallafen.first.utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description：文件下载到本地的工具类
 */
public class FileDownLoad {

    private OnStateChangeListener mListener;

    public void downLoadFile(final String url, final String loadPath, final String fileName) {

        // Saved so the total download time can be logged after the last chunk.
        final long startTime = System.currentTimeMillis();
        Log.i("DOWNLOAD", "startTime=" + startTime);


        Request request = new Request.Builder().url(url).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Called for network errors or a cancelled call, before any response is received.
                mListener.onDownloadFailed();
                e.printStackTrace();
                Log.i("DOWNLOAD", "download failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                try {
                    is = response.body().byteStream();
                    // A non-2xx status throws into the catch below and is reported as a failure
                    // before any file is created.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response.code());
                    }
                    // This is -1 when the server sends no length. Progress is then not reported.
                    long total = response.body().contentLength();
                    Log.i("DOWNLOAD", url.substring(url.lastIndexOf("/") + 1));
                    Log.i("DOWNLOAD",loadPath);
                    // The parent directory must already exist. An existing file with the same name
                    // is overwritten.
                    File file = new File(loadPath, fileName);
                    fos = new FileOutputStream(file);

                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // For example, 512000 of 1024000 bytes gives 50. The listener is
                            // called after every chunk, so the same percentage can repeat many
                            // times.
                            int progress = (int) ((sum * 1.0f / total * 100));
                            Log.i("DOWNLOAD", "progress === >>>" + progress);
                            mListener.onDownloading(progress);
                        }
                    }
                    // Reached only after the stream ends without an exception.
                    mListener.onDownloadSuccess();
                    Log.i("DOWNLOAD", "download success");
                    Log.i("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any error while reading or writing ends up here. Bytes already written stay
                    // in the file.
                    mListener.onDownloadFailed();
                    Log.i("DOWNLOAD", "download failed");
                } finally {
                    // Errors while closing are ignored, and closing the byte stream also releases
                    // the response body.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }

            }
        });
    }

    public interface OnStateChangeListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    /**
     * Replaces any earlier listener. It must be set before downloadFile, because every callback
     * calls it directly.
     */
    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.mListener = listener;
    }
}
