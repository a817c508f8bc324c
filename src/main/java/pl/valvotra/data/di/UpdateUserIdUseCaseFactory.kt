/*
 * Builds an UpdateUserIdUseCase for Koin from the Android context, a login check, a profile API
 * repository, a local repository, and a holder of default event parameters.
 */
package pl.valvotra.data.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.authorization.UpdateUserIdUseCase

internal object UpdateUserIdUseCaseFactory : (Scope, ParametersHolder) -> UpdateUserIdUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateUserIdUseCase {
        // The context lookup needs Koin started with androidContext; the other four dependencies
        // resolve by constructor type.
        return UpdateUserIdUseCase(
            context = scope.androidContext(),
            isUserLoggedInUseCase = scope.get(),
            profileApiRepository = scope.get(),
            localRepository = scope.get(),
            defaultEventParamsHolder = scope.get()
        )
    }
}
