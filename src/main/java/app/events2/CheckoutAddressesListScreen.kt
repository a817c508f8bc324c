/*
 * Renders the checkout address picker and its parts. The screen builds its view model from the
 * screen arguments and collects the content, loading and dialog states. It pairs the list with a
 * bottom sheet for the selected address, and sends dismiss, hide and back events to the view
 * model. The stateless composables below draw a title chosen by address kind, one radio row per
 * address and an add button, and report every tap as an AddressesListAction through one callback.
 * AddressesListScreen lays a progress overlay over that list and forwards address form results
 * through the same callback.
 */
package app.events2

import addresses.AddressActionsSheetContent
import addresses.CheckoutAddressesListContent
import app.checkout.addresses.CheckoutAddressesListViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import back.BackPressHandler
import bottomsheet.AddressBottomSheet
import app.sheet2.SheetValue
import bottomsheet.rememberSheetState
import feature.checkout.common.CheckoutAddressesListScreenArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import scaffold.ScreenScaffold
import app.screens.NavigationScreen
import screenutils.screenArgs
import tabs.AccountTab
import theme.AppTheme
import toolbar.ToolbarConfig
import addresses.HomeAddress
import addresses.PickupPointAddress
import addressform.AddressFormResultEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import buttons.Button
import app.theme.ButtonState
import buttontheme.LocalButtonStyles
import checkoutaddress.AddressesListAction
import app.checkoutaddress.CheckoutAddressesListScreenState
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label
import labels.toLabel
import modifiers.noRippleClickable
import pl.valvotra.modivoapp.R
import progress.CircularProgressIndicator
import selectioncontrol.LocalSelectionControlStyles
import selectioncontrol.SelectionControlType
import selectioncontrol.StyledRadioButton
import theme.LocalIcons
import theme.LocalTheme
import topbar.TopBarTitleType
import topbar.TopBarVariant
import topbar.TopBarWithTitle

/**
 * Checkout addresses list screen
 */
internal class CheckoutAddressesListScreen : NavigationScreen(AccountTab.Account) {

    override val route = "client_address"

    /**
     * Arguments passed to this screen; they are handed to the view model as its Koin parameters.
     */
    private val args: CheckoutAddressesListScreenArgs by screenArgs()

    @Composable
    override fun Content() {
        val viewModel = koinViewModel<CheckoutAddressesListViewModel>(parameters = { parametersOf(args) })

        // Each flow is collected as its own State object and passed on as a State, so the content
        // reads the current values itself.
        val state = viewModel.state.collectAsState()
        val loadingState = viewModel.loadingState.collectAsState()
        val dialogState = viewModel.dialogState.collectAsState()

        val selectedAddress = state.value.selectedAddress
        // The sheet starts open only when an address was already selected
        val initialSheetValue = remember {
            if (selectedAddress != null) SheetValue.Expanded else SheetValue.Hidden
        }
        // The remember above has no key, so only the selection at first composition decides the
        // starting value; later selection changes do not recompute it.
        val sheetState = rememberSheetState(initialSheetValue)

        ScreenScaffold(ToolbarConfig(true)) {
            CheckoutAddressesListContent(viewModel, state, loadingState, dialogState)
        }

        val backgroundColor = AppTheme.colors.background.toColor()

        // Dismissing and being hidden are separate callbacks, each sent to its own view model
        // method.
        AddressBottomSheet(
                selectedAddress,
                sheetState,
                onDismiss = { viewModel.dismissAddressActions() },
                onHidden = { viewModel.onAddressActionsHidden() },
                backgroundColor = backgroundColor
        ) {
            AddressActionsSheetContent(viewModel)
        }

        // Back presses are routed to the view model instead of being handled by the screen.
        BackPressHandler { viewModel.onBackPressed() }
    }
}

/**
 * Stateless list: it reads only the given state and reports taps through callback and
 * onBackPressed.
 */
