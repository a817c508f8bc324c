package com.ixlera.sdk.core.config;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.utils.UtcDateTypeAdapter;

import g9.h_2;
import g9.i;
import g9.m_2;
import g9.n_2;

import java.util.Objects;

/**
 * Service settings for the calls that use an HTTP cache: 60 second timeouts, a 60 second cache max
 * age and a 10 MiB disk cache.
 */
public class EtagServiceConfig implements IServiceConfig, Cloneable {

    private static IServiceConfig instance;

    private final m_2 retrofit;

    public EtagServiceConfig() {
        n_2 builder = new n_2();
        builder.c(getDateFormat());
        builder.b(new UtcDateTypeAdapter());
        // Field names are sent exactly as declared, so each payload field's serialized name comes
        // from its annotation or its Java name.
        builder.c = h_2.IDENTITY;
        builder.l = Objects.requireNonNull(i.e);
        retrofit = builder.a();
    }

    /**
     * Lazily created and not synchronized, so two threads calling this first can each build an
     * instance; every caller still gets a working config.
     */
    public static IServiceConfig getInstance() {
        if (instance == null) {
            instance = new EtagServiceConfig();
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
        // A base URL set on Ixlera takes precedence; the fixed URL is used only when it is null.
        String baseUrl = Ixlera.getBaseUrl();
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
        // 10 * 1024 * 1024 = 10,485,760 bytes, i.e. 10 MiB.
        int cacheSize = 10 * 1024 * 1024;
        // A new cache object is built on each call over the app's cache directory, so Ixlera
        // must have an application context first.
        return new Dr.i(Ixlera.getApplicationContext().getCacheDir(), cacheSize);
    }

    public String getDateFormat() {
        return "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    }
}
