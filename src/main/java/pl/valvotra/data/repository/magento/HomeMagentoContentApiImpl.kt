/*
 * Fetches home-screen content blocks from the Magento app-contents query and turns each result
 * into a domain response: cross, MFC, discount and alarm banners, popular categories, brands,
 * benefits and promotion counters. Every public loader sends one makeAppContentsElementsQuery for
 * a zone and maps the returned elements with a mapper. Each loader ends with onErrorReturn, so a
 * failure reaches callers as a response flagged withError = true, or as an empty list for
 * counters, rather than as a Single error. Mappers that parse counter dates are instance methods
 * because they need the injected counterFormat pattern; the others live in the companion object.
 */
package pl.valvotra.data.repository.magento

import io.reactivex.Single
import io.reactivex.SingleSource
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import pl.valvotra.data.content.GetAppContentsElementsQuery
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.model.content.ApiPromotionCounter
import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmModel
import pl.valvotra.domain.model.content.alarmbanner.BannerWithAlarmResponse
import pl.valvotra.domain.model.content.alarmbanner.createWithError
import pl.valvotra.domain.model.content.benefits.Benefit
import pl.valvotra.domain.model.content.benefits.BenefitsResponse
import pl.valvotra.domain.model.content.benefits.emptyBenefitsResponse
import pl.valvotra.domain.model.content.discountbanner.DiscountBannerModel
import pl.valvotra.domain.model.content.discountbanner.DiscountBannerResponse
import pl.valvotra.domain.model.content.discountbanner.createDiscountBannerResponse
import pl.valvotra.domain.model.content.fixedbanner.CrossBannerModel
import pl.valvotra.domain.model.content.fixedbanner.CrossBannerResponse
import pl.valvotra.domain.model.content.fixedbanner.createCrossBannerResponse
import pl.valvotra.domain.model.content.mfc.HomeMFCBannerModel
import pl.valvotra.domain.model.content.mfc.HomeMFCBannerResponse
import pl.valvotra.domain.model.content.mfc.errorResponse as homeMfcResponseWithError
import pl.valvotra.domain.model.content.popularbrands.Brand
import pl.valvotra.domain.model.content.popularbrands.BrandsModel
import pl.valvotra.domain.model.content.popularbrands.BrandsResponse
import pl.valvotra.domain.model.content.popularbrands.errorResponse as brandsResponseWithError
import pl.valvotra.domain.model.content.popularcategories.ContentCategoryWithImage
import pl.valvotra.domain.model.content.popularcategories.PopularCategoriesModel
import pl.valvotra.domain.model.content.popularcategories.PopularCategoriesResponse
import pl.valvotra.domain.model.content.popularcategories.errorResponse as popularCategoriesResponseWithError
import pl.valvotra.domain.repository.api.home.HomeMagentoContentApi
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase

/**
 * counterFormat is the SimpleDateFormat pattern used, in UTC, for every counter start and end
 * date. getDefaultCategoryUseCase is used only to pick the zone for promotion counters.
 */