@Composable
internal fun AddressesListContent(
    state: CheckoutAddressesListScreenState,
    callback: (AddressesListAction) -> Unit,
    onBackPressed: () -> Unit,
) = Column(modifier = Modifier.Companion.fillMaxSize()) {
    // The when covers all three kinds with no else branch, so adding a kind fails compilation
    // until it gets a title; for example, SHIPPING_AND_BILLING_ADDRESSES takes the combined title
    // string.
    val title =
        when (state.kind) {
            CheckoutAddressesListScreenState.Kind.SHIPPING_ADDRESS -> Label.fromRes(R.string.checkout_addresses_list_screen_shipping_title)
            CheckoutAddressesListScreenState.Kind.BILLING_ADDRESS -> Label.fromRes(R.string.checkout_addresses_list_screen_billing_title)
            CheckoutAddressesListScreenState.Kind.SHIPPING_AND_BILLING_ADDRESSES -> Label.fromRes(R.string.checkout_addresses_list_screen_both_title)
        }.asString()
    TopBarWithTitle(
        variant = TopBarVariant.BASIC,
        titleType = TopBarTitleType.TITLE_TEXT,
        title = title,
        backButtonOnClick = onBackPressed,
    )
    // Only the address rows and the add button scroll; the top bar above stays fixed.
    Column(
        modifier =
            Modifier.Companion
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
    ) {
        state.addresses.forEach { addressItem ->
            val style = LocalSelectionControlStyles.current.primary
            // Passed to vatIdLabel as the label text for home addresses.
            val subLabel =
                stringResource(R.string.address_form_scene_company_nip_placeholder)
            // Two lines per row: the formatted address, then the operator name for pickup points
            // or the VAT id label for home addresses.
            val formattedAddressText =
                when (val address = addressItem.address) {
                    is PickupPointAddress ->
                        address.pickup.point
                            .formattedAddress()
                            .plus(
                                "\n${address.pickup.point.operatorName()}",
                            )

                    is HomeAddress ->
                        address.home.address
                            .formattedAddress()
                            .plus(
                                "\n${address.home.vatIdLabel(vatIdLabel = subLabel)}",
                            )
                }
            // The selected row gets no click handler, so only unselected rows can send
            // SelectAddress; the edit icon stays active on every row.
            StyledRadioButton(
                style = style,
                type = SelectionControlType.Radio,
                selected = addressItem.selected,
                text = formattedAddressText.toLabel(),
                onClick =
                    if (addressItem.selected) {
                        null
                    } else {
                        {
                            callback(AddressesListAction.SelectAddress(addressItem))
                        }
                    },
                icon = Image.ResourceImage(LocalIcons.current.edit.resId, null),
                onIconClick = {
                    callback(AddressesListAction.EditAddress(addressItem))
                },
                enabled = true,
            )
        }
        Box(
            modifier =
                Modifier.Companion
                    .fillMaxWidth()
                    .padding(
                        horizontal = LocalTheme.current.spacing.medium,
                        vertical = LocalTheme.current.spacing.small,
                    ),
        ) {
            // The add button is always active and emits AddNewAddress with no address attached.
            Button(
                style = LocalButtonStyles.current.primary.large,
                label = stringResource(R.string.checkout_addresses_list_screen_add_new_address_button_label),
                onClick = { callback(AddressesListAction.AddNewAddress) },
                modifier = Modifier.Companion.fillMaxWidth(),
                state = ButtonState.ACTIVE,
            )
        }
    }
}

@Composable
fun AddressesListScreen(
    screenState: CheckoutAddressesListScreenState,
    isProgressVisible: Boolean,
    callback: (AddressesListAction) -> Unit,
    onBackPressed: () -> Unit,
) {
    // Box draws later children on top, so the overlay composed after the list covers it while
    // progress is visible.
    Box(modifier = Modifier.Companion.fillMaxSize()) {
        AddressesListContent(
            state = screenState,
            callback = callback,
            onBackPressed = onBackPressed,
        )

        if (isProgressVisible) {
            LoadingOverlay()
        }
    }
    // Results from the address form are already list actions and go through the same callback as
    // taps.
    AddressFormResultEffect(onResult = { callback(it) })
}

/**
 * Full-screen dimmed layer with a centered spinner; the inverse background at 80 percent opacity
 * leaves the content partly visible beneath it.
 */
@Composable
internal fun LoadingOverlay() =
    Box(
        modifier =
            Modifier.Companion
                .fillMaxSize()
                .background(
                    color = LocalTheme.current.colors.background.inverse.copy(alpha = 0.8f),
                    shape = LocalTheme.current.shapes.rectangle,
                ).noRippleClickable(
                    // Swallows clicks so the content below stays inactive while loading
                    onClick = {},
                ),
        contentAlignment = Alignment.Companion.Center,
        content = {
            CircularProgressIndicator(
                color = LocalTheme.current.colors.content.inverse,
            )
        },
    )
