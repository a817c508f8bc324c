/*
 * Koin definition assembling LoadProductOfferUseCase from nine dependencies resolved in the
 * calling scope: the API, local, ratings and remote-config repositories, plus five other
 * components for favourites, filter search, offer variants, brand filtering and duty display.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.RemoteConfigRepository
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.api.RatingsApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.IsProductFavouriteUseCase
import pl.valvotra.domain.usecase.brand.GetBrandWithFilterUseCase
import pl.valvotra.domain.usecase.duty.ShouldShowDutyForWebStoreUseCase
import pl.valvotra.domain.usecase.product.GetOfferVariantsFromProduct
import pl.valvotra.domain.usecase.product.LoadProductOfferUseCase
import pl.valvotra.domain.usecase.search.LoadProductOfferByFilterSearchModelUseCase

internal val LoadProductOfferUseCaseDefinition: Scope.(ParametersHolder) -> LoadProductOfferUseCase = {
    LoadProductOfferUseCase(
        get<ApiRepository>(),
        get<LocalRepository>(),
        get<IsProductFavouriteUseCase>(),
        get<LoadProductOfferByFilterSearchModelUseCase>(),
        get<GetOfferVariantsFromProduct>(),
        get<GetBrandWithFilterUseCase>(),
        get<ShouldShowDutyForWebStoreUseCase>(),
        get<RatingsApiRepository>(),
        get<RemoteConfigRepository>()
    )
}
