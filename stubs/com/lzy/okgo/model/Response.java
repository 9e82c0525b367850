/* Stand-in for OkGo's Response: the converted body and whether it came from the cache. */
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;
    private final boolean fromCache;

    public Response(T body, boolean fromCache) {
        this.body = body;
        this.fromCache = fromCache;
    }

    public T body() {
        return body;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
