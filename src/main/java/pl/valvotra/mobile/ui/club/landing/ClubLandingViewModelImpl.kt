/*
 * Backs the club landing screen. It loads the login state and landing data, fetches recommended
 * products by slug, and turns them into club price items for the selected status tier.
 * publishPriceItems is the one place where recommendations, tier, wishlist SKUs and login state
 * are combined. It is re-run when recommendations arrive, when the tier changes and when the
 * wishlist changes. Items appear only once a successful landing result, a tier and a matching club
 * status all exist, so recommendations that arrive before the landing data publish nothing until a
 * later trigger.
 */
package pl.valvotra.mobile.ui.club.landing

import com.google.firebase.crashlytics.FirebaseCrashlytics
import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.analytics.ShowMoreButtonAnalytics
import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedAnalyticsComponent
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.analytics.wishlist.WishlistAnalyticsComponent
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.exceptions.categorized.ixlera.IxleraMFCRecommendationsError
import pl.valvotra.domain.model.TeldaTraType
import pl.valvotra.domain.model.ProductItem
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.club.ClubLandingData
import pl.valvotra.domain.model.product.IxleraInfoModel
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.club.GetClubLandingDataUseCase
import pl.valvotra.domain.usecase.product.LoadIxleraItemsUseCase
import pl.valvotra.domain.utils.ClubUtil
import pl.valvotra.mobile.data.ClubPriceItem
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.transaction.ixlera.IxleraEventViewModel
import pl.valvotra.mobile.ui.shared.favourite.WishListDisposableManager
import pl.valvotra.mobile.ui.store.CurrentStoreManager
import pl.valvotra.mobile.utils.PriceUtils
import timber.log.Timber

