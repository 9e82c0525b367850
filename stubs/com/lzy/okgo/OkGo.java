/*
 * Stand-in for OkGo (com.lzy.okgo): only the calls this app makes. Requests run on OkHttp 3.12;
 * responses can be kept in an in-memory cache for the cache modes the app asks for.
 */
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {

    private static OkHttpClient client = new OkHttpClient();

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static OkHttpClient getClient() {
        return client;
    }
}
