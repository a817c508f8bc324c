/*
 * Callback for an outcome that carries no data, such as a success.
 */
package com.ixlera.sdk.core.listeners;

public interface ActionListener {
    void onAction();
}
