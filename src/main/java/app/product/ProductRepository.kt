/*
 * Builds the app's product-facing data from remote services: full product details, reviews, store
 * availability, stock-alert agreements, stock notifications and a CMS page. Each public method
 * calls one API from the injected services and converts the API model into an app model through
 * mapper objects and extension functions. `getProductDetails` and `loadCmsPage` can first send a
 * request through `BffOkHttpProvider` on `Dispatchers.IO`. That request finishes before the main
 * API call starts. The class holds no mutable state of its own, so it keeps nothing between calls.
 */
package app.product

import agreements.toAgreementModel
import androidx.datastore.preferences.protobuf.p1_2
import app.bff.config.BffOkHttpProvider
import app.network.api.FavouritesApiHolder
import app.network.api.ProductService
import app.network.api.UserService
import catalog.ProductAnalyticsMeta
import catalog.ProductId
import catalog.ProductSku
import categories.CategoryName
import colors.toColorVariant
import com.valvotra.api.model.APIAgreementViewType
import com.valvotra.api.model.APIProductDetailsSectionItem
import com.valvotra.api.model.APIProductId
import com.valvotra.api.model.APIProductNotificationRequest
import com.valvotra.api.model.APIProductSku
import consents.AgreementInput
import conversion.toSizeVariantsInfo
import conversion.toUserInputAgreement
import details.ProductDetailsBase
import identifiers.ProductIdMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import labels.ArgsHolder
import labels.PriceLabelMapper
import labels.toPromoBanner
import legal.AgreementModel
import mapping.ApiCategoryMapper
import mapping.CmsPage
import media.toPointLogo
import media.toPromoBadge
import notifications.NotificationResponse
import notifications.toNotificationResponse
import productpage.ProductDetails
import productstores.Store
import productstores.StoreBullet
import ratings.toProductRating
import reviews.ProductReviews
import reviews.toReviews
import sections.SectionTypeMap
import product.sizing.ProductMeasureInstruction
import product.sizing.ProductMeasureInstructionStep
import product.sizing.DalvoDor
import product.sizing.DalvoDorColumn
import storebadges.toBadgeModel
import stores.toStores

/**
 * Takes all four collaborators through the constructor; `cmsService` is only used by
 * `loadCmsPage`, and `bffOkHttpProvider` only for the optional prefetch calls.
 */
