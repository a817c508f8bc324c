/*
 * Adds a refresher to BaseService. Java runs field initializers after super(), so refresher is
 * taken from the ClientSessionRefresher singleton only after api has been built.
 */
package com.ixlera.sdk.core.net.service;

import Dr.F_2;

import com.ixlera.sdk.client.net.ClientSessionRefresher;
import com.ixlera.sdk.core.config.IServiceConfig;

import java.util.List;

public class BaseSessionService<T> extends BaseService<T> {

    protected final ClientSessionRefresher refresher = ClientSessionRefresher.getInstance();

    public BaseSessionService(final IServiceConfig config, final List<F_2> customInterceptors, final Class<T> apiClass) {
        super(config, customInterceptors, apiClass);
    }

}
