/*
 * Holds the product page's UI state and derives display values from it. Constructor properties
 * carry product data, navigation arguments, selections, dialogs, snackbars and membership data.
 * Body properties are computed once, in declaration order, from those constructor values. A
 * private default offer comes from the selected size or from a pattern shared by all size
 * variants. It feeds both the color-variant cashback and the store banner, while the price
 * component reads only the selected size's offer.
 */
package app.productpage

import app.cart.ui.SearchItemComponent
import app.cashback.CashbackViewEntity
import app.cashback.GoldCashbackSource
import app.cashback.RegularCashbackSource
import app.dialog2.DialogSlots
import app.theme.ButtonState
import catalog.ProductOffer
import catalog.PromoBadge
import catalog.StoreId
import club.JalreNoState
import club.SubscriptionOffer
import clubcomponent.JalreNoComponent
import cms.CmsState
import com.valvotra.modivoapp.android.ui.component.shareData.ShareData
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.modivoapp.component.appnavigator.ProductPageArgs
import currency.PriceInfo
import labels.toLabel
import product.ProductDetails
import productutils.offers
import productutils.sizeVariants
import snackbar.SnackbarState
import stores.Store

/**
 * Only constructor properties take part in equals, hashCode and copy, and every copy recomputes
 * the body values from scratch.
 */
data class ProductPageScreenState(
    val productResponse: ProductDetails?,
    val productPageArgs: ProductPageArgs?,
    val colorVariantsItemDataList: List<ColorVariantsItemData>,

    val galleryPhotoSelectedId: Int?,
    val gallerySelectedItemUrl: String?,
    val productColorVariantPosition: Int,
    val showColorVariants: Boolean,
    val showSkeletonForBadgeAndColorSwatches: Boolean,
    val shareData: ShareData?,
    val promoBadge: PromoBadge?,
    val promoBannerStatesList: List<PromoBannerState>,

    val selectedSizeVariant: LoadingOnlyButtonStyle?,
    val isFavouriteButtonSelected: Boolean,
    val dialogState: DialogSlots?,
    val addToCartButtonState: ButtonState,
    val hasOnlyOneMerchant: Boolean,
    val klarnaConfigState: KlarnaConfigState?,

    val errorState: AppErrorViewEntity?,
    val snackbarState: SnackbarState?,
    val topSnackbarState: SnackbarState?,
    val isRefreshing: Boolean,
    val cmsState: CmsState,
    val addedToCartDialogCmsState: CmsState,
    val isProductInStoreAvailabilityEnabled: Boolean,
    val jalreNoState: JalreNoState?,

    val jalreNoGoldSubscriptionOffer: SubscriptionOffer?,
    val adoptedCurrency: PriceInfo?,
    val isAdoptedCurrencySelected: Boolean,
    val addingGoldMembershipInProgress: Boolean,
    val showJalreNoCashback: Boolean,

    ) {
    /**
     * Returns the first store with a matching id, or null when the response, its store list or any
     * match is missing.
     */
    fun findStoreAvailability(storeId: StoreId): Store? {
        return productResponse?.stores?.find { it.basicInfo.storeId == storeId }
    }

    /**
     * True unless jalreNoState's productId is set and equals the argument's productId, so a
     * missing productId counts as different.
     */
    val isSelectedSizeDifferent: Boolean = if (jalreNoState?.productId != null) {
        jalreNoState.productId != productPageArgs?.productId
    } else true

    val hasDeliveryInfo: Boolean = productResponse?.deliveryInfo != null
    /**
     * A missing response or store list counts as no available stores.
     */
    val hasAvailableStores = productResponse?.availableStores?.isNotEmpty() ?: false

    /**
     * Each fallback runs only when the step before it yields null. This must stay above
     * colorVariantNavigation and storeAvailabilityState, because initializers run in order and
     * those two read it.
     */
    private val defaultOffer: ProductOffer? = run {
        val defaultSizeVariantOffer = selectedSizeVariant?.offer()

        defaultSizeVariantOffer
            ?: run goldOffers@{
                // every size variant has to have a gold offer
                productResponse?.sizeVariants?.map {
                    // A size variant without any gold offer ends the whole block with null, not
                    // just its own entry, and an empty size list also yields null.
                    it.offers.find { // first gold offer of the size variant
                        it.isGold
                    } ?: return@goldOffers null
                }?.distinctBy { it.storeId }?.firstOrNull()
            }
            ?: run independentOffers@{
                // every size variant has a single non-gold offer, all of them from one store
                productResponse?.sizeVariants?.map { sizeVariant ->
                    sizeVariant.offers.takeIf {
                        // For example, sizes S and M each with one non-gold offer from store A
                        // give S's offer. If M's offer comes from store B, or S has two offers or
                        // only a gold one, the result is null.
                        it.size == 1
                    }?.find { !it.isGold } ?: return@independentOffers null
                }?.distinctBy {
                    it.storeId
                }?.takeIf {
                    it.size == 1
                }?.firstOrNull()
            }
    }

    /**
     * Cashback for color variant to be presented.
     * Cashback for color variant should be calculated from default offer.
     */
    val colorVariantNavigation: CashbackViewEntity? = defaultOffer?.let { offer ->
        val goldCashback =
            offer.goldCashback?.takeIf { it.showBanner && jalreNoState?.isGoldMember == true }
        // The cashback is also dropped when the offer's store value is in the excluded ids, and a
        // null jalreNoState counts as no exclusions.
        if (goldCashback != null &&
            offer.storeId.value !in jalreNoState?.excludedCashbackStoreIds.orEmpty()
        ) {
            // The amount always comes from goldCashback, while the source follows the offer's own
            // isGold flag.
            CashbackViewEntity(
                goldCashback.amount,
                if (offer.isGold) GoldCashbackSource else RegularCashbackSource,
                jalreNoState,
                showJalreNoCashback,
            )
        } else null
    }


    /**
     * Valvotra Club component for size selected variant to be presented.
     */
    val jalreNoPriceState: JalreNoComponent? = run {
        // Unlike the values above, this never falls back to the default offer.
        val offer = selectedSizeVariant?.offer()

        if (jalreNoState != null && offer != null) {
            val goldCashback =
                offer.goldCashback?.takeIf { it.showBanner && jalreNoState.isGoldMember }
            SearchItemComponent.createJalreNoComponent(
                jalreNoState = jalreNoState,
                jalreNoGoldSubscriptionOffer = jalreNoGoldSubscriptionOffer,
                productDetailsGoldCashback = goldCashback,
                isGold = offer.isGold,
                offerStoreId = offer.storeId
            )
        } else null
    }

    val storeAvailabilityState: BannerStyle? = run {
        defaultOffer?.let {
            // The banner describes the default offer's store and is null when there is no default
            // offer or its store is not in the product's list.
            val store = findStoreAvailability(it.storeId)
            store?.let {
                BannerStyle(
                    title = it.basicInfo.name.toLabel(),
                    storeId = it.basicInfo.storeId,
                    isInternal = it.basicInfo.internal,
                    contentButtons = it.bullets.map { bullet ->
                        ContentButtonStyle(
                            text = bullet.text.toLabel(),
                            icon = bullet.icon,
                        )
                    },
                    hasOnlyOneMerchant = hasOnlyOneMerchant,
                    badge = store.badge,
                )
            }
        }
    }

}
