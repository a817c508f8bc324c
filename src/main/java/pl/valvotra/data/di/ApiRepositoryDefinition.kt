/*
 * Assembles the single ApiRepository facade from ten feature repositories. Each one is resolved
 * from the scope by type alone, with no qualifier. All ten are resolved eagerly when this
 * definition runs, so every type must be registered; a single missing one makes the whole
 * construction fail.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.data.repository.api.ApiRepositoryImpl
import pl.valvotra.domain.repository.BannerRepository
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.api.AuthenticationApiRepository
import pl.valvotra.domain.repository.api.CartApiRepository
import pl.valvotra.domain.repository.api.ClubApiRepository
import pl.valvotra.domain.repository.api.DeepLinkApiRepository
import pl.valvotra.domain.repository.api.HomeApiRepository
import pl.valvotra.domain.repository.api.OfferApiRepository
import pl.valvotra.domain.repository.api.ProfileApiRepository
import pl.valvotra.domain.repository.api.RatingsApiRepository
import pl.valvotra.domain.repository.api.WishlistApiRepository

internal object ApiRepositoryDefinition : (Scope, ParametersHolder) -> ApiRepository {
    /**
     * Declared to return the ApiRepository interface, so callers receive the facade type rather
     * than ApiRepositoryImpl.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApiRepository {
        // Named arguments keep each repository bound to its own parameter whatever the order.
        // Resolution order only matters in that the first unregistered type stops construction.
        return ApiRepositoryImpl(
            authenticationApiRepository = scope.get<AuthenticationApiRepository>(),
            cartApiRepository = scope.get<CartApiRepository>(),
            profileApiRepository = scope.get<ProfileApiRepository>(),
            wishlistApiRepository = scope.get<WishlistApiRepository>(),
            offerApiRepository = scope.get<OfferApiRepository>(),
            homeApiRepository = scope.get<HomeApiRepository>(),
            clubApiRepository = scope.get<ClubApiRepository>(),
            bannerRepository = scope.get<BannerRepository>(),
            deepLinkApiRepository = scope.get<DeepLinkApiRepository>(),
            ratingsApiRepository = scope.get<RatingsApiRepository>()
        )
    }
}
