/*
 * Supplies Koin with the authentication view model, resolving the email-availability and
 * social-login use cases from the given scope and passing them by name into
 * AuthenticateViewModelImpl.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.authorization.IsEmailAvailableUseCase
import pl.valvotra.domain.usecase.authorization.SocialLoginUseCase
import pl.valvotra.mobile.ui.authenticate.AuthenticateViewModel
import pl.valvotra.mobile.ui.authenticate.AuthenticateViewModelImpl

object AuthenticateViewModelFactory : Function2<Scope, ParametersHolder, AuthenticateViewModel> {
    /**
     * Declared to return the interface, so callers receive it without seeing the implementation
     * class.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): AuthenticateViewModel =
        AuthenticateViewModelImpl(
            isEmailAvailableUseCase = p1.get<IsEmailAvailableUseCase>(),
            socialLoginUseCase = p1.get<SocialLoginUseCase>(),
        )
}