class HomeMagentoContentApiImpl(
    private val magentoContentApi: MagentoContentApi,
    private val getDefaultCategoryUseCase: GetDefaultCategoryUseCase,
    private val counterFormat: String
) : HomeMagentoContentApi {

    /**
     * Reads every product_banner element of the zone with no code filter. A failed query or
     * mapping is replaced by createCrossBannerResponse(withError = true).
     */
    override fun loadCrossBanner(zone: String): Single<CrossBannerResponse> {
        return magentoContentApi.makeAppContentsElementsQuery(zone, code = emptyList(), type = "product_banner")
            .flatMap { toCrossBannerResponse(it) }
            .onErrorReturn { crossBannerErrorResponse(it) }
    }

    override fun loadMfcBanner(zone: String, requestFilter: String?): Single<HomeMFCBannerResponse> {
        // A null requestFilter sends an empty code list, and a value sends a one-item list, so "x"
        // becomes listOf("x"). The mapper then uses only the first returned element.
        return magentoContentApi.makeAppContentsElementsQuery(
            zone,
            code = if (requestFilter == null) {
                listOf()
            } else {
                listOf(requestFilter)
            },
            type = "product_banner"
        )
            .flatMap { toHomeMfcBannerResponse(it) }
            .onErrorReturn { homeMfcBannerErrorResponse(it) }
    }

    override fun loadDiscountBanner(zone: String, requestFilter: String?): Single<DiscountBannerResponse> {
        // Builds the code filter the same way as loadMfcBanner; only the first element of the
        // result is mapped.
        return magentoContentApi.makeAppContentsElementsQuery(
            zone,
            code = if (requestFilter == null) {
                listOf()
            } else {
                listOf(requestFilter)
            },
            type = "product_banner"
        )
            .flatMap { toDiscountBannerResponse(it) }
            .onErrorReturn { discountBannerErrorResponse(it) }
    }

    /**
     * title is not sent with the query; it is copied into the model only when at least one
     * category comes back.
     */
    override fun loadPopularCategories(zone: String, title: String): Single<PopularCategoriesResponse> {
        return magentoContentApi.makeAppContentsElementsQuery(zone, code = emptyList(), type = "product_banner")
            .flatMap { toPopularCategoriesResponse(title, it) }
            .onErrorReturn { popularCategoriesErrorResponse(it) }
    }

    /**
     * Same flow as loadPopularCategories, with the elements mapped to brands instead.
     */
    override fun loadBrands(zone: String, title: String): Single<BrandsResponse> {
        return magentoContentApi.makeAppContentsElementsQuery(zone, code = emptyList(), type = "product_banner")
            .flatMap { toBrandsResponse(title, it) }
            .onErrorReturn { brandsErrorResponse(it) }
    }

    /**
     * The default gender category chooses the zone. If either the use case or the query fails,
     * onErrorReturn yields an empty list, so callers see a failure and "no counters" the same way.
     */
    override fun loadPromotionCounters(): Single<List<ApiPromotionCounter>> {
        return getDefaultCategoryUseCase.execute()
            .flatMap { promotionCountersForGender(it) }
            .onErrorReturn { promotionCountersErrorResult(it) }
    }

    private fun promotionCountersForGender(genderCategory: GenderCategory): Single<List<ApiPromotionCounter>> {
        val zone = counterNameFor(genderCategory)
        // map is used rather than flatMap because toPromotionCounters returns a plain list, not a
        // Single.
        return magentoContentApi.makeAppContentsElementsQuery(zone, code = emptyList(), type = "product_banner")
            .map { toPromotionCounters(genderCategory, it) }
    }

    override fun loadBenefits(zone: String): Single<BenefitsResponse> {
        // This query asks for type "banner", not "product_banner", which matches the mapper's use
        // of toAppContentBanner.
        return magentoContentApi.makeAppContentsElementsQuery(zone, code = emptyList(), type = "banner")
            .flatMap { toBenefitsResponse(it) }
            .onErrorReturn { benefitsErrorResponse(it) }
    }

    override fun loadBannerWithAlarm(
        zone: String,
        code: String,
        position: Int,
        zoneCodeAnalytics: String
    ): Single<BannerWithAlarmResponse> {
        // Unlike the other loaders, exactly one code is always sent. position and
        // zoneCodeAnalytics play no part in the query and are only carried through to the
        // response.
        return magentoContentApi.makeAppContentsElementsQuery(zone, code = listOf(code), type = "product_banner")
            .flatMap { toBannerWithAlarmResponse(position, zoneCodeAnalytics, it) }
            .onErrorReturn { bannerWithAlarmErrorResponse(it) }
    }

    /**
     * Maps each gender to its fixed counter zone; for example, CHILDREN gives
     * "app_counter_kid_promotion". The when has no else branch, so it must stay exhaustive over
     * GenderCategory to compile.
     */
    private fun counterNameFor(genderCategory: GenderCategory): String {
        return when (genderCategory) {
            GenderCategory.WOMAN -> "app_counter_woman_promotion"
            GenderCategory.MAN -> "app_counter_man_promotion"
            GenderCategory.CHILDREN -> "app_counter_kid_promotion"
        }
    }

    companion object {
        /**
         * Only the first element counts. If there is none, or it is not a product banner, the
         * result is homeMfcResponseWithError(withError = false), meaning nothing to show. Missing
         * fields fall back to empty strings. textsToBold puts thirdText before secondText and
         * drops null and empty values, so secondText "A" with thirdText "" gives ["A"].
         */
        private fun toHomeMfcBannerResponse(data: GetAppContentsElementsQuery.Data) =
            data.appContentElements().elements()
                .firstOrNull()
                ?.toAppContentProductBanner()
                ?.let { banner ->
                    val model = HomeMFCBannerModel(
                        image = banner.image()?.url()?.orEmpty() ?: "",
                        buttonText = banner.image()?.alt().orEmpty(),
                        content = banner.content()?.content().orEmpty(),
                        title = banner.content()?.firstText().orEmpty(),
                        textColor = banner.content()?.color().orEmpty(),
                        textsToBold = listOfNotNull(
                            banner.content()?.thirdText(),
                            banner.content()?.secondText()
                        ).filter { it.isNotEmpty() }
                    )
                    // Wrapped in Single.just because loadMfcBanner chains this mapper with
                    // flatMap.
                    Single.just(HomeMFCBannerResponse(homeMFCBannerModel = model, withError = false))
                }
                ?: Single.just(homeMfcResponseWithError(withError = false))

        /**
         * The throwable is not inspected, so any failure gives the same withError = true response;
         * the other error mappers below behave the same way.
         */
        private fun homeMfcBannerErrorResponse(e: Throwable) =
            homeMfcResponseWithError(withError = true)

        /**
         * Needs the first element to be a product banner with a non-null content(). If any link in
         * that chain is null, the whole expression is null and falls through to
         * createDiscountBannerResponse(withError = false). thirdText becomes the button text and
         * fourthText the background colour. content, image and link stay nullable instead of
         * defaulting to empty.
         */
        private fun toDiscountBannerResponse(data: GetAppContentsElementsQuery.Data) =
            data.appContentElements().elements()
                .firstOrNull()
                ?.let { element ->
                    element.toAppContentProductBanner()?.let { banner ->
                        banner.content()?.let { styles ->
                            val model = DiscountBannerModel(
                                title = styles.firstText().orEmpty(),
                                content = styles.content(),
                                buttonText = styles.thirdText().orEmpty(),
                                textColor = styles.color().orEmpty(),
                                filterModel = ContentFilterMapper.fromAppContentBanner(element.toAppContentProductBanner()),
                                backgroundColor = styles.fourthText().orEmpty(),
                                image = banner.image()?.url(),
                                link = banner.link()
                            )
                            Single.just(DiscountBannerResponse(model, withError = false))
                        }
                    }
                }
                ?: Single.just(createDiscountBannerResponse(withError = false))

        private fun discountBannerErrorResponse(e: Throwable): DiscountBannerResponse {
            return createDiscountBannerResponse(withError = true)
        }

        /**
         * Keeps every element that is a product banner, in query order, and tags each model with
         * that element's code() as its zoneCode; other elements are dropped. With no elements, the
         * result is a response with an empty list and withError = false, unlike the single-banner
         * mappers.
         */
        private fun toCrossBannerResponse(data: GetAppContentsElementsQuery.Data): SingleSource<CrossBannerResponse> {
            val children = data
                .appContentElements()
                .elements()
                .mapNotNull { content ->
                    content
                        .toAppContentProductBanner()
                        ?.let {
                            CrossBannerModel(
                                image = it.image()?.url().orEmpty(),
                                buttonText = it.image()?.alt().orEmpty(),
                                filterModel = ContentFilterMapper.fromAppContentBanner(it),
                                title = it.content()?.firstText().orEmpty(),
                                zoneCode = content.code()
                            )
                        }
                }

            return Single.just(CrossBannerResponse(children, withError = false))
        }

        private fun crossBannerErrorResponse(throwable: Throwable): CrossBannerResponse {
            return createCrossBannerResponse(withError = true)
        }

        /**
         * An empty list after filtering counts as "nothing to show" (withError = false), not as a
         * failure. The title header is attached only when at least one category exists.
         */
        private fun toPopularCategoriesResponse(title: String, data: GetAppContentsElementsQuery.Data) =
            data.appContentElements().elements()
                .mapNotNull { it.toAppContentProductBanner() }
                .mapNotNull {
                    // The image alt text serves as the category name, and thirdText as the
                    // analytics name.
                    ContentCategoryWithImage(
                        filterModel = ContentFilterMapper.fromAppContentBanner(it),
                        image = it.image()?.url().orEmpty(),
                        name = it.image()?.alt().orEmpty(),
                        link = it.link(),
                        analyticName = it.content()?.thirdText().orEmpty()
                    )
                }
                .let {
                    if (it.isEmpty()) {
                        Single.just(popularCategoriesResponseWithError(withError = false))
                    } else {
                        Single.just(
                            PopularCategoriesResponse(
                                popularCategoriesModel = PopularCategoriesModel(
                                    title = title,
                                    categories = it
                                ),
                                withError = false
                            )
                        )
                    }
                }

        private fun popularCategoriesErrorResponse(throwable: Throwable) = popularCategoriesResponseWithError(withError = true)

        private fun toBrandsResponse(title: String, data: GetAppContentsElementsQuery.Data) =
            data.appContentElements().elements()
                .mapNotNull { it.toAppContentProductBanner() }
                .mapNotNull {
                    // The image alt text is used as the brand name and content() as its text.
                    // textColor stays null when content is absent, while the other strings default
                    // to empty.
                    Brand(
                        image = it.image()?.url().orEmpty(),
                        filterModel = ContentFilterMapper.fromAppContentBanner(it),
                        name = it.image()?.alt().orEmpty(),
                        text = it.content()?.content().orEmpty(),
                        textColor = it.content()?.color(),
                        link = it.link()
                    )
                }
                .let {
                    // Same rule as for popular categories: an empty list yields
                    // brandsResponseWithError(withError = false), and the title is discarded.
                    if (it.isEmpty()) {
                        Single.just(brandsResponseWithError(withError = false))
                    } else {
                        Single.just(
                            BrandsResponse(
                                brandsModel = BrandsModel(
                                    title = title,
                                    brands = it
                                ),
                                withError = false
                            )
                        )
                    }
                }

        private fun brandsErrorResponse(throwable: Throwable) = brandsResponseWithError(withError = true)

        private fun toBenefitsResponse(
            data: GetAppContentsElementsQuery.Data
        ): SingleSource<BenefitsResponse> {
            // Each plain banner gives a Benefit whose title is the image alt text. Elements that
            // are not plain banners are skipped, and an empty result still reports withError =
            // false.
            val children = data.appContentElements().elements()
                .mapNotNull { content ->
                    content
                        .toAppContentBanner()
                        ?.let {
                            Benefit(
                                title = it.image()?.alt().orEmpty(),
                                image = it.image()?.url().orEmpty()
                            )
                        }
                }

            return Single.just(BenefitsResponse(benefits = children, withError = false))
        }

        /**
         * On failure, the response comes from emptyBenefitsResponse with withError = true.
         */
        private fun benefitsErrorResponse(throwable: Throwable) =
            emptyBenefitsResponse(withError = true)

        private fun bannerWithAlarmErrorResponse(throwable: Throwable): BannerWithAlarmResponse {
            return createWithError(withError = true)
        }

        /**
         * The counter list has no error flag, so every failure collapses to an empty list.
         */
        private fun promotionCountersErrorResult(throwable: Throwable): List<ApiPromotionCounter> {
            return emptyList()
        }

    }

    /**
     * The analytics zone code is passed back unchanged with the position, so the caller can place
     * the response. A missing first element or non-product banner gives the empty response with
     * isError = false.
     */
    private fun toBannerWithAlarmResponse(
        position: Int,
        zoneCodeAnalytics: String,
        data: GetAppContentsElementsQuery.Data
    ): Single<BannerWithAlarmResponse> {
        // A new formatter is built on each call because counterFormat belongs to the instance and
        // SimpleDateFormat is not thread-safe. Counter dates come from the element itself, and all
        // text comes from its product-banner content. An unparseable date becomes null instead of
        // failing the whole banner.
        return data.appContentElements().elements().firstOrNull()?.let { element ->
            element.toAppContentProductBanner()?.let { content ->
                val dateFormat = createUtcDateFormat()
                // secondText fills counterTextTop and thirdText fills counterText. Missing strings
                // become empty, while textColor and counterTextColor (from fifthText) stay
                // nullable.
                val model = BannerWithAlarmModel(
                    filterModel = ContentFilterMapper.fromAppContentBanner(content),
                    image = content.image()?.url() ?: "",
                    title = content.content()?.firstText() ?: "",
                    counterTextTop = content.content()?.secondText() ?: "",
                    content = content.content()?.content() ?: "",
                    counterText = content.content()?.thirdText() ?: "",
                    bottomButtomText = content.image()?.alt() ?: "",
                    textColor = content.content()?.color(),
                    counterTextColor = content.content()?.fifthText(),
                    counterEnd = element.counterDateTo()?.let { endTime ->
                        parseDateMillis(dateFormat, endTime)
                    },
                    counterStart = element.counterDateFrom()?.let { startTime ->
                        parseDateMillis(dateFormat, startTime)
                    },
                    link = content.link()
                )
                Single.just(
                    BannerWithAlarmResponse(
                        bannerWithAlarmModel = model,
                        withError = false,
                        position = position,
                        zoneCode = zoneCodeAnalytics
                    )
                )
            }
        } ?: Single.just(createWithError(withError = false))
    }

    private fun toPromotionCounters(
        genderCategory: GenderCategory,
        data: GetAppContentsElementsQuery.Data
    ): List<ApiPromotionCounter> {
        // This formatter is shared only by the elements of this one call.
        val dateFormat = createUtcDateFormat()
        val elements = data.appContentElements().elements()
        // Start and end times and elementCode are read from the element, and everything else from
        // its product-banner view. Elements without that view are skipped.
        return elements.mapNotNull {
            // The flags are exact string matches on fixed content slots. thirdText must equal
            // "home_enabled=true", secondText "product_page_enabled=true" and sixthText
            // "listing_default_promotion_counter=true". A value such as "home_enabled=TRUE", or
            // null content, gives false. ixleraSlug reads color(): "slug_id=42" gives "42", and
            // any other value or null gives null.
            it.toAppContentProductBanner()?.let { banner ->
                ApiPromotionCounter(
                    genderCategory = genderCategory,
                    startTime = it.counterDateFrom()?.let { startTime ->
                        parseDateMillis(
                            dateFormatter = dateFormat,
                            text = startTime
                        )
                    },
                    endTime = it.counterDateTo()?.let { endTime ->
                        parseDateMillis(
                            dateFormatter = dateFormat,
                            text = endTime
                        )
                    },
                    isHomeEnabled = banner.content()?.thirdText() == "home_enabled=true",
                    isProductPageEnabled = banner.content()?.secondText() == "product_page_enabled=true",
                    isListingDefaultPromotionCounter = banner.content()?.sixthText() == "listing_default_promotion_counter=true",
                    labelText = banner.content()?.content().orEmpty(),
                    labelBackgroundColorHex = banner.content()?.fourthText(),
                    underLabelText = banner.content()?.firstText().orEmpty(),
                    ixleraSlug = banner.content()?.color().takeIf { slug -> slug?.startsWith("slug_id=") == true }?.removePrefix("slug_id="),
                    link = banner.link(),
                    elementCode = it.code()
                )
            }
        }
    }

    /**
     * Any parse exception, or a null from parse, yields null. For example, text that does not
     * match counterFormat gives null rather than an error, and a successful parse gives epoch
     * milliseconds.
     */
    private fun parseDateMillis(dateFormatter: SimpleDateFormat, text: String) = runCatching {
        dateFormatter.parse(text)?.time
    }.getOrNull()

    /**
     * Setting UTC makes the stored text be read as UTC time, whatever the device time zone. The
     * default locale still governs locale-dependent parts of the pattern, such as month names.
     */
    private fun createUtcDateFormat() =
        SimpleDateFormat(counterFormat, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

}
