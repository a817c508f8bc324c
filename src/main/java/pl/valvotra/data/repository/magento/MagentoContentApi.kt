/*
 * Loads content elements and a category tree through magentoRequestBuilder and maps them to domain
 * models, using ContentFilterMapper for each banner's filter model. Each banner query first reads
 * the website store details from the repository given by provideLocalRepository. It fails with
 * EmptyLocalStoreException when they are null, and otherwise sends a query for the zone and the
 * store's platform. A query failure is logged by a report function and still reaches the caller.
 * Banner responses are built from the first element only, while the Black Friday methods skip the
 * store lookup and walk the tree by url keys.
 */
package pl.valvotra.data.repository.magento

import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Locale
import pl.valvotra.data.content.GetAppContentsElementsQuery
import pl.valvotra.data.content.GetBfCategoryTreeQuery
import pl.valvotra.data.content.GetInfoBannerContentQuery
import pl.valvotra.data.content.GetProductCardBannerQuery
import pl.valvotra.data.content.GetTopMarketingBannerQuery
import pl.valvotra.data.repository.MagentoRequestBuilder
import pl.valvotra.data.utils.withHashPrefix
import pl.valvotra.domain.exceptions.categorized.content.AppContentElementsError
import pl.valvotra.domain.exceptions.categorized.content.AppContentProductInfoError
import pl.valvotra.domain.ext.EmptyLocalStoreException
import pl.valvotra.domain.ext.flatMapOrError
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.model.content.ContentBanner
import pl.valvotra.domain.model.content.ContentBannerText
import pl.valvotra.domain.model.content.ContentCommon
import pl.valvotra.domain.model.content.ContentImage
import pl.valvotra.domain.model.content.ContentProductBanner
import pl.valvotra.domain.model.content.bf.BlackFridayApiCategoryTree
import pl.valvotra.domain.model.content.bf.BlackFridayCategoriesWithNode
import pl.valvotra.domain.model.content.bf.BlackFridayCategory
import pl.valvotra.domain.model.content.bf.BlackFridayCategoryWithFilterModel
import pl.valvotra.domain.model.content.bf.BlackFridayMainCategory
import pl.valvotra.domain.model.content.bf.BlackFridayMainCategoryResponse
import pl.valvotra.domain.model.content.infobanner.InfoBanner
import pl.valvotra.domain.model.content.infobanner.InfoBannerContent
import pl.valvotra.domain.model.content.infobanner.InfoBannerResponse
import pl.valvotra.domain.model.content.listing.ListingBannerModel
import pl.valvotra.domain.model.content.listing.ListingBannerResponse
import pl.valvotra.domain.model.content.listing.ListingCategoryModelDomain
import pl.valvotra.domain.model.content.marketing.MarketingBannerModel
import pl.valvotra.domain.model.content.marketing.MarketingBannerResponse
import pl.valvotra.domain.model.content.marketing.top.TopMarketingBannerModel
import pl.valvotra.domain.model.content.marketing.top.TopMarketingBannerResponse
import pl.valvotra.domain.model.content.marketing.top.createEmpty
import pl.valvotra.domain.model.content.productCard.ProductCardBannerModel
import pl.valvotra.domain.model.content.productCard.ProductCardBannerResponse
import pl.valvotra.domain.model.content.productCard.empty
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.common.MainCategory
import timber.log.Timber

/**
 * updatedAtDateFormat is the SimpleDateFormat pattern used to parse a banner's updatedAt.
 * brandFilterKey is handed to the tree builders to pull brand filters out of custom url paths. The
 * repository is obtained by invoking provideLocalRepository on each query rather than being held.
 */
