/*
 * Builds the Compose UI for the checkout summary step: a stepper, the shipping and billing
 * addresses, payment methods, gift cards, discount code, the price summary, optional agreements
 * and a fixed order-and-pay button. Every user action becomes a CheckoutScreenIntent passed to the
 * single callback, and the screen keeps no business state of its own. All data comes from
 * CheckoutScreenState. CheckoutScreen is the entry point: it wraps the scaffold and snackbar, then
 * layers the bottom sheet, an optional web payment screen and a back handler in a full-size box
 * above them. hightlightOrderPayButton is threaded down as the in-progress flag that blocks the
 * section header actions while an order is running.
 */
package app.checkout6

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import app.checkout.giftcards.GiftCardCodeSection
import app.checkout.giftcards.GiftCardsSection
import app.checkout.giftcards.PaymentMethodsSection

import backdrop.MdvBackgroundWrapper

import bottomsheet.MdvBottomSheet
import app.sheet2.SheetValue
import bottomsheet.rememberMdvSheetState

import app.theme.ButtonState

import checkbox.LabeledCheckbox

import checkboxstyle.LocalCheckboxStyles

import checkoutdata.Checkout

import checkoutwidgets.SavingsSummary

import com.facebook.imagepipeline.nativecode.b_2
import com.valvotra.thesign.resources.Label

import components.MdvButton
import components.MdvTopBar

import divider.LocalDividerStyles
import divider.MdvDivider

import expandabletext.ExpandableTextLabels
import expandabletext.LocalExpandableTextStyles

import expandabletextui.ExpandableText

import giftcardmapping.canAddGiftCardCode
import giftcardmapping.toGiftCardCodeState
import giftcardmapping.toGiftCardHeaderState
import giftcardmapping.toGiftCardItems

import insets.NavigationBarSpacer

import labels.labelOf

import loyalty.LoyaltyInfo
import loyalty.LoyaltyInfoState

import money.Price

import pl.valvotra.modivoapp.R

import pricing.OrderSummary

import promo.PromoBannerState

import richtext.htmlToAnnotatedString

import savings.SavingsState

import sectionheader.LocalSectionHeaderStyles
import sectionheader.SectionHeader

import snackbar.SnackbarSite
import snackbar.SnackbarState

import stepper.CheckoutSteps
import stepper.StepState
import stepper.StepperItem

import steppercomponent.Stepper

import summaryrow.DiscountRows
import summaryrow.SummaryRow

import summaryrowstyle.LocalSummaryRowStyles

import summarystate.AddressCardState
import summarystate.CheckoutScreenState
import summarystate.DiscountRowState
import summarystate.GoldSubscriptionAgreementState

import systembar.StatusBarAppearance

import textcomponents.MdvText

import themeaccess.mdvTheme

import themelocal.LocalMdvTheme

import uiutils.OnLifecycleEvent
import uiutils.VerticalSpacer
import uiutils.screenTestTag

import validation.FieldError

import webpayment.WebPaymentForm

import webpaymentui.WebPaymentScreen

/**
 * Shows an optional caption-styled header above the address body, both start-aligned inside the
 * screen's horizontal padding.
 */
@Composable
private fun CheckoutScreenAddressCard(address: AddressCardState) {
    Column(modifier = Modifier.padding(horizontal = LocalMdvTheme.current.spacing.screenPadding)) {
        address.header?.let { header ->
            MdvText(
                text = header.resolve(),
                modifier = Modifier,
                textAlign = TextAlign.Start,
                style = LocalMdvTheme.current.typography.text.caption,
            )
        }
        MdvText(
            text = address.body.resolve(),
            modifier = Modifier,
            textAlign = TextAlign.Start,
            style = LocalMdvTheme.current.typography.text.body,
        )
    }
}

/**
 * Renders the delivery and billing blocks, each with an actionable header that raises its change
 * callback only while no order is in progress; a tap during an order is silently dropped.
 */
