/*
 * Implements IClientAccountService as a lazily created singleton over the ClientAccountApi that
 * BaseService builds. Six of the eight methods share one shape: wrap a new SignInBundle with
 * f_2.e, then, inside d's function, build a payload from the captured arguments, call one api
 * endpoint, and pass that to t_2 with a mapper that fills the bundle from the SignInResponse. In
 * those six, the payload is built and the endpoint invoked only when the function runs, not when
 * the method returns. authenticateConditionally and refreshWithApiKey skip the bundle fill.
 */
package com.ixlera.sdk.core.net.service.account;

import Fp.t_2;

import com.ixlera.sdk.client.config.ClientSDKConfig;
import com.ixlera.sdk.client.config.IClientSDKConfig;
import com.ixlera.sdk.client.model.ClientIdentityProvider;
import com.ixlera.sdk.client.model.ConditionalAuthResponse;
import com.ixlera.sdk.client.model.client.Agreements;
import com.ixlera.sdk.client.model.client.Attributes;
import com.ixlera.sdk.core.net.api.ClientAccountApi;
import com.ixlera.sdk.core.net.api.model.payload.AuthFacebookPayload;
import com.ixlera.sdk.core.net.api.model.payload.AuthenticatePayload;
import com.ixlera.sdk.core.net.api.model.payload.OAuthPayload;
import com.ixlera.sdk.core.net.api.model.payload.RefreshTokenWithApiKeyPayload;
import com.ixlera.sdk.core.net.api.model.payload.SignInAnonymousPayload;
import com.ixlera.sdk.core.net.api.model.response.SignInResponse;
import com.ixlera.sdk.core.net.service.BaseService;

import wp.f_2;
import wp.g_2;

import zp.c_2;

public class ClientAccountWebService extends BaseService<ClientAccountApi> implements IClientAccountService {
	
	/**
	 * Stays null until the first getInstance call, and is typed as the interface, so callers see
	 * only IClientAccountService.
	 */
	private static IClientAccountService instance;

	// Lets other classes of this package reach the inherited api
	public static Object getApi(ClientAccountWebService service) {
		return service.api;
	}
	
	/**
	 * Builds the instance on the first call and returns that same object on later calls, so
	 * ClientSDKConfig.getInstance is consulted only on that first call.
	 */
	public static IClientAccountService getInstance() {

			if (instance == null) {
				IClientSDKConfig config = ClientSDKConfig.getInstance();
				instance = new ClientAccountWebService(config);
            }

		return instance;
	}


	/**
	 * Emits a SignInBundle filled from the SignInResponse of api.authenticate. token comes first
	 * here but goes after login in AuthenticatePayload, and identityProvider is reduced to its
	 * getProvider() value.
	 */
	@Override
	public f_2<SignInBundle> signInWithProvider(
            final String token,
            final ClientIdentityProvider identityProvider,
            final String clientId,
            final String clientSecret,
            final String login,
            final String password,
            final String scope,
            final Agreements agreements,
            final Attributes attributes,
            final String modelFingerprint) {
        // A new bundle is created on each call, so two sign-ins never start from the same object.
        SignInBundle signInBundle = new SignInBundle();
        return f_2.e(signInBundle).d(new c_2<SignInBundle, g_2<SignInBundle>>() {
            @Override
            public g_2<SignInBundle> apply(final SignInBundle bundle) {
                // identityProvider is dereferenced inside apply, so a null provider fails only
                // when this function runs, not when signInWithProvider is called.
                AuthenticatePayload payload = new AuthenticatePayload(identityProvider.getProvider(), clientId, clientSecret, login, token, password, scope, agreements, attributes, modelFingerprint);
                return new t_2(api.authenticate(payload), new c_2<SignInResponse, SignInBundle>() {
                    @Override
                    public SignInBundle apply(final SignInResponse response) {
                        // Copies six response values into the bundle: token, clientId, uuid,
                        // customId, email and expiresAt. Every sign-in mapper in this class uses
                        // this same call.
                        return bundle.fill(response.getToken(), response.getClientId(), response.getUuid(), response.getCustomId(), response.getEmail(), response.getExpiresAt());
                    }
                }, 0);
            }
        });
	}

