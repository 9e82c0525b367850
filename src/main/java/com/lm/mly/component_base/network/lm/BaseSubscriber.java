/*
 * Reactive Streams subscriber that hands every item to onSuccess and ignores errors and
 * completion.
 */
package com.lm.mly.component_base.network.lm;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class BaseSubscriber<Entity> implements Subscriber<Entity> {

    /**
     * 服务器响应成功后的回调
     */
    public abstract void onSuccess(Entity response);

    @Override
    public void onSubscribe(Subscription s) {
        // Requests Long.MAX_VALUE, which the spec treats as unbounded demand, so items are never
        // held back.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(Entity entity) {
        onSuccess(entity);

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }

}
