/*
 * Supplies Koin with the view model for the Black Friday category list through a shared function
 * object matching Koin's definition signature.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.bf.list.BlackFridayCategoryListViewModel
import pl.valvotra.mobile.ui.bf.list.BlackFridayCategoryListViewModelImpl

internal class BlackFridayCategoryListViewModelFactory : Function2<Scope, ParametersHolder, BlackFridayCategoryListViewModel> {
    companion object {
        val instance = BlackFridayCategoryListViewModelFactory()
    }

    /**
     * Takes no dependencies, so the scope and parameters go unread and each call returns a new
     * implementation.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BlackFridayCategoryListViewModel {
        return BlackFridayCategoryListViewModelImpl()
    }
}
