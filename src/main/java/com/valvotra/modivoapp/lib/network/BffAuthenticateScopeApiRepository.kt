/*
 * Turns the domain's login, registration, token and logout calls into APIAuthService requests, and
 * maps the replies back into domain Login and TokensResponse models exposed as RxJava Single or
 * Completable. Each public method wraps its raw strings in API value types, runs one service call
 * inside rxSingle or runAsCompletable, then converts the reply with a private extension from the
 * companion object. The only state held is the injected service, so the code needs no particular
 * order of calls.
 */
package com.valvotra.modivoapp.lib.network

import com.valvotra.api.model.APIAccountExists
import com.valvotra.api.model.APIAccountExistsRequest
import com.valvotra.api.model.APIAgreementId
import com.valvotra.api.model.APICartId
import com.valvotra.api.model.APIEmail
import com.valvotra.api.model.APILoginRequest
import com.valvotra.api.model.APILoginSSOTokenRequest
import com.valvotra.api.model.APIMigrateTokenRequest
import com.valvotra.api.model.APIPassword
import com.valvotra.api.model.APIRefreshTokenRequest
import com.valvotra.api.model.APIRegistrationRequest
import com.valvotra.api.model.APIRegistrationSsoRequest
import com.valvotra.api.model.APISsoToken
import com.valvotra.api.model.APISsoType
import com.valvotra.api.model.APIUserCredential
import com.valvotra.api.model.APIUserInputAgreement
import com.valvotra.api.model.APIUserTokens
import com.valvotra.api.service.APIAuthService
import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.domain.model.Login
import pl.valvotra.domain.model.SocialLoginType
import pl.valvotra.domain.model.token.TokensResponse
import pl.valvotra.domain.repository.api.AuthenticationScopeApiRepository

/**
 * BFF API implementation of the auth repository.
 */
