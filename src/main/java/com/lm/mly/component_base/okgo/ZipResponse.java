package com.lm.mly.component_base.okgo;

/**
 * The results of two requests made together.
 */
public class ZipResponse<T, R> {

    public T first;
    public R second;

    /**
     * Fields are public and mutable; the caller decides which result goes first.
     */
    public ZipResponse(T first, R second) {
        this.first = first;
        this.second = second;
    }
}