@Composable
private fun CheckoutScreenAddressSection(
    isOrderInProgress: Boolean,
    shippingAddress: AddressCardState?,
    billingAddress: AddressCardState?,
    onChangeShippingAddress: () -> Unit,
    onChangeBillingAddress: () -> Unit,
) {
    Column(modifier = Modifier.screenTestTag("checkoutSummaryScreenAddressesSection")) {
        SectionHeader(
            textStyle = LocalMdvTheme.current.typography.text.headerAction,
            style = LocalSectionHeaderStyles.current.actionable.style(),
            title = Label.fromResource(R.string.checkout_summary_screen_delivery_address_header),
            actionLabel = Label.fromResource(R.string.checkout_summary_screen_delivery_address_change_button),
            onActionClick = {
                if (!isOrderInProgress) onChangeShippingAddress()
            },
        )
        // A null address still shows the header, so the user can add one, but it skips the card
        // and the spacer under it.
        if (shippingAddress != null) {
            CheckoutScreenAddressCard(address = shippingAddress)
            VerticalSpacer(height = LocalMdvTheme.current.spacing.medium)
        }
    }
    // The thick divider separates delivery from billing, and the thin one below closes the section
    // before payment methods.
    MdvDivider(style = LocalDividerStyles.current.thick)
    Column(modifier = Modifier.screenTestTag("checkoutSummaryScreenBillingSection")) {
        SectionHeader(
            textStyle = LocalMdvTheme.current.typography.text.headerAction,
            style = LocalSectionHeaderStyles.current.actionable.style(),
            title = Label.fromResource(R.string.checkout_summary_screen_billing_address_header),
            actionLabel = Label.fromResource(R.string.checkout_summary_screen_delivery_address_change_button),
            onActionClick = {
                if (!isOrderInProgress) onChangeBillingAddress()
            },
        )
        if (billingAddress != null) {
            CheckoutScreenAddressCard(address = billingAddress)
            VerticalSpacer(height = LocalMdvTheme.current.spacing.medium)
        }
    }
    MdvDivider(style = LocalDividerStyles.current.thin)
}

/**
 * Pinned bottom bar whose button always emits OrderAndPayRequest on click and switches to the
 * LOADING state while an order is in progress.
 */
@Composable
private fun CheckoutScreenOrderButtonBar(
    checkout: Checkout,
    isOrderInProgress: Boolean,
    callback: (CheckoutScreenIntent) -> Unit,
) {
    Column {
        MdvButton(
            onClick = {
                callback.invoke(CheckoutScreenIntent.OrderAndPayRequest)
            },
            text = stringResource(R.string.checkout_summary_button_bar_button_text),
            state = if (isOrderInProgress) ButtonState.LOADING else ButtonState.ACTIVE,
            tag = "checkoutOrderFinalizeScreenButtonOrderAndPay",
        ) {
            // The order price is drawn in the button's trailing content slot.
            OrderButtonPrice(checkout = checkout)
        }
        // Pads for the system navigation bar and fills that area with the primary surface colour,
        // so the bar does not show the screen background under the button.
        NavigationBarSpacer(
            modifier = Modifier.background(LocalMdvTheme.current.colors.surface.primary),
        )
    }
}

/**
 * Lays out the scrollable body of the checkout in a fixed order, maps each section's events to
 * CheckoutScreenIntent values and derives display values such as negated discounts from
 * screenState.
 */
