/*
 * Builds a SelectMainCategoryEventUseCase for Koin from the Android context plus a local
 * repository, a default-category use case, and a login check, all taken from the scope.
 */
package pl.valvotra.data.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.shared.SelectMainCategoryEventUseCase

internal object SelectMainCategoryEventUseCaseFactory : (Scope, ParametersHolder) -> SelectMainCategoryEventUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SelectMainCategoryEventUseCase {
        // Koin's androidContext() throws if the Koin container was started without an Android
        // context, so that setup has to come before this factory runs.
        return SelectMainCategoryEventUseCase(
            context = scope.androidContext(),
            localRepository = scope.get(),
            getDefaultCategoryUseCase = scope.get(),
            isUserLoggedInUseCase = scope.get()
        )
    }
}
