/*
 * Loads one of ten numbered home banners with an alarm, for the current web store and zone. The
 * store is resolved first to get its API suffix, then the zone, and only then is the API called.
 * These calls run one after another, and a failure in any of them fails the result. The banner
 * number picks a zone table from BannerCounterHolder, and the category picks an entry in that
 * table, whose zone and code are sent to the API.
 */
package pl.valvotra.domain.usecase.home

import io.reactivex.Single
import io.reactivex.SingleSource
import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse
import pl.valvotra.domain.model.content.alarmbanner.createWithError
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.store.storeApiSuffix
import pl.valvotra.domain.repository.api.home.BannerCounter
import pl.valvotra.domain.repository.api.home.BannerCounterHolder
import pl.valvotra.domain.repository.api.home.HomeMagentoContentApi
import pl.valvotra.domain.usecase.common.MainCategory
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase

class GetHomeBannerCounterUseCase(private val homeContentApi: HomeMagentoContentApi,
                                  private val appropriateZoneUseCase: GetAppropriateZoneUseCase,
                                  private val currentWebStoreUseCase: GetCurrentWebStoreUseCase) {
    fun getBannerWithAlarm(bannerCounter: BannerCounter): Single<BannerWithAlarmResponse> {
        return currentWebStoreUseCase.getCurrentWebStore().flatMap { fetchBannerForStore(bannerCounter, it) }
    }

    /**
     * The suffix is computed once from the store returned by the first step and carried into the
     * zone step. Every code built below therefore uses that same store.
     */
    private fun fetchBannerForStore(bannerCounter: BannerCounter, webStore: WebStore): SingleSource<BannerWithAlarmResponse> {
        val storePostfix = webStore.storeApiSuffix()
        return appropriateZoneUseCase.getAppropriateZone().flatMap { fetchBannerForCategory(bannerCounter, storePostfix, it) }
    }

    private fun fetchBannerForCategory(bannerCounter: BannerCounter, storePostfix: String, mainCategory: MainCategory): SingleSource<BannerWithAlarmResponse> {
        // The when is used as an expression, so every BannerCounter value must appear here. Each
        // value maps to its own table; for example, BANNER_3 reads banner03Zones.
        val bannerZones = when (bannerCounter) {
            BannerCounter.BANNER_1 -> BannerCounterHolder.banner01Zones
            BannerCounter.BANNER_2 -> BannerCounterHolder.banner02Zones
            BannerCounter.BANNER_3 -> BannerCounterHolder.banner03Zones
            BannerCounter.BANNER_4 -> BannerCounterHolder.banner04Zones
            BannerCounter.BANNER_5 -> BannerCounterHolder.banner05Zones
            BannerCounter.BANNER_6 -> BannerCounterHolder.banner06Zones
            BannerCounter.BANNER_7 -> BannerCounterHolder.banner07Zones
            BannerCounter.BANNER_8 -> BannerCounterHolder.banner08Zones
            BannerCounter.BANNER_9 -> BannerCounterHolder.banner09Zones
            BannerCounter.BANNER_10 -> BannerCounterHolder.banner10Zones
        }
        // Without a zone for this category an empty banner is returned instead
        return bannerZones.zones[mainCategory]?.let {
            // The requested code is the zone code plus the store suffix, so a code "x" with suffix
            // "_pl" asks for "x_pl"; the plain zone code "x" goes with it for analytics. The
            // counter's position is sent as the banner position.
            homeContentApi.loadBannerWithAlarm(zone = it.zone,
                code = "${it.code}${storePostfix}",
                position = bannerCounter.position,
                zoneCodeAnalytics = it.code)
        } ?: Single.just(createWithError(false))
    }
}
