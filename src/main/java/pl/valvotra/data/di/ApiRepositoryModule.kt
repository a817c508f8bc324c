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
 */
val ApiRepositoryModule = module {
    single<AuthenticationApiRepository> { authenticationInstance(get()) }
    single<ApiCacheManager> { apiCacheManagerInstance() }
    single<ApiCache> { apiCacheInstance(get(), get(), get()) }

    single<MagentoCartApi> { magentoCartApiInstance(get(), get(), get()) }
    // Two MagentoContentApi bindings share one type, so they are told apart only by qualifier. A
    // get<MagentoContentApi>() without a name would match neither.
    single<MagentoContentApi>(named("MAGENTO_CONTENT_API_WITHOUT_CACHE")) {
        magentoContentApiWithoutCacheInstance(get(), get())
    }
    // The qualifier string must match the named(...) used at each lookup below. A typo there fails
    // at resolution time, not at compile time.
    single<MagentoContentApi>(named("MAGENTO_CONTENT_API")) {
        magentoContentApiInstance(get(), get(), get(), get())
    }

    // Arguments are positional get() calls, each resolved by the parameter type of the factory
    // function. Reordering or adding a parameter of an unbound type fails only when this single is
    // first requested.
    single<HomeMagentoContentApi> {
        homeMagentoContentApiInstance(get(), get(), get(), get(), get(), get())
    }

    single<CartApiRepository> {
        cartApiRepositoryInstance(
            cartApi = get(),
            productSanitizer = get(),
        )
    }

    single<ProfileApiRepository> {
        profileApiRepositoryInstance(get(), get(), get(), get())
    }

    single<WishlistApiRepository> {
        wishlistApiRepositoryInstance(get(), get(), get(), get())
    }
    single<DeepLinkApiRepository> {
        deepLinkApiRepositoryInstance(get(), get(), get(), get())
    }
    single<OfferApiRepository> { offerApiRepositoryInstance(get(), get()) }
    single<DutyApiRepository> { dutyApiRepositoryInstance(get()) }

    single<HomeApiRepository> {
        homeApiRepositoryInstance(get(), get(), get(), get(), get(), get(), get())
    }

    single<BannerRepository> {
        bannerRepositoryInstance(homeMagentoContentApi = get(), profileApiRepository = get())
    }

    single<ApiRepository> {
        apiRepositoryInstance(get(), get(), get(), get(), get(), get(), get())
    }

    // Both this repository and ClubApiRepository take the "MAGENTO_CONTENT_API" instance, so they
    // share one client.
    single<ApiCacheRepository> {
        apiCacheRepositoryInstance(
            magentoContentApi = get(named("MAGENTO_CONTENT_API")),
            apiCache = get(),
            searchReviewsSync = get()
        )
    }

    single<ClubApiRepository> {
        clubApiRepositoryInstance(
            magentoContentApi = get(named("MAGENTO_CONTENT_API")),
            profileUpdateSync = get(),
        )
    }

    single<RatingsApiRepository> {
        ratingsApiRepositoryInstance(get())
    }

    // The Moshi instance is built from the MoshiAdapters binding below. Declaration order inside a
    // module does not matter to Koin.
    single<Moshi> {
        moshiInstance(
            adapters = get()
        )
    }

    single<MoshiAdapters> {
        moshiAdaptersInstance()
    }

    single<FilterConditionTypeResolver> {
        filterConditionTypeResolverInstance()
    }

    single<OrderParcelTrackingUrlBuilder> {
        orderParcelTrackingUrlBuilderInstance()
    }

    single<ShippingAddressFormatter> {
        shippingAddressFormatterInstance()
    }

    single<ShippingNameFormatter> {
        shippingNameFormatterInstance()
    }
}
