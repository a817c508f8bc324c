/*
 * Builds BlackFridayCategoryViewModel instances for Koin, giving each one the use case that
 * fetches Black Friday categories, taken from the resolving scope.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.bf.BlackFridayCategoryViewModel
import pl.valvotra.mobile.ui.bf.BlackFridayCategoryViewModelImpl

internal class BlackFridayCategoryViewModelFactory : Function2<Scope, ParametersHolder, BlackFridayCategoryViewModel> {
    companion object {
        val instance = BlackFridayCategoryViewModelFactory()
    }

    /**
     * The categories use case is resolved on every invoke, so its lifetime follows its own
     * definition rather than this view model's.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BlackFridayCategoryViewModel {
        return BlackFridayCategoryViewModelImpl(getBlackFridayCategoriesUseCase = scope.get())
    }
}
