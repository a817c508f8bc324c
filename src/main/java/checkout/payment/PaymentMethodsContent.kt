/*
 * Renders the payment method selection screen and its explanatory bottom sheet from a
 * PaymentMethodsState, sending every user action out as a PaymentMethodsIntent through the
 * callback. ModalBottomSheet wraps the list in a scaffold and overlays a ModalSheet. That sheet's
 * body is the unavailable-methods explanation, and its dismissal, hiding, close button and back
 * presses are reported as separate intents. PaymentMethodsContent draws the top bar, an optional
 * error banner, one selectable row per option and an optional link that asks for the explanation.
 * Only the sheet and scroll state are remembered here, so the state passed in decides what is
 * shown.
 */
package checkout.payment

import androidx.compose.foundation.clickable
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
import back.BackPressHandler
import buttons.AppButton
import buttonstyles.LocalButtonStyles
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label
import common.localizedString
import display.isDarkTheme
import app.checkout.payment.BaseState
import app.checkout.payment.EmptyState
import errors.HiddenState
import app.checkout.payment.PaymentRequiredState
import labels.toLabel
import deliveryoptions.PaymentMethod
import deliveryoptions.PaymentOption
import notification.LocalNotificationStyles
import notification.NotificationBanner
import palette.LocalAppColors
import pl.valvotra.modivoapp.R
import pricing.PriceFormat
import scaffold.AppScaffold
import selection.LocalSelectableItemColors
import selection.SelectableItem
import sheet.ModalSheet
import app.sheet2.SheetValue
import sheet.rememberSheetState
import state.PaymentMethodsState
import style.ScreenStyle
import text.AppText
import theme.appTheme
import tokens.colors
import tokens.spacing
import tokens.typography
import app.ui.topbar.TopBar
import uikit.OnLifecycleEvent
import uikit.VerticalSpace
import uikit.withTestTag
import viewmodel.PaymentMethodsIntent

@Composable
fun ModalBottomSheet(
    screenState: PaymentMethodsState,
    callback: (PaymentMethodsIntent) -> Unit,
    onBackPressed: () -> Unit,
) {
    val screenStyle = ScreenStyle(true)
    val sheet = screenState.sheet
    // The sheet starts expanded only when there is content to show on first composition
    val initialValue = remember {
        if (sheet != null) {
            SheetValue.Expanded
        } else {
            SheetValue.Hidden
        }
    }
    val state = rememberSheetState(initialValue)

    AppScaffold(screenStyle) {
        PaymentMethodsContent(screenState, callback, onBackPressed)
    }

    // The sheet is passed as content, but the body is always the unavailable-methods explanation;
    // its close button maps to SheetCloseClicked.
    ModalSheet(
        content = sheet,
        sheetState = state,
        onDismissRequest = { callback(PaymentMethodsIntent.SheetDismissed) },
        onHidden = { callback(PaymentMethodsIntent.SheetHidden) },
        scrimColor = screenStyle.backgroundColor(),
        body = {
            unavailableDialog { callback(PaymentMethodsIntent.SheetCloseClicked) }
        },
    )

    // The handler is enabled only while the sheet is not hidden, so while the sheet is hidden this
    // handler does not react to back presses.
    val close = state.currentValue != SheetValue.Hidden
    BackPressHandler(
        enabled = close,
        onBack = { callback(PaymentMethodsIntent.SheetBackPressed) },
    )
}

