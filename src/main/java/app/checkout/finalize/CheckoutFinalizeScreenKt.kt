/*
 * Renders the checkout finalize screen, which shows the order's payment outcome with a terms
 * bottom sheet, a login navigation hook and an auto-dismiss alert alongside it. Every user and
 * lifecycle action is turned into a CheckoutFinalizeUiContract.Event and passed to one callback,
 * so the screen holds only remembered sheet and scroll state. FinalizeContent shows a processing
 * alert when the status is UNKNOWN and otherwise OrderStatusContent. That stacks
 * PaymentResultContent over a network error block. PaymentResultContent maps the status to an
 * image, header, description and the action buttons.
 */
package app.checkout.finalize

import alert.StatusAlert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

import buttontheme.LocalButtonStyles

import com.valvotra.thesign.resources.Label

import darkmode.isDarkThemeEnabled

import designsystem.ButtonsSpacer
import designsystem.backgroundColor

import designtheme.LocalDesignTheme

import dialogs.AutoDismissAlertDialog
import dialogs.NetworkError

import filledbutton.FilledButton

import finalizestate.FinalizeScreenState
import finalizestate.associatedImage

import ghostbutton.GhostButton

import imageui.PngImage

import images.LocalAppImages

import orderstatus.OrderFinalizeStatus

import deliveryoptions.PaymentMethod
import payment.RetryPayment

import pl.valvotra.modivoapp.R

import screen.ScreenContainer

import screenstyle.ScreenStyle

import strings.stringRes

import termssheet.SheetVisibility
import termssheet.TermsAndConditionsBottomSheet
import termssheet.rememberTermsSheetState

import text.AppText

import theme.appTheme

import tokens.spacing
import tokens.typography

import uicommon.NavigateToLogin
import uicommon.VerticalSpacer
import uicommon.withTestTag

/**
 * Each nested composable reports through its own lambda, and this function only wraps those
 * lambdas into Event values. It makes no decisions of its own beyond the sheet's initial
 * visibility.
 */
@Composable
fun FinalizeScreen(
    screenState: FinalizeScreenState,
    callback: (CheckoutFinalizeUiContract.Event) -> Unit,
) {
    val termsAndConditionsSlots = screenState.termsAndConditionsSlots
    // The same ScreenStyle value feeds both ScreenContainer and the sheet background colour below.
    val screenStyle = ScreenStyle(true)
    // The terms sheet starts expanded only when there are slots to show.
    val initialSheetValue = remember {
        if (termsAndConditionsSlots != null) SheetVisibility.Expanded else SheetVisibility.Hidden
    }
    val sheetState = rememberTermsSheetState(initialSheetValue)

    // Runs on every ON_RESUME, including the first one and each return to the foreground. The
    // contract is therefore told each time the screen becomes active again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        callback(CheckoutFinalizeUiContract.Event.OnLifecycleResumed)
    }

    ScreenContainer(screenStyle) {
        FinalizeContent(
            screenState = screenState,
            callback = callback
        )
    }
    val sheetBackgroundColor = screenStyle.sheetBackgroundColor()

    TermsAndConditionsBottomSheet(
        slots = termsAndConditionsSlots,
        sheetState = sheetState,
        onDismissSheet = {
            callback(CheckoutFinalizeUiContract.Event.OnTermsSheetDismissed)
        },
        onAcceptTerms = {
            callback(CheckoutFinalizeUiContract.Event.OnTermsAccepted)
        },
        sheetBackgroundColor = sheetBackgroundColor,
        onNavigateToWebView = {
            callback(CheckoutFinalizeUiContract.Event.OnNavigateToWebView(it))
        },
    )
    NavigateToLogin {
        callback(CheckoutFinalizeUiContract.Event.OnNavigateToLogin)
    }

    AutoDismissAlertDialog {
        callback(CheckoutFinalizeUiContract.Event.OnFinalAlertDismissed)
    }
}

