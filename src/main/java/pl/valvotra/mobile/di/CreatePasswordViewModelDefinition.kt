/*
 * Wires CreatePasswordViewModelImpl for Koin with the reset-token validation and password-reset
 * use cases taken from the scope.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.authenticate.createpassword.CreatePasswordViewModel
import pl.valvotra.mobile.ui.authenticate.createpassword.CreatePasswordViewModelImpl

internal object CreatePasswordViewModelDefinition :
    ((Scope, ParametersHolder) -> CreatePasswordViewModel) {
    /**
     * Each scope.get() infers its type from the named constructor parameter, and Koin throws if
     * that type has no definition.
     */
    override fun invoke(scope: Scope, p: ParametersHolder) = CreatePasswordViewModelImpl(
        validateResetPasswordTokenUseCase = scope.get(),
        resetPasswordUseCase = scope.get()
    )
}
