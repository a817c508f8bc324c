/*
 * Calls a no-argument success listener for each value before the superclass handles it; errors go
 * straight to BasicApiCall.
 */
package com.ixlera.sdk.core.net;

import wp.f_2;

public class OnSuccessApiCall<T> extends BasicApiCall<T> {

    private final OnSuccessListener successListener;

    public OnSuccessApiCall(f_2<T> responseCall, OnSuccessListener successListener) {
        super(responseCall);
        this.successListener = successListener;
    }

    @Override
    public void onNext(T t) {
        successListener.onSuccess();
        super.onNext(t);
    }
}
