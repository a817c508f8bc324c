package com.ixlera.sdk.core.net;

import com.ixlera.sdk.core.listeners.DataActionListener;
import com.ixlera.sdk.error.ApiError;

/**
 * A prepared API call answering with data of type T. Nothing is sent before {@link #execute}.
 */
public interface IDataApiCall<T> {

    void execute(DataActionListener<T> onSuccess, DataActionListener<ApiError> onError);
}
