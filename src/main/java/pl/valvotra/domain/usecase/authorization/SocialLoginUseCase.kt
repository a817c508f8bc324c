package pl.valvotra.domain.usecase.authorization

import io.reactivex.Single
import pl.valvotra.domain.exceptions.SocialLoginNotSupported
import pl.valvotra.domain.ext.EmptyLocalCartIdException
import pl.valvotra.domain.ext.flatMapCartId
import pl.valvotra.domain.model.Login
import pl.valvotra.domain.model.SocialLoginType
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel
import pl.valvotra.domain.repository.api.AuthenticationScopeApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class SocialLoginUseCase(
    private val apiLoginUseCase: ApiLoginUseCase,
    private val authenticationScopeApiRepository: AuthenticationScopeApiRepository,
    private val localRepository: LocalRepository,
) {

    /**
     * Used only when a non-empty cart id is stored locally.
     */
    private fun loginWithCartId(
        email: String,
        token: String,
        type: SocialLoginType,
        cartId: String,
    ) = loginWithProvider(email = email, token = token, type = type, sourceCartId = cartId)

    /**
     * The error is dropped; the same provider token is sent again without a source cart.
     */
    private fun fallbackLogin(
        email: String,
        token: String,
        type: SocialLoginType,
        error: Throwable,
    ) = loginWithProvider(email = email, token = token, type = type, sourceCartId = null)

    /**
     * APPLE throws inside loginWithProvider while the chain is built, not as a Single error, so it
     * bypasses onErrorResumeNext and escapes to the caller.
     */
    fun execute(
        email: String,
        token: String,
        type: SocialLoginType,
    ): Single<IxleraAuthenticateModel> = localRepository.getCartId()
        .flatMapCartId(fallbackError = EmptyLocalCartIdException()) { cartId ->
            loginWithCartId(email, token, type, cartId)

        }
        // On any error the login is retried without a source cart
        .onErrorResumeNext { error -> fallbackLogin(email, token, type, error) }
        .let {
            // The email given here is used by loginWithProvider, not taken from the social token.
            apiLoginUseCase.loginWithProvider(
                email = email,
                loginWithProviderSingle = it,
            )
        }

    fun loginWithProvider(
        email: String,
        token: String,
        type: SocialLoginType,
        sourceCartId: String?,
    ): Single<Login> =
        when (type) {
            // Only these two providers reach the API; every other enum value must be listed to
            // keep the when exhaustive.
            SocialLoginType.FACEBOOK,
            SocialLoginType.GOOGLE,
            ->
                authenticationScopeApiRepository.loginWithSocial(
                    email = email,
                    type = type,
                    token = token,
                    sourceCartId = sourceCartId,
                )
            // Thrown synchronously while the Single is being created.
            SocialLoginType.APPLE -> throw SocialLoginNotSupported("Login with AppleId is not supported")
        }

}
