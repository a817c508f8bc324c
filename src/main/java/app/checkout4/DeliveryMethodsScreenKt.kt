/*
 * Builds the checkout screen where the user picks a delivery method, as one scrolling list grouped
 * by PaymentDeliveryType. deliveryMethodsSheet hosts the screen and lays a bottom sheet over it,
 * driven by state.bottomSheet. deliveryMethodsScreen lays out the ONLINE sections, then the
 * in-store section, then the COD sections. Each section draws a header and its rows through
 * deliveryMethodRow. User actions leave only as DeliveryMethodsEvent values through a single
 * callback, and the composables keep no state of their own beyond the remembered sheet and scroll
 * state.
 */
package app.checkout4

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

import backhandler.BackHandler

import bottomsheet.BottomSheet
import app.sheet2.SheetValue
import bottomsheet.rememberSheetState

import button.AppButton

import buttonlocals.LocalButtonStyles

import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label

import composeutils.ObserveLifecycleEvents
import composeutils.VerticalSpacer
import composeutils.automationTag
import composeutils.isDarkTheme

import deliveryoptions.DeliveryMethodType
import deliveryoptions.PaymentDeliveryType

import deliverymodel.DeliveryMethodItem
import deliverymodel.DeliveryMethodSection
import deliverymodel.DeliveryMethodsEvent
import deliverymodel.DeliveryMethodsState

import deliverysheet.DeliveryMethodsBottomSheet

import divider.Divider
import divider.LocalDividerStyles

import itemsemantics.ItemSemantics

import labels.toLabel

import listitem.ListItemControl
import listitem.LocalListItemStyles
import listitem.SelectableListItem

import pl.valvotra.modivoapp.R

import screen.ScreenContainer

import screenstyle.ScreenStyle

import sectionheader.LocalSectionHeaderStyles
import sectionheader.SectionHeader

import strings.localizedString

import text.AppText

import theme.designSystem

import themelocals.LocalDesignSystem
import themelocals.LocalIcons

import app.ui.topbar.TopBar
import topbar.TopBarTitleType
import topbar.TopBarVariant

/**
 * Renders up to three sections for one paymentDeliveryType in a fixed order: digital, courier,
 * then one parcel-shop section per provider group. Each section is skipped when it has no items. A
 * section's last row gets a divider only when a later section of the same type exists. For
 * example, with ONLINE items of 1 digital and 2 courier and no parcel shops, the digital row gets
 * a divider and neither courier row does.
 */
