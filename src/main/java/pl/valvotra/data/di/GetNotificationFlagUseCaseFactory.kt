/*
 * Provides GetNotificationFlagUseCase with the LocalRepository resolved from the Koin scope. If no
 * LocalRepository definition is registered, scope.get fails when this factory runs.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.user.notification.GetNotificationFlagUseCase

object GetNotificationFlagUseCaseFactory: Function2<Scope, ParametersHolder, GetNotificationFlagUseCase>{
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetNotificationFlagUseCase =
        GetNotificationFlagUseCase(
            scope.get<LocalRepository>()
        )
}