	/**
	 * Follows the same flow as signInWithProvider with only clientId, clientSecret and scope, sent
	 * as a SignInAnonymousPayload to api.signInAnonymously.
	 */
	@Override
	public f_2<SignInBundle> signInAnonymously(final String clientId, final String clientSecret, final String scope) {
        SignInBundle signInBundle = new SignInBundle();
        return f_2.e(signInBundle).d(new c_2<SignInBundle, g_2<SignInBundle>>() {
            @Override
            public g_2<SignInBundle> apply(final SignInBundle bundle) {
                SignInAnonymousPayload payload = new SignInAnonymousPayload(clientId, clientSecret, scope);
                return new t_2(api.signInAnonymously(payload), new c_2<SignInResponse, SignInBundle>() {
                    @Override
                    public SignInBundle apply(final SignInResponse response) {
                        return bundle.fill(response.getToken(), response.getClientId(), response.getUuid(), response.getCustomId(), response.getEmail(), response.getExpiresAt());
                    }
                }, 0);
            }
        });
	}

	/**
	 * Unlike the sign-in methods, this builds its payload immediately and returns the stream from
	 * api.refreshToken as is, emitting the raw SignInResponse with no bundle. The interface names
	 * this argument refreshToken, but it is passed here as email.
	 */
	@Override
	public f_2<SignInResponse> refreshWithApiKey(final String email) {
		RefreshTokenWithApiKeyPayload inputModel = new RefreshTokenWithApiKeyPayload(email);
		return api.refreshToken(inputModel);
	}

	/**
	 * clientId comes before token here, the reverse of signInWithProvider, although both build the
	 * same AuthenticatePayload; callers moving between the two must reorder their arguments.
	 */
	@Override
	public f_2<ConditionalAuthResponse> authenticateConditionally(
            final String clientId,
            final String token,
            final ClientIdentityProvider identityProvider,
            final String clientSecret,
            final String login,
            final String password,
            final String scope,
            final Agreements agreements,
            final Attributes attributes,
            final String signInMethodFingerprint) {
        ConditionalAuthResponse conditionalAuthResponse = new ConditionalAuthResponse();
        return f_2.e(conditionalAuthResponse).d(new c_2<ConditionalAuthResponse, g_2<ConditionalAuthResponse>>() {
            @Override
            public g_2<ConditionalAuthResponse> apply(final ConditionalAuthResponse bundle) {
                AuthenticatePayload payload = new AuthenticatePayload(identityProvider.getProvider(), clientId, clientSecret, login, token, password, scope, agreements, attributes, signInMethodFingerprint);
                // The stream's value is whatever api.authenticateConditional returns, with no
                // mapping step in between.
                return api.authenticateConditional(payload);
            }
        });
	}


	/**
	 * Sends the Facebook token, with null agreements and attributes, to
	 * authenticateWithFacebookNoRegistration. signInWithFacebook is the variant that forwards both
	 * and calls authenticateWithFacebook.
	 */
	@Override
	public f_2<SignInBundle> signInWithFacebookToken(final String facebookToken, final String clientId, final String clientSecret, final String clientLogin) {
        final SignInBundle signInBundle = new SignInBundle();
        return f_2.e(signInBundle).d(new c_2<SignInBundle, g_2<SignInBundle>>() {
            @Override
            public g_2<SignInBundle> apply(final SignInBundle bundle) {
                AuthFacebookPayload payload = new AuthFacebookPayload(facebookToken, clientId, clientSecret, clientLogin, null, null);
                return new t_2(api.authenticateWithFacebookNoRegistration(payload), new c_2<SignInResponse, SignInBundle>() {
                    @Override
                    public SignInBundle apply(final SignInResponse response) {
                        return bundle.fill(response.getToken(), response.getClientId(), response.getUuid(), response.getCustomId(), response.getEmail(), response.getExpiresAt());
                    }
                }, 0);
            }
        });
	}

