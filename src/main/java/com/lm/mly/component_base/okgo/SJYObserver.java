package com.lm.mly.component_base.okgo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that hands each value to onSuccess; errors are only printed unless overridden.
 */
public abstract class SJYObserver<T> implements Observer<T> {

    /**
     * Called on the observing thread once for each value.
     */
    protected abstract void onSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * Override to show failures; by default the user sees nothing.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
