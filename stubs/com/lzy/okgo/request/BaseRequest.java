// Replacement for OkGo's request base, written from the app's callers: tag(...) and execute(callback),
// which runs the call on OkHttp's dispatcher and hands the result to the callback on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected Object tag;

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    protected abstract Request buildRequest();

    public void execute(StringCallback callback) {
        Call call = OkGo.getInstance().getOkHttpClient().newCall(buildRequest());
        enqueue(call, callback, OkGo.getInstance().getRetryCount());
    }

    private void enqueue(Call call, StringCallback callback, int retriesLeft) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call c, @NonNull IOException e) {
                if (retriesLeft > 0 && !c.isCanceled()) {
                    enqueue(c.clone(), callback, retriesLeft - 1);
                    return;
                }
                MAIN.post(() -> callback.onError(c, null, e));
            }

            @Override
            public void onResponse(@NonNull Call c, @NonNull Response response) {
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        MAIN.post(() -> callback.onError(c, response, new IllegalStateException("HTTP " + response.code())));
                        return;
                    }
                    String body = response.body() == null ? "" : response.body().string();
                    MAIN.post(() -> callback.onSuccess(body, c, response));
                } catch (IOException e) {
                    MAIN.post(() -> callback.onError(c, response, e));
                }
            }
        });
    }
}
