/*
 * Declares one call that fetches a ServerTimeResponse from the v4/server/time path.
 */
package com.ixlera.sdk.core.net.api;

import Xt.f_2;

import com.ixlera.sdk.core.net.api.model.response.ServerTimeResponse;

public interface ServerTimeApi {

    @f_2("v4/server/time")
    wp.f_2<ServerTimeResponse> getServerTime();

}
