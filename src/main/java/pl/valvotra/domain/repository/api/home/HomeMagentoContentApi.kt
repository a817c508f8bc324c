/*
 * Declares requests for home-screen content, each returning an RxJava Single that emits one
 * response or an error. Every request takes a zone string except loadPromotionCounters.
 */
package pl.valvotra.domain.repository.api.home

import io.reactivex.Single
import pl.valvotra.domain.model.content.ApiPromotionCounter
import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse
import pl.valvotra.domain.model.content.benefits.BenefitsResponse
import pl.valvotra.domain.model.content.discountbanner.DiscountBannerResponse
import pl.valvotra.domain.model.content.fixedbanner.CrossBannerResponse
import pl.valvotra.domain.model.content.mfc.HomeMFCBannerResponse
import pl.valvotra.domain.model.content.popularbrands.BrandsResponse
import pl.valvotra.domain.model.content.popularcategories.PopularCategoriesResponse

interface HomeMagentoContentApi {
    fun loadCrossBanner(zone: String): Single<CrossBannerResponse>

    /**
     * Code is nullable here and in loadDiscountBanner, while loadBannerWithAlarm requires a
     * non-null code.
     */
    fun loadMfcBanner(zone: String, code: String?): Single<HomeMFCBannerResponse>

    fun loadDiscountBanner(zone: String, code: String?): Single<DiscountBannerResponse>

    fun loadPopularCategories(zone: String, title: String): Single<PopularCategoriesResponse>

    fun loadBrands(zone: String, title: String): Single<BrandsResponse>

    fun loadPromotionCounters(): Single<List<ApiPromotionCounter>>

    fun loadBenefits(zone: String): Single<BenefitsResponse>

    /**
     * Besides zone and code, this call takes the banner position and a separate zone code for
     * analytics.
     */
    fun loadBannerWithAlarm(zone: String, code: String, position: Int, zoneCodeAnalytics: String): Single<BannerWithAlarmResponse>
}
