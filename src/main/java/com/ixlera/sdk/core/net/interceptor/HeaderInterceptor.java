/*
 * Decorates each request it intercepts with authentication and client headers, forwards it, and
 * then reacts to the response's e value. A 401 clears the stored token and sends a CLIENT_REJECTED
 * sign-out signal. A 410 does the same and then stores a newly generated UUID through setUuid. The
 * IClientAccountManager supplies the bearer token before the call and is reset after it.
 */
package com.ixlera.sdk.core.net.interceptor;

import Dr.E_2;
import Dr.F_2;
import Dr.M_2;
import Dr.N_2;
import Dr.T_2;

import Ir.f_2;

import androidx.annotation.NonNull;

import com.ixlera.sdk.client.persistence.IClientAccountManager;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.enums.ClientSessionEndReason;
import com.ixlera.sdk.core.types.generator.UuidGenerator;
import com.ixlera.sdk.core.types.model.Token;
import com.ixlera.sdk.core.types.signals.ClientSignOutSignal;
import com.ixlera.sdk.core.utils.DeviceInfoUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HeaderInterceptor implements F_2 {

    public interface Header {

    }

    /**
     * Built once, when the class is initialized, and shared by all instances, so DeviceInfoUtils
     * reads Ixlera's application context at that first use.
     */
    private static final String userAgent = "Ixlera Android SDK null " + DeviceInfoUtils.getDeviceInfo(Ixlera.getApplicationContext());

    private final IClientAccountManager accountManager;

    private final String apiVersion;

    private final String applicationId;

    private void notifyClientRejected() {
        ClientSignOutSignal.getInstance().send(ClientSessionEndReason.CLIENT_REJECTED);
    }

    private N_2 addHeaders(N_2 request) {
        M_2 requestBuilder = request.c();

        // Authorization is set only when both the stored token and its raw JWT are non-null;
        // otherwise the request goes out without that header.
        Token token = accountManager.getToken();
        if (token != null) {
            String authorizationValue = token.getRawJwt();
            if (authorizationValue != null) {
                requestBuilder.B("Authorization", "Bearer " + authorizationValue);
            }
        }

        requestBuilder.B("Api-Version", apiVersion);
        try {
            // Only this value is URL-encoded, so an id of "my app/1" is sent as "my+app%2F1".
            requestBuilder.B("Application-Id", URLEncoder.encode(applicationId, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported
            throw new IllegalStateException(e);
        }
        requestBuilder.B("User-Agent", userAgent);
        requestBuilder.B("Accept", "application/json");
        requestBuilder.B("Content-Type", "application/json");
        requestBuilder.B("Connection", "close");
        return requestBuilder.j();
    }

    public HeaderInterceptor(final IClientAccountManager accountManager, final String apiVersion, final String applicationId) {
        this.accountManager = accountManager;
        this.apiVersion = apiVersion;
        this.applicationId = applicationId;
    }

    @Override
    public T_2 intercept(@NonNull E_2 chain) {
        // The chain must be an f_2, because its field e and its method b are used directly; any
        // other chain type throws ClassCastException here.
        N_2 request = ((f_2) chain).e;
        request = addHeaders(request);

        T_2 response = ((f_2) chain).b(request);

        // The token is cleared before the signal is sent, so the clearing has already happened
        // when CLIENT_REJECTED goes out.
        if (response.e == 401) {
            accountManager.clearToken();
            notifyClientRejected();
        }

        if (response.e == 410) {
            accountManager.clearToken();
            notifyClientRejected();

            // Only the 410 case replaces the stored UUID, and it does so after the same
            // clear-and-notify steps as 401; the response is returned unchanged in every case.
            String anonymousNewClientId = UuidGenerator.generate();
            accountManager.setUuid(anonymousNewClientId);
        }

        return response;
    }
}
