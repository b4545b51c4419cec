// Replacement for OkGo's StringCallback, written from the app's callers: the body as a String on the
// main thread; onError gets the call, the response (null when none came) and the cause.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class StringCallback {

    public abstract void onSuccess(String s, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
    }
}
