package pl.valvotra.domain.repository.api

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.domain.model.Login
import pl.valvotra.domain.model.SocialLoginType
import pl.valvotra.domain.model.token.TokensResponse

interface AuthenticationScopeApiRepository {

    /**
     * Nullable result: an empty token response arrives as null rather than as an error.
     */
    fun exchangeAccessToken(accessToken: String): Single<TokensResponse>

    fun refreshTokens(refreshToken: String): Single<TokensResponse>

    /**
     * sourceCartId is passed with every login variant, letting the server link the current cart to
     * the account.
     */
    fun loginWithEmail(email: String, password: String, sourceCartId: String): Single<Login>

    fun loginWithSocial(
        email: String,
        type: SocialLoginType,
        token: String,
        sourceCartId: String
    ): Single<Login>

    /**
     * Consent variants repeat the login with the consent ids the user accepted.
     */
    fun loginWithConsents(email: String, password: String, consentIds: List<String>, sourceCartId: String): Single<Login>

    fun loginWithSocialConsents(
        type: SocialLoginType,
        token: String,
        email: String,
        consentIds: List<String>,
        sourceCartId: String
    ): Single<Login>

    fun clearSession(): Completable

    /**
     * Emits a plain Boolean, so no null case needs handling.
     */
    fun checkEmailExists(email: String): Single<Boolean>
}
