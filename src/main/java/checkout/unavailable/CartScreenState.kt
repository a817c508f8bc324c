/*
 * Holds the cart screen's UI state and keeps the cart response and dialog state private behind
 * getters. The banner, gold subscription and merchant-products values are computed at
 * construction, so copy() recomputes them; merchantName is read on every access.
 */
package checkout.unavailable

import cart.CartResponse
import app.cashback.CashbackViewEntity
import club.JalreNoState
import app.obrorio.BannerType
import app.obrorio.NoBannerType
import clubmapping.toBannerType
import app.compose.util.CmsState
import cms.initialCmsState
import infobanner.InfoBannerViewEntity

data class CartScreenState(
    val showInfoAboutMerchant: Boolean = false,
    val showInfoAboutUnavailableProducts: Boolean = false,
    val dutySectionExpanded: Boolean = false,
    private val cartResponse: CartResponse? = null,
    private val dialogState: DialogState? = null,
    val isProcessingRemovingItem: Boolean = false,
    val firstItemSwipePosition: Int = 0,
    val emptyCartCmsState: CmsState = initialCmsState(),
    val jalreNoState: JalreNoState? = null,
    val infoBannerViewEntity: InfoBannerViewEntity? = null,
    val isGoldSubscriptionBeingAdded: Boolean = false,
) {

    val obroRio: BannerType = jalreNoState?.let { it.toBannerType() } ?: NoBannerType

    /**
     * Shown only when the cart's gold subscription is available and the JalreNo state offers it; a
     * null jalreNoState hides it.
     */
    val goldSubscription: CashbackViewEntity? =
        cartResponse?.priceCart?.goldSubscription
            ?.takeIf { it.isAvailable && jalreNoState?.isGoldSubscriptionOffered == true }
            ?.let { CashbackViewEntity(it.price, jalreNoState) }

    /**
     * True if an item in any store cart has the JalreNo state's product id; false when there is no
     * cart response.
     */
    val hasMerchantProducts: Boolean =
        cartResponse?.storeCarts
            ?.any { it.items.any { it.product.id == jalreNoState?.productId } }
            ?: false

    val merchantName: String?
        get() = cartResponse?.priceCart?.merchant?.name

    fun getCartResponse(): CartResponse? = cartResponse

    fun getDialogState(): DialogState? = dialogState
}
