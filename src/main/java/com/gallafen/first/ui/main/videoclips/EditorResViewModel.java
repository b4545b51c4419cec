/*
 * Fetches the clip resource list and downloads and unpacks single resources into a local folder.
 * Both loadResList overloads post the list to resList. The File overload first marks each entry as
 * downloaded when its unpacked folder exists and its zip does not. loadRes returns a cold
 * Observable that fetches <name>.zip if needed, extracts it into <name>, and deletes the zip only
 * after extraction succeeds. That order makes a present folder with no zip the sign of a complete
 * resource, and both loadRes and loadResList rely on it.
 */
package com.gallafen.first.ui.main.videoclips;

import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.GetVideoEditorResResult;
import com.gallafen.first.model.VideoEditorRes;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class EditorResViewModel extends ViewModel {

    private final AUSInterface api;
    public RxLiveData<List<VideoEditorRes>> resList = new RxLiveData<>();

    public EditorResViewModel() {
        super();
        api = AUSRepository.getInstance().getApi();
    }

    /**
     * On a not-ok response or a null attribute the server message is toasted and resList is left
     * unchanged. Network errors toast the exception message.
     */
    public void loadResList(int type) {
        Disposable exec = api.getVideoEditorRes(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.isOk() && res.getAttribute() != null) {
                        resList.setValue(res.getAttribute().getClipsResource());
                    } else {
                        ToastUtils.makeNet(res.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    e.printStackTrace();
                    ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show();
                });
        resList.exec(exec);
    }

    public void loadResList(File file, int type) {
        Disposable exec = api.getVideoEditorRes(type)
                .map(res -> {
                    if (!res.isOk() || res.getAttribute() == null) {
                        throw new IOException("请求失败");
                    }
                    GetVideoEditorResResult attribute = res.getAttribute();
                    List<VideoEditorRes> list = attribute.getClipsResource();
                    // a resource counts as downloaded once it is unpacked and its zip is gone
                    list.iterator().forEachRemaining(values -> {
                        File f = new File(file, (values.getCustomName() + ".zip"));
                        File r = new File(file, values.getCustomName());
                        if (r.exists() && !f.exists()) {
                            values.setDownloaded(true);
                        }
                    });
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    resList.setValue(l);
                }, e -> {
                    e.printStackTrace();
                    ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show();
                });
        resList.exec(exec);
    }

    /**
     * Cold: it runs only when subscribed, on the subscribing thread, and OkHttp's execute()
     * blocks, so subscribe on a background scheduler. It emits "loading" only when work is needed,
     * then the custom name, then completes. An IOException thrown inside create arrives as
     * onError.
     */
    public Observable<String> loadRes(File path, String custom, String url) {
        return Observable.create(emitter -> {
            if (!path.exists()) {
                if (!path.mkdirs()) {
                    throw new IOException("failed create root dir!");
                }
            }
            File zipFile = new File(path, custom + ".zip");
            File resPath = new File(path, custom);
            // a leftover zip is unpacked, a missing resource is downloaded first
            if (zipFile.exists()) {
                emitter.onNext("loading");
                unzip(zipFile, resPath);
            } else if (!resPath.exists()) {
                emitter.onNext("loading");
                Request request = new Request.Builder()
                        .url(url)
                        .get()
                        .build();
                Response response = AUSRepository.getInstance().getClient().newCall(request).execute();
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    if (body != null) {
                        body.close();
                    }
                    throw new IOException("failed download res!");
                }
                // Writing to .zip.tmp and renaming afterwards means a partial download never
                // appears as a .zip, which the next call would otherwise try to unpack.
                File tmpFile = new File(path, custom + ".zip.tmp");
                try (OutputStream outputStream = new FileOutputStream(tmpFile);
                     InputStream inputStream = body.byteStream()) {
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, len);
                    }
                    outputStream.flush();
                }
                if (!tmpFile.renameTo(zipFile)) {
                    throw new IOException("failed download res!");
                }
                unzip(zipFile, resPath);
            }
            emitter.onNext(custom);
            emitter.onComplete();
        });
    }

    /**
     * Extracts every entry under unzipTo, overwriting existing files, and deletes the zip at the
     * end. If any step throws, the zip stays, so the next loadRes call unpacks it again.
     */
    private void unzip(File zipFile, File unzipTo) throws IOException {
        if (!unzipTo.exists() && !unzipTo.mkdirs()) {
            throw new IOException("failed create local resource file!");
        }
        // The trailing separator makes the prefix test exact. With unzipTo at /r/res, an entry
        // resolving to /r/res/a passes while /r/resX/a fails.
        String basePath = unzipTo.getCanonicalPath() + File.separator;
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File outFile = new File(unzipTo, entry.getName());
                // An entry whose canonical path leaves unzipTo, such as ../a, aborts the whole
                // extraction with an IOException.
                if (!outFile.getCanonicalPath().startsWith(basePath)) {
                    throw new IOException("invalid zip entry: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    if (!outFile.isDirectory() && !outFile.mkdirs()) {
                        throw new IOException("failed create local resource file!");
                    }
                    continue;
                }
                // Parent folders are created here because a zip may list a file before its
                // directory entry, or without one at all.
                File parent = outFile.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("failed create local resource file!");
                }
                try (OutputStream os = new FileOutputStream(outFile)) {
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = zis.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                    os.flush();
                }
            }
        }
        if (!zipFile.delete()) {
            throw new IOException("failed delete zip file!");
        }
    }

}
