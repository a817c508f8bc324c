/*
 * Builds SetNotificationFlagUseCase from the Koin scope's two repositories. Unlike the cart
 * factories, it passes LocalRepository before ApiRepository, and because both are positional, that
 * order must stay aligned with the constructor.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.user.notification.SetNotificationFlagUseCase

object SetNotificationFlagUseCaseFactory: Function2<Scope, ParametersHolder, SetNotificationFlagUseCase>{
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SetNotificationFlagUseCase =
        SetNotificationFlagUseCase(
            scope.get<LocalRepository>(),
            scope.get<ApiRepository>()
        )
}