@Composable
fun deliveryTypeSections(
    state: DeliveryMethodsState,
    courierLabel: Label,
    digitalLabel: Label,
    paymentDeliveryType: PaymentDeliveryType,
    courierTestTag: String,
    parcelShopTestTag: String,
    digitalTestTag: String,
    callback: (DeliveryMethodsEvent) -> Unit
) {
    // filterTo(ArrayList()) produces the ArrayList that digitalMethodList takes, and takeIf turns
    // an empty result into null so the header is not drawn for an empty section.
    val digitalList = state.items
        .filter { it.type == paymentDeliveryType }
        .filterTo(ArrayList()) { it.kind == DeliveryMethodType.DIGITAL }
        .takeIf { it.isNotEmpty() }
    if (digitalList != null) {
        // the last digital item gets a divider when another section follows
        val hasNextSection = state.items.any {
            it.type == paymentDeliveryType && it.kind == DeliveryMethodType.COURIER
        } || state.hasParcelShopMethods(paymentDeliveryType)
        digitalMethodList(
            list = digitalList,
            onSelect = { callback(DeliveryMethodsEvent.DeliveryMethodSelected(it)) },
            hasNextSection = hasNextSection,
            label = digitalLabel,
            testTag = digitalTestTag
        )
    }
    // Courier comes after digital, so only parcel-shop methods count as a following section for
    // its last-row divider.
    val courierList = state.items
        .filter { it.type == paymentDeliveryType }
        .filterTo(ArrayList()) { it.kind == DeliveryMethodType.COURIER }
        .takeIf { it.isNotEmpty() }
    if (courierList != null) {
        courierMethodList(
            list = courierList,
            onSelect = { callback(DeliveryMethodsEvent.DeliveryMethodSelected(it)) },
            hasNextSection = state.hasParcelShopMethods(paymentDeliveryType),
            label = courierLabel,
            testTag = courierTestTag
        )
    }
    // parcelShopMethods groups items by delivery method id, as the destructuring here and the get
    // below show; null means no parcel-shop section is drawn. Each group becomes a
    // DeliveryMethodSection with its own title.
    val sections = state.parcelShopMethods(paymentDeliveryType)?.let { methods ->
        // with several parcel shop providers each section title names its provider
        val withDeliveryName = methods.size > 1
        methods.map { (deliveryMethodId, items) ->
            val deliveryName = items.firstOrNull()?.deliveryName ?: ""
            val title = if (withDeliveryName) {
                when (paymentDeliveryType) {
                    PaymentDeliveryType.COD -> Label.formatted(
                        R.string.delivery_methods_screen_parcelshop_cod_section_title_with_delivery_name,
                        deliveryName
                    )
                    PaymentDeliveryType.ONLINE -> Label.formatted(
                        R.string.delivery_methods_screen_parcelshop_section_title_with_delivery_name,
                        deliveryName
                    )
                    // The when is used as a value and has no else branch, so a new
                    // PaymentDeliveryType value must be handled in both blocks for this to
                    // compile.
                    PaymentDeliveryType.INSTORE -> Label.Empty
                }
            } else {
                when (paymentDeliveryType) {
                    PaymentDeliveryType.COD -> Label.resource(R.string.delivery_methods_screen_parcelshop_cod_section_title)
                    PaymentDeliveryType.ONLINE -> Label.resource(R.string.delivery_methods_screen_parcelshop_section_title)
                    PaymentDeliveryType.INSTORE -> Label.Empty
                }
            }
            DeliveryMethodSection(deliveryMethodId, title, items)
        }
    }
    // The index only builds test tags: two provider groups give
    // "deliveryMethodsScreenParcelshop-0" and "-1", and their rows become
    // "deliveryMethodsScreenParcelshop-0-0" and so on, in the map's order.
    sections?.mapIndexed { index, section ->
        val sectionMethods = state.parcelShopMethods(paymentDeliveryType)?.get(section.deliveryMethodId) ?: emptyList()
        // The action label is dropped only when the group holds exactly one method that has no
        // pickupPoint. One item with pickupPoint null hides it, while two items or one item with a
        // pickup point show it. For an empty group, size != 1 short-circuits before first() is
        // called.
        val showAction = sectionMethods.size != 1 || sectionMethods.first().pickupPoint != null
        parcelShopSection(
            list = section.methods,
            showAction = showAction,
            onSelect = { callback(DeliveryMethodsEvent.DeliveryMethodSelected(it)) },
            onAction = {
                callback(DeliveryMethodsEvent.ParcelShopActionClicked(section.deliveryMethodId, paymentDeliveryType))
            },
            label = section.title,
            testTag = "$parcelShopTestTag-$index"
        )
    }
}

/**
 * Draws the courier header, then one row per item tagged "$testTag-$index". With 3 items and
 * hasNextSection true, only index 2 gets a divider.
 */
@Composable
fun courierMethodList(
    list: ArrayList<DeliveryMethodItem>,
    onSelect: (DeliveryMethodItem) -> Unit,
    hasNextSection: Boolean,
    label: Label,
    testTag: String
) {
    val titleStyle = LocalDesignSystem.current.typography.sectionTitle
    SectionHeader(
        style = LocalSectionHeaderStyles.current.regular(),
        title = label,
        titleStyle = titleStyle
    )
    list.forEachIndexed { index, item ->
        val showDivider = hasNextSection && index == list.size - 1

        deliveryMethodRow(
            item = item,
            showDivider = showDivider,
            modifier = Modifier.automationTag("$testTag-$index"),
            onSelect = onSelect
        )
    }
}