	@Override
	public f_2<SignInBundle> signInWithFacebook(final String facebookToken, final String clientId, final String clientSecret, final String clientLogin, final Agreements agreements, final Attributes attributes) {
        final SignInBundle signInBundle = new SignInBundle();
        return f_2.e(signInBundle).d(new c_2<SignInBundle, g_2<SignInBundle>>() {
            @Override
            public g_2<SignInBundle> apply(final SignInBundle bundle) {
                // Forwards agreements and attributes exactly as given, with no checks; this is
                // what sets the method apart from signInWithFacebookToken.
                AuthFacebookPayload payload = new AuthFacebookPayload(facebookToken, clientId, clientSecret, clientLogin, agreements, attributes);
                return new t_2(api.authenticateWithFacebook(payload), new c_2<SignInResponse, SignInBundle>() {
                    @Override
                    public SignInBundle apply(final SignInResponse response) {
                        return bundle.fill(response.getToken(), response.getClientId(), response.getUuid(), response.getCustomId(), response.getEmail(), response.getExpiresAt());
                    }
                }, 0);
            }
        });
	}

	/**
	 * provider is a plain string that goes straight into OAuthPayload, unlike signInWithProvider,
	 * which takes a ClientIdentityProvider and uses its getProvider() value.
	 */
	@Override
	public f_2<SignInBundle> signInWithOAuth(
            final String provider,
            final String clientId,
            final String clientSecret,
            final String clientLogin,
            final String token,
            final Agreements agreements,
            final Attributes attributes) {
		final SignInBundle signInBundle = new SignInBundle();
        return f_2.e(signInBundle).d(new c_2<SignInBundle, g_2<SignInBundle>>() {
            @Override
            public g_2<SignInBundle> apply(final SignInBundle bundle) {
                OAuthPayload payload = new OAuthPayload(provider, clientId, clientSecret, clientLogin, token, agreements, attributes);
                return new t_2(api.authenticateWithOAuth(payload), new c_2<SignInResponse, SignInBundle>() {
                    @Override
                    public SignInBundle apply(final SignInResponse response) {
                        return bundle.fill(response.getToken(), response.getClientId(), response.getUuid(), response.getCustomId(), response.getEmail(), response.getExpiresAt());
                    }
                }, 0);
            }
        });
	}

	/**
	 * For example, signInWithOAuthToken(p, id, secret, login, t) builds OAuthPayload(p, id,
	 * secret, login, t, null, null) and calls authenticateWithOAuthNoRegistration, whereas
	 * signInWithOAuth fills the last two and calls authenticateWithOAuth.
	 */
	@Override
	public f_2<SignInBundle> signInWithOAuthToken(final String provider, final String clientId, final String clientSecret, final String clientLogin, final String token) {
        final SignInBundle signInBundle = new SignInBundle();
        return f_2.e(signInBundle).d(new c_2<SignInBundle, g_2<SignInBundle>>() {
            @Override
            public g_2<SignInBundle> apply(final SignInBundle bundle) {
                OAuthPayload payload = new OAuthPayload(provider, clientId, clientSecret, clientLogin, token, null, null);
                return new t_2(api.authenticateWithOAuthNoRegistration(payload), new c_2<SignInResponse, SignInBundle>() {
                    @Override
                    public SignInBundle apply(final SignInResponse response) {
                        return bundle.fill(response.getToken(), response.getClientId(), response.getUuid(), response.getCustomId(), response.getEmail(), response.getExpiresAt());
                    }
                }, 0);
            }
        });
	}

    /**
     * The constructor is private, so getInstance is the only creator; it passes null as the custom
     * interceptor list, so createRetrofit receives null instead of a list.
     */
    private ClientAccountWebService(final IClientSDKConfig config) {
		super(config, null, ClientAccountApi.class);
	}
}
