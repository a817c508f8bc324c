/*
 * Fetches the server time through ServerTimeApi, gated behind the session refresher. getServerTime
 * waits for refreshIfNeeded to emit and then returns the API's own stream. A single lazily created
 * instance is configured from ServiceConfig.
 */
package com.ixlera.sdk.core.net.service.time;

import com.ixlera.sdk.core.config.ServiceConfig;
import com.ixlera.sdk.core.net.api.ServerTimeApi;
import com.ixlera.sdk.core.net.api.model.response.ServerTimeResponse;
import com.ixlera.sdk.core.net.service.BaseSessionService;
import com.ixlera.sdk.core.persistence.IAuthAccountManager;

import functions.Mapper;

import reactive.AsyncSource;
import reactive.AsyncStream;

public class TimeWebService extends BaseSessionService<ServerTimeApi> implements ITimeWebService {

    private static ITimeWebService instance;

    /**
     * Private, so instances come only from getInstance.
     */
    private TimeWebService(){
        // Passes null for the interceptor list, so this service supplies no interceptors of its
        // own.
        super(ServiceConfig.getInstance(), null, ServerTimeApi.class);
    }

    public AsyncStream<ServerTimeResponse> getServerTime() {
        // The emitted account manager is not passed to the API; it only orders the request after
        // the refresh step.
        return refresher.refreshIfNeeded().flatMap(new Mapper() {
            public AsyncSource fetchServerTime(IAuthAccountManager account) {
                return api.getServerTime();
            }

            @Override
            public Object apply(Object o) {
                return fetchServerTime((IAuthAccountManager) o);
            }
        });
    }

    public static ITimeWebService getInstance() {
        if (instance == null) {
            instance = new TimeWebService();
        }
        return instance;
    }

}
