/*
 * Settings a network setup reads: timeouts, API version, base URL, getRetrofit's object and cache
 * values.
 */
package com.ixlera.sdk.core.config;

import Dr.i;

import g9.m_2;

public interface IServiceConfig {

    int getConnectTimeout();

    int getReadTimeout();

    String getApiVersion();

    String getBaseUrl();

    m_2 getRetrofit();

    long getCacheMaxAge();

    i getCache();

}