/**
 * Shared row for every section: a radio-style list item showing name, optional description, icon
 * and price. Unavailable methods use the disabled style, and selection is reported through
 * onSelect with the row's own item.
 */
@Composable
fun deliveryMethodRow(
    item: DeliveryMethodItem,
    showDivider: Boolean,
    modifier: Modifier,
    onSelect: (DeliveryMethodItem) -> Unit
) {
    val style = if (item.isAvailable) {
        LocalListItemStyles.current.default()
    } else {
        LocalListItemStyles.current.disabled()
    }
    // The icon URL follows the current theme, so each DeliveryMethodItem must carry both a dark
    // and a light variant.
    val iconUrl = if (isDarkTheme()) item.icon.darkUrl else item.icon.lightUrl
    SelectableListItem(
        style = style,
        control = ListItemControl.Radio,
        selected = item.isSelected,
        title = item.name,
        modifier = modifier,
        subtitle = item.description?.toLabel(),
        image = Image.AsyncImage(iconUrl),
        trailingText = item.price,
        // only an available method that isn't selected yet can be picked
        onClick = if (item.isAvailable && !item.isSelected) {
            { onSelect(item) }
        } else {
            null
        },
        showDivider = showDivider,
        role = ItemSemantics.RadioButton
    )
}

/**
 * Same layout and divider rule as courierMethodList, kept as a separate composable for the digital
 * section.
 */
@Composable
fun digitalMethodList(
    list: ArrayList<DeliveryMethodItem>,
    onSelect: (DeliveryMethodItem) -> Unit,
    hasNextSection: Boolean,
    label: Label,
    testTag: String
) {
    val titleStyle = LocalDesignSystem.current.typography.sectionTitle
    SectionHeader(
        style = LocalSectionHeaderStyles.current.regular(),
        title = label,
        titleStyle = titleStyle
    )
    list.forEachIndexed { index, item ->
        deliveryMethodRow(
            item = item,
            showDivider = hasNextSection && index == list.size - 1,
            modifier = Modifier.automationTag("$testTag-$index"),
            onSelect = onSelect
        )
    }
}

/**
 * The in-store section opens with a divider and a medium spacer to set it off from the sections
 * above. Its header is emphasized and its action is clickable only while
 * screenState.isInStoreSelected is true. Rows never draw dividers and use the fixed tag prefix
 * "deliveryMethodsScreenInstore".
 */
@Composable
fun inStoreSection(
    list: ArrayList<DeliveryMethodItem>,
    selected: Boolean,
    onSelect: (DeliveryMethodItem) -> Unit,
    onAction: (() -> Unit)?
) {
    Divider(LocalDividerStyles.current.regular())
    VerticalSpacer(LocalDesignSystem.current.spacings.medium)
    val titleStyle = LocalDesignSystem.current.typography.sectionTitle
    val headerStyle = if (selected) {
        LocalSectionHeaderStyles.current.emphasized()
    } else {
        LocalSectionHeaderStyles.current.regular()
    }
    SectionHeader(
        style = headerStyle,
        title = Label.resource(R.string.delivery_methods_screen_in_store_section_title),
        description = Label.resource(R.string.delivery_methods_screen_in_store_section_description),
        actionLabel = Label.resource(R.string.delivery_methods_screen_instore_section_action_button_text),
        onActionClick = if (selected) {
            { onAction?.invoke() }
        } else {
            null
        },
        titleStyle = titleStyle
    )
    list.forEachIndexed { index, item ->
        deliveryMethodRow(
            item = item,
            showDivider = false,
            modifier = Modifier.automationTag("deliveryMethodsScreenInstore-$index"),
            onSelect = onSelect
        )
    }
}

/**
 * The header is always emphasized and always receives onAction. actionLabel is null when
 * showAction is false, and what SectionHeader then does with the click handler is up to that
 * component.
 */
