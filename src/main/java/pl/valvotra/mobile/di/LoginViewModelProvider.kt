/*
 * Builds the login screen's view model from a Koin scope, pulling each of its five use cases out
 * of that scope when invoked.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.authenticate.login.LoginViewModel
import pl.valvotra.mobile.ui.authenticate.login.LoginViewModelImpl

class LoginViewModelProvider : (Scope, ParametersHolder) -> LoginViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoginViewModel =
        LoginViewModelImpl(
            loginUseCase = scope.get(),
            getNewInfoBannerUseCase = scope.get(),
            socialLoginUseCase = scope.get(),
            isEmailAvailableUseCase = scope.get(),
            sendResetPasswordEmailUseCase = scope.get()
        )

    companion object {
        // One provider instance can be shared, because invoke keeps no state between calls.
        val instance = LoginViewModelProvider()
    }
}
