/*
 * Builds a W_2 from a service config plus a list of extra F_2 entries.
 */
package com.ixlera.sdk.core.net.provider;

import Dr.F_2;

import Tt.W_2;

import com.ixlera.sdk.core.config.IServiceConfig;

import java.util.List;

public interface RetrofitProvider {

    W_2 createRetrofit(final IServiceConfig serviceConfig, final List<F_2> customInterceptors);

}