class MagentoContentApi(
    private val magentoRequestBuilder: MagentoRequestBuilder,
    private val updatedAtDateFormat: String,
    private val brandFilterKey: String,
    private val provideLocalRepository: () -> LocalRepository
) {

    /**
     * Sends the general elements query with the given codes and type, and an error from it is
     * logged with all four arguments before it is passed on. The null check on store details comes
     * first, so no request is made when the store is unknown.
     */
    fun makeAppContentsElementsQuery(
        zone: String,
        code: List<String>,
        type: String
    ): Single<GetAppContentsElementsQuery.Data> {
        return provideLocalRepository.invoke().getWebsiteStoreDetails()
            .flatMapOrError(EmptyLocalStoreException()) { storeDetails ->
                if (storeDetails == null) {
                    Single.error<GetAppContentsElementsQuery.Data>(EmptyLocalStoreException())
                } else {
                    magentoRequestBuilder.query(
                        GetAppContentsElementsQuery(
                            zone,
                            storeDetails.platform,
                            type,
                            code
                        )
                    ).doOnError {
                        reportElementsError(it, storeDetails, zone, code, type)
                    }
                }
            }
    }


    fun fetchContentBanners(zone: String, codes: List<String>): Single<List<ContentBanner>> {
        // Only elements that cast to a plain content banner survive toContentBanners, so the list
        // can be shorter than codes or empty.
        return makeAppContentsElementsQuery(zone = zone, code = codes, type = "banner").flatMap {
            Single.just(toContentBanners(it))
        }
    }

    /**
     * Requests product banners for the zone with an empty code list and builds the response from
     * the first element.
     */
    fun makeInfoBannerContentResponseQuery(zone: String): Single<InfoBannerResponse> {
        return provideLocalRepository
            .invoke()
            .getWebsiteStoreDetails()
            .flatMapOrError(EmptyLocalStoreException()) { storeDetails ->
                if (storeDetails == null) {
                    Single.error<GetInfoBannerContentQuery.Data>(EmptyLocalStoreException())
                } else {
                    magentoRequestBuilder.query(
                        GetInfoBannerContentQuery(
                            zone,
                            storeDetails.platform,
                            "product_banner",
                            listOf()
                        )
                    ).doOnError {
                        reportProductInfoError(zone, it, storeDetails)
                    }
                }
            }
            .flatMap { response ->
                val banner = response.appContentElements().elements()
                    .firstOrNull()
                    ?.let {
                        // content stays null when the first element is not a product banner, yet
                        // InfoBanner is still built from the element's code and name. The colour
                        // passes through withHashPrefix, and the filter model is mapped from the
                        // same banner.
                        val content = it.toInfoBannerProductBanner()?.let { banner ->
                            InfoBannerContent(
                                content = banner.content()?.content(),
                                color = banner.content()?.color()?.withHashPrefix(),
                                externalUrl = banner.content()?.externalUrl(),
                                firstText = banner.content()?.firstText(),
                                secondText = banner.content()?.secondText(),
                                thirdText = banner.content()?.thirdText(),
                                link = banner.link(),
                                filterModel = ContentFilterMapper.fromInfoBanner(it.toInfoBannerProductBanner())
                            )
                        }
                        InfoBanner(it.code(), it.name(), content)
                    }
                // With no elements, the response holds a null infoBanner instead of failing.
                Single.just(InfoBannerResponse(infoBanner = banner))
            }
    }

    /**
     * Runs the same product banner query as makeInfoBannerContentResponseQuery. title and
     * listingCategoryModelDomain are not sent with it; they are only copied into the model.
     */
    fun makeListingBannerContentResponseQuery(
        zone: String,
        listingCategoryModelDomain: ListingCategoryModelDomain,
        title: String
    ): Single<ListingBannerResponse> {
        return provideLocalRepository
            .invoke()
            .getWebsiteStoreDetails()
            .flatMapOrError(EmptyLocalStoreException()) { storeDetails ->
                if (storeDetails == null) {
                    Single.error<GetInfoBannerContentQuery.Data>(EmptyLocalStoreException())
                } else {
                    magentoRequestBuilder.query(
                        GetInfoBannerContentQuery(
                            zone,
                            storeDetails.platform,
                            "product_banner",
                            listOf()
                        )
                    ).doOnError {
                        reportProductInfoError(zone, it, storeDetails)
                    }
                }
            }
            .flatMap { response ->
                val listingBanner = response.appContentElements().elements()
                    .firstOrNull()
                    ?.let {
                        // The image url decides the outcome: without it, even a product banner
                        // with filters and a link yields a response with a null model.
                        val imageUrl = it.toInfoBannerProductBanner()?.image()?.url()
                        if (imageUrl != null) {
                            val listingCategoryModel = ListingBannerModel(
                                image = imageUrl,
                                filterModel = ContentFilterMapper.fromInfoBanner(it.toInfoBannerProductBanner()),
                                title = title,
                                listingCategoryModelDomain = listingCategoryModelDomain,
                                link = it.toInfoBannerProductBanner()?.link()
                            )
                            ListingBannerResponse(listingBannerModel = listingCategoryModel)
                        } else {
                            ListingBannerResponse(listingBannerModel = null)
                        }

                    } ?: ListingBannerResponse(listingBannerModel = null)
                Single.just(listingBanner)
            }
    }

    fun makeMarketingBannerContentResponseQuery(zone: String): Single<MarketingBannerResponse> {
        // A new formatter is built per call with the device's default locale, so no instance is
        // shared between calls.
        val simpleDateFormat = SimpleDateFormat(updatedAtDateFormat, Locale.getDefault())

        return provideLocalRepository
            .invoke()
            .getWebsiteStoreDetails()
            .flatMapOrError(EmptyLocalStoreException()) { storeDetails ->
                if (storeDetails == null) {
                    Single.error<GetInfoBannerContentQuery.Data>(EmptyLocalStoreException())
                } else {
                    magentoRequestBuilder.query(
                        GetInfoBannerContentQuery(
                            zone,
                            storeDetails.platform,
                            "product_banner",
                            listOf()
                        )
                    ).doOnError {
                        reportProductInfoError(zone, it, storeDetails)
                    }
                }
            }
            .flatMap { response ->
                val data = response.appContentElements().elements()
                    .firstOrNull()
                    ?.let {
                        // MarketingBannerModel takes its arguments by position, so this order must
                        // match its constructor. firstText, thirdText and content default to an
                        // empty string, while the other texts stay null. updatedAt is parsed into
                        // epoch milliseconds, and the current time is used when it is null. A
                        // value that does not match updatedAtDateFormat makes parse throw, and the
                        // Single then fails.
                        val marketingBanner = MarketingBannerModel(
                            it.toInfoBannerProductBanner()?.content()?.couponCode(),
                            it.toInfoBannerProductBanner()?.content()?.firstText() ?: "",
                            it.toInfoBannerProductBanner()?.content()?.thirdText() ?: "",
                            it.toInfoBannerProductBanner()?.content()?.content() ?: "",
                            it.toInfoBannerProductBanner()?.content()?.externalUrl(),
                            it.toInfoBannerProductBanner()?.content()?.secondText(),
                            it.toInfoBannerProductBanner()?.content()?.color(),
                            it.updatedAt()?.let { updatedAt -> simpleDateFormat.parse(updatedAt) }?.time
                                ?: System.currentTimeMillis(),
                            it.toInfoBannerProductBanner()?.image()?.alt(),
                            ContentFilterMapper.fromInfoBanner(it.toInfoBannerProductBanner())
                        )
                        MarketingBannerResponse(marketingBannerModel = marketingBanner)
                    }

                // No elements gives a response with a null model rather than an error.
                Single.just(data ?: MarketingBannerResponse(null))
            }
    }

    /**
     * Uses ?.let instead of an if, but behaves like the other queries: null store details give
     * EmptyLocalStoreException and no request is made.
     */
    fun makeProductCardBannerQuery(zone: String): Single<ProductCardBannerResponse> {
        return provideLocalRepository
            .invoke()
            .getWebsiteStoreDetails()
            .flatMapOrError(EmptyLocalStoreException()) { storeDetails ->
                storeDetails?.let {
                    magentoRequestBuilder.query(
                        GetProductCardBannerQuery(
                            zone,
                            it.platform,
                            "product_banner",
                            listOf()
                        )
                    ).doOnError { error ->
                        reportProductInfoError(zone, error, storeDetails)
                    }
                } ?: Single.error<GetProductCardBannerQuery.Data>(EmptyLocalStoreException())
            }
            .flatMap { data ->
                val banner: ProductCardBannerModel? = data.appContentElements
                    .elements
                    .firstOrNull()
                    ?.let { productCardBanner ->
                        ProductCardBannerModel(
                            headerText = productCardBanner.toProductCardBannerProductBanner()?.content
                                ?.content,
                            descriptionText = productCardBanner.toProductCardBannerProductBanner()?.content
                                ?.firstText,
                            buttonText = productCardBanner.toProductCardBannerProductBanner()?.content
                                ?.secondText,
                            contentTextColor = productCardBanner.toProductCardBannerProductBanner()?.content
                                ?.thirdText,
                            buttonTextColor = productCardBanner.toProductCardBannerProductBanner()?.content
                                ?.fourthText,
                            contentBackgroundColor = productCardBanner.toProductCardBannerProductBanner()?.content
                                ?.fifthText,
                            buttonBackgroundColor = productCardBanner.toProductCardBannerProductBanner()?.content
                                ?.sixthText,
                            filterModel = ContentFilterMapper.fromProductCardBanner(
                                productCardBanner.toProductCardBannerProductBanner()
                            )
                        )

                    }

                // The banner's numbered text slots are reused. content is the header, firstText
                // the description and secondText the button text, while thirdText to sixthText
                // carry the four colours. With no element, the response is empty() rather than a
                // null model.
                val response = banner?.let { nonNullBanner ->
                    ProductCardBannerResponse(productCardBannerModel = nonNullBanner)
                } ?: empty()

                Single.just(response)
            }
    }

    /**
     * Queries the top bar banner for the zone, and the zone is kept in the model as zoneCode.
     */
    fun makeTopMarketingBannerQuery(zone: String): Single<TopMarketingBannerResponse> {
        return provideLocalRepository
            .invoke()
            .getWebsiteStoreDetails()
            .flatMapOrError(EmptyLocalStoreException()) { storeDetails ->
                if (storeDetails == null) {
                    Single.error<GetTopMarketingBannerQuery.Data>(EmptyLocalStoreException())
                } else {
                    magentoRequestBuilder.query(
                        GetTopMarketingBannerQuery(
                            zone,
                            storeDetails.platform,
                            "product_banner",
                            listOf()
                        )
                    ).doOnError {
                        reportProductInfoError(zone, it, storeDetails)
                    }
                }
            }
            .flatMap { data ->
                val banner: TopMarketingBannerModel? = data.appContentElements()
                    .elements()
                    .firstOrNull()
                    ?.let { topMarketingBanner ->
                        TopMarketingBannerModel(
                            text = topMarketingBanner.toTopMarketingProductBanner()?.content()
                                ?.content() ?: "",
                            // the query asks only the bar's text and one colour (its background)
                            textColor = null,
                            filterModel = ContentFilterMapper.fromTopMarketingBanner(
                                topMarketingBanner.toTopMarketingProductBanner()
                            ),
                            backgroundColor = topMarketingBanner.toTopMarketingProductBanner()?.content()
                                ?.color(),
                            link = topMarketingBanner.toTopMarketingProductBanner()?.link(),
                            zoneCode = zone
                        )
                    }

                // The text falls back to an empty string when missing. With no element at all, the
                // response is createEmpty().
                val response = banner?.let { nonNullBanner ->
                    TopMarketingBannerResponse(topMarketingBannerModel = nonNullBanner)
                } ?: createEmpty()

                Single.just(response)
            }
    }

    /**
     * Walks the tree from the first root to its child with url key mobile-bf plus the store's
     * language code, so langCode pl gives mobile-bf-pl. From there it moves to the child for the
     * selected main category. That category's children are mapped to their own children, and three
     * sections are cut out of the map by url key. A miss on this path gives a tree with all three
     * sections null, while a missing section nulls only that section.
     */
    fun fetchBlackFridayCategoryTree(
        currentWebStore: WebStore,
        selectedMainCategory: MainCategory
    ): Single<BlackFridayApiCategoryTree> {
        val webStoreCategoryKey =
            "mobile-bf-${currentWebStore.websiteStoreDetails.langCode}"

        return magentoRequestBuilder.query(GetBfCategoryTreeQuery()).map { response ->

            response.categoryList()
                ?.firstOrNull()
                ?.children()
                ?.find { category -> category.urlKey() == webStoreCategoryKey }
                ?.children()
                ?.find {
                    // The when is the find predicate's result, so it has to give a Boolean for
                    // every MainCategory value.
                    when (selectedMainCategory) {
                        MainCategory.MAN -> it.urlKey() == "mezczyzna-bf"
                        MainCategory.WOMAN -> it.urlKey() == "kobieta-bf"
                        MainCategory.KID -> it.urlKey() == "dziecko-bf"
                    }
                }
                ?.children()
                ?.associateWith { it.children() }
                ?.let { data ->
                    val popularBrands =
                        buildCategoriesWithNode(
                            data,
                            "popularne-marki",
                            brandFilterKey
                        )
                    // The okazje section is returned as deals, and polecane-kategorie as
                    // otherCategories.
                    val discounts =
                        buildCategoriesWithNode(
                            data,
                            "okazje",
                            brandFilterKey
                        )
                    val promotedCategories =
                        buildCategoriesWithNode(
                            data,
                            "polecane-kategorie",
                            brandFilterKey
                        )
                    BlackFridayApiCategoryTree(
                        popularBrands = popularBrands,
                        deals = discounts,
                        otherCategories = promotedCategories
                    )

                } ?: BlackFridayApiCategoryTree(null, null, null)
        }
    }

    /**
     * Uses the same store key as fetchBlackFridayCategoryTree and reads the display names of the
     * three main category children. A name not found stays null, and a missing store node gives a
     * response with a null category.
     */
    fun fetchBlackFridayMainCategory(currentWebStore: WebStore): Single<BlackFridayMainCategoryResponse> {
        val webStoreCategoryKey =
            "mobile-bf-${currentWebStore.websiteStoreDetails.langCode}"

        return magentoRequestBuilder.query(GetBfCategoryTreeQuery()).map { response ->
            val category = response.categoryList()
                ?.firstOrNull()
                ?.children()
                ?.find { category -> category.urlKey() == webStoreCategoryKey }
                ?.let { mainCategory ->
                    val men: String? =
                        mainCategory.children()?.find { category -> category.urlKey() == "mezczyzna-bf" }?.displayName()
                    val woman: String? =
                        mainCategory.children()?.find { category -> category.urlKey() == "kobieta-bf" }?.displayName()
                    val child: String? =
                        mainCategory.children()?.find { category -> category.urlKey() == "dziecko-bf" }?.displayName()

                    BlackFridayMainCategory(men, woman, child)
                }
            BlackFridayMainCategoryResponse(category)
        }
    }

    /**
     * Logs at debug level through Timber with an AppContentElementsError carrying the platform,
     * zone, codes and type. It does not throw, so the original error still flows from doOnError to
     * the subscriber.
     */
    private fun reportElementsError(
        throwable: Throwable?,
        storeDetails: WebsiteStoreDetails,
        zone: String,
        code: List<String>,
        type: String
    ) {
        val message =
            "Cause: ${throwable?.toString() ?: ""}, platform: ${storeDetails.platform}, zone: $zone, code: ${code.joinToString()}, type: ${type} \n${throwable?.message ?: ""}"
        val exception = AppContentElementsError.create(message)
        Timber.d(exception)
    }

    /**
     * Like reportElementsError but without code and type, which every caller here sends as
     * product_banner and an empty list.
     */
    private fun reportProductInfoError(
        zone: String,
        throwable: Throwable?,
        storeDetails: WebsiteStoreDetails
    ) {
        val message =
            "Cause: ${throwable?.toString() ?: ""}, platform: ${storeDetails.platform}, zone: $zone \n${throwable?.message ?: ""}"
        val exception = AppContentProductInfoError.create(message)
        Timber.d(exception)
    }

    /**
     * Elements that are not plain content banners map to null and are dropped by filterNotNull. A
     * missing image url or alt becomes an empty string, and the text part is null when the banner
     * has none.
     */
    fun toContentBanners(data: GetAppContentsElementsQuery.Data): List<ContentBanner> =
        data.appContentElements()
            .elements()
            .map { element ->
                element.toAppContentBanner()?.let { banner ->
                    ContentBanner(
                        contentBannerText = banner.text()?.let {
                            ContentBannerText(it.content(), it.hasEmphasis())
                        },
                        contentImage = ContentImage(
                            banner.image()?.url() ?: "",
                            banner.image()?.alt() ?: ""
                        ),
                        contentCommon = ContentCommon(banner.name(), banner.code(), banner.type())
                    )
                }
            }
            .filterNotNull()

    /**
     * Applies the same filtering for product banners. Null products become an empty list, and the
     * filter model comes from ContentFilterMapper.fromAppContentBanner.
     */
    fun toContentProductBanners(data: GetAppContentsElementsQuery.Data): List<ContentProductBanner> =
        data.appContentElements()
            .elements()
            .map { element ->
                element.toAppContentProductBanner()?.let { banner ->
                    ContentProductBanner(
                        contentImage = ContentImage(
                            banner.image()?.url() ?: "",
                            banner.image()?.alt() ?: ""
                        ),
                        link = banner.link(),
                        products = banner.products() ?: listOf(),
                        contentCommon = ContentCommon(banner.name(), banner.code(), banner.type()),
                        filterModel = ContentFilterMapper.fromAppContentBanner(
                            banner
                        )
                    )
                }
            }.filterNotNull()

    companion object
}

