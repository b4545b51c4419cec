// Replacement for OkGo (com.lzy.okgo.OkGo), written from the app's callers: one shared OkHttp 4 client
// configured by the builder-style setters MyApplication calls, and OkGo.get/post request factories.
package com.lzy.okgo;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.store.PersistentCookieStore;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

public class OkGo {

    private static volatile OkGo sInstance;

    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private OkHttpClient client;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1L;
    private int retryCount;

    public static OkGo getInstance() {
        if (sInstance == null) {
            synchronized (OkGo.class) {
                if (sInstance == null) {
                    sInstance = new OkGo();
                }
            }
        }
        return sInstance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /**
     * Logs every request line and response code under the given tag and level; with
     * isLogException failed calls are logged too.
     */
    public OkGo debug(String tag, Level level, boolean isLogException) {
        Logger logger = Logger.getLogger(tag);
        builder.addInterceptor(chain -> {
            okhttp3.Request request = chain.request();
            logger.log(level, "--> " + request.method() + " " + request.url());
            try {
                okhttp3.Response response = chain.proceed(request);
                logger.log(level, "<-- " + response.code() + " " + request.url());
                return response;
            } catch (java.io.IOException e) {
                if (isLogException) {
                    logger.log(level, "<-- failed " + request.url(), e);
                }
                throw e;
            }
        });
        client = null;
        return this;
    }

    /** Adds an OkHttp application interceptor to every later request, as OkGo's addInterceptor. */
    public OkGo addInterceptor(okhttp3.Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        client = null;
        return this;
    }

    public OkGo setConnectTimeout(long millis) {
        builder.connectTimeout(millis, TimeUnit.MILLISECONDS);
        client = null;
        return this;
    }

    public OkGo setReadTimeOut(long millis) {
        builder.readTimeout(millis, TimeUnit.MILLISECONDS);
        client = null;
        return this;
    }

    public OkGo setWriteTimeOut(long millis) {
        builder.writeTimeout(millis, TimeUnit.MILLISECONDS);
        client = null;
        return this;
    }

    /** Only NO_CACHE exists here: responses are never cached. */
    public OkGo setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    /** Kept with the cache mode; with NO_CACHE nothing is cached, so it has no effect. */
    public OkGo setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    /** A call that fails with an I/O error is tried again up to this many times. */
    public OkGo setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public OkGo setCookieStore(PersistentCookieStore cookieStore) {
        builder.cookieJar(cookieStore);
        client = null;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = builder.build();
        }
        return client;
    }
}
