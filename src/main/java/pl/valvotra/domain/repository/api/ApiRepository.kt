/*
 * Merges several repository contracts into one interface, so one implementation must supply every
 * operation of all of them.
 */
package pl.valvotra.domain.repository.api

import pl.valvotra.domain.repository.BannerRepository

interface ApiRepository : AuthenticationApiRepository, CartApiRepository,
    ProfileApiRepository, WishlistApiRepository, HomeApiRepository, OfferApiRepository,
    ClubApiRepository, BannerRepository, RatingsApiRepository
