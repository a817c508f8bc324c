/*
 * Builds the product detail model for one product id. It first combines the offer with favourite
 * status, store details, duty visibility, login state, rating and a remote config flag. Those
 * seven results feed a zipper that starts a second batch of requests chosen by login state:
 * variants, brand filter, club point balance and club statuses, plus the user's club data when
 * logged in. That batch yields a Single, so the outer result is flattened. Both branches end in
 * createProductModel, a pure step that maps everything into a ProductModel.
 */
package pl.valvotra.domain.usecase.product

import io.reactivex.Single
import pl.valvotra.domain.ext.zipFiveSinglesInParallel
import pl.valvotra.domain.ext.zipFourSinglesInParallel
import pl.valvotra.domain.ext.zipSinglesInParallel
import pl.valvotra.domain.model.Offer
import pl.valvotra.domain.model.ProductModel
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.model.club.TeldaTraData
import pl.valvotra.domain.model.club.UserClubData
import pl.valvotra.domain.model.filter.BrandWithSingleFilter
import pl.valvotra.domain.model.rating.ProductRatingModel
import pl.valvotra.domain.model.search.SearchModel
import pl.valvotra.domain.repository.RemoteConfigRepository
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.api.RatingsApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.IsProductFavouriteUseCase
import pl.valvotra.domain.usecase.brand.GetBrandWithFilterUseCase
import pl.valvotra.domain.usecase.duty.ShouldShowDutyForWebStoreUseCase
import pl.valvotra.domain.usecase.search.LoadProductOfferByFilterSearchModelUseCase
import pl.valvotra.domain.utils.ClubUtil
import pl.valvotra.domain.utils.ProductUtils

/**
 * Holds only the injected dependencies and keeps no mutable state of its own, so one instance can
 * serve calls for different products.
 */
class LoadProductOfferUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val isProductFavouriteUseCase: IsProductFavouriteUseCase,
    private val loadProductOfferByFilterSearchModelUseCase: LoadProductOfferByFilterSearchModelUseCase,
    private val getOfferVariantsUseCase: GetOfferVariantsFromProduct,
    private val getBrandWithFilterUseCase: GetBrandWithFilterUseCase,
    private val shouldShowDutyForWebStoreUseCase: ShouldShowDutyForWebStoreUseCase,
    private val ratingsApiRepository: RatingsApiRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) {
    /**
     * With no search model the offer comes straight from getOffer. Otherwise it is loaded through
     * the filter search use case for that model. The returned Single fails if any of the combined
     * sources fails.
     */
    fun loadProductOffer(
        productId: String,
        searchModel: SearchModel?
    ): Single<ProductModel> {
        // The search model decides only where the offer comes from. Both sources emit the same
        // Offer type, so the rest of the pipeline does not depend on which one was used.
        val productOfferSource =
            if (searchModel == null) apiRepository.getOffer(productId)
            else {
                loadProductOfferByFilterSearchModelUseCase.loadProductOffer(
                    searchModel,
                    productId
                )
            }
        // Favourite status is looked up by the SKU wrapper built from the same product id, so it
        // does not wait for the offer response.
        val isProductFavouriteSource = isProductFavouriteUseCase
            .isProductFavourite(ProductSku(productId))

        // The zipper returns another Single instead of a ProductModel, because variants and brand
        // need fields from the offer (productGroupAssociatedValueId, brandId). The trailing
        // flatMap { it } subscribes to that inner Single, so the second batch starts only after
        // all seven first-stage sources have emitted. An error in either stage fails the whole
        // result.
        return zipSinglesInParallel(
            // loads product details
            productOfferSource,
            // loads favourite status
            isProductFavouriteSource,
            // loads store info
            localRepository.getWebsiteStoreDetails().toSingle(),
            // loads duty show
            shouldShowDutyForWebStoreUseCase.shouldShowDuty(),
            // check if user is logged in
            localRepository.isUserLoggedIn(),
            // loads rating
            ratingsApiRepository.getProductRating(productId),
            // check if feature four is enabled
            remoteConfigRepository.isMfcDiscountEnabled()
        ) { offer: Offer,
            isProductFavourite: Boolean,
            storeInfo: WebsiteStoreDetails,
            showDuty: Boolean,
            isUserLoggedIn: Boolean,
            ratingModel: ProductRatingModel,
            isMfcDiscountEnabled: Boolean ->
            if (isUserLoggedIn) {
                // Only logged-in users also fetch their own club data, which is needed to find the
                // club they belong to.
                zipFiveSinglesInParallel(
                    getOfferVariantsUseCase.getOfferVariants(
                        offer.productGroupAssociatedValueId,
                        productId
                    ),
                    getBrandWithFilterUseCase.getBrandWithFilter(offer.brandId),
                    apiRepository.getClubPointsBalance(),
                    apiRepository.getClubStatuses(),
                    apiRepository.getClubData()
                ) { variants: List<Offer>,
                    brandWithFilter: BrandWithSingleFilter,
                    pointPrice: Double,
                    statuses: List<TeldaTraData>,
                    clubData: UserClubData ->
                    val productClub = statuses.minByOrNull { club -> club.points }
                    // productClub is the status with the fewest points, or null when the list is
                    // empty. currentClub is the status whose code equals the user's code. For
                    // statuses A=0, B=500 and C=1500 points with user code B, B is used and
                    // clubSubscribed is true. With an unknown user code, A is used as the fallback
                    // and clubSubscribed is false.
                    val currentClub = statuses.firstOrNull { club -> club.code == clubData.statusCode }

                    // The logged-in path passes showDuty as false whatever shouldShowDuty emitted;
                    // only the logged-out path forwards that value.
                    createProductModel(
                        offer = offer,
                        isProductFavourite = isProductFavourite,
                        storeInfo = storeInfo,
                        variants = variants,
                        brandWithFilter = brandWithFilter,
                        pointPrice = pointPrice,
                        teldaTraData = currentClub ?: productClub,
                        clubSubscribed = currentClub != null,
                        ratingModel = ratingModel,
                        showDuty = false,
                        isMfcDiscountEnabled = isMfcDiscountEnabled
                    )
                }
            } else {
                // Logged-out users skip getClubData, so no user status can be matched. The product
                // is shown with the lowest-points status and is never marked as subscribed.
                zipFourSinglesInParallel(
                    getOfferVariantsUseCase.getOfferVariants(
                        offer.productGroupAssociatedValueId,
                        productId
                    ),
                    getBrandWithFilterUseCase.getBrandWithFilter(offer.brandId),
                    apiRepository.getClubPointsBalance(),
                    apiRepository.getClubStatuses()
                ) { variants: List<Offer>, brandWithFilter: BrandWithSingleFilter, pointPrice: Double, statuses: List<TeldaTraData> ->
                    val productClub = statuses.minByOrNull { club -> club.points }
                    // teldaTraData reaches the model as null here when getClubStatuses returns an
                    // empty list.
                    createProductModel(
                        offer = offer,
                        isProductFavourite = isProductFavourite,
                        storeInfo = storeInfo,
                        variants = variants,
                        brandWithFilter = brandWithFilter,
                        pointPrice = pointPrice,
                        teldaTraData = productClub,
                        clubSubscribed = false,
                        ratingModel = ratingModel,
                        showDuty = showDuty,
                        isMfcDiscountEnabled = isMfcDiscountEnabled
                    )
                }
            }
        }.flatMap { it }
    }

    /**
     * Pure mapping with no I/O. pointPrice and teldaTraData may be null, and the ClubUtil
     * calculations receive them as they are.
     */
    fun createProductModel(
        offer: Offer,
        isProductFavourite: Boolean,
        storeInfo: WebsiteStoreDetails,
        variants: List<Offer>,
        brandWithFilter: BrandWithSingleFilter,
        showDuty: Boolean,
        pointPrice: Double?,
        teldaTraData: TeldaTraData?,
        clubSubscribed: Boolean,
        ratingModel: ProductRatingModel,
        isMfcDiscountEnabled: Boolean
    ): ProductModel {
        // Both club values are computed before the model is built, so they are stored next to the
        // raw inputs they came from (clubPointPrice and teldaTraData).
        val points = ClubUtil.calculateClubPoints(
            offer.promoPrice,
            offer.priceGross,
            pointPrice
        )

        // The discount percent is read through a safe call, so a missing status reaches
        // calculateClubPrice as null. Prices are passed as plain amounts, and a missing promo
        // price stays null.
        val clubPrice = ClubUtil.calculateClubPrice(
            teldaTraData?.discountPercent,
            offer.priceGross.amount,
            offer.promoPrice?.amount
        )
        // isMfcDiscountEnabled takes the feature flag passed in. Boolean presence fields are derived
        // here: a size table that is null or empty, or an empty 360 list, give false.
        return ProductModel(
            id = offer.id,
            name = offer.name,
            gallery = offer.gallery,
            videoLink = offer.youtubeVideoId,
            isFavourite = isProductFavourite,
            model = offer.model,
            price = offer.priceGross,
            promoPrice = offer.promoPrice,
            isProductAvailable = offer.isAvailable,
            variants = variants,
            newLabel = offer.newLabel,
            discount = offer.discount,
            mainPhoto = ProductUtils.getFirstImage(offer),
            link = offer.link.orEmpty(),
            brand = brandWithFilter,
            brandName = offer.brand,
            isSizeAvailable = offer.offerSizeTable.isNullOrEmpty().not(),
            color = offer.color,
            has3dView = offer.images360View.isEmpty().not(),
            category = offer.category,
            galleryCached = offer.cachedGallery.W770_H1026,
            promoLabel = offer.promoLabel,
            mainCachedPhoto = ProductUtils.findMatchingImage(offer),
            productGroupAssociatedValueId = offer.productGroupAssociatedValueId,
            type = offer.type,
            ecoFriendlyLabel = offer.ecoFriendlyLabel,
            sizes = offer.sizes,
            clubEnabledForProduct = offer.fashionClubEnabled,
            clubPointPrice = pointPrice,
            teldaTraData = teldaTraData,
            clubSubscribed = clubSubscribed,
            clubPointsForProduct = points,
            clubPrice = clubPrice,
            actionLabel = offer.actionLabel,
            ratingModel = ratingModel,
            categoryPath = offer.categoryPath,
            displayLabelType = offer.resolveDisplayLabelType(),
            hotDealLabel = offer.hotDealLabel,
            isMfcDiscountEnabled = isMfcDiscountEnabled,
            details = offer.details
        )
    }
}