@Composable
fun CheckoutScreenContent(
    modifier: Modifier,
    screenState: CheckoutScreenState,
    hightlightOrderPayButton: Boolean,
    callback: (CheckoutScreenIntent) -> Unit,
    onBackPressed: () -> Unit,
) {
    // The stepper sits inside the scroll container, so it scrolls away with the content while the
    // top bar and order button stay fixed.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        CheckoutScreenStepper(
            callback = callback,
            onBackPressed = onBackPressed,
        )
        val settings = screenState.settings
        val checkout = screenState.checkout
        // Both cards use the same VAT id label resource, which the state uses when it formats
        // company addresses.
        val shippingAddress = screenState.shippingAddressCard(
            vatIdLabel = stringResource(R.string.address_form_scene_company_nip_placeholder),
        )
        val billingAddress = screenState.billingAddressCard(
            vatIdLabel = stringResource(R.string.address_form_scene_company_nip_placeholder),
        )
        // The highlight flag is passed as isOrderInProgress to every section, so each section
        // ignores edits while an order is being placed.
        CheckoutScreenAddressSection(
            isOrderInProgress = hightlightOrderPayButton,
            shippingAddress = shippingAddress,
            billingAddress = billingAddress,
            onChangeShippingAddress = {
                callback.invoke(CheckoutScreenIntent.ChangeShippingAddress)
            },
            onChangeBillingAddress = {
                callback.invoke(CheckoutScreenIntent.ChangeBillingAddress)
            },
        )
        PaymentMethodsSection(
            checkout = screenState.checkout,
            isLoading = screenState.isPaymentMethodsLoading,
            isError = screenState.isPaymentMethodsError,
            isOrderInProgress = hightlightOrderPayButton,
            paymentMethods = screenState.paymentMethods,
            onPaymentMethodSelected = { paymentMethod ->
                callback.invoke(CheckoutScreenIntent.SelectPaymentMethod(paymentMethod))
            },
            onPaymentOptionSelected = { paymentOption ->
                callback.invoke(CheckoutScreenIntent.SelectPaymentOption(paymentOption))
            },
            onRetry = {
                callback.invoke(CheckoutScreenIntent.RetryPaymentMethods)
            },
        )
        // This parses as (settings enabled) OR (checkout already has gift cards), so a null
        // settings object still shows the section when the checkout carries gift cards.
        if (settings != null && settings.isGiftCardsEnabled || checkout.hasGiftCards()) {
            GiftCardsSection(
                giftCards = toGiftCardItems(checkout),
                isOrderInProgress = hightlightOrderPayButton,
                voucherCode = checkout.cart.promotions.voucherCode,
                isExpanded = screenState.isGiftCardsExpanded,
                onGiftCardToggled = { giftCard, isSelected ->
                    callback.invoke(CheckoutScreenIntent.ToggleGiftCard(giftCard, isSelected))
                },
                onGiftCardRemoved = { giftCard ->
                    callback.invoke(CheckoutScreenIntent.RemoveGiftCard(giftCard))
                },
                onAddGiftCard = {
                    callback.invoke(CheckoutScreenIntent.AddGiftCard)
                },
            )
        }
        // The code entry row is always composed, and its header receives the same visibility flag
        // as the gift card list above.
        GiftCardCodeSection(
            state = toGiftCardCodeState(checkout, screenState.giftCardCodeInput),
            canAddCode = canAddGiftCardCode(checkout),
            header = toGiftCardHeaderState(
                checkout,
                settings != null && settings.isGiftCardsEnabled || checkout.hasGiftCards(),
            ),
            isOrderInProgress = hightlightOrderPayButton,
            onClick = {
                callback.invoke(CheckoutScreenIntent.EditGiftCardCode)
            },
        )
        CheckoutScreenDiscountCodeSection(
            isOrderInProgress = hightlightOrderPayButton,
            discountCode = screenState.appliedDiscountCode,
            onClick = {
                callback.invoke(CheckoutScreenIntent.EditDiscountCode)
            },
        )
        val summary = checkout.cart.summary
        // Each promotion discount is negated before formatting, so a discount whose value amount
        // is 20 is shown as -20 in the summary rows.
        CheckoutScreenSummarySection(
            summary = summary,
            savings = SavingsState(summary.savings, screenState.isGoldMember),
            discounts = checkout.cart.promotions.discounts.map { discount ->
                DiscountRowState(
                    label = labelOf(discount.name),
                    value = discount.value
                        .copy(amount = discount.value.amount.negate())
                        .format(Price.defaultFormat, true),
                )
            },
            promoBanner = screenState.promoBanner,
            loyaltyInfo = screenState.loyaltyInfo,
            onSavingsInfoClick = {
                callback.invoke(CheckoutScreenIntent.ShowSavingsInfo)
            },
            onPromoBannerClick = {
                callback.invoke(CheckoutScreenIntent.OpenPromoBanner)
            },
        )
        // With no gold offer, a large spacer stands in for the checkbox so the statement keeps its
        // gap below the divider.
        if (screenState.isAgreementsSectionVisible) {
            MdvDivider(style = LocalDividerStyles.current.thin)
            if (screenState.isGoldSubscriptionOfferVisible) {
                CheckoutScreenGoldSubscriptionAgreement(
                    agreement = screenState.goldSubscriptionAgreement,
                    onCheckedChange = { isChecked ->
                        callback.invoke(CheckoutScreenIntent.ChangeGoldSubscriptionAgreement(isChecked))
                    },
                )
            } else {
                VerticalSpacer(height = LocalMdvTheme.current.spacing.large)
            }
            // The legal statement is shown only inside the agreements section and only when the
            // checkout provides one.
            checkout.statement?.let { statement ->
                CheckoutScreenStatement(
                    statement = statement,
                    onLinkClick = { url ->
                        callback.invoke(CheckoutScreenIntent.OpenStatementLink(url))
                    },
                )
            }
        }
    }
}

