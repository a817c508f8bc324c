package pl.valvotra.data.di

import com.squareup.moshi.Moshi
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pl.valvotra.data.repository.api.ApiCacheManager
import pl.valvotra.data.repository.magento.MagentoCartApi
import pl.valvotra.data.repository.magento.MagentoContentApi
import pl.valvotra.data.utils.ShippingAddressFormatter
import pl.valvotra.data.utils.ShippingNameFormatter
import pl.valvotra.domain.model.order.OrderParcelTrackingUrlBuilder
import pl.valvotra.domain.repository.ApiCache
import pl.valvotra.domain.repository.BannerRepository
import pl.valvotra.domain.repository.api.ApiCacheRepository
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.api.AuthenticationApiRepository
import pl.valvotra.domain.repository.api.CartApiRepository
import pl.valvotra.domain.repository.api.ClubApiRepository
import pl.valvotra.domain.repository.api.DeepLinkApiRepository
import pl.valvotra.domain.repository.api.DutyApiRepository
import pl.valvotra.domain.repository.api.FilterConditionTypeResolver
import pl.valvotra.domain.repository.api.HomeApiRepository
import pl.valvotra.domain.repository.api.OfferApiRepository
import pl.valvotra.domain.repository.api.ProfileApiRepository
import pl.valvotra.domain.repository.api.RatingsApiRepository
import pl.valvotra.domain.repository.api.WishlistApiRepository
import pl.valvotra.domain.repository.api.home.HomeMagentoContentApi

/**
 * Koin module binding the API repositories and their helpers. Every binding is a single, so each
 * type is built once per Koin container and shared by all consumers.
 *
 * Nothing here is built when Koin starts; each repository is created on its first lookup and then
 * reused for the container's lifetime, so a missing dependency only fails at that first lookup.
 */
val ApiRepositoryModule = module(createdAtStart = false) {
    single<AuthenticationApiRepository>(definition = AuthenticationApiRepositoryDefinition)
    single<ApiCacheManager>(definition = ApiCacheManagerDefinition)
    single<ApiCache>(definition = ApiCacheDefinition)

    single<MagentoCartApi>(definition = MagentoCartApiDefinition)
    // Two MagentoContentApi bindings share one type, so they are told apart only by qualifier. A
    // get<MagentoContentApi>() without a name would match neither.
    single<MagentoContentApi>(named("MAGENTO_CONTENT_API_WITHOUT_CACHE"), definition = ApolloMagentoContentApiDefinition)
    // The qualifier string must match the named(...) used at each lookup below. A typo there fails
    // at resolution time, not at compile time.
    single<MagentoContentApi>(named("MAGENTO_CONTENT_API"), definition = MagentoContentApiDefinition)

    // Each definition resolves its arguments when this single is first requested, so adding a
    // parameter of an unbound type fails only then.
    single<HomeMagentoContentApi>(definition = HomeMagentoContentApiDefinition)

    single<CartApiRepository>(definition = CartApiRepositoryDefinition)

    single<ProfileApiRepository>(definition = ProfileApiRepositoryDefinition)

    single<WishlistApiRepository>(definition = WishlistApiRepositoryDefinition)
    single<DeepLinkApiRepository>(definition = DeepLinkApiRepositoryDefinition)
    single<OfferApiRepository>(definition = OfferApiRepositoryDefinition)
    single<DutyApiRepository>(definition = DutyApiRepositoryDefinition)

    single<HomeApiRepository>(definition = HomeApiRepositoryDefinition)

    single<BannerRepository>(definition = BannerRepositoryDefinition)

    single<ApiRepository>(definition = ApiRepositoryDefinition)

    // Both this repository and ClubApiRepository take the "MAGENTO_CONTENT_API" instance, so they
    // share one client.
    single<ApiCacheRepository>(definition = ApiCacheRepositoryDefinition)

    single<ClubApiRepository>(definition = ClubApiRepositoryDefinition)

    single<RatingsApiRepository>(definition = RatingsApiRepositoryDefinition)

    // The MoshiAdapters binding below is built from this Moshi instance. Declaration order inside a
    // module does not matter to Koin.
    single<Moshi>(definition = MoshiDefinition)

    single<MoshiAdapters>(definition = MoshiAdaptersDefinition)

    single<FilterConditionTypeResolver>(definition = FilterConditionTypeResolverDefinition)

    single<OrderParcelTrackingUrlBuilder>(definition = OrderParcelTrackingUrlBuilderDefinition)

    single<ShippingAddressFormatter>(definition = ShippingAddressFormatterDefinition)

    single<ShippingNameFormatter>(definition = ShippingNameFormatterDefinition)
}
