/*
 * Assembles the club landing screen data from the locally stored user, the current slug, the web
 * store, the API banners and the club statuses. For logged-in users it also uses the wish list and
 * the user's club data. The login flag picks one of two zipSingles calls, and each hands its
 * results to a builder. The guest builder fills fixed values for the parts a guest lacks, so the
 * result has the same shape in both cases.
 */
package pl.valvotra.domain.usecase.club

import io.reactivex.Single
import pl.valvotra.domain.ext.zipSingles
import pl.valvotra.domain.model.User
import pl.valvotra.domain.model.WishListProduct
import pl.valvotra.domain.model.club.ClubLandingBanners
import pl.valvotra.domain.model.club.ClubLandingData
import pl.valvotra.domain.model.club.TeldaTraData
import pl.valvotra.domain.model.club.UserClubData
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.ixlera.Slug
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.ixlera.GetCurrentSlugUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

class GetClubLandingDataUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val getCurrentSlugUseCase: GetCurrentSlugUseCase,
    private val getWishListProductsUseCase: GetWishListProductsUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
) {

    /**
     * Starts from the locally stored user, and nothing else is requested until that lookup emits,
     * because its login flag chooses which sources are combined.
     */
    fun loadLandingData(): Single<ClubLandingData> =
        localRepository.getUserSingle().flatMap { buildLandingForUser(it) }

    // Guests get no wish list and no club data.
    private fun buildLandingForUser(user: User) = if (user.loggedIn) {
        // The lambda parameters receive the sources in the order listed. Adding, removing or
        // reordering a source means changing both lists together.
        zipSingles(
            getCurrentSlugUseCase.getCurrentSlug(),
            getWishListProductsUseCase.getWishListProducts(),
            apiRepository.getClubLandingBanners(),
            apiRepository.getClubData(),
            apiRepository.getClubStatuses(),
            getCurrentWebStoreUseCase.getCurrentWebStore(),
        ) { slug, favoriteProductSkus, banners, userClubData, clubStatuses, webStore ->
            createLandingData(
                slug = slug,
                favoriteProductSkus = favoriteProductSkus,
                banners = banners,
                userClubData = userClubData,
                clubStatuses = clubStatuses,
                webStore = webStore
            )
        }
    } else {
        // Same pattern with four sources. The wish list and getClubData are not requested at all
        // for guests.
        zipSingles(
            getCurrentSlugUseCase.getCurrentSlug(),
            apiRepository.getClubLandingBanners(),
            apiRepository.getClubStatuses(),
            getCurrentWebStoreUseCase.getCurrentWebStore()
        ) { slug, banners, clubStatuses, webStore ->
            createGuestLandingData(
                slug, banners, clubStatuses, webStore
            )
        }
    }

    private fun createLandingData(
        slug: Slug,
        favoriteProductSkus: List<WishListProduct>,
        banners: ClubLandingBanners,
        userClubData: UserClubData,
        clubStatuses: List<TeldaTraData>,
        webStore: WebStore
    ): ClubLandingData {
        // A null isSubscribed is treated as not in the club. For example, null and false both give
        // false, and only true gives true.
        val isInClub = userClubData.isSubscribed ?: false
        // Only the sku of each wish list entry is passed on, and recoClubSlug is the only part of
        // the slug used.
        return ClubLandingData(
            landingBanners = banners,
            userIsInClub = isInClub,
            clubStatuses = clubStatuses,
            clubSlug = slug.recoClubSlug,
            favoriteProductSkus = favoriteProductSkus.map { it.sku },
            webStore = webStore
        )
    }

    private fun createGuestLandingData(
        slug: Slug,
        banners: ClubLandingBanners,
        clubStatuses: List<TeldaTraData>,
        webStore: WebStore
    ): ClubLandingData {
        // For guests, userIsInClub is always false and the favorite list is always empty, whatever
        // the wish list holds.
        return ClubLandingData(
            landingBanners = banners,
            userIsInClub = false,
            clubStatuses = clubStatuses,
            clubSlug = slug.recoClubSlug,
            favoriteProductSkus = emptyList(),
            webStore = webStore
        )
    }
}
