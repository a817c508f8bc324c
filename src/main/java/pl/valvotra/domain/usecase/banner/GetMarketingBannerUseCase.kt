/*
 * Decides whether to show the marketing bar for the default gender category. It reads when the
 * user last closed a banner, picks the zone for the gender and fetches that zone's banner. The
 * banner is kept only if it was updated after that closing time, or if the caller skips the check.
 * A missing banner, a stale banner and any error all yield a result with a null banner.
 */
package pl.valvotra.domain.usecase.banner

import io.reactivex.Single

import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.model.content.MarketingBannerModelResult
import pl.valvotra.domain.model.content.marketing.MarketingBannerModel
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase

class GetMarketingBannerUseCase(
    private val apiRepository: ApiRepository,
    private val defaultCategoryUseCase: GetDefaultCategoryUseCase,
    private val localRepository: LocalRepository
) {
    private val womanMarketingBar = "app_marketing_bar_woman"
    private val manMarketingBar = "app_marketing_bar_man"
    private val kidMarketingBar = "app_marketing_bar_kid"

    /**
     * Passing true for omitLastClosingTime returns any fetched banner, no matter when the user
     * closed the previous one.
     */
    fun getMarketingBanner(omitLastClosingTime: Boolean = false): Single<MarketingBannerModelResult> =
        localRepository
            .getLastBannerClosingTime()
            .flatMap { lastBannerClosingTime ->
                defaultCategoryUseCase
                    .execute()
                    .flatMap { currentCategory ->
                        Single.just(
                            when (currentCategory) {
                                GenderCategory.MAN -> manMarketingBar
                                GenderCategory.WOMAN -> womanMarketingBar
                                GenderCategory.CHILDREN -> kidMarketingBar
                            }
                        )
                    }.flatMap { currentZone ->
                        apiRepository.getMarketingBanner(currentZone).flatMap { response ->
                            response
                                .marketingBannerModel
                                ?.let { bannerToCheck ->
                                    if (bannerToCheck.shouldShowBanner(lastBannerClosingTime, omitLastClosingTime))
                                        Single.just(MarketingBannerModelResult(bannerToCheck))
                                    else Single.just(MarketingBannerModelResult(null))
                                } ?: Single.just(MarketingBannerModelResult(null))
                        }
                    }
            }.onErrorReturn { MarketingBannerModelResult(null) }

    /**
     * Compares updatedAt with the stored closing time, which must share its unit. A banner with
     * updatedAt 1000 is shown after a close at 900 and hidden after a close at 1000, because an
     * equal time does not count as newer.
     */
    private fun MarketingBannerModel.shouldShowBanner(lastBannerClosingTime: Long, omitLastClosingTime: Boolean): Boolean =
        updatedAt > lastBannerClosingTime || omitLastClosingTime
}
