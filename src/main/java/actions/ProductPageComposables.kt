/*
 * Draws a product detail page from one ProductPageScreenState and turns every user action into a
 * PdpEvent sent through a single callback. ScreenPanel is the outermost entry: it places
 * ProductPageBody in a scaffold with an optional error view, then adds a bottom sheet, a snackbar,
 * a back handler, a resume hook and a dialog host. ProductPageBody calls ProductPageScreen, which
 * calls ProductPageLayout; the layout shows either the loaded content or a placeholder, depending
 * on whether productDetails is null. One BottomBarScrollConnection is passed down the whole tree.
 * The layout gives it the bar height and settles it when scrolling stops, and the content reads
 * its bottomBarOffset to slide the bottom bar.
 */
package actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import backhandling.ScreenResumedEffect
import backhandling.SheetBackHandler
import bottombar.LocalBottomBarDimensions
import bottomsheet.BottomSheetValue
import bottomsheet.ProductBottomSheet
import bottomsheet.rememberBottomSheetState
import bundlesui.BundlesSheet
import buttons.IconButton
import buttons.LocalIconButtonStyles
import club.ClubComponentState
import colors.ColorTokens
import com.valvotra.modivoapp.component.apperror.AppErrorView
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.thesign.resources.Image
import common.CmsState
import common.ScreenEventsListener
import common.automationTag
import composeutils.PullToRefreshLayout
import composeutils.ValueChangedEffect
import dialogs.DialogsHost
import imaging.ImageTint
import insets.BottomInsetSpacer
import panel.ProductPanel
import productdetails.ProductDetails
import productsheet.BundlesSheetContent
import productsheet.InfoTabsSheetContent
import productstate.ProductListSheetContent
import app.productpage.ProductPageScreenState
import productui.InfoTabsSheet
import productui.ProductBottomBar
import productui.ProductDetailsList
import productui.ProductListSheet
import productui.ProductPagePlaceholder
import refresh.LocalRefreshIndicatorStyles
import scaffold.ScreenScaffold
import screenstyle.ScreenStyle
import scrolling.BottomBarScrollConnection
import sheet.SheetContent
import snackbar.ProductSnackbar
import theme.LocalIcons
import theme.LocalPalette

/**
 * Draws the floating back arrow in the top-left corner of the enclosing Box; when tint is null,
 * the copied icon gets no ImageTint.
 */
@Composable
private fun BoxScope.TopBarIcon(
    onClick: () -> Unit,
    tint: Color?,
) {
    val buttonStyle = LocalIconButtonStyles.current.floating()
    val modifier = Modifier.align(Alignment.TopStart).automationTag("topLeftIcon")
    val backIcon: Image.ResourceImage = LocalIcons.current.backArrow
    IconButton(
        buttonStyle,
        backIcon.copy(tint = tint?.let { ImageTint(it) }),
        modifier,
        onClick,
    )
}

@Composable
private fun ColumnScope.ProductPageContent(
    productDetails: ProductDetails,
    screenState: ProductPageScreenState,
    enabled: Boolean,
    nestedScrollConnection: BottomBarScrollConnection,
    listState: LazyListState,
    callback: (PdpEvent) -> Unit,
    onOpenSizeVariantsClicked: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // The scope survives recomposition and is handed to ProductDetailsList, so work it launches is
    // tied to this composable's lifetime.
    val coroutineScope = rememberCoroutineScope()
    // weight(1f) gives this Box all the height the parent Column has left.
    Box(modifier = Modifier.weight(1f)) {
        val indicatorStyle = LocalRefreshIndicatorStyles.current.default()
        // The refresh spinner follows screenState.isRefreshing, and a pull sends PdpEvent.Refresh;
        // the rectangle clip keeps the list and indicator inside this Box.
        PullToRefreshLayout(
            { indicatorStyle },
            screenState.isRefreshing,
            { callback(PdpEvent.Refresh) },
            Modifier.clip(RectangleShape),
        ) {
            ProductDetailsList(
                nestedScrollConnection,
                listState,
                productDetails,
                screenState,
                coroutineScope,
                callback,
                enabled,
                onOpenSizeVariantsClicked,
            )
        }

        // The back icon gets an explicit tint only while the regular content is shown
        val iconTint = if (screenState.error == null && !screenState.isRefreshing) {
            // For example, an error or an ongoing refresh gives null here, so the icon's tint is
            // cleared.
            ColorTokens.Black
        } else {
            null
        }
        // Declared after the list, so it is drawn on top of the list inside the Box.
        TopBarIcon(onBackPressed, iconTint)

        // The bar's offset is applied in a graphics layer, so it slides vertically without
        // changing the layout of the list behind it.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .graphicsLayer { translationY = nestedScrollConnection.bottomBarOffset }
        ) {
            Column {
                // The add-to-cart state and enabled flag come straight from screenState; a tap
                // only sends PdpEvent.AddToCartClicked.
                ProductBottomBar(
                    productDetails,
                    screenState.addToCartState,
                    screenState.isAddToCartEnabled,
                ) { callback(PdpEvent.AddToCartClicked) }
                // Places the bottom inset below the bar, inside the part that slides.
                BottomInsetSpacer()
            }
        }
    }
}

