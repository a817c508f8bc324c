/*
 * Callback handed one value, such as an answer or an ApiError.
 */
package com.ixlera.sdk.core.listeners;

public interface DataActionListener<T> {
    void onDataAction(T data);
}