class ClubLandingViewModelImpl(
    private val getClubLandingDataUseCase: GetClubLandingDataUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val wishListDisposableManager: WishListDisposableManager,
    private val getClubLandingRecommendationsUseCase: LoadIxleraItemsUseCase,
    private val displayProductsLimit: Int,
    private val ixleraEventViewModel: IxleraEventViewModel
) : ClubLandingViewModel() {
    /**
     * Stays null until loadClubBySlug succeeds; publishPriceItems treats null as an empty list.
     */
    private var recommendedProducts: List<ProductItem>? = null
    /**
     * Copied into every built item; items built before the login check returns carry false.
     */
    private var loggedIn = false
    private var landingData: ClubLandingData? = null
    /**
     * Local copy of the wishlist, seeded from the landing data and changed optimistically before
     * the wishlist manager replies.
     */
    private var wishListSkus: List<ProductSku> = emptyList()

    override val component = RecommendedAnalyticsComponent(
        firebaseAnalyticsManager,
        EventValue.MFC
    )
    override val showMoreAnalytics = ShowMoreButtonAnalytics(
        firebaseAnalyticsManager,
        EventValue.MFC
    )
    private val wishlistAnalytics = WishlistAnalyticsComponent(
        firebaseAnalyticsManager,
        EventValue.MFC
    )

    init {
        // A default tier lets publishPriceItems run before the user picks a status.
        statusType.value = TeldaTraType.SILVER
    }

    override fun load() {
        landingLoading.value = true

        start(
            isUserLoggedInUseCase.isUserLoggedIn()
                .subscribeSingle({ isLoggedIn ->
                    loggedOut.value = !isLoggedIn
                    // Setting this does not republish, so existing items keep the old login flag
                    // until the next trigger.
                    loggedIn = isLoggedIn
                }) {}
        )

        start(
            getClubLandingDataUseCase.loadLandingData()
                .subscribeSingle({ data ->
                    landingData = data
                    wishListSkus = data.favoriteProductSkus
                    // The loading flag is cleared on both the success and the failure path.
                    landingLoading.value = false
                    clubLanding.value = Result.success(data)
                }, {
                    landingLoading.value = false
                    clubLanding.value = Result.failure(it)
                })
        )
    }

    override fun loadClubBySlug(slug: String) {
        start(
            getClubLandingRecommendationsUseCase.loadBySlug(slug)
                .subscribeSingle(
                    { ixlera ->
                        recommendedProducts = ixlera.items
                        publishPriceItems()
                    },
                    {
                        Timber.d(it)
                        // The failure is wrapped so it is recorded as a recommendations error for
                        // this screen.
                        FirebaseCrashlytics.getInstance().recordException(IxleraMFCRecommendationsError(it.message, it))
                        // Publishing empty lists on failure still gives the screen a result to
                        // show.
                        priceItems.value = ClubPriceItems(emptyList(), emptyList())
                    })
        )
    }

    override fun setTeldaTra(statusType: TeldaTraType) {
        this.statusType.value = statusType
        publishPriceItems()
    }

    override fun addToWishlist(item: WishlistItem, index: Int) {
        val sku = item.productSku
        // Guards against duplicates, so repeated taps neither add the SKU twice nor send analytics
        // again.
        if (wishListSkus.contains(sku)) return // product with given sku is already on the list
        wishListSkus = wishListSkus + sku
        publishPriceItems()
        // The SKU was already added locally above; the failure callback below rolls it back by SKU
        // value and republishes.
        wishListDisposableManager.addToWishList(sku,
            {},
            {
                wishListSkus = wishListSkus.filterNot { it.value == sku.value }
                publishPriceItems()
            })
        wishlistAnalytics.addToWishlist(item)
    }

    override fun removeFromWishlist(item: WishlistItem, index: Int) {
        // The SKU is built from item.id here, whereas addToWishlist uses item.productSku; matching
        // is by value in both.
        val sku = ProductSku(item.id)
        wishListSkus = wishListSkus.filterNot { it.value == sku.value }
        publishPriceItems()
        // Analytics, the event log and removedWishlistItem fire only after the manager reports
        // success; the local list has already dropped the SKU.
        wishListDisposableManager.removeFromWishList(sku, {
            wishlistAnalytics.removeFromWishlist(item)
            ixleraEventViewModel.logRemovingFromWishlist(item.productSku)
            removedWishlistItem.value = item
        }, {})
    }

    override fun onCleared() {
        super.onCleared()
        // Releases pending wishlist calls when the view model is cleared.
        wishListDisposableManager.clearDisposables()
    }

    private fun publishPriceItems() {
        // Each early return leaves the previously published items untouched.
        val teldaTra = statusType.value ?: return
        val landings = clubLanding.value?.getOrNull() ?: return
        val clubStatus =
            landings.clubStatuses.firstOrNull { it.statusType == teldaTra } ?: return

        val priceItems =
            recommendedProducts?.mapNotNull {
                try {
                    val price = it.price.amount
                    val promoPrice = it.promoPrice
                    // The base price is rounded to two decimals before the discount; a null club
                    // price drops the product from the list.
                    val clubPrice = ClubUtil.calculateClubPrice(clubStatus.discountPercent,
                        PriceUtils.roundToTwoDecimals(price),
                        promoPrice?.amount)
                    if (clubPrice != null)
                        ClubPriceItem(CurrentStoreManager.currentStore(),
                            it.id,
                            it.image ?: "",
                            it.brandName,
                            it.model ?: "",
                            PriceUtils.roundToTwoDecimals(price),
                            clubPrice,
                            clubStatus.discountPercent,
                            wishListSkus.any { sku -> sku.value == it.id },
                            loggedIn,
                            clubStatus.statusType,
                            IxleraInfoModel(
                                it.id,
                                it.ixleraInfoModel?.correlationId ?: "",
                                it.ixleraInfoModel?.campaignId ?: ""
                            ),
                            it.sizes,
                            it.price.currency)
                    else null
                } catch (exception: Exception) {
                    Timber.d(exception)
                    FirebaseCrashlytics.getInstance()
                        .recordException(IxleraMFCRecommendationsError(exception.message, exception))
                    // A failure while building one item skips only that item, not the whole list.
                    null
                }
            } ?: emptyList()

        val prices = priceItems

        // Counts the full list, not the limited one shown on screen.
        component.recordResultCount(RecommendedListType.MFC_LANDING_PAGE_CLUB_PRICES,
            priceItems.size)
        // For example, 12 prices with a limit of 8 keep the first 8, while 5 prices stay all 5.
        val limitedPrices = prices.take(displayProductsLimit)

        // Publishes both lists: the full one for a show-more view and the capped one for the
        // landing screen.
        this.priceItems.value = ClubPriceItems(prices, limitedPrices)
    }
}
