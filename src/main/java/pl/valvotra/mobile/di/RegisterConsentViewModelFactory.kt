/*
 * Builds the registration consent view model for Koin by resolving the social registration use
 * case and the consent lookup from the scope and passing them to the implementation.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.authorization.GetRegistrationConsentUseCase
import pl.valvotra.domain.usecase.authorization.SocialRegisterUseCase
import pl.valvotra.mobile.ui.authenticate.consent.RegisterConsentViewModel
import pl.valvotra.mobile.ui.authenticate.consent.RegisterConsentViewModelImpl

object RegisterConsentViewModelFactory :
    Function2<Scope, ParametersHolder, RegisterConsentViewModel> {

    /**
     * Each invocation constructs a new implementation around whatever instances the scope
     * provides.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RegisterConsentViewModel =
        RegisterConsentViewModelImpl(
            socialRegisterUseCase = scope.get<SocialRegisterUseCase>(),
            getRegistrationConsentUseCase = scope.get<GetRegistrationConsentUseCase>()
        )
}
