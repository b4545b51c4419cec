/*
 * Builds one shared OkHttpClient and Retrofit API for the backend at BASE_URL. The client and API
 * are created lazily on the first getInstance call. An interceptor on that client acts on each
 * request in turn. First, when the app.api.base property is set, it sends two fixed hosts to the
 * base host. Then, for POST requests whose URL contains BASE_URL, it adds systemType=2 to the form
 * body, the multipart body or the query string. getApi returns the cached API with the fastjson
 * converter. getApi2 builds a new API with the scalars converter on the same client, so both use
 * the same interceptor and connection pool.
 */
package com.gallafen.first.repository;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.utils.JsonPrint;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AUSRepository {

    // 后台接口地址，只读一次：系统属性 app.api.base 可指向别处（如本机的替身服务器），没有时用正式地址
    public static final String BASE_URL = System.getProperty("app.api.base", "https://mobile.app.example/api/");

    private final AUSInterface ausInterface;
    private final OkHttpClient client;

    /**
     * Double-checked locking; it depends on instance being volatile so that other threads see a
     * fully built object.
     */
    public static AUSRepository getInstance() {
        if (instance == null) {
            synchronized (AUSRepository.class) {
                if (instance == null) {
                    instance = new AUSRepository();
                }
            }
        }
        return instance;
    }

    private AUSRepository() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            // 登录票据的固定地址 www.app.example 和微信接口 api.weixin.qq.com 随 app.api.base 指向同一台主机（只在设置了该属性时）
            if (System.getProperty("app.api.base") != null && (request.url().host().equals("www.app.example") || request.url().host().equals("api.weixin.qq.com"))) {
                HttpUrl base = HttpUrl.get(BASE_URL);
                request = request.newBuilder().url(request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()).build();
            }
            if (request.method().equalsIgnoreCase("POST")) {
                String url = request.url().url().toString();
                // 后台接口的POST请求统一追加systemType参数
                if (url.contains(BASE_URL)) {
                    RequestBody body = request.body();
                    if (body instanceof FormBody) {
                        FormBody oldForm = (FormBody) body;
                        FormBody.Builder tmp = new FormBody.Builder();
                        for (int i = 0; i < oldForm.size(); i++) {
                            // addEncoded copies the pairs as they are, so nothing is encoded a
                            // second time.
                            tmp.addEncoded(oldForm.encodedName(i), oldForm.encodedValue(i));
                        }
                        // Appended last; if the form already has systemType, the field is sent
                        // twice.
                        FormBody newBody = tmp
                                .add("systemType", "2")
                                .build();
                        request = request.newBuilder()
                                .post(newBody)
                                .build();
                    } else if (body instanceof MultipartBody) {
                        MultipartBody oldForm = (MultipartBody) body;
                        // Keeps the original multipart subtype, while the builder makes a new
                        // boundary; every part is copied and the field goes last.
                        MultipartBody.Builder tmp = new MultipartBody.Builder().setType(oldForm.type());
                        for (int i = 0; i < oldForm.size(); i++) {
                            tmp.addPart(oldForm.part(i));
                        }
                        MultipartBody newBody = tmp.addFormDataPart("systemType", "2").build();
                        request = request.newBuilder()
                                .post(newBody)
                                .build();
                    } else if (body instanceof RequestBody) {
                        HttpUrl httpUrl = request.url().newBuilder()
                                .addQueryParameter("systemType", "2")
                                .build();
                        request = request.newBuilder()
                                .url(httpUrl)
                                .build();
                    } else {
                        // A POST with a null body reaches this branch and is sent unchanged.
                        if (body != null) {
                            if (body.contentLength() == 0) {
                                FormBody newBody = new FormBody.Builder()
                                        .add("systemType", "2")
                                        .build();
                                request = request.newBuilder()
                                        .post(newBody)
                                        .build();
                            }
                        }
                    }
                }
            }
            // GET and other methods, and POSTs outside BASE_URL, go on with only the host change
            // applied.
            return chain.proceed(request);
        });
        // Connections use HTTP/1.1 only. Reads and writes time out after 20 seconds each.
        client = builder
                .pingInterval(5, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .build();
        ausInterface = retrofit.create(AUSInterface.class);
    }

    /**
     * Bodies under 102400 characters are printed in full; longer ones log only their byte length,
     * which uses the platform default charset.
     */
    private static void logNetworkBody(String s) {
        if (s.length() < 100 * 1024) {
            JsonPrint.printJson("Network", s);
        } else {
            JsonPrint.printJson("Network", "body size : " + s.getBytes().length);
        }
    }

    public OkHttpClient getClient() {
        return client;
    }

    public AUSInterface getApi() {
        return ausInterface;
    }

    /**
     * Builds a new Retrofit on every call. The scalars converter returns String responses as raw
     * text instead of parsing them as JSON.
     */
    public AUSInterface getApi2() {
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        return retrofit.create(AUSInterface.class);
    }

    private static volatile AUSRepository instance;

}
