/*
 * Declares eight account operations, each returning an f_2. Six yield a SignInBundle (provider,
 * anonymous, two Facebook and two OAuth variants); authenticateConditionally yields a
 * ConditionalAuthResponse, and refreshWithApiKey yields a SignInResponse.
 */
package com.ixlera.sdk.core.net.service.account;

import com.ixlera.sdk.client.model.ClientIdentityProvider;
import com.ixlera.sdk.client.model.ConditionalAuthResponse;
import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;
import com.ixlera.sdk.core.net.api.model.response.SignInResponse;

import wp.f_2;

public interface IClientAccountService {
    
    /**
     * Parameter order matters: token comes first, then identityProvider and clientId, whereas
     * authenticateConditionally takes clientId first and token second.
     */
    f_2<SignInBundle> signInWithProvider(
            String token,
            ClientIdentityProvider identityProvider,
            String clientId, String clientSecret,
            String clientLogin,
            String clientPassword,
            String scope,
            Agreements agreements,
            Attributes attributes,
            String signInMethodFingerprint);

    f_2<SignInBundle> signInAnonymously(String clientId, String clientSecret, String scope);

    f_2<ConditionalAuthResponse> authenticateConditionally(String clientId,
            String clientToken,
            ClientIdentityProvider identityProvider,
            String clientSecret,
            String clientLogin, String clientPassword,
            String scope, Agreements agreements, Attributes attributes,
            final String signInMethodFingerprint);

    /**
     * Returns the raw SignInResponse rather than a SignInBundle, so callers read the token fields
     * from the response themselves.
     */
    f_2<SignInResponse> refreshWithApiKey(String refreshToken);

    /**
     * The Token variants of Facebook and OAuth omit the agreements and attributes that their full
     * counterparts take as their last two parameters.
     */
    f_2<SignInBundle> signInWithFacebookToken(String facebookToken, String clientId, String clientSecret, String clientLogin);

    f_2<SignInBundle> signInWithFacebook(String facebookToken, String clientId, String clientSecret, String clientLogin, Agreements agreements, Attributes attributes);

    f_2<SignInBundle> signInWithOAuthToken(String provider, String clientId, String clientSecret, String clientLogin, String token);

    f_2<SignInBundle> signInWithOAuth(String provider, String clientId, String clientSecret, String clientLogin, String token, Agreements agreements, Attributes attributes);

}