/**
 * Stacks the top bar, the weighted scrolling content and the order bar in one full-size column on
 * the theme background.
 */
@Composable
private fun CheckoutScreenScaffold(
    screenState: CheckoutScreenState,
    hightlightOrderPayButton: Boolean,
    callback: (CheckoutScreenIntent) -> Unit,
    onBackPressed: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalMdvTheme.current.colors.background),
    ) {
        MdvTopBar(
            title = stringResource(R.string.checkout_summary_screen_title),
            onNavigationClick = onBackPressed,
            navigationTag = "topLeftIcon",
            titleTag = "checkoutSummaryScreenTitle",
        )
        // A weight of 1 lets the content take all height left between the top bar and the button
        // bar, so the button stays visible while the content scrolls.
        CheckoutScreenContent(
            modifier = Modifier.weight(1.0F),
            screenState = screenState,
            hightlightOrderPayButton = hightlightOrderPayButton,
            callback = callback,
            onBackPressed = onBackPressed,
        )
        CheckoutScreenOrderButtonBar(
            checkout = screenState.checkout,
            isOrderInProgress = hightlightOrderPayButton,
            callback = callback,
        )
    }
}

/**
 * Screen entry point: draws the main scaffold with its snackbar host, then overlays the bottom
 * sheet, an optional web payment form and a back handler that is active while the sheet is shown.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CheckoutScreen(
    screenState: CheckoutScreenState,
    hightlightOrderPayButton: Boolean,
    snackbarState: SnackbarState,
    callback: (CheckoutScreenIntent) -> Unit,
    onBackPressed: () -> Unit,
) {
    val bottomSheet = screenState.bottomSheet
    val statusBarAppearance = StatusBarAppearance(true)
    // Remembered with no key, so only the bottom sheet present at first composition decides
    // whether the sheet starts expanded; later changes go through bottomSheetState.
    val initialSheetValue = remember {
        if (bottomSheet != null) SheetValue.Expanded else SheetValue.Hidden
    }
    val bottomSheetState = rememberMdvSheetState(initialSheetValue)
    MdvBackgroundWrapper(statusBarAppearance = statusBarAppearance) {
        CheckoutScreenWithEffects(
            screenState = screenState,
            hightlightOrderPayButton = hightlightOrderPayButton,
            callback = callback,
            onBackPressed = onBackPressed,
        )
        SnackbarSite(state = snackbarState)
    }
    // The overlay box is padded by the IME insets, so the sheet and payment form rise above the
    // software keyboard.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
    ) {
        // Dismissal and full hiding are reported as separate intents, so the state can react to a
        // request before the sheet has finished hiding.
        MdvBottomSheet(
            content = bottomSheet,
            sheetState = bottomSheetState,
            // No scrim while the keyboard is shown.
            scrimColor = statusBarAppearance.backgroundColor().takeIf { !WindowInsets.isImeVisible },
            onDismissRequest = {
                callback.invoke(CheckoutScreenIntent.DismissBottomSheet)
            },
            onHidden = {
                callback.invoke(CheckoutScreenIntent.BottomSheetHidden)
            },
        ) {
            // The same nullable bottomSheet value drives both the sheet's visibility and the
            // content drawn inside it.
            CheckoutBottomSheetContent(content = bottomSheet, callback = callback)
        }
        (screenState.paymentForm as? WebPaymentForm)?.let { paymentForm ->
            WebPaymentScreen(form = paymentForm, callback = callback)
        }
        // Enabled only while the sheet is not fully hidden; a back press then sends
        // ResetPaymentViewState instead of running onBackPressed.
        BackHandler(enabled = bottomSheetState.currentValue != SheetValue.Hidden) {
            callback.invoke(CheckoutScreenIntent.ResetPaymentViewState)
        }
    }
}

/**
 * Pairs the scaffold with a lifecycle observer, so the state holder gets lifecycle events
 * alongside the UI intents.
 */
