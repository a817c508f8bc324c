/*
 * Holds the offer screen's UI state. Only offerViewEntity and snackBarState have no defaults, and
 * isInitialLoading starts as true.
 */
package app.compose2

import identifiers.ProductId
import snackbar.SnackbarState

data class GoldMembershipOfferScreenState(
    val offerViewEntity: GoldMembershipOfferViewEntity,
    val isActivateCardButtonVisible: Boolean = false,
    val isAddToCartInProgress: Boolean = false,
    val snackBarState: SnackbarState?,
    val jalreNoGoldProductId: ProductId? = null,
    val isInitialLoading: Boolean = true
)
