/*
 * Merges ten separate API repositories into one object that implements ApiRepository and each of
 * their interfaces. Through Kotlin class delegation, every member of each interface is forwarded
 * to the instance passed in for it. Callers can hold a single reference while each call still
 * reaches the matching sub-repository, and the class keeps no state of its own beyond those
 * references.
 */
package pl.valvotra.data.repository.api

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

/**
 * The parameters are public vals, so a sub-repository can also be reached directly. The delegation
 * list lists Home before Offer, unlike the parameter list, but this has no effect because each
 * interface is bound by name to its own parameter.
 */
class ApiRepositoryImpl(
    val authenticationApiRepository: AuthenticationApiRepository,
    val cartApiRepository: CartApiRepository,
    val profileApiRepository: ProfileApiRepository,
    val wishlistApiRepository: WishlistApiRepository,
    val offerApiRepository: OfferApiRepository,
    val homeApiRepository: HomeApiRepository,
    val clubApiRepository: ClubApiRepository,
    val bannerRepository: BannerRepository,
    val deepLinkApiRepository: DeepLinkApiRepository,
    val ratingsApiRepository: RatingsApiRepository
) : ApiRepository,
    AuthenticationApiRepository by authenticationApiRepository,
    CartApiRepository by cartApiRepository,
    ProfileApiRepository by profileApiRepository,
    WishlistApiRepository by wishlistApiRepository,
    HomeApiRepository by homeApiRepository,
    OfferApiRepository by offerApiRepository,
    ClubApiRepository by clubApiRepository,
    BannerRepository by bannerRepository,
    DeepLinkApiRepository by deepLinkApiRepository,
    RatingsApiRepository by ratingsApiRepository
