/*
 * Hands each value to a typed success listener before BasicDataApiCall's own onNext runs; other
 * events keep the superclass behavior.
 */
package com.ixlera.sdk.core.net;

import wp.f_2;

public class OnSuccessDataApiCall<T> extends BasicDataApiCall<T> {

    private final OnSuccessDataListener<T> successListener;

    public OnSuccessDataApiCall(f_2<T> responseCall, OnSuccessDataListener<T> successListener) {
        super(responseCall);
        this.successListener = successListener;
    }

    @Override
    public void onNext(T t) {
        successListener.onSuccess(t);
        super.onNext(t);
    }
}
