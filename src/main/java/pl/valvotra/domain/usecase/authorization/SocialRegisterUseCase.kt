package pl.valvotra.domain.usecase.authorization

import io.reactivex.Single
import pl.valvotra.domain.ext.EmptyLocalCartIdException
import pl.valvotra.domain.ext.flatMapCartId
import pl.valvotra.domain.model.Login
import pl.valvotra.domain.model.SocialLoginType
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel
import pl.valvotra.domain.repository.api.AuthenticationScopeApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class SocialRegisterUseCase(
    private val authenticationScopeApiRepository: AuthenticationScopeApiRepository,
    private val localRepository: LocalRepository,
    private val apiLoginUseCase: ApiLoginUseCase,
) {
    /**
     * Sends the stored cart id so the new social account can take over the current cart.
     */
    private fun registerWithCartId(
        email: String,
        type: SocialLoginType,
        token: String,
        consentIds: List<String>,
        cartId: String,
    ) = registerWithProvider(email = email,
        type = type,
        token = token,
        consentIds = consentIds,
        sourceCartId = cartId)

    /**
     * The error is unused; registration is sent again with the same token and consents but no
     * cart.
     */
    private fun fallbackRegister(
        email: String,
        type: SocialLoginType,
        token: String,
        consentIds: List<String>,
        error: Throwable,
    ) = registerWithProvider(email = email,
        type = type,
        token = token,
        consentIds = consentIds,
        sourceCartId = null)

    /**
     * An empty stored cart id yields EmptyLocalCartIdException, which the resume turns into a
     * cart-less registration.
     */
    fun execute(
        email: String,
        token: String,
        type: SocialLoginType,
        consentIds: List<String>,
    ): Single<IxleraAuthenticateModel> = localRepository.getCartId()
        .flatMapCartId(fallbackError = EmptyLocalCartIdException()) { cartId ->
            registerWithCartId(
                email,
                type,
                token,
                consentIds,
                cartId)
        }
        // On any error the registration is retried without a source cart
        .onErrorResumeNext { fallbackRegister(email, type, token, consentIds, it) }
        .let {
            // The registration single is passed in unsubscribed and becomes the source of the
            // authenticate model.
            apiLoginUseCase.loginWithProvider(
                email = email,
                loginWithProviderSingle = it,
            )
        }

    /**
     * Facebook and Google register through loginWithSocialConsents, which takes the consent ids
     * along with the token.
     */
    fun registerWithProvider(
        email: String,
        type: SocialLoginType,
        token: String,
        consentIds: List<String>,
        sourceCartId: String?,
    ): Single<Login> =
        when (type) {
            SocialLoginType.FACEBOOK,
            SocialLoginType.GOOGLE,
            ->
                authenticationScopeApiRepository.loginWithSocialConsents(
                    type = type,
                    token = token,
                    email = email,
                    consents = consentIds,
                    sourceCartId = sourceCartId,
                )
            // A plain Exception is thrown here, unlike SocialLoginNotSupported in login, and it is
            // thrown synchronously, so callers see a different type.
            SocialLoginType.APPLE -> throw Exception("Login with AppleId is not supported")
        }
}
