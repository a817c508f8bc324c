package com.ixlera.sdk.core.net;

import com.ixlera.sdk.core.listeners.ActionListener;
import com.ixlera.sdk.core.listeners.DataActionListener;
import com.ixlera.sdk.error.ApiError;

/**
 * A prepared API call whose answer carries nothing the caller reads. Nothing is sent before
 * {@link #execute}.
 */
public interface IApiCall {

    void execute(ActionListener onSuccess, DataActionListener<ApiError> onError);
}