class ProductRepository(
    private val productService: ProductService,
    private val cmsService: FavouritesApiHolder,
    private val userService: UserService,
    private val bffOkHttpProvider: BffOkHttpProvider
) {

    /**
     * With `prefetch` true, the BFF call runs and returns before the product API is called, and
     * its result is ignored; if it throws, the exception leaves this method and `getProduct` is
     * never reached.
     */
    suspend fun getProductDetails(productId: ProductId, prefetch: Boolean = false): ProductDetails {
        if (prefetch) {
            // The path is built from the raw id value, so an id of 123 gives "api/product/123";
            // the second argument is passed as 0 here and in `loadCmsPage`.
            val stringTransform = StringTransform("api/product/${productId.value}", 0)
            // `withContext` suspends the caller until the BFF call completes on the IO dispatcher,
            // which keeps the blocking network work off the caller's thread.
            withContext(Dispatchers.IO) {
                bffOkHttpProvider.callBff(stringTransform)
            }
        }
        // Maps a single API response field by field into `ProductDetails`. Optional fields such as
        // the brand deep link, the colour variants, the size info type and `dalvoDor` stay null
        // when the response lacks them. A missing promo banner list becomes an empty list instead.
        // Inside `dalvoDor`, a missing measure instruction gives null while the columns are still
        // mapped. A `specialSectionType` without an entry in `SectionTypeMap.types` also ends up
        // null.
        return productService.productApi.getProduct(ProductIdMapper.toApi(productId)).let { response ->
            ProductDetails(
                productId = ProductIdMapper.toProductId(response.id),
                name = response.name.value,
                modelName = response.modelName.value,
                brandName = response.brandName.value,
                brandDeepLink = response.brandDeepLink?.let { ApiCategoryMapper.toDeeplink(it) },
                fashionLabel = response.fashionLabel.value,
                gallery = response.gallery.map { ApiCategoryMapper.toGalleryItem(it) },
                photoModelDescription = response.photoModelDescription,
                priceLabel = PriceLabelMapper.toPriceLabel(response.priceLabel),
                productColorVariant = response.productColorVariant?.toColorVariant(),
                productColorVariants = response.productColorVariants?.map { it.toColorVariant() },
                shareLink = response.shareLink.value,
                productSizeVariants = response.productSizeVariants.map { p1_2.t0(it) },
                productSizeVariantsInfoType = response.productSizeVariantsInfoType?.toSizeVariantsInfo(),
                dalvoDor = response.dalvoDor?.let { table ->
                    DalvoDor(
                        measureInstruction = table.measureInstruction?.let{ instruction ->
                            ProductMeasureInstruction(
                                title = instruction.title,
                                image = instruction.image.toPointLogo(),
                                steps = instruction.steps.map { step ->
                                    ProductMeasureInstructionStep(
                                        title = step.title,
                                        description = step.description,
                                        stepCode = step.stepCode
                                    )
                                }
                            )
                        },
                        tableColumns = table.tableColumns.map { column ->
                            DalvoDorColumn(
                                header = column.header,
                                values = column.values
                            )
                        }
                    )
                },
                productBadges = response.productBadges.map { ArgsHolder.toProductBadge(it) },
                productRating = response.productRating.toProductRating(),
                productPromoBadges = response.productPromoBadges.map { it.toPromoBadge() },
                productPromoBanners = response.productPromoBanners?.map { it.toPromoBanner() } ?: emptyList(),
                productDetails = ProductDetailsBase.ProductDetails(
                    sections = response.productDetails.sections.map { section ->
                        ProductDetailsBase.ProductDetailsSection(
                            sectionTitle = section.sectionTitle,
                            specialSectionType = section.specialSectionType?.let { type ->
                                SectionTypeMap.types[type]
                            },
                            sectionItems = section.sectionItems.mapNotNull { sectionItem ->
                                when(sectionItem) {
                                    is APIProductDetailsSectionItem.Point -> {
                                        // Each known section item type is wrapped twice, first in
                                        // its `...SectionItem` value and then in the matching
                                        // `...Detail` holder, and only its description is copied
                                        // across.
                                        val sectionItemPoint = ProductDetailsBase.PointSectionItem(
                                            description = sectionItem.value.description
                                        )
                                        ProductDetailsBase.PointDetail(
                                            value = sectionItemPoint
                                        )
                                    }
                                    is APIProductDetailsSectionItem.Label -> {
                                        // Label items keep both the label and the description,
                                        // whereas Point items carry only a description.
                                        val sectionItemLabel = ProductDetailsBase.LabelSectionItem(
                                            label = sectionItem.value.label,
                                            description = sectionItem.value.description
                                        )
                                        ProductDetailsBase.LabelDetail(
                                            value = sectionItemLabel
                                        )
                                    }
                                    is APIProductDetailsSectionItem.PointLabel -> {
                                        // PointLabel items copy the same two fields as Label items
                                        // but produce their own `PointLabelDetail` type, so
                                        // consumers can tell the two apart.
                                        val sectionItemPointLabel = ProductDetailsBase.PointLabelSectionItem(
                                            label = sectionItem.value.label,
                                            description = sectionItem.value.description
                                        )
                                        ProductDetailsBase.PointLabelDetail(
                                            value = sectionItemPointLabel
                                        )
                                    }
                                    is APIProductDetailsSectionItem.Image -> {
                                        // Image items are the only section items whose image goes
                                        // through `toPointLogo`, the same conversion used for
                                        // measure instructions and store bullets.
                                        val sectionItemImage = ProductDetailsBase.ImageSectionItem(
                                            description = sectionItem.value.description,
                                            image = sectionItem.value.image.toPointLogo()
                                        )
                                        ProductDetailsBase.ImageDetail(
                                            value = sectionItemImage
                                        )
                                    }
                                    is APIProductDetailsSectionItem.LongDescription -> {
                                        // The long description is copied unchanged, so any
                                        // trimming or formatting is up to whoever displays it.
                                        val sectionItemLongDescription = ProductDetailsBase.LongDescriptionSectionItem(
                                            description = sectionItem.value.description
                                        )
                                        ProductDetailsBase.LongDescriptionDetail(
                                            value = sectionItemLongDescription
                                        )
                                    }
                                    is APIProductDetailsSectionItem.UnknownType -> {
                                        // Returning null lets `mapNotNull` drop unrecognised
                                        // items: a section with three items, one of them
                                        // `UnknownType`, yields two mapped items, and a section
                                        // with only unknown items yields an empty list instead of
                                        // failing.
                                        null
                                    }
                                }
                            }
                        )
                    }
                ),
                isProductAvailable = response.isProductAvailable,
                isOneSize =  response.isOneSize,
                stores = response.stores.map { store ->
                    Store(
                        basicInfo = p1_2.v0(store.basicInfo),
                        sections = store.sections.map { storeSection ->
                            StoreBullet(
                                image = storeSection.image.toPointLogo(),
                                description = storeSection.description
                            )
                        },
                        infoBadge = (store.infoBadge)?.toBadgeModel()
                    )
                },
                productAnalyticsMeta = ProductAnalyticsMeta(
                    categoryIds = response.productAnalyticsMeta.categoryIds.map { ApiCategoryMapper.toCategoryId(it) },
                    categoryNames = response.productAnalyticsMeta.categoryNames.map { CategoryName(it.value) },
                    manufacturerCode =  response.productAnalyticsMeta.manufacturerCode,
                    hasBadgeEco = response.productAnalyticsMeta.hasBadgeEco,
                    hasBadgeNew = response.productAnalyticsMeta.hasBadgeNew
                )
            )
        }
    }

    /**
     * Converts the id with `ProductIdMapper.toApi`, as `getProductDetails` does, and maps the
     * whole response with `toReviews`.
     */
    suspend fun getProductReviews(productId: ProductId): ProductReviews =
        productService.productApi.getReviews(ProductIdMapper.toApi(productId)).toReviews()

    /**
     * Unlike the other product calls, this one builds `APIProductId` straight from the raw value.
     * It sends the single SKU as a one-element list and passes null positionally as the third
     * argument.
     */
    suspend fun getProductStores(productId: ProductId, productSku: ProductSku): List<Store> =
        productService.productApi.getStores(
            productId = APIProductId(productId.value),
            productSku = listOf(APIProductSku(productSku.value)),
            null
        ).toStores()

    /**
     * Requests only the agreements of the product stock alert view type; any entry that
     * `toAgreementModel` maps to null is dropped, so the returned list can be shorter than the API
     * response.
     */
    suspend fun getStockAlertAgreements(): List<AgreementModel> =
        userService.userAgreementsApi.getAgreements(
            type = APIAgreementViewType.PRODUCT_STOCK_ALERT
        ).mapNotNull { it.toAgreementModel() }

    /**
     * Converts each agreement input in order with `toUserInputAgreement` and sends them together
     * with the SKU in one request. An empty input list sends an empty agreement list, and the
     * method does not check the inputs before sending.
     */
    suspend fun sendStockNotification(
        productSku: ProductSku,
        userAgreements: List<AgreementInput>
    ): NotificationResponse =
        productService.productApi.sendNotification(
            body = APIProductNotificationRequest(
                userInputAgreements = userAgreements.map { it.toUserInputAgreement() },
                sku = APIProductSku(productSku.value)
            )
        ).toNotificationResponse()

    /**
     * The flag only controls the prefetch step; the CMS request itself takes no arguments, so both
     * branches ask for the same page.
     */
    suspend fun loadCmsPage(
        prefetchCategoryChange: Boolean = false
    ): CmsPage {
        if(prefetchCategoryChange) {
            // Unlike the product prefetch, this path is fixed and does not depend on any argument.
            val stringTransform = StringTransform("api/cms/product", 0)
            withContext(Dispatchers.IO) {
                // As in `getProductDetails`, the BFF result is discarded, and the CMS request only
                // starts after this call returns.
                bffOkHttpProvider.callBff(stringTransform)
            }
        }
        // The raw CMS response is handed whole to `ApiCategoryMapper.toCmsPage`, so that mapper
        // determines the page's content.
        return cmsService.cmsApi.getCmsPage().let {
            ApiCategoryMapper.toCmsPage(it)
        }
    }
}
