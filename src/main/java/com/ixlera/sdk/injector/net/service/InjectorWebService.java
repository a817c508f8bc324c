/*
 * Singleton session service over the injector API. fetchPushes first runs the inherited refresher
 * and then flat-maps each emitted account into a pushes request keyed by the client UUID, so no
 * request starts until the refresh emits. The two static accessors return the inherited api field
 * to package helpers such as the device mapper.
 */
package com.ixlera.sdk.injector.net.service;

import com.ixlera.sdk.client.Client;
import com.ixlera.sdk.core.config.ServiceConfig;
import com.ixlera.sdk.core.net.service.BaseSessionService;
import com.ixlera.sdk.core.persistence.IAuthAccountManager;
import com.ixlera.sdk.injector.net.api.InjectorApi;
import com.ixlera.sdk.injector.net.model.push.notification.IxleraPushResponse;

import java.util.List;

import reactive.Stream;
import reactive.StreamSource;

import functions.Mapper;

public class InjectorWebService extends BaseSessionService<InjectorApi> implements IInjectorWebService {

    /**
     * Holds the single instance created on the first getInstance call and reused by every later
     * call.
     */
    private static IInjectorWebService instance;

    private InjectorWebService() {
        // Configuration comes from the shared ServiceConfig instance, and the base class builds
        // its api field from the InjectorApi interface.
        super(ServiceConfig.getInstance(), null, InjectorApi.class);
    }

    public static Object apiOf(InjectorWebService service) {
        return service.api;
    }

    public static Object getApi(InjectorWebService service) {
        return service.api;
    }

    public static IInjectorWebService getInstance() {
        if (instance == null) {
            instance = new InjectorWebService();
        }

        return instance;
    }

    @Override
    public Stream<List<IxleraPushResponse>> fetchPushes() {
        // The refresher's account stream becomes the source, and each account it emits is replaced
        // by the stream of the pushes request.
        return refresher.refresh().flatMap(new Mapper() {
            public StreamSource requestPushes(IAuthAccountManager account) {
                // The account from the refresh is ignored; only the client UUID is sent.
                return api.getPushes(Client.getUuid());
            }

            @Override
            public Object apply(Object o) {
                return requestPushes((IAuthAccountManager) o);
            }
        });
    }

}
