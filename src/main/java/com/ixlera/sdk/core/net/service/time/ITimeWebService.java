/*
 * Contract for fetching the server's time as an asynchronous ServerTimeResponse stream.
 */
package com.ixlera.sdk.core.net.service.time;

import com.ixlera.sdk.core.net.api.model.response.ServerTimeResponse;

import reactive.AsyncStream;

public interface ITimeWebService {

    AsyncStream<ServerTimeResponse> getServerTime();

}
