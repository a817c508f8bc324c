/*
 * Creates DeepLinkViewModel instances for Koin, injecting the use case that loads deep links from
 * the resolving scope.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.deeplink.DeepLinkViewModel
import pl.valvotra.mobile.ui.deeplink.DeepLinkViewModelImpl

internal class DeepLinkViewModelFactory : Function2<Scope, ParametersHolder, DeepLinkViewModel> {
    companion object {
        val instance = DeepLinkViewModelFactory()
    }

    /**
     * The deep-link loader is looked up by its parameter type; a missing definition makes Koin
     * throw here.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeepLinkViewModel {
        return DeepLinkViewModelImpl(loadDeepLinkUseCase = scope.get())
    }
}
