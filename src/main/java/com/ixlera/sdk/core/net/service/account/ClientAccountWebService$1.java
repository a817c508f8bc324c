/*
 * Supplies the function that turns a SignInBundle into a sign-in request. apply builds a
 * SignInClientPayload from five fields, calls signInClient on the service's api, and wraps the
 * result in a t_2 whose mapper fills the incoming bundle from the SignInResponse. The fields must
 * be assigned before apply runs; any that are unset reach the payload as null.
 */
package com.ixlera.sdk.core.net.service.account;

import Fp.t_2;

import com.ixlera.sdk.core.net.api.ClientAccountApi;
import com.ixlera.sdk.core.net.api.model.payload.SignInClientPayload;
import com.ixlera.sdk.core.net.api.model.response.SignInResponse;

import wp.g_2;

import zp.c_2;

class ClientAccountWebService$1 implements c_2<SignInBundle, g_2<SignInBundle>> {
    String clientId;
    String clientSecret;
    String login;
    String password;
    String scope;
    ClientAccountWebService service;

    @Override
    public g_2<SignInBundle> apply(final SignInBundle bundle) {
        SignInClientPayload payload = new SignInClientPayload(this.clientId, this.clientSecret, this.login, this.password, this.scope);
        return new t_2(((ClientAccountApi) ClientAccountWebService.getApi(this.service)).signInClient(payload), new c_2<SignInResponse, SignInBundle>() {
            @Override
            public SignInBundle apply(final SignInResponse response) {
                return bundle.fill(response.getToken(), response.getClientId(), response.getUuid(), response.getCustomId(), response.getEmail(), response.getExpiresAt());
            }
        }, 0);
    }
}
