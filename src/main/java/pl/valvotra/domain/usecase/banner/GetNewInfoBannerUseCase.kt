/*
 * Picks one banner to show. It runs the marketing-banner request and the info-banner request
 * together, and turns a failure in either into an empty result. It returns the info-banner result
 * when there is no marketing model or the caller asks to skip it. The info banner is loaded in
 * three steps: the default gender category is mapped to a communication-bar zone, the current web
 * store is fetched, and then that zone's banner is requested from the API. A missing banner, or
 * one whose text is empty, becomes an empty result rather than an error.
 */
package pl.valvotra.domain.usecase.banner

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.model.banner.NewInfoBannerModel
import pl.valvotra.domain.model.banner.fromCode
import pl.valvotra.domain.model.content.Banner
import pl.valvotra.domain.model.content.MarketingBannerModelResult
import pl.valvotra.domain.model.content.NewInfoBannerResult
import pl.valvotra.domain.model.content.infobanner.InfoBanner
import pl.valvotra.domain.model.content.infobanner.InfoBannerResponse
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase

class GetNewInfoBannerUseCase(
    private val apiRepository: ApiRepository,
    private val currentWebStoreUseCase: GetCurrentWebStoreUseCase,
    private val defaultCategoryUseCase: GetDefaultCategoryUseCase,
    private val marketingBannerUseCase: GetMarketingBannerUseCase
) {
    /**
     * Zone keys sent to the API, one per GenderCategory, chosen in getNewInfoBanner.
     */
    private val womanCommunicationBarZone = "app_communication_bar_woman"
    private val manCommunicationBarZone = "app_communication_bar_man"
    private val kidCommunicationBarZone = "app_communication_bar_kid"

    /**
     * Single.zip waits for both sources, so the result arrives only after both requests finish,
     * even when the marketing banner wins.
     */
    fun getBanner(avoidMarketingBanner: Boolean = false): Single<Banner> =
        Single.zip(
            marketingBannerUseCase
                .getMarketingBanner()
                .onErrorReturn { MarketingBannerModelResult(null) },
            getNewInfoBanner()
                .onErrorReturn { NewInfoBannerResult(null) },
            BiFunction<MarketingBannerModelResult, NewInfoBannerResult, Banner> { marketingBanner, newInfoBanner ->
                if (marketingBanner.marketingBannerModel == null || avoidMarketingBanner) {
                    // Reached when the marketing model is null, which includes a failed request
                    // replaced by onErrorReturn; the returned info result may itself hold a null
                    // model.
                    newInfoBanner
                } else {
                    // Used only when a marketing model exists and avoidMarketingBanner is false.
                    marketingBanner
                }
            })

    /**
     * Errors from the category, web-store or API calls are passed on unchanged; getBanner is what
     * turns them into an empty result.
     */
    private fun getNewInfoBanner(): Single<NewInfoBannerResult> =
        defaultCategoryUseCase
            .execute()
            .flatMap { category ->
                val zone = when (category) {
                    GenderCategory.WOMAN -> womanCommunicationBarZone
                    GenderCategory.MAN -> manCommunicationBarZone
                    GenderCategory.CHILDREN -> kidCommunicationBarZone
                }
                Single.just(zone)
            }
            .flatMap { currentZone ->
                currentWebStoreUseCase.getCurrentWebStore()
                    .flatMap { currentWebStore ->
                        apiRepository.getInfoBanner(currentZone)
                            .flatMap { infoBannerResponse: InfoBannerResponse ->
                                Single.just(
                                    infoBannerResponse.infoBanner?.let { infoBanner ->
                                        if (isDisplayable(infoBanner)) {
                                            // A null content object still passes isDisplayable. In
                                            // that case externalUrl falls back to the store URL,
                                            // content becomes an empty string, and the other
                                            // fields are null or fromCode(null).
                                            NewInfoBannerResult(
                                                NewInfoBannerModel(
                                                    externalUrl = infoBanner.content?.firstText
                                                        ?: currentWebStore.websiteStoreDetails.url,
                                                    filterModel = infoBanner.content?.filterModel,
                                                    buttonText = infoBanner.content?.secondText,
                                                    buttonButtonStyle = fromCode(infoBanner.content?.thirdText),
                                                    content = infoBanner.content?.content ?: "",
                                                    backgroundColor = infoBanner.content?.color,
                                                )
                                            )
                                        } else {
                                            // The API returned a banner whose content text is the
                                            // empty string.
                                            NewInfoBannerResult(null)
                                        }
                                    } ?: NewInfoBannerResult(null)
                                )
                            }
                    }
            }

    /**
     * The API can return an info banner with empty text; such a banner is not displayed.
     */
    private fun isDisplayable(infoBanner: InfoBanner) = !hasEmptyText(infoBanner)

    /**
     * The == true check makes a null content or null text return false. Only a present,
     * zero-length text counts as empty; text made only of whitespace is still shown.
     */
    private fun hasEmptyText(infoBanner: InfoBanner) = infoBanner.content?.content?.isEmpty() == true
}
