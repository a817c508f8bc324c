/*
 * Jetpack Compose UI for the favourites screen, driven entirely by a FavouritesScreenState and
 * reporting every user action upward as a FavoritesEvent through one callback. FavoritesScreen is
 * the entry point: it lays out FavoriteList inside a bottom-sheet container with the bottom bar,
 * adds a sheet dialog and a snackbar over it, and intercepts back presses while the sheet is open.
 * FavoriteList chooses between an error view, a full-screen loader and pull-to-refresh list
 * content. Besides the screen state, the only state kept here is the remembered initial sheet
 * value and a derived scroll flag.
 */
package app.favorites.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.util4.BackInterception
import app.util4.CmsSection
import app.util4.ListScrollEffect
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import j70.LocalAppTheme
import app.ui.topbar.TopBar
import app.ui.topbar.TopBarTitleStyle
import app.ui.topbar.TopBarVariant
import app.compose.util.CmsState
import app.compose.util.DefaultRowCard
import pl.valvotra.modivoapp.R
import app.sheet2.SheetDialog
import app.sheet2.SheetValue
import app.sheet2.modalSheetState
import compose.wrappers.FavoritesEmptyState
import s90.BottomSheetContainer
import s90.screenPadding
import s90.withScreenPadding
import app.compose.util2.ListRenderer
import app.error.ui.ErrorContent
import app.cart.ui.ButtonComponent
import app.cart.ui2.FullScreenLoader
import ti.BottomBarPanel
import tj.PresentationSnackbar
import compose.wrappers.FavoritesButtonComponent
import u1.SectionSpacer
import u1.screenBackgroundColor
import v30.LocalButtonVariants
import favourites.DefaultFavouritesRowState
import favourites.FavouritesScreenState
import app.util8.PullToRefreshLayout

@Composable
fun FavoritesSection(
    cmsState: CmsState,
    onEvent: (FavoritesEvent) -> Unit,
) {
    // Collapsed centers the column's content vertically, while expanded stacks it from the top so
    // the CMS section can follow the button.
    val isCollapsed = cmsState.isCollapsed
    Column(
        modifier = Modifier.fillMaxSize().withScreenPadding(screenPadding()),
        verticalArrangement = if (!isCollapsed) Arrangement.Top else Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        LocalAppTheme.current.SectionSpacer()
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // The button is enabled only while the section is not collapsed, and each click is
            // reported as ToggleCmsSection.
            FavoritesButtonComponent(
                onClick = { onEvent(ToggleCmsSection) },
                enabled = !isCollapsed,
            )
        }
        // CMS content is composed only when expanded, and its own events are wrapped in OnCmsEvent
        // before reaching the callback.
        if (!isCollapsed) {
            LocalAppTheme.current.SectionSpacer()
            CmsSection(
                cmsState = cmsState,
                onEvent = { event -> onEvent(OnCmsEvent(event)) },
            )
        }
        // The empty-state block comes last in every case, after the button and any CMS section.
        FavoritesEmptyState()
    }
}

/**
 * The ColumnScope receiver is needed for weight(1f), which gives the error view the height left
 * over above the empty-state block.
 */
@Composable
fun ColumnScope.AppErrorContent(
    uiEntity: AppErrorViewEntity,
    onClickRetry: () -> Unit,
) {
    ErrorContent(
        uiEntity = uiEntity,
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        onClickRetry = onClickRetry
    )
    FavoritesEmptyState()
}

@Composable
fun FavoritesList(
    items: List<*>,
    listState: LazyListState,
    cmsState: CmsState,
    cmsStateIsCollapsed: Boolean,
    showNotificationBox: Boolean,
    callback: (FavoritesEvent) -> Unit,
) {
    // Keyed on the collapsed flag because that plain Boolean is captured, not read as state. The
    // derived state then reacts only to scrolling. For example, collapsed with first visible index
    // 3 gives true, but expanded is always false.
    val isSynced = remember(cmsStateIsCollapsed) {
        derivedStateOf { cmsStateIsCollapsed && listState.firstVisibleItemIndex > 0 }
    }
    ListRenderer(
        modifier = Modifier.fillMaxSize(),
        listState = listState,
        contentPadding = PaddingValues(top = LocalAppTheme.current.spacing.medium),
        content = ListLazyColumnContent(
            items,
            cmsState,
            showNotificationBox,
            callback,
            isSynced
        ),
    )
    // Scroll notifications from the list are forwarded as SyncFavorites.
    ListScrollEffect(listState, onScroll = { callback(SyncFavorites) })
}

