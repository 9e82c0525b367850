/*
 * Stand-in for OkGo's PostRequest: a JSON or multipart POST, converted by the given converter.
 * execute hands each result to the sink: first the cached one when the mode asks for it, then the
 * network one, which is also stored for the next time, under the url and the cache key if one is
 * given, else the url and the body.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PostRequest<T> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    /**
     * The cache lives only in this map and is lost when the process ends; OkGo keeps its cache in
     * a database.
     */
    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

    private final String url;
    private String json = "";
    private HttpParams params;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private String cacheKey;
    private Converter<T> converter;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest<T> params(HttpParams params) {
        this.params = params;
        return this;
    }

    public PostRequest<T> cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public PostRequest<T> cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public PostRequest<T> converter(Converter<T> converter) {
        this.converter = converter;
        return this;
    }

    public <R> R adapt(CallAdapter<T, R> adapter) {
        return adapter.adapt(this);
    }

    public void execute(Consumer<com.lzy.okgo.model.Response<T>> sink) throws Throwable {
        Request request = new Request.Builder().url(url).post(body()).build();
        String key = url + "\n" + (cacheKey != null ? cacheKey : json);
        byte[] cached = CACHE.get(key);
        if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST && cached != null) {
            // A cache hit is rebuilt as a 200 response typed as JSON, whatever the stored body
            // was, so only the body bytes survive; OkGo's cache entries also keep the response
            // headers.
            Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body(ResponseBody.create(JSON, cached)).build();
            sink.accept(new com.lzy.okgo.model.Response<>(converter.convertResponse(response), true));
        }
        Response response = OkGo.getClient().newCall(request).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new java.io.IOException("HTTP " + response.code() + " " + url);
        }
        if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST) {
            byte[] bytes = response.body().bytes();
            CACHE.put(key, bytes);
            response = response.newBuilder().body(ResponseBody.create(JSON, bytes)).build();
        }
        sink.accept(new com.lzy.okgo.model.Response<>(converter.convertResponse(response), false));
    }

    private RequestBody body() {
        if (params == null) return RequestBody.create(JSON, json);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.urlParams.entrySet()) {
            builder.addFormDataPart(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, File> e : params.fileParams.entrySet()) {
            builder.addFormDataPart(e.getKey(), e.getValue().getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
        }
        return builder.build();
    }
}
