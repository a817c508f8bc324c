package com.ixlera.sdk.error;

/**
 * What kind of failure an {@link ApiError} stands for.
 */
public enum ErrorType {
    NETWORK_ERROR,
    HTTP_ERROR,
    NO_TOKEN,
    UNKNOWN
}
