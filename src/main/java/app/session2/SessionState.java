/*
 * Holds a ClientConfig, a name and an l_2 that m_2.a creates around a DeferredInit given this
 * instance and 10.
 */
package app.session2;

import app.config.ClientConfig;
import app.init.DeferredInit;

import app.kotlin.support.l_2;
import app.kotlin.support.m_2;

public final class SessionState {
    public final ClientConfig config;
    public final String name;
    public final l_2 lazyClient;

    public SessionState(ClientConfig config, String name) {
        this.config = config;
        this.name = name;
        // Runs after config and name are assigned, so the DeferredInit gets this with both fields
        // already filled.
        this.lazyClient = m_2.a(new DeferredInit(this, 10));
    }
}