@Composable
private fun CheckoutScreenWithEffects(
    screenState: CheckoutScreenState,
    hightlightOrderPayButton: Boolean,
    callback: (CheckoutScreenIntent) -> Unit,
    onBackPressed: () -> Unit,
) {
    CheckoutScreenScaffold(
        screenState = screenState,
        hightlightOrderPayButton = hightlightOrderPayButton,
        callback = callback,
        onBackPressed = onBackPressed,
    )
    // Each lifecycle event is wrapped in an intent and sent through the same callback as the user
    // actions.
    OnLifecycleEvent { event ->
        callback.invoke(CheckoutScreenIntent.LifecycleEvent(event))
    }
}

/**
 * Header row for the discount code: with a code it shows the code in the title and a delete label,
 * without one an add label; both cases send the same EditDiscountCode intent.
 */
@Composable
private fun CheckoutScreenDiscountCodeSection(
    isOrderInProgress: Boolean,
    discountCode: String?,
    onClick: () -> Unit,
) {
    // The action is blocked while an order is in progress, matching the address headers.
    SectionHeader(
        modifier = Modifier.screenTestTag("checkoutDiscountCode"),
        textStyle = LocalMdvTheme.current.typography.text.headerAction,
        style = LocalSectionHeaderStyles.current.actionable.style(),
        title = if (discountCode != null) {
            Label.fromResource(R.string.checkout_summary_screen_discount_code_label, discountCode)
        } else {
            Label.fromResource(R.string.cart_screen_add_discount_code_label)
        },
        actionLabel = if (discountCode != null) {
            Label.fromResource(R.string.cart_screen_delete_discount_code_button_label)
        } else {
            Label.fromResource(R.string.cart_screen_add_discount_code_button_label)
        },
        onActionClick = {
            if (!isOrderInProgress) onClick()
        },
    )
    MdvDivider(style = LocalDividerStyles.current.thin)
}