class BffAuthenticateScopeApiRepository(
    private val apiAuthService: APIAuthService
) : AuthenticationScopeApiRepository {
    /**
     * A null cartId is sent as null, while a non-null one is wrapped in APICartId; the other login
     * and registration methods treat the cart the same way.
     */
    override fun loginWithEmail(
        email: String,
        password: String,
        cartId: String?
    ): Single<Login> = rxSingle {
        apiAuthService.login(APILoginRequest(email, APIPassword(password), cartId?.let(::APICartId)))
    }.map { it.toLogin() }

    /**
     * Sends the email, the provider token and the provider type mapped by toSsoType, and builds a
     * Login from the returned credential.
     */
    override fun loginWithSocial(
        email: String,
        type: SocialLoginType,
        token: String,
        cartId: String?
    ): Single<Login> = rxSingle {
        apiAuthService.loginSsoToken(
            APILoginSSOTokenRequest(
                email = APIEmail(email),
                ssoToken = APISsoToken(token),
                ssoType = type.toSsoType(),
                cartId = cartId?.let(::APICartId)
            )
        )
    }.map { it.toSocialLogin() }

    /**
     * The Boolean is the reply's status value passed through unchanged by extractAvailability,
     * with nothing inverted, so true means whatever the server's status flag means.
     */
    override fun checkEmailExists(email: String): Single<Boolean> = rxSingle {
        apiAuthService.accountExists(APIAccountExistsRequest(APIEmail(email)))
    }.map { it.extractAvailability() }

    /**
     * The refresh token goes out as a plain string, and the returned token pair becomes a
     * TokensResponse with no tokenType or uuid.
     */
    override fun refreshTokens(refreshToken: String): Single<TokensResponse> = rxSingle {
        apiAuthService.refreshToken(APIRefreshTokenRequest(refreshToken))
    }.map { it.toRefreshedTokensResponse() }

    /**
     * Despite the name, this calls register, not login, and leaves the first two request fields
     * null. Every consent id is sent as accepted, so ["a", "b"] becomes two agreements with
     * accepted = true, and an empty list sends no agreements.
     */
    override fun loginWithConsents(email: String, password: String, consentIds: List<String>, cartId: String?): Single<Login> =
        rxSingle {
            apiAuthService.register(
                APIRegistrationRequest(
                    null,
                    null,
                    email,
                    APIPassword(password),
                    consentIds.toAgreements(),
                    cartId?.let(::APICartId)
                )
            )
        }.map { it.toRegisterLogin() }

    /**
     * Registers through the SSO endpoint with the same agreement mapping as loginWithConsents, and
     * returns a Login built from the new account's credential.
     */
    override fun loginWithSocialConsents(
        type: SocialLoginType,
        token: String,
        email: String,
        consentIds: List<String>,
        cartId: String?
    ): Single<Login> = rxSingle {
        apiAuthService.registerSso(
            APIRegistrationSsoRequest(
                ssoToken = APISsoToken(token),
                ssoType = type.toSsoType(),
                email = APIEmail(email),
                agreements = consentIds.toAgreements(),
                cartId = cartId?.let(::APICartId)
            )
        )
    }.map { it.toRegisterSocialLogin() }

    /**
     * Passes the given access token to migrateToken and returns the new token pair from the reply.
     */
    override fun exchangeAccessToken(accessToken: String): Single<TokensResponse> = rxSingle {
        apiAuthService.migrateToken(APIMigrateTokenRequest(token = accessToken))
    }.map { it.toTokensResponse() }

    /**
     * The logout call's result is not inspected, so the Completable only reports whether the call
     * finished or failed.
     */
    override fun clearSession(): Completable = runAsCompletable {
        apiAuthService.logout()
    }

    /**
     * Keeps the input order and one entry per id, including duplicates; there is no way to send a
     * declined agreement.
     */
    private fun List<String>.toAgreements(): List<APIUserInputAgreement> =
        map { agreementId -> APIUserInputAgreement(APIAgreementId(agreementId), accepted = true) }

    /**
     * The when is exhaustive with no else branch, so adding a SocialLoginType value stops
     * compilation until it is mapped here.
     */
    private fun SocialLoginType.toSsoType(): APISsoType =
        when (this) {
            SocialLoginType.FACEBOOK -> APISsoType.FACEBOOK
            SocialLoginType.GOOGLE -> APISsoType.GOOGLE
            SocialLoginType.APPLE -> APISsoType.APPLE
        }

    companion object {
        private fun APIAccountExists.extractAvailability(): Boolean =
            status.value

        /**
         * tokenType is always the fixed string "Bearer", and each expiration field takes the time
         * value of the matching timestamp in userTokens.
         */
        private fun APIUserCredential.toLogin(): Login =
            Login(
                token = userTokens.accessToken,
                tokenType = "Bearer",
                refreshToken = userTokens.refreshToken,
                uuid = user.uuid,
                tokenExpirationTime = userTokens.accessTokenExpirationTime.time,
                refreshTokenExpirationTime = userTokens.refreshTokenExpirationTime.time
            )

        /**
         * Field for field the same as toLogin, but kept separate, so a change to one flow's
         * mapping leaves the others alone.
         */
        private fun APIUserCredential.toSocialLogin(): Login =
            Login(
                token = userTokens.accessToken,
                tokenType = "Bearer",
                refreshToken = userTokens.refreshToken,
                uuid = user.uuid,
                tokenExpirationTime = userTokens.accessTokenExpirationTime.time,
                refreshTokenExpirationTime = userTokens.refreshTokenExpirationTime.time
            )

        /**
         * Used by exchangeAccessToken. It copies both tokens and their expiration times exactly as
         * toRefreshedTokensResponse does.
         */
        private fun APIUserTokens.toTokensResponse(): TokensResponse =
            TokensResponse(
                accessToken = accessToken,
                refreshToken = refreshToken,
                tokenExpirationTime = accessTokenExpirationTime.time,
                refreshTokenExpirationTime = refreshTokenExpirationTime.time
            )

        private fun APIUserTokens.toRefreshedTokensResponse(): TokensResponse =
            TokensResponse(
                accessToken = accessToken,
                refreshToken = refreshToken,
                tokenExpirationTime = accessTokenExpirationTime.time,
                refreshTokenExpirationTime = refreshTokenExpirationTime.time
            )

        /**
         * Builds the Login for email registration, using the same fields and the "Bearer" type as
         * toLogin.
         */
        private fun APIUserCredential.toRegisterLogin(): Login =
            Login(
                token = userTokens.accessToken,
                tokenType = "Bearer",
                refreshToken = userTokens.refreshToken,
                uuid = user.uuid,
                tokenExpirationTime = userTokens.accessTokenExpirationTime.time,
                refreshTokenExpirationTime = userTokens.refreshTokenExpirationTime.time
            )

        /**
         * Builds the Login for social registration, matching the other three credential mappings
         * field for field.
         */
        private fun APIUserCredential.toRegisterSocialLogin(): Login =
            Login(
                token = userTokens.accessToken,
                tokenType = "Bearer",
                refreshToken = userTokens.refreshToken,
                uuid = user.uuid,
                tokenExpirationTime = userTokens.accessTokenExpirationTime.time,
                refreshTokenExpirationTime = userTokens.refreshTokenExpirationTime.time
            )
    }
}
