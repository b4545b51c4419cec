// Replacement for OkGo's PostRequest, written from the app's callers: a POST whose file params are sent
// as a multipart form, each part named by its key.
package com.lzy.okgo.request;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {

    private final Map<String, File> files = new LinkedHashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest params(String key, File file) {
        files.put(key, file);
        return this;
    }

    @Override
    protected Request buildRequest() {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, File> e : files.entrySet()) {
            File file = e.getValue();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
            body.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(file, mediaType));
        }
        // With no file added, this stub posts an empty body with no content type, where OkGo would
        // post an empty URL-encoded form.
        if (files.isEmpty()) {
            return new Request.Builder().url(url).tag(tag).post(RequestBody.create(new byte[0], null)).build();
        }
        return new Request.Builder().url(url).tag(tag).post(body.build()).build();
    }
}
