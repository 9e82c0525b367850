/* Stand-in for OkRx2's ObservableResponse: emits each Response (cached, then network) and completes. */
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import io.reactivex.Observable;

public class ObservableResponse<T> implements CallAdapter<T, Observable<Response<T>>> {

    @Override
    public Observable<Response<T>> adapt(PostRequest<T> request) {
        return Observable.create(emitter -> {
            try {
                // Disposing does not cancel the HTTP call here, unlike OkRx2.
                request.execute(emitter::onNext);
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        });
    }
}
