/*
 * Mapper that takes an account and asks the injector API for the pushes of this client UUID and
 * device ID. It reaches the API through the web service's static accessor.
 */
package com.ixlera.sdk.injector.net.service;

import com.ixlera.sdk.client.Client;
import com.ixlera.sdk.core.persistence.IAuthAccountManager;
import com.ixlera.sdk.core.utils.DeviceInfoUtils;
import com.ixlera.sdk.injector.net.api.InjectorApi;

import reactive.StreamSource;

import functions.Mapper;

class DevicePushesMapper implements Mapper {

    InjectorWebService service;

    public StreamSource requestPushes(IAuthAccountManager account) {
        // The account argument is not used. The service field must be set before apply runs,
        // because apiOf reads its api field.
        return ((InjectorApi) InjectorWebService.apiOf(service)).getPushesForDevice(Client.getUuid(), DeviceInfoUtils.getDeviceId());
    }

    @Override
    public Object apply(Object o) {
        // The incoming object is cast to the account type, so any other type throws
        // ClassCastException before a request is built.
        return requestPushes((IAuthAccountManager) o);
    }

}
