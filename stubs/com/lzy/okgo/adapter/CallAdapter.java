/* Stand-in for OkGo's CallAdapter: turns a prepared request into what the caller subscribes to. */
package com.lzy.okgo.adapter;

import com.lzy.okgo.request.PostRequest;

public interface CallAdapter<T, R> {
    R adapt(PostRequest<T> request);
}
