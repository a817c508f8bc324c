/*
 * Supplies Koin with a factory for GetMapDeliveryPointsUseCase. It takes the same five
 * dependencies as the list-based delivery point definition, including the shared cache interval
 * and InPost name format.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.DeliveryPlacesRepository
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.basket.delivery.GetMapDeliveryPointsUseCase

object GetMapDeliveryPointsUseCaseDefinition : Function2<Scope, ParametersHolder, GetMapDeliveryPointsUseCase> {
    /**
     * The parameters holder is ignored, so values passed at injection time cannot override the
     * cache interval or name format. Those come only from the named scope bindings.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetMapDeliveryPointsUseCase(
        localRepository = scope.get<LocalRepository>(),
        apiRepository = scope.get<ApiRepository>(),
        deliveryPlacesRepository = scope.get<DeliveryPlacesRepository>(),
        millisToUpdate = scope.get<Long>(named("DELIVERY_PLACES_CACHE_MILLIS")),
        inPostNameFormat = scope.get<String>(named("DELIVERY_NAME_FORMAT_INPOST")),
    )
}
