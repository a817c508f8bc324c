/*
 * Holds the checkout summary screen's state around one checkout response, and derives the values
 * the screen shows from that response and the club state. Body properties are computed once per
 * instance, so copy() recomputes them from the new constructor values. paymentNote is re-read from
 * the response on every access. Dialog, pending payment and agreement state are constructor fields
 * with defaults.
 */
package checkout.summary

import app.cashback.CashbackViewEntity
import app.checkout.payment.ExtraDataFactory
import app.dialog2.DialogSlots
import club.JalreNoState
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.feature.checkout.checkout.CheckoutScreenNavResult
import com.valvotra.modivoapp.feature.checkout.summary.model.PaymentExtraData
import deliveryoptions.CheckoutResponse
import infobanner.InfoBannerViewEntity
import paymentresult.NavResultPayment
import product.ProductId
import useraddress.Address
import useraddress.UpdateUserAddressContinuation
import uuid.UuidGenerator

/**
 * The agreement default makes a fresh UUID only when that argument is omitted; copy() passes the
 * current value, so the UUID survives copies.
 */
data class CheckoutSummaryScreenState(
    val showInfoAboutMerchant: Boolean,
    val showSelectedPointOnBanner: Boolean = false,
    val checkoutResponse: CheckoutResponse,
    val paymentExtraData: PaymentExtraData?,
    val dutySectionExpanded: Boolean = false,
    val paymentToProcess: NavResultPayment? = null,
    val dialogState: DialogSlots? = null,
    val jalreNoState: JalreNoState? = null,
    val infoBannerViewEntity: InfoBannerViewEntity? = null,
    val goldSubscriptionAgreementViewEntity: GoldSubscriptionAgreementViewEntity =
        GoldSubscriptionAgreementViewEntity(
            checked = false,
            errorMessage = null,
            validationUUID = UuidGenerator.newUuid(),
        ),
) {

    val paymentNote: String?
        get() = checkoutResponse.order.summary.paymentNote?.text

    /**
     * Wraps the response and payment extra data as this screen's navigation result, fixed at
     * construction.
     */
    val navigationResult: NavigationResult =
        NavigationResult(
            CheckoutScreenNavResult.CheckoutSummaryNavResult(
                checkoutResponse = checkoutResponse,
                data = paymentExtraData,
            ),
        )

    // Built only when the cashback banner is enabled and the club state allows cashback.
    val bannerPromotion: CashbackViewEntity? =
        checkoutResponse.order.summary.cashback?.takeIf { it.showBanner }?.let { cashbackData ->
            jalreNoState?.takeIf { it.cashbackActive }?.let { clubState ->
                CashbackViewEntity(cashbackData.details, clubState)
            }
        }

    /**
     * Null whenever jalreNoState is null.
     */
    val infoPanel: ProductId? =
        jalreNoState?.productId

    val clubEligible: Boolean =
        jalreNoState?.eligible ?: false

    val hasAgreement: Boolean =
        ExtraDataFactory.requiresAgreement(checkoutResponse, infoPanel)

    /**
     * True when an agreement is required or the footer message is neither null nor empty; for
     * example, no agreement and an empty footer gives false.
     */
    val hasFooterMessage: Boolean =
        hasAgreement || !checkoutResponse.footerMessage.isNullOrEmpty()

    /**
     * Returns the first delivery address whose details id equals the continuation's id, or null
     * when the continuation is null or nothing matches.
     */
    fun findMatchingItem(updateUserAddress: UpdateUserAddressContinuation?): Address? =
        when (updateUserAddress) {
            null -> null
            else ->
                checkoutResponse.delivery.addresses
                    .find { address ->
                        updateUserAddress.id == address.details().id
                    }
        }
}