/**
 * Renders the gold subscription checkbox, switches it to error styling when the agreement has an
 * error, and scrolls it into view when a new scroll key arrives with an error.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CheckoutScreenGoldSubscriptionAgreement(
    agreement: GoldSubscriptionAgreementState,
    onCheckedChange: (Boolean) -> Unit,
) {
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val error = agreement.error
    // Keyed on scrollKey, so the scroll runs again each time the key changes, even if the error
    // text stays the same.
    LaunchedEffect(agreement.scrollKey) {
        // Brings the agreement into view when it has a validation error.
        if (agreement.error != null) {
            bringIntoViewRequester.bringIntoView()
        }
    }
    VerticalSpacer(height = LocalMdvTheme.current.spacing.medium)
    val checkboxModifier = Modifier.padding(horizontal = LocalMdvTheme.current.spacing.large)
    val checkboxStyle = if (error != null) {
        LocalCheckboxStyles.current.primary.error()
    } else {
        LocalCheckboxStyles.current.primary.regular()
    }
    // The error flag is passed as true whenever an error exists, so the checkbox error style and
    // message always appear together.
    val fieldError = if (error != null) FieldError(error, true) else null
    LabeledCheckbox(
        style = checkboxStyle,
        text = stringResource(R.string.checkout_summary_gold_subscription_activation_agreement_content),
        onCheckedChange = onCheckedChange,
        modifier = checkboxModifier,
        checked = agreement.isAccepted,
        error = fieldError,
    )
    // The empty box below the checkbox is the scroll target, so bringing it into view also shows
    // the checkbox and the small gap under it.
    Box(
        modifier = Modifier
            .height(LocalMdvTheme.current.sizes.small)
            .bringIntoViewRequester(bringIntoViewRequester),
    )
}

/**
 * Shows the HTML statement as expandable text and forwards the item of a tapped annotation as a
 * link.
 */
@Composable
private fun CheckoutScreenStatement(
    statement: String,
    onLinkClick: (String) -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(
                start = LocalMdvTheme.current.spacing.screenPadding,
                end = LocalMdvTheme.current.spacing.screenPadding,
                bottom = LocalMdvTheme.current.spacing.small,
            )
            .screenTestTag("checkoutSummaryScreenStatementSection"),
    ) {
        // The HTML is converted again on every recomposition, and the result is shared with the
        // click handler so tap offsets match the text on screen.
        val statementText = htmlToAnnotatedString(statement)
        // A tap looks up annotations that cover that character offset and forwards the first one's
        // item; taps on plain text do nothing.
        ExpandableText(
            style = LocalExpandableTextStyles.current.default(),
            text = statementText,
            labels = ExpandableTextLabels(
                showMore = Label.fromResource(R.string.checkout_summary_screen_statement_show_more_button),
                showLess = Label.fromResource(R.string.checkout_summary_screen_statement_show_less_button),
            ),
            onClick = { offset ->
                statementText.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
                    onLinkClick(annotation.item)
                }
            },
        )
    }
}

/**
 * Three-step progress indicator with cart and delivery done and summary active, followed by a thin
 * divider.
 */
@Composable
private fun CheckoutScreenStepper(
    callback: (CheckoutScreenIntent) -> Unit,
    onBackPressed: () -> Unit,
) {
    // Index 0 goes to the cart; any other index, including the active summary step at index 2,
    // acts as a back press to the delivery step.
    Stepper(
        steps = CheckoutSteps(
            StepperItem(
                Label.fromResource(R.string.checkout_stepper_cart).resolve(),
                StepState.DONE,
            ),
            StepperItem(
                Label.fromResource(R.string.checkout_stepper_delivery_and_payment).resolve(),
                StepState.DONE,
            ),
            StepperItem(
                Label.fromResource(R.string.checkout_stepper_summary).resolve(),
                StepState.ACTIVE,
            ),
        ),
        onStepClick = { stepIndex ->
            if (stepIndex == 0) {
                callback.invoke(CheckoutScreenIntent.NavigateToCart)
            } else {
                onBackPressed()
            }
        },
    )
    MdvDivider(style = LocalDividerStyles.current.thin)
}

/**
 * Lists the product value, the discount code, promotion discounts and delivery cost, then an
 * optional promo banner and loyalty info, the emphasized total and an optional savings block.
 */
