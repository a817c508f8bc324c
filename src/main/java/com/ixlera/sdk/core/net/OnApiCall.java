/*
 * Passes the response source to BasicApiCall and reports each value and error to its two listeners
 * before handing the event to the superclass.
 */
package com.ixlera.sdk.core.net;

import androidx.annotation.NonNull;

import com.ixlera.sdk.error.ApiError;

import wp.f_2;

public class OnApiCall<T> extends BasicApiCall<T> {

    private final OnSuccessListener successListener;
    private final OnFailureListener failureListener;

    @Override
    public void onNext(T t) {
        successListener.onSuccess();
        super.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        // The listener gets the throwable wrapped in an ApiError, while the superclass still
        // receives the raw one.
        failureListener.onFailure(new ApiError(t));
        super.onError(t);
    }

    public OnApiCall(@NonNull f_2<T> responseCall, @NonNull OnSuccessListener successListener, @NonNull OnFailureListener failureListener) {
        super(responseCall);
        this.successListener = successListener;
        this.failureListener = failureListener;
    }
}
