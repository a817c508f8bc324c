/*
 * Builds api once, in the constructor, by calling createRetrofit on the RxRetrofitProvider
 * singleton with the config and interceptors and then b(apiClass); subclasses use api.
 */
package com.ixlera.sdk.core.net.service;

import Dr.F_2;

import com.ixlera.sdk.core.config.IServiceConfig;
import com.ixlera.sdk.core.net.provider.RxRetrofitProvider;

import java.util.List;

public class BaseService<T> {

    protected T api;

    public BaseService(final IServiceConfig config, final List<F_2> customInterceptors, final Class<T> apiClass) {
        this.api = RxRetrofitProvider.getInstance().createRetrofit(config, customInterceptors).b(apiClass);
    }
}
