/*
 * Contract for the push-fetching service: one call returns a stream that emits lists of push
 * responses.
 */
package com.ixlera.sdk.injector.net.service;

import com.ixlera.sdk.injector.net.model.push.notification.IxleraPushResponse;

import java.util.List;

import reactive.Stream;

public interface IInjectorWebService {

    Stream<List<IxleraPushResponse>> fetchPushes();

}
