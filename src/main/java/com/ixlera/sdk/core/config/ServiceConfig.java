/*
 * Supplies fixed network settings through IServiceConfig: timeouts of 60, API version 4.4, a cache
 * age of 60 and no cache object. The constructor configures a builder with the pattern from
 * getDateFormat and a UtcDateTypeAdapter, then keeps the built object that getRetrofit returns.
 */
package com.ixlera.sdk.core.config;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.utils.UtcDateTypeAdapter;

import g9.h_2;
import g9.i;
import g9.m_2;
import g9.n_2;

import java.util.Objects;

public class ServiceConfig implements IServiceConfig, Cloneable {

    /**
     * Shared instance, made on the first getInstance call and returned on every later one.
     */
    private static IServiceConfig instance;

    private final m_2 retrofit;

    public ServiceConfig() {
        n_2 builder = new n_2();
        builder.c(getDateFormat());
        builder.b(new UtcDateTypeAdapter());
        builder.c = h_2.IDENTITY;
        // requireNonNull makes construction fail with a NullPointerException if i.e is null.
        builder.l = Objects.requireNonNull(i.e);
        retrofit = builder.a();
    }

    public static IServiceConfig getInstance() {
        if (instance == null) {
            instance = new ServiceConfig();
        }
        return instance;
    }

    @Override
    public int getConnectTimeout() {
        return 60;
    }

    @Override
    public int getReadTimeout() {
        return 60;
    }

    @Override
    public String getApiVersion() {
        return "4.4";
    }

    @Override
    public String getBaseUrl() {
        String baseUrl = Ixlera.getBaseUrl();
        // Falls back to the fixed URL only when Ixlera has no base URL set.
        return baseUrl != null ? baseUrl : "https://service.example/";
    }

    @Override
    public m_2 getRetrofit() {
        return retrofit;
    }

    @Override
    public long getCacheMaxAge() {
        return 60L;
    }

    @Override
    public Dr.i getCache() {
        // No cache object is supplied by this config.
        return null;
    }

    public String getDateFormat() {
        return "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    }
}
