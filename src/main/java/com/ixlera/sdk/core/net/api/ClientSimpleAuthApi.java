/*
 * Declares one endpoint that sends ClientData to the sauth/v3 simple-auth login path and returns a
 * SignInResponse.
 */
package com.ixlera.sdk.core.net.api;

import Xt.a_2;
import Xt.o_2;

import com.ixlera.sdk.client.model.simpleAuth.ClientData;
import com.ixlera.sdk.core.net.api.model.response.SignInResponse;

import wp.f_2;

public interface ClientSimpleAuthApi {

    @o_2("sauth/v3/auth/login/client/simple-auth")
    f_2<SignInResponse> signInSimpleAuth(@a_2 ClientData payload);

}