@Composable
private fun CheckoutScreenSummarySection(
    summary: OrderSummary,
    savings: SavingsState,
    discounts: List<DiscountRowState>,
    promoBanner: PromoBannerState?,
    loyaltyInfo: LoyaltyInfoState?,
    onSavingsInfoClick: () -> Unit,
    onPromoBannerClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(vertical = mdvTheme().spacing.medium)
            .screenTestTag("checkoutSummaryScreenSummarySection"),
    ) {
        SummaryRow(
            modifier = Modifier.padding(horizontal = mdvTheme().spacing.screenPadding),
            style = LocalSummaryRowStyles.current.regular,
            label = stringResource(R.string.checkout_summary_screen_products_value_label),
            value = summary.productsValue.format(Price.defaultFormat, true),
        )
        // A missing code fills the label's placeholder with an empty string, and a missing amount
        // leaves the value blank; a present amount, for example 15, is negated and shown as -15 in
        // the positive colour.
        summary.discountCode?.let { discountCode ->
            SummaryRow(
                modifier = Modifier.padding(horizontal = mdvTheme().spacing.screenPadding),
                style = LocalSummaryRowStyles.current.regular,
                label = String.format(
                    stringResource(R.string.checkout_summary_screen_discount_code_label),
                    discountCode.code ?: "",
                ),
                value = discountCode.amount
                    ?.let { amount -> amount.copy(amount = amount.amount.negate()) }
                    ?.format(Price.defaultFormat, true)
                    ?: "",
                valueColor = mdvTheme().colors.content.positive.toColor(),
            )
        }
        DiscountRows(items = discounts)
        // The delivery row appears only when both the delivery and its price are present.
        summary.delivery?.price?.let { deliveryPrice ->
            SummaryRow(
                modifier = Modifier.padding(horizontal = mdvTheme().spacing.screenPadding),
                style = LocalSummaryRowStyles.current.regular,
                label = stringResource(R.string.checkout_summary_screen_delivery_cost_label),
                value = deliveryPrice.format(Price.defaultFormat, true),
            )
        }
        // The banner block, with its medium spacer above, is composed only when a banner state is
        // given.
        if (promoBanner != null) {
            VerticalSpacer(height = mdvTheme().spacing.medium)
            b_2.e(
                promoBanner,
                Modifier.padding(horizontal = mdvTheme().spacing.screenPadding),
                onPromoBannerClick,
            )
        }
        // Loyalty info gets an extra-large gap so it stands apart from the price rows above.
        if (loyaltyInfo != null) {
            VerticalSpacer(height = mdvTheme().spacing.extraLarge)
            LoyaltyInfo(
                state = loyaltyInfo,
                modifier = Modifier.padding(horizontal = mdvTheme().spacing.screenPadding),
            )
        }
        // Medium spacers frame the thick divider that separates the line items from the emphasized
        // total.
        VerticalSpacer(height = mdvTheme().spacing.medium)
        MdvDivider(style = LocalDividerStyles.current.thick)
        VerticalSpacer(height = mdvTheme().spacing.medium)
        SummaryRow(
            modifier = Modifier.padding(horizontal = mdvTheme().spacing.screenPadding),
            style = LocalSummaryRowStyles.current.emphasized,
            label = stringResource(R.string.checkout_summary_screen_summary_cost_label),
            value = summary.total.format(Price.defaultFormat, true),
        )
        // The savings block, with its own divider, appears only when the savings state has a
        // non-null amount.
        savings.takeIf { it.amount != null }?.let { visibleSavings ->
            VerticalSpacer(height = mdvTheme().spacing.medium)
            MdvDivider(style = LocalDividerStyles.current.thick)
            VerticalSpacer(height = mdvTheme().spacing.medium)
            SavingsSummary(
                state = visibleSavings,
                onInfoClick = onSavingsInfoClick,
            )
        }
    }
}