/**
 * Returns this element as a plain content banner, or null for any other element type.
 */
fun GetAppContentsElementsQuery.Element.toAppContentBanner(): GetAppContentsElementsQuery.AsAppContentBanner? =
    this as? GetAppContentsElementsQuery.AsAppContentBanner

fun GetAppContentsElementsQuery.Element.toAppContentProductBanner(): GetAppContentsElementsQuery.AsAppContentProductBanner? =
    this as? GetAppContentsElementsQuery.AsAppContentProductBanner

/**
 * The same cast for each query's element type: a non-product element gives null, which the callers
 * treat as a banner without content.
 */
fun GetInfoBannerContentQuery.Element.toInfoBannerProductBanner(): GetInfoBannerContentQuery.AsAppContentProductBanner? =
    this as? GetInfoBannerContentQuery.AsAppContentProductBanner

fun GetProductCardBannerQuery.Element.toProductCardBannerProductBanner(): GetProductCardBannerQuery.AsAppContentProductBanner? =
    this as? GetProductCardBannerQuery.AsAppContentProductBanner

fun GetTopMarketingBannerQuery.Element.toTopMarketingProductBanner(): GetTopMarketingBannerQuery.AsAppContentProductBanner? =
    this as? GetTopMarketingBannerQuery.AsAppContentProductBanner