@Composable
fun FinalizeContent(
    screenState: FinalizeScreenState,
    callback: (CheckoutFinalizeUiContract.Event) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalDesignTheme.current.backgroundColor())
    ) {
        // UNKNOWN shows only the processing alert. From this path, OrderStatusContent therefore
        // never receives UNKNOWN.
        if (screenState.orderStatus == OrderFinalizeStatus.UNKNOWN) {
            // Only BLIK gets its own title and description pair. Every other payment method falls
            // to the generic pair.
            val (title, description) = when (screenState.paymentMethod) {
                PaymentMethod.BLIK -> {
                    Label.fromRes(R.string.checkout_finalize_screen_processing_alert_title_blik) to
                            Label.fromRes(R.string.checkout_finalize_screen_processing_alert_description_blik)
                }

                else -> {
                    Label.fromRes(R.string.checkout_finalize_screen_processing_alert_title) to
                            Label.fromRes(R.string.checkout_finalize_screen_processing_alert_description)
                }
            }

            // The trailing lambda is empty, so the alert's action does nothing on this screen.
            StatusAlert(
                description = description,
                lines = 3,
                title = title,
            ) {}
        } else {
            OrderStatusContent(screenState, callback)
        }
    }
}

@Composable
fun OrderStatusContent(
    state: FinalizeScreenState,
    onAction: (CheckoutFinalizeUiContract.Event) -> Unit
) {
    // While loading, the column fills the whole screen so Arrangement.Center centres the content
    // vertically. Otherwise it only fills the width and wraps its height, leaving no extra space
    // to centre in.
    val isLoading = state.cms.isLoading
    val modifier =
        when (isLoading) {
            false ->
                Modifier
                    .fillMaxWidth(1.0f)
            true -> Modifier.fillMaxSize()
        }

    Column(
        modifier = modifier
                .verticalScroll(rememberScrollState())
                .withTestTag(statusKeyFor(state.orderStatus)),
        verticalArrangement = Arrangement.Center,
    ) {
        PaymentResultContent(state, onAction)
        // The network error block is added only when not loading, and its retry emits
        // OnRetryGetOrderStatus. While loading, nothing is added below the result content.
        when (isLoading) {
            false -> NetworkError(state.cms) {
                onAction(CheckoutFinalizeUiContract.Event.OnRetryGetOrderStatus)
            }
            true -> {
            }
        }
    }
}

/**
 * Produces the test tag for each status. The when has no else branch, so it must name every status
 * value, and a new status needs its own tag here before this compiles.
 */
fun statusKeyFor(status: OrderFinalizeStatus): String {
    return when (status) {
        OrderFinalizeStatus.SUCCESS -> "checkoutOrderFinalizeSuccess"
        OrderFinalizeStatus.FAILED -> "checkoutOrderFinalizeFailed"
        OrderFinalizeStatus.PROCESSING -> "checkoutOrderFinalizeProcessing"
        OrderFinalizeStatus.UNKNOWN -> "checkoutOrderFinalizeUnknown"
    }
}

