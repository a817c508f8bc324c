/*
 * Koin factory object for SelectDeliveryPointUseCase that resolves ApiRepository and
 * LocalRepository by type and ignores any parameters. Unlike the point-listing definitions, it
 * needs no named configuration values.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.basket.delivery.SelectDeliveryPointUseCase

object SelectDeliveryPointUseCaseDefinition : Function2<Scope, ParametersHolder, SelectDeliveryPointUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SelectDeliveryPointUseCase(
        apiRepository = scope.get<ApiRepository>(),
        localRepository = scope.get<LocalRepository>()
    )
}
