/*
 * Builds a GetListDeliveryPointsUseCase from the Koin scope without reading any caller parameters.
 * It looks up three repositories by type and two configuration values by qualifier.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.DeliveryPlacesRepository
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.basket.delivery.GetListDeliveryPointsUseCase

object GetListDeliveryPointsUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetListDeliveryPointsUseCase> {
    /**
     * Both qualified lookups need bindings registered under exactly these names, a Long under
     * DELIVERY_PLACES_CACHE_MILLIS and a String under DELIVERY_NAME_FORMAT_INPOST, or resolution
     * fails here.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetListDeliveryPointsUseCase(
        localRepository = scope.get<LocalRepository>(),
        deliveryPlacesRepository = scope.get<DeliveryPlacesRepository>(),
        millisToUpdate = scope.get<Long>(named("DELIVERY_PLACES_CACHE_MILLIS")),
        apiRepository = scope.get<ApiRepository>(),
        inPostNameFormat = scope.get<String>(named("DELIVERY_NAME_FORMAT_INPOST"))
    )
}