@Composable
fun parcelShopSection(
    list: List<DeliveryMethodItem>,
    showAction: Boolean,
    onSelect: (DeliveryMethodItem) -> Unit,
    onAction: () -> Unit,
    label: Label,
    testTag: String
) {
    VerticalSpacer(LocalDesignSystem.current.spacings.extraSmall)
    val titleStyle = LocalDesignSystem.current.typography.sectionTitle
    val headerStyle = LocalSectionHeaderStyles.current.emphasized()
    val actionLabel = if (showAction) {
        Label.resource(R.string.delivery_methods_screen_parcelshop_section_action_button_text)
    } else {
        null
    }
    SectionHeader(
        style = headerStyle,
        title = label,
        onActionClick = onAction,
        actionLabel = actionLabel,
        titleStyle = titleStyle
    )
    list.forEachIndexed { index, item ->
        deliveryMethodRow(
            item = item,
            showDivider = false,
            modifier = Modifier.automationTag("$testTag-$index"),
            onSelect = onSelect
        )
    }
}

/**
 * Full-width, centered, clickable text with medium side and top padding and small bottom padding;
 * the caller decides what a click does.
 */
@Composable
fun unavailableInfo(
    onClick: () -> Unit
) {
    AppText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = designSystem().spacings.medium,
                end = designSystem().spacings.medium,
                top = designSystem().spacings.medium,
                bottom = designSystem().spacings.small
            )
            .clickable { onClick() },
        text = localizedString(R.string.delivery_methods_screen_why_method_is_unavailable_label),
        style = designSystem().typography.body.regular,
        color = designSystem().colors.content.primary(),
        textAlign = TextAlign.Center
    )
}

/**
 * Shows the given message as a start-aligned heading above a primary close button. A large spacer
 * follows the button to leave room at the bottom.
 */
@Composable
fun unavailableDialog(
    message: String,
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = designSystem().spacings.medium,
                end = designSystem().spacings.medium,
                top = designSystem().spacings.medium,
                bottom = designSystem().spacings.small
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start),
            style = designSystem().typography.heading,
            color = designSystem().colors.content.primary(),
            textAlign = TextAlign.Start
        )
        VerticalSpacer(designSystem().spacings.small)
        AppButton(
            style = LocalButtonStyles.current.primary.large.style(),
            text = localizedString(R.string.delivery_methods_screen_why_method_is_unavailable_dialog_close_button_text),
            onClick = onClose
        )
        VerticalSpacer(designSystem().spacings.large)
    }
}

/**
 * Places the screen in a ScreenContainer and draws a BottomSheet over it, giving the sheet the
 * same background color as the screen. Sheet dismissal, full hiding, back presses while the sheet
 * is open, and lifecycle changes are all reported through callback rather than handled here.
 */
@Composable
fun deliveryMethodsSheet(
    screenState: DeliveryMethodsState,
    callback: (DeliveryMethodsEvent) -> Unit,
    onBackPressed: () -> Unit
) {
    val screenStyle = ScreenStyle(true)
    val bottomSheet = screenState.bottomSheet
    // the sheet starts expanded when the state already carries its content
    val initialSheetValue = remember {
        // remember has no keys, so this runs only on first composition; later changes to
        // screenState.bottomSheet do not change the initial value.
        if (bottomSheet != null) SheetValue.Expanded else SheetValue.Hidden
    }
    val sheetState = rememberSheetState(initialSheetValue)
    ScreenContainer(style = screenStyle) {
        deliveryMethodsScreen(screenState, callback, onBackPressed)
    }
    val sheetColor = screenStyle.backgroundColor()
    BottomSheet(
        sheet = bottomSheet,
        sheetState = sheetState,
        onDismissRequest = { callback(DeliveryMethodsEvent.BottomSheetDismissed) },
        onHidden = { callback(DeliveryMethodsEvent.BottomSheetHidden) },
        containerColor = sheetColor,
        content = { content -> DeliveryMethodsBottomSheet(content, callback) }
    )
    // While the sheet is expanded or partly shown, back dismisses the sheet through the event
    // instead of leaving the screen. Once the sheet is Hidden, this handler no longer intercepts
    // back.
    BackHandler(enabled = sheetState.currentValue != SheetValue.Hidden) {
        callback(DeliveryMethodsEvent.BottomSheetDismissed)
    }
    // Every lifecycle event of the host is forwarded unfiltered.
    ObserveLifecycleEvents { event -> callback(DeliveryMethodsEvent.LifecycleChanged(event)) }
}

