package com.ixlera.sdk.core.net;

import com.ixlera.sdk.core.listeners.DataActionListener;
import com.ixlera.sdk.error.ApiError;

import io.reactivex.Single;

/**
 * Runs the request on execute and hands its answer, or the failure as an {@link ApiError}, to
 * one of the listeners.
 */
public class BasicDataApiCall<T> implements IDataApiCall<T> {

    private final Single<T> request;

    public BasicDataApiCall(Single<T> request) {
        this.request = request;
    }

    @Override
    public void execute(DataActionListener<T> onSuccess, DataActionListener<ApiError> onError) {
        request.subscribe(onSuccess::onDataAction, error -> onError.onDataAction(new ApiError(error)));
    }
}
