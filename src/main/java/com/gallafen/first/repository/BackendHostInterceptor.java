/*
 * Redirects selected OkHttp requests: each request passes through intercept, which may rewrite its
 * scheme, host and port before handing it on with chain.proceed. It keeps no state of its own.
 */
package com.gallafen.first.repository;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 本地视频上传（api.example）和进度轮询（progress.example）的地址写死在调用处：设置了系统属性
 * app.api.base 时，把这两个主机的请求改发到该地址的主机（如本机的替身服务器），路径不变；没有设置时原样发出。
 */
public class BackendHostInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read on every request, so setting or clearing the property takes effect for the next
        // request.
        String base = System.getProperty("app.api.base");
        HttpUrl url = request.url();
        if (base != null && (url.host().equals("api.example") || url.host().equals("progress.example"))) {
            // HttpUrl.get throws IllegalArgumentException when the property is not a well-formed
            // http or https URL.
            HttpUrl to = HttpUrl.get(base);
            url = url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
