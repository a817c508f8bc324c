/*
 * Creates an UpdateUserPropertiesUseCase for Koin from the Android context and the
 * club-with-points check taken from the scope.
 */
package pl.valvotra.data.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.shared.UpdateUserPropertiesUseCase

internal object UpdateUserPropertiesUseCaseFactory : (Scope, ParametersHolder) -> UpdateUserPropertiesUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateUserPropertiesUseCase {
        // The context lookup fails unless Koin was started with an Android context.
        return UpdateUserPropertiesUseCase(
            androidContext = scope.androidContext(),
            isUserInClubWithPointsUseCase = scope.get()
        )
    }
}
