/* Stand-in for OkRx2's ObservableBody: emits each converted body (cached, then network) and completes. */
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.request.PostRequest;

import io.reactivex.Observable;

public class ObservableBody<T> implements CallAdapter<T, Observable<T>> {

    @Override
    public Observable<T> adapt(PostRequest<T> request) {
        return new ObservableResponse<T>().adapt(request).map(response -> response.body());
    }
}
