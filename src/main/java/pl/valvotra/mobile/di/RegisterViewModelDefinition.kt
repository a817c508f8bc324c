/*
 * Gives Koin a recipe for the registration view model, whose four use cases are resolved from the
 * scope by their parameter types when the recipe runs.
 */
package pl.valvotra.mobile.di

import org.koin.core.definition.Definition
import pl.valvotra.mobile.ui.authenticate.register.RegisterViewModel
import pl.valvotra.mobile.ui.authenticate.register.RegisterViewModelImpl

internal object RegisterViewModelDefinition {
    val def: Definition<RegisterViewModel> = {
        RegisterViewModelImpl(
            registerUseCase = get(),
            registrationConsentUseCase = get(),
            socialLoginUseCase = get(),
            isEmailAvailableUseCase = get()
        )
    }
}