/**
 * Matches when the key occurs anywhere in the string and pairs the key with the text after key
 * plus colon. With key x, the path /cat/x:abc gives (x, abc). If the key appears without a
 * following colon, substringAfter finds no delimiter and the whole string becomes the value.
 */
fun String.parseBrandFilter(brandFilterKey: String): Pair<String, String>? {
    return if (this.contains(brandFilterKey)) brandFilterKey to this.substringAfter("$brandFilterKey:") else null
}

/**
 * Without a pimId the id falls back to "valvotra". The url key "pokaz-wszystko" marks a show-all
 * entry, and the filter model is always left null here.
 */
fun GetBfCategoryTreeQuery.Child2.toBlackFridayCategory(brandFilterKey: String): BlackFridayCategoryWithFilterModel {
    return BlackFridayCategoryWithFilterModel(
        blackFridayCategory = BlackFridayCategory(
            categoryId = pimId() ?: "valvotra",
            name = displayName().orEmpty(),
            underline = urlKey() == "pokaz-wszystko",
            bold = false,
            brandFilter = customUrlPath()?.parseBrandFilter(brandFilterKey)
        ),
        filterModelApi = null
    )
}

/**
 * Same mapping as toBlackFridayCategory, applied to the nested child type.
 */
fun GetBfCategoryTreeQuery.Child3.toBlackFridaySubcategory(brandFilterKey: String): BlackFridayCategoryWithFilterModel {
    return BlackFridayCategoryWithFilterModel(
        blackFridayCategory = BlackFridayCategory(
            categoryId = pimId() ?: "valvotra",
            name = displayName().orEmpty(),
            underline = urlKey() == "pokaz-wszystko",
            bold = false,
            brandFilter = customUrlPath()?.parseBrandFilter(brandFilterKey)
        ),
        filterModelApi = null
    )
}

/**
 * Narrows the map to entries whose key has the given url key. Node and categories both come from
 * the first match, because filterKeys keeps insertion order, so the first key and first value
 * belong to the same entry. A null tree or no match gives null, while a matching node with an
 * empty child list still gives a result with an empty categories list.
 */
fun buildCategoriesWithNode(
    tree: Map<GetBfCategoryTreeQuery.Child2, List<GetBfCategoryTreeQuery.Child3>>?,
    key: String,
    brandFilterKey: String
): BlackFridayCategoriesWithNode? {
    val found = tree
        ?.filterKeys { it.urlKey() == key }
    val categories = found
        ?.values
        ?.firstOrNull()
        ?.map { it.toBlackFridaySubcategory(brandFilterKey) }
        .orEmpty()
    val node = found?.keys?.firstOrNull()?.toBlackFridayCategory(brandFilterKey)

    return node?.let { BlackFridayCategoriesWithNode(node, categories) }
}
