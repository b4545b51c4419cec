/*
 * Downloads resource files into per-type DiskLruCache directories under the app's external files
 * directory, using the shared OkHttpClient. loadResourceByName and loadResourceByNameSuffix first
 * ask the backend for a resource's URL and version. They then hand these to loadResource, which
 * runs loadResourceSync when subscribed. loadResourceSync returns the cache name at once on a hit;
 * otherwise it streams the HTTP body into a cache editor and commits it. Caches are opened once
 * per type and kept in a map behind getCache's lock.
 */
package com.gallafen.first.repository;

import android.text.TextUtils;
import android.util.Log;

import com.gallafen.first.MyApplication;
import com.gallafen.first.model.ResourceFileBean;
import com.gallafen.first.utils.DiskLruCache;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResourceRepository {
    private final AUSRepository ausRepository;
    private final HashMap<String, DiskLruCache> caches = new HashMap<>();
    private static volatile ResourceRepository instance;
    /**
     * Passed as the second argument to DiskLruCache.open, and also sent as the version argument to
     * getResourceUrl.
     */
    private static final int VERSION = 2;
    /**
     * Added to the type by the two by-name loaders, so type "x" maps to directory BundleAssets/x.
     */
    public static final String TYPE_UR = "BundleAssets/";
    public static final String ROOT = "";

    public static ResourceRepository getInstance() {
        if (instance == null){
            synchronized (ResourceRepository.class){
                if (instance == null){
                    instance = new ResourceRepository();
                }
            }
        }
        return instance;
    }

    private ResourceRepository() {
        ausRepository = AUSRepository.getInstance();
    }

    public boolean hasResource(String type, String name, int version) throws IOException {
        DiskLruCache cache = getCache(type);
        return cache.has(name, version);
    }

    public Observable<String> loadResource(String type, String name, int version, String sourceUrl) {
        // Cold: each subscription runs the download again on the subscriber's thread. Exceptions
        // thrown inside are delivered as onError.
        return Observable.create((ObservableEmitter<String> emitter) -> {
            String s = loadResourceSync(type, name, version, sourceUrl);
            emitter.onNext(s);
            emitter.onComplete();
        });
    }

    public String loadResourceSync(String type, String name, int version, String sourceUrl) throws Exception {
        Log.e("name", "name:" + name);
        // Version 0 is allowed; only negative versions, empty names or empty URLs are rejected.
        if (TextUtils.isEmpty(name) || version < 0 || TextUtils.isEmpty(sourceUrl)) {
            throw new IllegalArgumentException("参数错误!");
        }
        DiskLruCache cache = getCache(type);
        // A hit at this version skips the network entirely.
        if (cache.has(name, version)) {
            return name;
        }
        Request request = new Request.Builder()
                .url(sourceUrl)
                .get()
                .build();
        // execute blocks the calling thread until the response headers arrive.
        Response response = ausRepository.getClient().newCall(request).execute();
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            response.close();
            throw new IOException("网络异常");
        }
        DiskLruCache.Editor edit = cache.edit(name, version);
        if (edit == null) {
            // Both failure paths close the response before throwing, because no stream was opened
            // to close it.
            response.close();
            throw new IllegalStateException(name + ":资源正在操作中或拥有更高版本！");
        }
        boolean complete = false;
        try {
            // Closing the body stream also releases the response.
            try (OutputStream outputStream = edit.newOutputStream();
                 InputStream inputStream = body.byteStream()) {
                int len;
                byte[] bytes = new byte[1024];
                while ((len = inputStream.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, len);
                }
                outputStream.flush();
            }
            complete = true;
            return name;
        } finally {
            // Runs on success and on failure alike, so the editor is always released.
            edit.commit();
            if (!complete) {
                // 下载中断：删掉残缺的文件，has 为 false，下次重新下载
                new File(MyApplication.appContext.getExternalFilesDir(type), name).delete();
            }
        }
    }

    /**
     * Stores the file as name + ".data". The backend's versionNum decides whether the cached copy
     * is reused.
     */
    public Observable<String> loadResourceByName(String type, String name) {
        return AUSRepository.getInstance().getApi()
                .getResourceUrl(name, VERSION)
                .flatMap(response -> {
                    if (!response.isOk()) {
                        throw new IOException(response.getMessage());
                    } else {
                        ResourceFileBean resource = response.getAttribute().getResource();
                        if (resource == null) {
                            throw new IOException("未找到资源:" + name);
                        } else {
                            return loadResource(TYPE_UR + type, name + ".data", resource.getVersionNum(), resource.getSourceUrl());
                        }
                    }
                });
    }

    /**
     * Uses nameSuffix unchanged, both for the lookup and as the file name.
     */
    public Observable<String> loadResourceByNameSuffix(String type, String nameSuffix) {
        return AUSRepository.getInstance().getApi()
                .getResourceUrl(nameSuffix, VERSION)
                .flatMap(response -> {
                    if (!response.isOk()) {
                        throw new IOException(response.getMessage());
                    } else {
                        ResourceFileBean resource = response.getAttribute().getResource();
                        if (resource == null) {
                            throw new IOException("未找到资源:" + nameSuffix);
                        } else {
                            return loadResource(TYPE_UR + type, nameSuffix, resource.getVersionNum(), resource.getSourceUrl());
                        }
                    }
                });
    }

    /**
     * Synchronized so that two threads asking for the same type cannot open two caches on one
     * directory. Each cache is capped at 200 MiB, which is 209715200 bytes.
     */
    synchronized public DiskLruCache getCache(String type) throws IOException {
        DiskLruCache cache = caches.get(type);
        if (cache == null) {
            cache = DiskLruCache.open(MyApplication.appContext.getExternalFilesDir(type), VERSION, 200 * 1024 * 1024L);
            caches.put(type, cache);
        }
        return cache;
    }
}
