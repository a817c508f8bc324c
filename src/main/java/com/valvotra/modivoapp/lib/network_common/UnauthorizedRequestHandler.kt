package com.valvotra.modivoapp.lib.network_common

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.interceptor.ApolloInterceptor.CallBack
import com.apollographql.apollo.interceptor.ApolloInterceptor.FetchSourceType
import com.apollographql.apollo.interceptor.ApolloInterceptor.InterceptorRequest
import com.apollographql.apollo.interceptor.ApolloInterceptor.InterceptorResponse
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Completable
import io.reactivex.subjects.Subject
import java.net.HttpURLConnection
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.closeQuietly
import pl.valvotra.domain.model.User
import pl.valvotra.domain.model.token.TokensResponse
import pl.valvotra.domain.repository.api.AuthenticationScopeApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.authorization.LogoutUseCase
import retrofit2.HttpException

/**
 * Ties together the logic of handling 'unauthorized' responses from both Apollo and OkHttp.
 */
class UnauthorizedRequestHandler(
    private val localRepository: LocalRepository,
    private val authenticationScopeApiRepository: AuthenticationScopeApiRepository,
    private val apolloClient: ApolloClient,
    private val logoutUseCase: LogoutUseCase,
    private val authRefreshErrorSubject: Subject<Boolean>
) {
    // mutex that locks critical sections in the unauthorized response handling logic
    private val semaphore: Semaphore = Semaphore(1)

    /**
     * Represents the results of our attempt to get a new token.
     */
    enum class InternalHandleResult {
        // request was made without a bearer token
        NO_REQUEST_TOKEN,

        // we have no refresh token
        NO_REFRESH_TOKEN,

        // refreshing tokens resulted in a network error
        REFRESH_NETWORK_ERROR,

        // refreshing tokens resulted in an API error (HTTP error despite us attempting it with a refresh token present)
        REFRESH_API_ERROR,

        // tokens were successfully refreshed
        REFRESH_SUCCESS,

        // the token we have in the store has been changed since we attempted the request, we can just repeat it
        TOKEN_CHANGED,

        // returned if the new token returned from the store is empty
        EMPTY_TOKEN
    }

    fun handleApolloUnauthorized(
        unauthorizedRequest: InterceptorRequest,
        response: InterceptorResponse,
        callBack: CallBack,
        chain: ApolloInterceptorChain,
        dispatcher: Executor,
    ) {
        val requestBearerToken = extractToken(unauthorizedRequest.requestHeaders.headerValue("Authorization"))
        when (handleUnauthorizedToken(requestBearerToken)) {
            // In these cases the original unauthorized response is delivered as is.
            InternalHandleResult.NO_REQUEST_TOKEN, InternalHandleResult.NO_REFRESH_TOKEN, InternalHandleResult.REFRESH_NETWORK_ERROR, InternalHandleResult.REFRESH_API_ERROR, InternalHandleResult.EMPTY_TOKEN -> {
                callBack.onResponse(response)
                callBack.onCompleted()
            }
            InternalHandleResult.REFRESH_SUCCESS, InternalHandleResult.TOKEN_CHANGED -> repeatRequestWithUpdatedTokenApollo(
                unauthorizedRequest,
                chain,
                dispatcher,
                callBack
            )
        }
    }

    fun handleOkHttpUnauthorized(
        unauthorizedRequest: Request,
        response: Response,
        chain: Interceptor.Chain,
    ): Response {
        val requestBearerToken = extractToken(unauthorizedRequest.header("Authorization"))
        when (handleUnauthorizedToken(requestBearerToken)) {
            InternalHandleResult.NO_REQUEST_TOKEN, InternalHandleResult.NO_REFRESH_TOKEN, InternalHandleResult.REFRESH_NETWORK_ERROR, InternalHandleResult.REFRESH_API_ERROR, InternalHandleResult.EMPTY_TOKEN -> {
                // no changes, just return the old response
            }
            InternalHandleResult.REFRESH_SUCCESS, InternalHandleResult.TOKEN_CHANGED -> {
                // we must close the old response before we can make a new request
                response.closeQuietly()
                return repeatOkHttpRequest(unauthorizedRequest, chain)
            }
        }

        // Reached only when no retry was made.
        return response
    }

    /**
     * Extracts and refreshes/updates tokens if needed.
     */
    private fun handleUnauthorizedToken(requestBearerToken: String?): InternalHandleResult {
        // no token was set on the request, we have nothing to do
        if (requestBearerToken.isNullOrBlank()) return InternalHandleResult.NO_REQUEST_TOKEN

        // no refresh token was available, we can't do anything
        val refreshToken = runCatching { localRepository.getUserSingle().blockingGet().refreshToken }.getOrNull()
        // Read outside the lock; a failed read is treated the same as having no refresh token and
        // logs the user out.
        if (refreshToken == null) {
            logoutAndNotify()
            return InternalHandleResult.NO_REFRESH_TOKEN
        }

        // get the current token so we can compare it to what was used in our request
        semaphore.acquire()
        val storedUser = runCatching { localRepository.getUserSingle().blockingGet() }.getOrNull()

        // Nothing usable to retry with, so the original response is passed through without logging
        // out.
        if (storedUser == null || storedUser.token.isBlank()) {
            semaphore.release()
            return InternalHandleResult.EMPTY_TOKEN
        }

        val newUserRefreshToken = storedUser.refreshToken

        // Only a request carrying the currently stored token triggers a refresh; any later caller
        // sees a changed token and just retries.
        return when {
            // if the token we used is different from the currently stored one, it means another thread has already
            // obtained a new token - all that's left for us to do is to make the same request again using the new one;
            // the same is done when the store has no refresh token
            requestBearerToken != storedUser.token || newUserRefreshToken == null -> {
                semaphore.release()
                InternalHandleResult.TOKEN_CHANGED
            }

            else -> try {
                // time to get a new token using the refresh token
                val refreshFailure = refreshFailure(newUserRefreshToken, storedUser)
                if (refreshFailure != null) {
                    // refreshing the token failed
                    when (refreshFailure) {
                        // there was a non-API error, try refreshing again in the background
                        RefreshTokenFailure.OTHER_ERROR -> {
                            // Fire-and-forget retry using the refresh token read before locking;
                            // the caller still gets the original unauthorized response.
                            refreshTokens(refreshToken, storedUser).toObservable<Any>().subscribe({}, {})
                            semaphore.release()
                            return InternalHandleResult.REFRESH_NETWORK_ERROR
                        }
                        RefreshTokenFailure.API_ERROR -> {
                            // A 401 on refresh means the refresh token is rejected, so the session
                            // is ended before the lock is released.
                            logoutAndNotify()
                            semaphore.release()
                            return InternalHandleResult.REFRESH_API_ERROR
                        }
                    }
                }
                apolloClient.clearHttpCache()
                apolloClient.clearNormalizedCache()

                semaphore.release()
                InternalHandleResult.REFRESH_SUCCESS
            } catch (e: Throwable) {
                semaphore.release()
                throw e
            }
        }
    }

    private fun refreshTokens(refreshToken: String, user: User): Completable =
        authenticationScopeApiRepository.refreshTokens(refreshToken).flatMapCompletable {
            saveRefreshedUser(user, it)
        }

    private fun saveRefreshedUser(user: User, it: TokensResponse) = localRepository.saveUser(
        user.copy(
            token = it.accessToken,
            refreshToken = it.refreshToken,
            tokenExpirationTime = it.tokenExpirationTime,
            refreshTokenExpirationTime = it.refreshTokenExpirationTime
        )
    )

    enum class RefreshTokenFailure {
        OTHER_ERROR, API_ERROR
    }

    private fun refreshFailure(
        refreshToken: String,
        user: User
    ): RefreshTokenFailure? {
        // The completable yields null on success, so a null result means the new tokens were
        // saved.
        return refreshTokens(refreshToken, user).blockingGet()?.let { throwable ->
            when {
                // Only an HTTP 401 counts as an API error; every other failure, including other
                // HTTP codes, is treated as retryable.
                throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    // in case of an unauthorized response, send a message to Crashlytics
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    RefreshTokenFailure.API_ERROR
                }
                else -> RefreshTokenFailure.OTHER_ERROR
            }
        }
    }

    /**
     * Logs out the user and notifies the rest of the logic.
     */
    private fun logoutAndNotify() {
        // Blocks until logout finishes so listeners of the subject see the logged-out state.
        logoutUseCase.logout(false).blockingGet()
        authRefreshErrorSubject.onNext(true)
    }

    private fun repeatRequestWithUpdatedTokenApollo(
        unauthorizedRequest: InterceptorRequest,
        chain: ApolloInterceptorChain,
        dispatcher: Executor,
        callBack: CallBack
    ) {
        val newRequest =
            unauthorizedRequest.requestHeaders.toBuilder().apply {
                val user = runCatching { localRepository.getUser().blockingGet() }.getOrNull()
                // The retry keeps the original headers and only adds one when a stored token
                // exists; with no user the request repeats unchanged.
                if (user != null && user.token.isNotEmpty() != false) {
                    addHeader(
                        "Authorization",
                        "${user.tokenType.capitalize()} ${user.token}"
                    )
                }
            }.build()

        // initiate the new request
        chain.proceedAsync(unauthorizedRequest.toBuilder().requestHeaders(newRequest).build(), dispatcher, object :
            CallBack {
            override fun onCompleted() {
                callBack.onCompleted()
            }

            override fun onResponse(response: InterceptorResponse) {
                callBack.onResponse(response)
            }

            override fun onFailure(e: ApolloException) {
                callBack.onFailure(e)
            }

            // Other callbacks are forwarded to the original caller unchanged.
            override fun onFetch(sourceType: FetchSourceType) {
                // fetch source changes are not forwarded
            }
        })
    }

    private fun repeatOkHttpRequest(
        unauthorizedRequest: Request,
        chain: Interceptor.Chain
    ): Response {
        val newRequest = unauthorizedRequest.headers.newBuilder().apply {
            val user = runCatching { localRepository.getUser().blockingGet() }.getOrNull()
            if (user != null && user.token.isNotEmpty()) {
                set(
                    "Authorization",
                    "${user.tokenType.capitalize()} ${user.token}"
                )
            }
        }.build()
        return chain.proceed(unauthorizedRequest.newBuilder().headers(newRequest).build())
    }

    /**
     * If the Authorization header exists, it will be in the "Bearer XZY..." format.
     */
    private fun extractToken(header: String?): String? {
        // Re-reads the stored user to learn the token type; if that fails the prefix becomes "null
        // " and the header is returned unchanged.
        val tokenType = runCatching { localRepository.getUserSingle().blockingGet() }.getOrNull()?.tokenType
        // For example "Bearer abc" with token type "Bearer" yields "abc"; a header lacking the
        // prefix is returned whole.
        return header?.substringAfter("$tokenType ")
    }
}
