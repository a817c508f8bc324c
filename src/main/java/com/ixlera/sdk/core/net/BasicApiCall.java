package com.ixlera.sdk.core.net;

import com.ixlera.sdk.core.listeners.ActionListener;
import com.ixlera.sdk.core.listeners.DataActionListener;
import com.ixlera.sdk.error.ApiError;

import io.reactivex.Single;

/**
 * Runs the request on execute and tells one of the listeners how it ended; a failure is handed
 * over as an {@link ApiError}.
 */
public class BasicApiCall<T> implements IApiCall {

    private final Single<T> request;

    public BasicApiCall(Single<T> request) {
        this.request = request;
    }

    @Override
    public void execute(ActionListener onSuccess, DataActionListener<ApiError> onError) {
        request.subscribe(answer -> onSuccess.onAction(), error -> onError.onDataAction(new ApiError(error)));
    }
}