@Composable
fun ColumnScope.FavoritesScreenContent(
    screenState: FavouritesScreenState,
    listState: LazyListState,
    callback: (FavoritesEvent) -> Unit,
) {
    // Pulling emits RefreshFavourites, and the spinner follows screenState.isRefreshing rather
    // than any local flag. weight(1f) fills the column below the top bar, and the clip keeps
    // drawing inside those bounds.
    PullToRefreshLayout(
        isRefreshing = screenState.isRefreshing,
        onRefresh = { callback(RefreshFavourites) },
        modifier = Modifier
            .clip(RectangleShape)
            .weight(1f),
        enabled = true,
    ) {
        FavoritesList(
            items = screenState.items,
            listState = listState,
            cmsState = screenState.cmsState,
            cmsStateIsCollapsed = screenState.cmsState.isCollapsed,
            showNotificationBox = screenState.showNotificationBox,
            callback = callback,
        )
    }
}

@Composable
fun FavoritesScreen(
    screenState: FavouritesScreenState,
    bottomBarPanel: BottomBarPanel,
    listState: LazyListState,
    callback: (FavoritesEvent) -> Unit,
) {
    val dialog = screenState.dialog
    // Only the first composition decides whether the sheet starts expanded
    val initialValue = remember {
        if (dialog != null) SheetValue.Expanded else SheetValue.Hidden
    }
    // The same sheet state drives both the dialog and the back interception below, so they agree
    // on whether the sheet is open.
    val sheetState = modalSheetState(initialValue = initialValue)
    // One style object supplies both the container styling and the dialog background color, so the
    // sheet matches the screen.
    val screenStyle = ScreenStyle(false)

    BottomSheetContainer(
        screenStyle,
        bottomBar = bottomBarPanel,
        useDeviceInset = true,
    ) {
        FavoriteList(
            screenState = screenState,
            listState = listState,
            callback = callback
        )
    }

    val backgroundColor = screenStyle.containerColor()
    // Both dismissal paths report the same DismissDialog event, so the handler clears the dialog
    // the same way in either case.
    SheetDialog(
        dialog = dialog,
        sheetState = sheetState,
        onDismissRequest = { callback(DismissDialog) },
        onDismiss = { callback(DismissDialog) },
        containerColor = backgroundColor,
    ) {
        FavouritesDialogContent(screenState, callback)
    }

    Box(modifier = a0.p1_2.f(a0.p1_2.g(Modifier.fillMaxSize()))) {
        // Dismissal is only reported as DismissSnackbar, since what is shown comes from
        // screenState.snackbarState.
        PresentationSnackbar(
            snackbarState = screenState.snackbarState,
            onDismiss = { callback(DismissSnackbar) }
        )
    }

    // While the sheet is in any state other than Hidden, back presses emit DismissDialog instead
    // of going through the default back handling.
    BackInterception(
        enabled = sheetState.currentValue != SheetValue.Hidden,
        callback = { callback(DismissDialog) },
    )
}

@Composable
fun FavoriteList(
    screenState: FavouritesScreenState,
    listState: LazyListState,
    callback: (FavoritesEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppTheme.current.screenBackgroundColor(), RectangleShape),
    ) {
        val error = screenState.error
        TopBar(
            variant = TopBarVariant.BASIC,
            titleStyle = TopBarTitleStyle.TITLE_TEXT,
            title = screenState.title.asString(),
            subtitle = screenState.subtitle?.asString(),
        )
        // The error check comes first, so an error is shown even when isLoading is also true. The
        // list appears only when there is no error and nothing is loading.
        when {
            error != null -> AppErrorContent(
                uiEntity = error,
                onClickRetry = { callback(GetFavourites) },
            )
            screenState.isLoading -> FullScreenLoader()
            else -> FavoritesScreenContent(
                screenState = screenState,
                listState = listState,
                callback = callback,
            )
        }
    }
}

@Composable
fun FavoriteCard(
    rowState: DefaultFavouritesRowState,
    callback: (FavoritesEvent) -> Unit,
) {
    // Small bottom padding spaces out consecutive cards in the list.
    val bottomPadding = LocalAppTheme.current.spacing.small
    // The card background reuses the remove button variant's background, so the button blends into
    // the card.
    val backgroundColor = LocalButtonVariants.current.btnPrimaryTertiaryTextOutline.backgroundColor.resolve()
    DefaultRowCard(
        modifier = Modifier.padding(bottom = bottomPadding),
        actionButton = {
            RemoveFavoriteButton(
                onClick = { callback(OnActionButtonClick(rowState.item)) },
            )
        },
        cardBackgroundColor = backgroundColor,
        onCardClick = { callback(OnCardClick(rowState.item)) },
        content = {
            FavoriteCardContent(rowState, callback)
        },
    )
}

@Composable
fun RemoveFavoriteButton(
    onClick: () -> Unit,
) {
    // The label comes from string resources, so it follows the device locale.
    ButtonComponent(
        variant = LocalButtonVariants.current.btnPrimaryTertiaryTextOutline,
        text = stringResource(R.string.favorites_screen_remove_action),
        onClick = onClick,
    )
}
