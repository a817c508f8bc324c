/*
 * Loads the listing banner for one gender zone. getListingBanner takes the gender from its
 * argument or the default category and builds the zone name. It then gathers the selected
 * categories, with the current main category id prepended as the all tab, and asks the API for a
 * banner. If a promo postfix produced no banner, it retries once with the plain zone. Any error
 * along the chain ends as an empty result instead of failing.
 */
package pl.valvotra.domain.usecase.banner

import io.reactivex.Single

import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.model.content.listing.ListingBannerModelResult
import pl.valvotra.domain.model.content.listing.ListingCategoryModelDomain
import pl.valvotra.domain.model.filter.FilterModelApi
import pl.valvotra.domain.model.toMainCategory
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.categories.GetCurrentMainCategoryIdUseCase
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase
import pl.valvotra.domain.usecase.categories.GetSelectedMainCategories

class GetListingBannerUseCase(
    private val apiRepository: ApiRepository,
    private val defaultCategoryUseCase: GetDefaultCategoryUseCase,
    private val selectedMainCategories: GetSelectedMainCategories,
    private val currentMainCategoryIdUseCase: GetCurrentMainCategoryIdUseCase,
    private val title: String,
    private val allTabTitle: String
) {

    private val actionLabel = "action_label"

    /**
     * Appends the postfix after an underscore only when it is non-empty: "app_listing_banner_man"
     * with "x" gives "app_listing_banner_man_x", while null or "" leaves it unchanged.
     */
    fun appendPromoPostFix(string: String, promoPostFix: String?) = promoPostFix?.takeIf { it.isNotEmpty() }?.let { "${string}_$it" } ?: string

    /**
     * genderCategory overrides the default category; defaultFilterModels is only handed on to the
     * retry call.
     */
    fun getListingBanner(
        genderCategory: GenderCategory? = null,
        defaultFilterModels: List<FilterModelApi> = emptyList(),
        listingBannerType: ListingBannerType? = null,
        promoPostFix: String? = null
    ): Single<ListingBannerModelResult> = defaultCategoryUseCase
        .execute()
        .flatMap { currentCategory ->
            val category = genderCategory ?: currentCategory
            Single.just(createZone(listingBannerType, category, promoPostFix))
        }.flatMap { currentZone ->
            selectedMainCategories
                .fetchSelectedCategories(false, false, currentZone.genderCategory.toMainCategory(), false)
                .flatMap { pairCategories ->
                    currentMainCategoryIdUseCase
                        .getMainCategoryUrl()
                        .flatMap { currentMainCategoryId ->
                            pairCategories.second
                                .map { it.code to it.name }
                                .toMutableList()
                                .apply { add(0, currentMainCategoryId to allTabTitle) }
                                .let {
                                    ListingCategoryModelDomain(it)
                                }.let {
                                    apiRepository.getListingBanner(zone = currentZone.zone, listingCategoryModelDomain = it, title = title)
                                        .flatMap { response ->
                                            // Without a banner for the promo zone, retry with the plain zone
                                            response.listingBannerModel?.let {
                                                Single.just(ListingBannerModelResult(it, false))
                                            } ?: promoPostFix?.let {
                                                // The retry passes a null postfix, so if it also
                                                // finds no banner it falls through to the empty
                                                // result, and the recursion stops after one extra
                                                // request. The default category is resolved again on
                                                // the retry.
                                                getListingBanner(genderCategory, defaultFilterModels, listingBannerType, null)
                                            } ?: Single.just(ListingBannerModelResult(null, false))
                                        }
                                }
                        }
                }
        }.onErrorReturn { ListingBannerModelResult(null, false) }

    /**
     * Only CROSS selects the cross banner zone; null and every other type fall back to the plain
     * banner zone.
     */
    private fun createZone(listingBannerType: ListingBannerType?, gender: GenderCategory, promoPostFix: String?): ZoneWithGender =
        when (listingBannerType) {
            ListingBannerType.CROSS -> crossBannerZone(gender, promoPostFix)
            else -> bannerZone(gender, promoPostFix)
        }

    /**
     * For WOMAN with postfix "x" the zone is "app_listing_cross_banner_woman_x". The gender is
     * kept with the zone to pick the main category for the category lookup.
     */
    private fun crossBannerZone(gender: GenderCategory, promoPostFix: String?) = ZoneWithGender(
        appendPromoPostFix(
            when (gender) {
                GenderCategory.MAN -> "app_listing_cross_banner_man"
                GenderCategory.WOMAN -> "app_listing_cross_banner_woman"
                GenderCategory.CHILDREN -> "app_listing_cross_banner_kid"
            },
            promoPostFix
        ),
        gender
    )

    private fun bannerZone(gender: GenderCategory, promoPostFix: String?) = ZoneWithGender(
        appendPromoPostFix(
            when (gender) {
                GenderCategory.MAN -> "app_listing_banner_man"
                GenderCategory.WOMAN -> "app_listing_banner_woman"
                GenderCategory.CHILDREN -> "app_listing_banner_kid"
            },
            promoPostFix
        ),
        gender
    )
}