@Composable
fun PaymentMethodsContent(
    screenState: PaymentMethodsState,
    callback: (PaymentMethodsIntent) -> Unit,
    onBackPressed: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(
            title = localizedString(R.string.payment_methods_screen_title),
            backgroundColor = LocalAppColors.current.surface,
            onNavigationClick = onBackPressed,
            testTag = "paymentMethodsScreenTitle",
        )

        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // A null error draws nothing; EmptyState and HiddenState also draw nothing in
            // showPaymentError.
            screenState.error?.let { showPaymentError(it) }

            screenState.paymentMethods.forEach { viewModelPaymentOption ->
                val option: PaymentOption = viewModelPaymentOption.option
                val logo = option.logo
                val isAvailable = option.isAvailable
                val modifier = Modifier.withTestTag(option.method.testTag)

                // Colours only reflect availability; whether the row reacts to clicks is decided
                // separately below.
                val colors = if (isAvailable) {
                    LocalSelectableItemColors.current.enabled()
                } else {
                    LocalSelectableItemColors.current.disabled()
                }

                val optionDescription: Label = option.name.toLabel()

                val darkMode: Boolean = isDarkTheme()
                // The logo URL follows the current theme, so a theme switch recomposes the row
                // with the other URL.
                val logoUrl: String = if (darkMode) {
                    logo.darkUrl
                } else {
                    logo.lightUrl
                }
                val image = Image.AsyncImage(logoUrl)

                // A selected method can only be picked again when it is a card or Klarna
                val onSelectedListener = if (
                    viewModelPaymentOption.isSelected
                    && option.method != PaymentMethod.CARD
                    && option.method != PaymentMethod.KLARNA
                ) {
                    null
                } else if (isAvailable) {
                    val onSelectedFunction: () -> Unit = {
                        callback(PaymentMethodsIntent.SelectPaymentMethod(viewModelPaymentOption))
                    }

                    onSelectedFunction
                } else {
                    null
                }

                // The selected flag is shown even when onClick is null, so a selected row can be
                // displayed without being clickable.
                SelectableItem(
                    colors = colors,
                    selected = viewModelPaymentOption.isSelected,
                    label = optionDescription,
                    modifier = modifier,
                    onClick = onSelectedListener,
                    image = image,
                )
            }

            // The link appears only when the state asks for it; clicking it sends
            // UnavailableInfoClicked rather than opening the sheet here.
            if (screenState.showUnavailableInfo) {
                unavailableLabel { callback(PaymentMethodsIntent.UnavailableInfoClicked) }
            }
        }
    }

    // Every lifecycle event of this content is forwarded as LifecycleChanged, so the view model
    // can react to the screen being paused or resumed.
    OnLifecycleEvent { event -> callback(PaymentMethodsIntent.LifecycleChanged(event)) }
}

@Composable
fun showPaymentError(paymentError: BaseState) {
    when (paymentError) {
        is PaymentRequiredState -> {
            val notificationStyle = LocalNotificationStyles.current.warning()
            // The amount is formatted with PriceFormat.DEFAULT and true and inserted as the
            // argument of the description resource.
            val title = Label.fromResource(R.string.checkout_payment_method_required_title).asString()
            NotificationBanner(
                style = notificationStyle,
                message = Label.fromResource(
                    R.string.checkout_payment_method_required_description,
                    paymentError.amountToPay.format(PriceFormat.DEFAULT, true)
                ).asString(),
                backgroundColor = LocalAppColors.current.warningBackground,
                title = title,
            )
        }

        EmptyState, HiddenState -> Unit
    }
}

/**
 * The whole padded width is clickable, not just the text, and the bottom padding is larger than
 * the other sides.
 */
@Composable
fun unavailableLabel(onClick: () -> Unit) {
    val label = localizedString(R.string.payment_methods_screen_why_method_is_unavailable_label)
    val labelStyle = appTheme.typography.body.regular

    AppText(
        text = label,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = appTheme.spacing.medium,
                top = appTheme.spacing.medium,
                end = appTheme.spacing.medium,
                bottom = appTheme.spacing.large,
            )
            .clickable(onClick = onClick),
        color = appTheme.colors.content.primary,
        textAlign = TextAlign.Center,
        style = labelStyle,
    )
}

/**
 * The padding matches unavailableLabel, and the description is aligned to the start inside a
 * column that centres the close button.
 */
@Composable
fun unavailableDialog(onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = appTheme.spacing.medium,
                top = appTheme.spacing.medium,
                end = appTheme.spacing.medium,
                bottom = appTheme.spacing.large,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val dialogDescription = localizedString(R.string.payment_methods_screen_why_method_is_unavailable_description)
        val dialogDescriptionTextStyle = appTheme.typography.caption

        AppText(
            text = dialogDescription,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start),
            color = appTheme.colors.content.primary,
            textAlign = TextAlign.Start,
            style = dialogDescriptionTextStyle,
        )

        VerticalSpace(appTheme.spacing.large)

        AppButton(
            style = LocalButtonStyles.current.secondary(),
            text = localizedString(R.string.payment_methods_screen_why_method_is_unavailable_dialog_close_button_text),
            onClick = onClose,
        )

        VerticalSpace(appTheme.spacing.small)
    }
}