@Composable
fun PaymentResultContent(
    state: FinalizeScreenState,
    onAction: (CheckoutFinalizeUiContract.Event) -> Unit
) {
    // Read once per composition and used only to choose the status image.
    val isDarkTheme = isDarkThemeEnabled()
    Column(
        modifier =
        Modifier
            .padding(horizontal = appTheme().spacing.large)
            .withTestTag(statusKeyFor(state.orderStatus)),
    ) {
        VerticalSpacer(appTheme().spacing.medium)
        // SUCCESS, PROCESSING and UNKNOWN share the theme's associatedImage(), and only FAILED
        // uses the not-available image. For example, a dark theme with FAILED resolves to
        // notAvailableDarkPng from LocalAppImages.
        val pngs = when (state.orderStatus) {
            OrderFinalizeStatus.SUCCESS -> isDarkTheme.associatedImage()
            OrderFinalizeStatus.FAILED -> if (isDarkTheme) {
                LocalAppImages.current.notAvailableDarkPng
            } else {
                LocalAppImages.current.notAvailableLightPng
            }

            OrderFinalizeStatus.PROCESSING -> isDarkTheme.associatedImage()
            OrderFinalizeStatus.UNKNOWN -> isDarkTheme.associatedImage()
        }
        PngImage(
            image = pngs.pngPath,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        VerticalSpacer(appTheme().spacing.medium)
        // UNKNOWN maps to no string resource. For UNKNOWN, the let below is skipped and orEmpty
        // turns the null into an empty string, so AppText still renders with no text.
        val orderHeaderRes =
            when (state.orderStatus) {
                OrderFinalizeStatus.SUCCESS -> R.string.checkout_finalize_screen_payment_success_header_text
                OrderFinalizeStatus.FAILED -> R.string.checkout_finalize_screen_payment_failed_header_text
                OrderFinalizeStatus.PROCESSING -> R.string.checkout_finalize_screen_payment_pending_header_text
                OrderFinalizeStatus.UNKNOWN -> null
            }

        AppText(
            text = orderHeaderRes?.let { Label.fromRes(it).resolve() }.orEmpty(),
            modifier = Modifier.fillMaxWidth(1f),
            textAlign = TextAlign.Center,
            style = appTheme().typography.styles.titleH4,
        )

        // Follows the same status mapping as the header, including the null for UNKNOWN that ends
        // up as empty text.
        val orderDescriptionRes =
            when (state.orderStatus) {
                OrderFinalizeStatus.SUCCESS -> R.string.checkout_finalize_screen_payment_success_description_text
                OrderFinalizeStatus.FAILED -> R.string.checkout_finalize_screen_payment_failed_description_text
                OrderFinalizeStatus.PROCESSING -> R.string.checkout_finalize_screen_payment_pending_description_text
                OrderFinalizeStatus.UNKNOWN -> null
            }

        AppText(
            text = orderDescriptionRes?.let { Label.fromRes(it).resolve() }.orEmpty(),
            modifier = Modifier.fillMaxWidth(1f),
            textAlign = TextAlign.Center,
            style = appTheme().typography.styles.bodyLargeRegular,
        )
        VerticalSpacer(appTheme().spacing.medium)
        // Only a FAILED order may offer a retry. PaymentActionButton additionally requires a
        // non-null retryPaymentAction before showing it.
        val isRetryAvailable = state.orderStatus == OrderFinalizeStatus.FAILED

        // Continue always emits OnHomepageClick. Repay wraps the RetryPayment it is handed into
        // OnRetryPaymentClick.
        PaymentActionButton(
            isRetryAvailable,
            state.retryPaymentAction,
            onContinue = {
                onAction(CheckoutFinalizeUiContract.Event.OnHomepageClick)
            },
            onRepay = {
                onAction(CheckoutFinalizeUiContract.Event.OnRetryPaymentClick(it))
            },
        )
        VerticalSpacer(appTheme().spacing.medium)
    }
}

/**
 * Chooses between two layouts: a filled retry button over a ghost continue button, or a single
 * filled continue button. For example, showRepay true with a null repayAction takes the else
 * branch and shows only Continue.
 */
@Composable
fun PaymentActionButton(
    showRepay: Boolean,
    repayAction: RetryPayment?,
    onContinue: () -> Unit,
    onRepay: (RetryPayment) -> Unit,
) {
    // All buttons share this full-width modifier, and a test tag is added per button where one is
    // needed.
    val buttonModifier = Modifier.fillMaxWidth(1f)
    when {
        // The smart cast of repayAction to non-null comes from this condition, which lets onRepay
        // receive it directly.
        showRepay && repayAction != null -> {
            val label = LocalButtonStyles.current.primary.regular.small
            FilledButton(
                style = label,
                text = stringRes(R.string.checkout_finalize_screen_retry_payment_button_label),
                onClick = { onRepay(repayAction) },
                modifier = buttonModifier.withTestTag(
                    "checkoutOrderFinalizeScreenButtonOrderRepay"
                )
            )
            // The spacer separates the two buttons and exists only in the retry layout.
            LocalDesignTheme.current.ButtonsSpacer()
            // In the retry layout, continue is demoted to a ghost button and carries no test tag.
            // Only the single-button layout tags its continue button.
            GhostButton(
                LocalButtonStyles.current.ghost.regular.small,
                stringRes(R.string.checkout_finalize_screen_continue_button_label),
                onClick = onContinue,
                modifier = buttonModifier,
            )
        }

        else -> {
            // With no retry, continue is the primary filled button, tagged
            // checkoutOrderFinalizeScreenButtonContinue.
            FilledButton(
                LocalButtonStyles.current.primary.regular.small,
                stringRes(R.string.checkout_finalize_screen_continue_button_label),
                onClick = onContinue,
                modifier = buttonModifier.withTestTag(
                    "checkoutOrderFinalizeScreenButtonContinue"
                )
            )
        }
    }
}
