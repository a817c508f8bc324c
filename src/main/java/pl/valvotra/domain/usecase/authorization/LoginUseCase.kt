package pl.valvotra.domain.usecase.authorization

import io.reactivex.Single
import pl.valvotra.domain.ext.EmptyLocalCartIdException
import pl.valvotra.domain.ext.flatMapCartId
import pl.valvotra.domain.model.Login
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel
import pl.valvotra.domain.repository.api.AuthenticationScopeApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class LoginUseCase(
    private val apiLoginUseCase: ApiLoginUseCase,
    private val authenticationScopeApiRepository: AuthenticationScopeApiRepository,
    private val localRepository: LocalRepository,
) {
    /**
     * Passes the stored cart id so the server can take over that cart on login.
     */
    private fun loginWithCartId(
        email: String,
        password: String,
        cartId: String,
    ) = login(email = email, password = password, sourceCartId = cartId)

    /**
     * The error is accepted but ignored; the login is simply repeated with no source cart.
     */
    private fun fallbackLogin(
        email: String,
        password: String,
        error: Throwable,
    ) = login(email = email, password = password, sourceCartId = null)

    /**
     * An empty stored cart id becomes EmptyLocalCartIdException, which the resume below turns into
     * a cart-less login.
     */
    fun execute(email: String, password: String): Single<IxleraAuthenticateModel> =
        localRepository.getCartId()
            .flatMapCartId(fallbackError = EmptyLocalCartIdException()) { cartId ->
                loginWithCartId(email, password, cartId)
            }
            // On any error the login is retried without a source cart
            .onErrorResumeNext { error -> fallbackLogin(email, password, error) }
            .let {
                // The login single is handed over unsubscribed; loginWithProvider decides when it
                // runs.
                apiLoginUseCase.loginWithProvider(
                    email = email,
                    loginWithProviderSingle = it,
                )
            }

    fun login(
        email: String,
        password: String,
        sourceCartId: String?,
    ): Single<Login> = authenticationScopeApiRepository.loginWithEmail(
        email = email,
        password = password,
        sourceCartId = sourceCartId)
}