/**
 * The top bar's back icon calls onBackPressed. Below it, one scrolling column shows the ONLINE
 * sections, in-store methods, COD sections and the unavailable-reason text, in that order.
 */
@Composable
fun deliveryMethodsScreen(
    screenState: DeliveryMethodsState,
    callback: (DeliveryMethodsEvent) -> Unit,
    onBackPressed: () -> Unit
) {
    Column(Modifier.fillMaxSize()) {
        TopBar(
            variant = TopBarVariant.BASIC,
            titleType = TopBarTitleType.TITLE_TEXT,
            title = localizedString(R.string.delivery_methods_screen_title),
            navigationIcon = LocalIcons.current.arrowBack,
            onNavigationClick = onBackPressed,
            testTag = "deliveryMethodsScreenTitle"
        )
        Column(Modifier.verticalScroll(rememberScrollState())) {
            deliveryTypeSections(
                state = screenState,
                courierLabel = Label.resource(R.string.delivery_methods_screen_courier_section_title),
                digitalLabel = Label.resource(R.string.delivery_methods_screen_digital_section_title),
                paymentDeliveryType = PaymentDeliveryType.ONLINE,
                courierTestTag = "deliveryMethodsScreenCourier",
                parcelShopTestTag = "deliveryMethodsScreenParcelshop",
                digitalTestTag = "deliveryMethodsScreenDigital",
                callback = callback
            )
            // An in-store row needs both type INSTORE and kind INSTORE.
            val inStoreList = screenState.items
                .filter { it.type == PaymentDeliveryType.INSTORE }
                .filterTo(ArrayList()) { it.kind == DeliveryMethodType.INSTORE }
                .takeIf { it.isNotEmpty() }
            if (inStoreList != null) {
                // The list is non-empty here, so firstInStore is never null. The action therefore
                // always exists and carries the first in-store item.
                val firstInStore = inStoreList.firstOrNull()
                inStoreSection(
                    list = inStoreList,
                    selected = screenState.isInStoreSelected,
                    onSelect = { callback(DeliveryMethodsEvent.DeliveryMethodSelected(it)) },
                    onAction = firstInStore?.let { item ->
                        { callback(DeliveryMethodsEvent.InStoreActionClicked(item)) }
                    }
                )
            }
            // The COD block is triggered by any item of type COD, whatever its kind. If none of
            // those items are digital, courier or parcel shop, only the divider appears.
            if (screenState.items.any { it.type == PaymentDeliveryType.COD }) {
                Divider(LocalDividerStyles.current.regular())
                deliveryTypeSections(
                    state = screenState,
                    courierLabel = Label.resource(R.string.delivery_methods_screen_courier_cod_section_title),
                    digitalLabel = Label.resource(R.string.delivery_methods_screen_digital_cod_section_title),
                    paymentDeliveryType = PaymentDeliveryType.COD,
                    courierTestTag = "deliveryMethodsScreenCourierCOD",
                    parcelShopTestTag = "deliveryMethodsScreenParcelshopCOD",
                    digitalTestTag = "deliveryMethodsScreenDigitalCOD",
                    callback = callback
                )
            }
            // The hint shows only while the state holds a reason, and a click sends that same
            // reason back.
            screenState.unavailableReason?.let { reason ->
                unavailableInfo(onClick = { callback(DeliveryMethodsEvent.UnavailableInfoClicked(reason)) })
            }
        }
    }
}
