package com.ixlera.sdk.error;

/**
 * The class of an HTTP status code of a failed call.
 */
public enum HttpErrorCategory {
    CLIENT_ERROR,
    SERVER_ERROR,
    UNKNOWN;

    public static HttpErrorCategory getHttpErrorCategory(int httpCode) {
        if (httpCode >= 400 && httpCode < 500) {
            return CLIENT_ERROR;
        }
        if (httpCode >= 500 && httpCode < 600) {
            return SERVER_ERROR;
        }
        return UNKNOWN;
    }
}
