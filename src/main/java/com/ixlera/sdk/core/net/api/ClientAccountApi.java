/*
 * Declares client login and token endpoints as relative paths, each taking one payload object and
 * returning an f_2 of the response type. Paths under v4 cover email login, OAuth and Facebook, the
 * last two also with no-registration variants; paths under sauth/v3 cover provider login, its
 * conditional form, refresh and anonymous login.
 */
package com.ixlera.sdk.core.net.api;

import Xt.a_2;
import Xt.o_2;

import com.ixlera.sdk.client.model.ConditionalAuthResponse;
import com.ixlera.sdk.core.net.api.model.payload.AuthFacebookPayload;
import com.ixlera.sdk.core.net.api.model.payload.AuthenticatePayload;
import com.ixlera.sdk.core.net.api.model.payload.OAuthPayload;
import com.ixlera.sdk.core.net.api.model.payload.RefreshTokenWithApiKeyPayload;
import com.ixlera.sdk.core.net.api.model.payload.SignInAnonymousPayload;
import com.ixlera.sdk.core.net.api.model.payload.SignInClientPayload;
import com.ixlera.sdk.core.net.api.model.response.SignInResponse;

import wp.f_2;

public interface ClientAccountApi {

    @o_2("v4/auth/login/client")
    f_2<SignInResponse> signInClient(@a_2 SignInClientPayload payload);

    @o_2("sauth/v3/auth/login/client")
    f_2<SignInResponse> authenticate(@a_2 AuthenticatePayload payload);

    /**
     * Takes the same payload as authenticate but returns a ConditionalAuthResponse instead of
     * SignInResponse.
     */
    @o_2("sauth/v3/auth/login/client/conditional")
    f_2<ConditionalAuthResponse> authenticateConditional(@a_2 AuthenticatePayload payload);

    @o_2("v4/auth/login/client/oauth")
    f_2<SignInResponse> authenticateWithOAuth(@a_2 OAuthPayload payload);

    @o_2("v4/auth/login/client/facebook")
    f_2<SignInResponse> authenticateWithFacebook(@a_2 AuthFacebookPayload payload);

    /**
     * Same payload type as the Facebook login above, sent to the no-registration path.
     */
    @o_2("v4/auth/login/client/facebook/no-registration")
    f_2<SignInResponse> authenticateWithFacebookNoRegistration(@a_2 AuthFacebookPayload payload);

    @o_2("v4/auth/login/client/oauth/no-registration")
    f_2<SignInResponse> authenticateWithOAuthNoRegistration(@a_2 OAuthPayload payload);

    @o_2("sauth/v3/auth/refresh/client")
    f_2<SignInResponse> refreshToken(@a_2 RefreshTokenWithApiKeyPayload payload);

    @o_2("sauth/v3/auth/login/client/anonymous")
    f_2<SignInResponse> signInAnonymously(@a_2 SignInAnonymousPayload payload);
}
