/*
 * Lists the actions an injector page can ask its host to perform: open a deep link, open a URL, or
 * close.
 */
package com.ixlera.sdk.injector.ui;

import com.ixlera.sdk.Logger;

public interface IInjectorContext {
    void openDeepLink(String url);

    void openUrl(String url);

    void close();

    /**
     * Fallback used while no host is attached; each of its three methods only writes a debug log
     * and does nothing else.
     */
    IInjectorContext EMPTY = new IInjectorContext() {
        @Override
        public void openDeepLink(String url) {
            Logger.debugFor(this, "Context is missing!");
        }

        @Override
        public void close() {
            Logger.debugFor(this, "Context is missing!");
        }

        @Override
        public void openUrl(String url) {
            Logger.debugFor(this, "Context is missing!");
        }
    };
}