/**
 * Picks the sheet body from the runtime type of dialogSlots; any other SheetContent type renders
 * nothing.
 */
@Composable
private fun ScreenContent(
    dialogSlots: SheetContent,
    clubComponent: ClubComponentState,
    cmsState: CmsState,
    enabled: Boolean,
    callback: (PdpEvent) -> Unit,
) {
    when (dialogSlots) {
        is BundlesSheetContent -> {
            // The bundle data is converted to its UI model again on every recomposition of this
            // branch.
            val bundles = dialogSlots.bundles.toUiModel()
            BundlesSheet(
                bundles,
                clubComponent,
                cmsState,
                enabled,
                { callback(PdpEvent.BundleProductClicked(it)) },
                { callback(PdpEvent.CloseBundlesPopUp) },
                { callback(PdpEvent.OpenSizeVariantsBundleClicked) },
                { callback(PdpEvent.AddBundleToCartButtonClicked) },
                { callback(PdpEvent.SizeOfProductClicked) },
                { callback(PdpEvent.ShowAllClicked) },
            )
        }

        is InfoTabsSheetContent -> InfoTabsSheet(
            dialogSlots.tabs,
            dialogSlots.tabContents,
            dialogSlots.selectedTabIndex,
            dialogSlots.isExpanded,
            dialogSlots.attributes,
            { callback(PdpEvent.InfoTabSelected(dialogSlots, it)) },
            { callback(PdpEvent.MetadataTabClicked(it)) },
            { callback(PdpEvent.CloseMetadataPopUp) },
            { callback(PdpEvent.CategoryClicked(it)) },
        )

        is ProductListSheetContent -> ProductListSheet(dialogSlots.products) {
            // Each tapped product from the sheet is wrapped in PdpEvent.ProductClicked.
            callback(PdpEvent.ProductClicked(it))
        }

        else -> Unit
    }
}

/**
 * Lays the page out and keeps the shared scroll connection in step with the bottom bar size and
 * the scroll state.
 */
@Composable
fun ProductPageLayout(
    listState: LazyListState,
    screenState: ProductPageScreenState,
    enabled: Boolean,
    nestedScrollConnection: BottomBarScrollConnection,
    callback: (PdpEvent) -> Unit,
    onOpenSizeVariantsClicked: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // Converts the bar height from dp to pixels with the current density, so a density change
    // yields a new value.
    val bottomBarHeightPx = with(LocalDensity.current) { LocalBottomBarDimensions.current.height.toPx() }
    // Keeps the scroll connection aware of how far the bottom bar can be hidden
    LaunchedEffect(bottomBarHeightPx) {
        // The effect restarts whenever the pixel height changes, so the connection always holds
        // the latest height.
        nestedScrollConnection.bottomBarHeightPx = bottomBarHeightPx
    }
    // The effect fires on each change of the flag, but settle runs only on the change to false,
    // when a scroll ends.
    ValueChangedEffect(listState.isScrollInProgress) {
        if (!listState.isScrollInProgress) {
            nestedScrollConnection.settle()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalPalette.current.screenBackground(), RectangleShape)
            .automationTag("productPageContainer")
    ) {
        // Without productDetails, the placeholder gets the same list state and scroll connection,
        // so scrolling behaves the same before data arrives.
        screenState.productDetails?.let { productDetails ->
            ProductPageContent(
                productDetails,
                screenState,
                enabled,
                nestedScrollConnection,
                listState,
                callback,
                onOpenSizeVariantsClicked,
                onBackPressed,
            )
        } ?: ProductPagePlaceholder(
            screenState,
            nestedScrollConnection,
            listState,
            callback,
            onBackPressed,
        )
    }
}

