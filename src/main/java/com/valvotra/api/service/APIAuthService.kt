/*
 * Declares the authentication endpoints as Retrofit suspend calls, each a POST whose JSON body is
 * the request model and whose reply is decoded into the declared return type. Each call suspends
 * until the response arrives, and a non-success status surfaces as a thrown exception rather than
 * a null result. The paths start with a slash, so they resolve against the host of the base URL
 * and replace any path it holds.
 */
package com.valvotra.api.service

import com.valvotra.api.model.APIAccountExists
import com.valvotra.api.model.APIAccountExistsRequest
import com.valvotra.api.model.APILoginRequest
import com.valvotra.api.model.APILoginSSOTokenRequest
import com.valvotra.api.model.APIMigrateTokenRequest
import com.valvotra.api.model.APIRefreshTokenRequest
import com.valvotra.api.model.APIRegistrationRequest
import com.valvotra.api.model.APIRegistrationSsoRequest
import com.valvotra.api.model.APIRequestPasswordReset
import com.valvotra.api.model.APIResetPassword
import com.valvotra.api.model.APIUserCredential
import com.valvotra.api.model.APIUserTokens
import com.valvotra.api.model.APIValidateResetPasswordToken

import retrofit2.http.Body
import retrofit2.http.POST

interface APIAuthService {
    @POST("/api/auth/account-exists-check")
    suspend fun accountExists(
        @Body body: APIAccountExistsRequest,
    ): APIAccountExists

    @POST("/api/auth/login")
    suspend fun login(
        @Body body: APILoginRequest,
    ): APIUserCredential

    @POST("/api/auth/login-sso")
    suspend fun loginSsoToken(
        @Body body: APILoginSSOTokenRequest,
    ): APIUserCredential

    /**
     * Sends no body and declares no return type, so any response content is discarded.
     */
    @POST("/api/auth/logout")
    suspend fun logout()

    /**
     * Returns user tokens, like refreshToken, rather than a full user credential.
     */
    @POST("/api/auth/migrate-token")
    suspend fun migrateToken(
        @Body body: APIMigrateTokenRequest,
    ): APIUserTokens

    @POST("/api/auth/refresh-token")
    suspend fun refreshToken(
        @Body body: APIRefreshTokenRequest
    ): APIUserTokens

    @POST("/api/auth/register")
    suspend fun register(
        @Body body: APIRegistrationRequest,
    ): APIUserCredential

    @POST("/api/auth/register-sso")
    suspend fun registerSso(
        @Body body: APIRegistrationSsoRequest,
    ): APIUserCredential

    /**
     * The explicit Unit return here and on the next two calls means only the status matters.
     */
    @POST("/api/auth/request-password-reset")
    suspend fun requestPasswordReset(
        @Body body: APIRequestPasswordReset
    ): Unit

    @POST("/api/auth/reset-password")
    suspend fun resetPassword(
        @Body body: APIResetPassword
    ): Unit

    @POST("/api/auth/validate-password-reset-token")
    suspend fun validateResetToken(
        @Body body: APIValidateResetPasswordToken
    ): Unit
}
