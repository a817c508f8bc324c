/*
 * Signs a client in through the simple-auth API and turns the server's token response into a
 * SignInBundle. signIn first waits on the session refresher's refreshIfNeeded stream, then
 * flatMaps its emitted value into the sign-in call, whose response stream is mapped to a bundle. A
 * lazily built shared instance is wired with a SimpleAuthInterceptor backed by the
 * ClientAccountManager instance.
 */
package com.ixlera.sdk.core.net.service.simpleauth;

import com.ixlera.sdk.client.config.ClientSDKConfig;
import com.ixlera.sdk.client.config.IClientSDKConfig;
import com.ixlera.sdk.client.model.simpleAuth.ClientData;
import com.ixlera.sdk.client.persistence.ClientAccountManager;
import com.ixlera.sdk.client.persistence.IClientAccountManager;
import com.ixlera.sdk.core.config.IServiceConfig;
import com.ixlera.sdk.core.net.api.ClientSimpleAuthApi;
import com.ixlera.sdk.core.net.api.model.response.SignInResponse;
import com.ixlera.sdk.core.net.interceptor.SimpleAuthInterceptor;
import com.ixlera.sdk.core.net.service.BaseSessionService;
import com.ixlera.sdk.core.net.service.account.SignInBundle;

import java.util.ArrayList;
import java.util.List;

import functions.Mapper;

import http.HttpInterceptor;

import operators.MappedStream;

import reactive.AsyncSource;
import reactive.AsyncStream;

public class ClientSimpleAuthWebService extends BaseSessionService<ClientSimpleAuthApi> implements IClientSimpleAuthService {

    private static IClientSimpleAuthService instance;

    @Override
    public AsyncStream<SignInBundle> signIn(final ClientData clientData) {
        // The sign-in request is built only once the refresh stream emits, so it is sequenced
        // after the refresh step.
        return refresher.refreshIfNeeded().flatMap(new Mapper() {
            public AsyncSource signInWith(IClientAccountManager iClientAccountManager) {
                AsyncStream<SignInResponse> signInResponse = api.signInSimpleAuth(clientData);
                Mapper toBundleMapper = new Mapper() {
                    public SignInBundle toBundle(SignInResponse response) {
                        // Copies the six token fields from the response into a new bundle in this
                        // order: token, expiration, token type, refresh token, origin and rlm.
                        return new SignInBundle().withTokenData(response.getToken(), response.getExpiration(), response.getTokenType(), response.getRefreshToken(), response.getOrigin(), response.getRlm());
                    }

                    @Override
                    public Object apply(Object o) {
                        return toBundle((SignInResponse) o);
                    }
                };
                // Wraps the response stream so each emitted SignInResponse passes through
                // toBundleMapper before it reaches the caller.
                return new MappedStream(signInResponse, toBundleMapper, 0);
            }

            @Override
            public Object apply(Object o) {
                return signInWith((IClientAccountManager) o);
            }
        });
    }

    public ClientSimpleAuthWebService(IServiceConfig serviceConfig, List<HttpInterceptor> interceptors) {
        super(serviceConfig, interceptors, ClientSimpleAuthApi.class);
    }

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static IClientSimpleAuthService getInstance() {
        if (instance == null) {
            IClientSDKConfig config = ClientSDKConfig.getInstance();
            final List<HttpInterceptor> interceptors = new ArrayList<>();
            // The SimpleAuthInterceptor bound to the ClientAccountManager instance is the only
            // interceptor handed to the base service.
            interceptors.add(new SimpleAuthInterceptor(ClientAccountManager.getInstance()));
            instance = new ClientSimpleAuthWebService(config, interceptors);
        }
        return instance;
    }
}