@Composable
fun ProductPageScreen(
    listState: LazyListState,
    screenState: ProductPageScreenState,
    nestedScrollConnection: BottomBarScrollConnection,
    callback: (PdpEvent) -> Unit,
    onBackPressed: () -> Unit,
) {
    // While the info tabs sheet is open, the page beneath it is passed enabled = false.
    val isInfoSheetOpen = screenState.sheetContent is InfoTabsSheetContent
    ProductPageLayout(
        listState = listState,
        screenState = screenState,
        enabled = !isInfoSheetOpen,
        nestedScrollConnection = nestedScrollConnection,
        callback = callback,
        onOpenSizeVariantsClicked = { callback(PdpEvent.OpenSizeVariants) },
        onBackPressed = onBackPressed,
    )

    // A change of availability, including from null to a value, asks for the info tabs to be
    // refreshed, but only if that sheet is open during this composition.
    ValueChangedEffect(screenState.productDetails?.isAvailable) {
        if (isInfoSheetOpen) {
            callback(PdpEvent.RefreshInfoTabs)
        }
    }
}

@Composable
fun ScreenPanel(
    panel: ProductPanel,
    screenState: ProductPageScreenState,
    listState: LazyListState,
    nestedScrollConnection: BottomBarScrollConnection,
    callback: (PdpEvent) -> Unit,
    onBackPressed: () -> Unit,
) {
    // The initial sheet value depends on whether screenState has any sheet content: expanded if it
    // has, hidden if not.
    val sheetState = rememberBottomSheetState(
        if (screenState.sheetContent != null) {
            BottomSheetValue.Expanded
        } else {
            BottomSheetValue.Hidden
        }
    )
    val screenStyle = ScreenStyle(true)
    val error: AppErrorViewEntity? = screenState.error

    // When error is null, no error slot is passed; otherwise AppErrorView is shown, and retry
    // sends PdpEvent.RetryClicked.
    ScreenScaffold(
        style = screenStyle,
        panel = panel,
        fillsScreen = true,
        errorContent = if (error == null) null else {
            { AppErrorView(error) { callback(PdpEvent.RetryClicked) } }
        },
    ) {
        ProductPageBody(screenState, listState, nestedScrollConnection, callback, onBackPressed)
    }

    // Dismissing the sheet and the sheet finishing hiding are reported as two separate events; the
    // scrim uses the same style as the scaffold.
    ProductBottomSheet(
        content = screenState.sheetContent,
        sheetState = sheetState,
        onDismissRequest = { callback(PdpEvent.SheetDismissed) },
        onHidden = { callback(PdpEvent.SheetHidden) },
        scrimColor = screenStyle.backgroundColor(),
    ) { dialogSlots ->
        ScreenContent(
            dialogSlots,
            screenState.clubComponent,
            screenState.cmsState,
            screenState.isLoggedIn,
            callback,
        )
    }

    // The snackbar is inset from the status and navigation bars so it does not sit under them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        ProductSnackbar(screenState.snackbarState, { callback(PdpEvent.SnackbarDismissed) })
    }

    // Back is intercepted only while the sheet is not hidden; it then sends SheetBackPressed
    // instead of reaching onBackPressed.
    SheetBackHandler(sheetState.currentValue != BottomSheetValue.Hidden) {
        callback(PdpEvent.SheetBackPressed)
    }

    // Sends PdpEvent.ScreenResumed each time ScreenResumedEffect reports a resume.
    ScreenResumedEffect { callback(PdpEvent.ScreenResumed) }

    // Each dialog action is wrapped in PdpEvent.DialogAction and sent through the same callback.
    DialogsHost({ callback(PdpEvent.DialogAction(it)) })
}

@Composable
fun ProductPageBody(
    screenState: ProductPageScreenState,
    listState: LazyListState,
    nestedScrollConnection: BottomBarScrollConnection,
    callback: (PdpEvent) -> Unit,
    onBackPressed: () -> Unit,
) {
    // Screen events from ScreenEventsListener are wrapped in PdpEvent.ScreenEvent, so all input
    // reaches the caller through one callback.
    ProductPageScreen(listState, screenState, nestedScrollConnection, callback, onBackPressed)
    ScreenEventsListener { callback(PdpEvent.ScreenEvent(it)) }
}
