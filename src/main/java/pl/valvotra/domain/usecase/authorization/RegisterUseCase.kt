package pl.valvotra.domain.usecase.authorization

import io.reactivex.Single
import pl.valvotra.domain.ext.EmptyLocalCartIdException
import pl.valvotra.domain.ext.flatMapCartId
import pl.valvotra.domain.model.Login
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel
import pl.valvotra.domain.repository.api.AuthenticationScopeApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class RegisterUseCase(
    private val apiLoginUseCase: ApiLoginUseCase,
    private val authenticationScopeApiRepository: AuthenticationScopeApiRepository,
    private val localRepository: LocalRepository,
) {
    /**
     * Passes the stored cart id so the new account can take over the current cart.
     */
    private fun registerWithCartId(
        email: String,
        password: String,
        consentIds: List<String>,
        cartId: String,
    ) = register(email = email, password = password, sourceCartId = cartId, consentIds = consentIds)

    /**
     * The error is ignored; registration is simply sent again with the same consents and no source
     * cart.
     */
    private fun fallbackRegister(
        email: String,
        password: String,
        consentIds: List<String>,
        error: Throwable,
    ) = register(email = email, password = password, sourceCartId = null, consentIds = consentIds)

    /**
     * An empty stored cart id fails with EmptyLocalCartIdException and lands in the resume below.
     */
    fun execute(email: String, password: String, consentIds: List<String>): Single<IxleraAuthenticateModel> =
        localRepository.getCartId()
            .flatMapCartId(fallbackError = EmptyLocalCartIdException()) { cartId ->
                registerWithCartId(
                    email = email,
                    password = password,
                    consentIds = consentIds,
                    cartId = cartId,
                )
            }
            // On any error the registration is retried without a source cart
            .onErrorResumeNext { fallbackRegister(email = email, password = password, consentIds = consentIds, error = it) }
            .let {
                // The registration single is wrapped by loginWithProvider, which builds the final
                // authenticate model.
                apiLoginUseCase.loginWithProvider(
                    email = email,
                    loginWithProviderSingle = it,
                )
            }

    /**
     * Registration goes through loginWithConsents, so a successful call yields a Login like a
     * normal sign-in.
     */
    fun register(
        email: String,
        password: String,
        consentIds: List<String>,
        sourceCartId: String?,
    ): Single<Login> = authenticationScopeApiRepository.loginWithConsents(
        email = email,
        password = password,
        consents = consentIds,
        sourceCartId = sourceCartId,
    )
}
