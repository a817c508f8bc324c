/*
 * Builds the product listing screen in Compose. ProductListingScreen wraps ProductListingContent
 * and forwards lifecycle events. ProductListingContent picks one of four states (loading, error,
 * empty or list) and draws a top section over it. The measured heights of the top bar and top
 * section go into a ProductListingScrollConnection. Its offset then moves the list, the top
 * section and the loading indicator together through graphicsLayer translation. ProductList emits
 * a leading spacer and then section or row items, and every user interaction reaches the caller as
 * a UiAction through a single callback.
 */
package app.productlisting.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.badge.BadgeWideData
import cardstyles.LocalCardStyles
import cmserror.CmsComponentErrorHandler
import app.cms.layout.CmsPageLayoutData
import cmsprovider.CmsViewModelsProvider
import com.valvotra.thesign.resources.Label
import commonui.LaunchedKeyEffect
import commonui.LoadingIndicator
import commonui.TopSection
import commonui.clipContent
import commonui.localizedString
import designsystem.CmsPageLayout
import designsystem.CmsSection
import designsystem.ProductCard
import designsystem.ScrollContainer
import dimensions.LocalTopBarDimensions
import emptylisting.EmptyListingInfo
import errorview.AppErrorView
import insets.NavigationBarSpacer
import labels.labelOf
import listingstate.ProductItemData
import listingstate.ProductRow
import listingstate.ProductSection
import listingstate.ScreenState
import listingstate.UiAction
import locals.LocalAppIcons
import locals.LocalAppTheme
import paging.OnListEndReached
import pl.valvotra.modivoapp.R
import spacers.ListingSectionSpacer
import spacers.ListingTopSpacer
import topbar.NavigationTopBar
import app.ui.topbar.TopBar
import utils.OnLifecycleEvent
import utils.automationId

@Composable
fun EmptyProductListing(
    messageText: Label,
    layoutContent: CmsPageLayoutData?,
    cmsViewModelsProvider: CmsViewModelsProvider,
    cmsComponentErrorHandler: CmsComponentErrorHandler,
    onBackPressed: () -> Unit
) {
    // With no CMS layout only the message is shown, so it is centred vertically; with a layout the
    // message sits at the top and the layout follows it.
    val isLayoutMissing = layoutContent == null

    Column(
        modifier = Modifier
            .automationId("productListingEmptyListingInfo")
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = if (isLayoutMissing) Arrangement.Center else Arrangement.Top,
    ) {
        // The top spacer is needed only in the top-aligned case, because centring already
        // positions the lone message.
        if (!isLayoutMissing) {
            LocalAppTheme.current.ListingTopSpacer()
        }

        // The first argument tells EmptyListingInfo whether a CMS layout follows it; it is the
        // negation of isLayoutMissing.
        EmptyListingInfo(
            layoutContent != null,
            messageText,
            onBackPressed
        )

        // Checking layoutContent directly, rather than isLayoutMissing, lets it be passed to
        // CmsPageLayout as a non-null value.
        if (layoutContent != null) {
            LocalAppTheme.current.ListingSectionSpacer()
            CmsPageLayout(layoutContent, cmsViewModelsProvider, cmsComponentErrorHandler)
        }

        NavigationBarSpacer()
    }
}

/**
 * Every click lambda passes the receiver (this) to the caller, so handlers learn which product was
 * tapped; the variant callback also forwards the Int that ProductCard supplies.
 */
@Composable
fun ProductItemData.ProductCardItem(
    showCustomLabels: Boolean,
    onProductClick: (ProductItemData) -> Unit,
    onProductVariantClick: (ProductItemData, Int) -> Unit,
    onProductMoreButtonClick: () -> Unit,
    onFavoritesIconClick: () -> Unit
) {
    val cardStyle = LocalCardStyles.current.productCard

    ProductCard(
        props = cardStyle,
        model = data.image,
        brand = data.brand,
        title = data.name,
        price = data.price,
        otherColors = data.colors,
        onCardClick = {
            onProductClick(this)
        },
        onSizesLabelClick = {
            onProductVariantClick(this, it)
        },
        modifier = Modifier.automationId("productListingEProductCard"),
        isLiked = data.isLiked,
        topLeftBadge = data.badge,
        badgeWide = data.badgeWide,
        additionalIcons = data.tags,
        flags = data.flags,
        promotionalLabel = data.label,
        bottomLeftRecommendationBadge = when (showCustomLabels) {
            // The recommendation badge appears only when labels are enabled and the product has
            // more than one colour. For example, two colours give an empty BadgeWideData(), while
            // one colour gives null.
            true -> {
                if (data.colors.size > 1) {
                    BadgeWideData()
                } else null
            }

            false -> null
        },
        onNavigateToShowMore = onProductMoreButtonClick,
        onFavoritesButtonClick = onFavoritesIconClick
    )
}

@Composable
fun ProductSection.SectionItem(
    sectionPosition: Int,
    cmsViewModelsProvider: CmsViewModelsProvider,
    cmsComponentErrorHandler: CmsComponentErrorHandler,
) {
    // Renders the section's CMS content at its index within the listing items; the last two
    // arguments are fixed as null and false for every section.
    CmsSection(
        content(),
        sectionPosition,
        cmsViewModelsProvider,
        cmsComponentErrorHandler,
        null,
        false
    )
}

@Composable
fun ProductRow.RowItem(
    shouldShowCustomLabels: Boolean,
    onProductClick: (ProductItemData) -> Unit,
    onProductVariantClick: (ProductItemData, Int) -> Unit,
    onRowDisplayed: () -> Unit,
    onProductMoreButtonClick: () -> Unit,
    onFavoritesIconClick: (ProductItemData) -> Unit
) {
    // A single product takes half of the row width.
    val isSingleItem = items.size == 1

    // Keyed on Unit, so onRowDisplayed fires once each time the row enters composition. In a lazy
    // list that can happen again after the row scrolls out and back.
    LaunchedEffect(key1 = Unit) {
        onRowDisplayed()
    }

    // A lone item shrinks the row to half width. With the 2.dp end padding, its card is W/2 − 2.
    // That matches each card of a two-item row, which gets (W − 4)/2 from the 4.dp spacing.
    Row(
        modifier = Modifier
            .fillMaxWidth(if (isSingleItem) 0.5f else 1f)
            .padding(vertical = LocalAppTheme.current.spacing.rowVertical),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        items.forEachIndexed { index, itemData ->
            Column(
                modifier = Modifier
                    .weight(1f)
                    .then(
                        if (isSingleItem) Modifier.padding(end = 2.dp) else Modifier
                    )
            ) {
                // Custom labels can only go on the first card of a row, and only when the screen
                // flag allows them.
                itemData.ProductCardItem(
                    showCustomLabels = index == 0 && shouldShowCustomLabels,
                    onProductClick = onProductClick,
                    onProductVariantClick = onProductVariantClick,
                    onProductMoreButtonClick = onProductMoreButtonClick,
                    onFavoritesIconClick = {
                        onFavoritesIconClick.invoke(itemData)
                    }
                )
            }
        }
    }
}

@Composable
fun ProductListingContent(
    listState: LazyListState,
    screenState: ScreenState,
    nestedScrollConnection: ProductListingScrollConnection,
    scrollToTopTrigger: Int,
    cmsViewModelsProvider: CmsViewModelsProvider,
    cmsComponentErrorHandler: CmsComponentErrorHandler,
    onBackPressed: () -> Unit,
    callback: (UiAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Density is used to convert the top bar's dp height into pixels. That pixel value is the unit
    // the scroll connection works in.
    val density = LocalDensity.current
    val topBarDimensions = LocalTopBarDimensions.current

    // Re-created only when the dp height changes; a density change alone does not recompute it.
    val topBarHeight = remember(topBarDimensions.height) {
        mutableFloatStateOf(with(density) { topBarDimensions.height.toPx() })
    }

    // Starts at 0 and is set from onPlaced once the top section is measured. Until then the list
    // gets no top padding.
    val topSectionHeight = remember {
        mutableFloatStateOf(0f)
    }

    // Nested scrolling is attached only when there are more than three entries. For example, a
    // list of exactly 3 scrolls normally and never collapses the header.
    val hasManyItems = screenState.topSectionList.size > 3

    // Each new height value is pushed into the connection, so its offset limits follow the current
    // measurements.
    LaunchedEffect(key1 = topBarHeight.floatValue) {
        nestedScrollConnection.updateTopBarHeight(topBarHeight.floatValue)
    }

    LaunchedEffect(key1 = topSectionHeight.floatValue) {
        nestedScrollConnection.updateTopSectionHeight(topSectionHeight.floatValue)
    }

    // When a scroll gesture or fling ends, settle() is called so the connection can finish a
    // partial collapse.
    LaunchedKeyEffect(listState.isScrollInProgress) {
        if (!listState.isScrollInProgress) {
            nestedScrollConnection.settle()
        }
    }

    // Changing scrollToTopTrigger jumps to the first item and resets the connection. The list and
    // header therefore return to the top together.
    LaunchedKeyEffect(scrollToTopTrigger) {
        listState.scrollToItem(0)
        nestedScrollConnection.reset()
    }

    Column(modifier = modifier) {
        // Builds the filter label. A count above 0 uses the active-filters string with that count
        // (for example, 2). A null or 0 count uses the plain string. When the button is hidden,
        // the label is null whatever the count.
        val filterButtonLabel = (screenState.activeFiltersCount?.takeIf { it > 0 }?.let {
            Label.resource(R.string.product_listing_screen_topbar_filter_button_with_active_filters, it)
        } ?: labelOf(localizedString(R.string.product_listing_screen_topbar_filter_button)))
            .takeIf { screenState.isFilterButtonVisible }

        // The top bar sits above the Box in the Column, so none of the offset translations below
        // apply to it.
        ProductListingTopBar(
            title = screenState.title,
            subtitle = screenState.subtitle,
            filterButtonLabel = filterButtonLabel,
            onFilterButtonClick = {
                callback.invoke(UiAction.OnFilterButtonClick)
            },
            onBackPressed = onBackPressed
        )

        Box(
            modifier = Modifier
                .clipContent()
                .fillMaxSize()
        ) {
            // Branch order sets priority: refreshing hides any error, an error hides the empty
            // state, and the list shows only when no earlier case applies.
            when {
                screenState.isRefreshing -> {
                    LoadingIndicator(
                        Modifier.graphicsLayer {
                            // Placed below the top section: its y is the section height plus the
                            // current offset.
                            translationY = topSectionHeight.floatValue + nestedScrollConnection.offset
                        }
                    )
                }

                screenState.error != null -> {
                    Column {
                        // The weight lets the error view take all height left above the navigation
                        // bar spacer.
                        AppErrorView(
                            screenState.error,
                            Modifier
                                .automationId("productListingEAppErrorView")
                                .fillMaxWidth()
                                .weight(1f),
                            onTryAgain = {
                                callback.invoke(UiAction.OnTryAgainButtonClick)
                            }
                        )
                        NavigationBarSpacer()
                    }
                }

                screenState.topSectionList.isEmpty() -> {
                    EmptyProductListing(
                        messageText = screenState.emptyMessage,
                        layoutContent = screenState.emptyLayoutContent,
                        cmsViewModelsProvider = cmsViewModelsProvider,
                        cmsComponentErrorHandler = cmsComponentErrorHandler,
                        onBackPressed = onBackPressed
                    )
                }

                else -> {
                    // The same offset is applied here as to the top section, so list content moves
                    // in step with the header.
                    val listModifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer {
                            translationY = nestedScrollConnection.offset
                        }
                    // Padding equals the section height; offset is non-positive while collapsing,
                    // and since the list is shifted by the same offset as the top section, the
                    // spacer's bottom edge stays aligned with the visible top section's bottom.
                    val topPadding = with(LocalDensity.current) {
                        topSectionHeight.floatValue.toDp()
                    }

                    // The nested scroll modifier is added only for long lists (see hasManyItems);
                    // otherwise just the translation applies.
                    ProductList(
                        items = screenState.topSectionList,
                        listState = listState,
                        showCustomLabels = screenState.shouldShowLabelsHeaders,
                        cmsViewModelsProvider = cmsViewModelsProvider,
                        cmsComponentErrorHandler = cmsComponentErrorHandler,
                        callback = callback,
                        modifier = if (hasManyItems) listModifier.nestedScroll(nestedScrollConnection) else listModifier,
                        topPadding = topPadding
                    )
                }
            }

            // The top section is drawn over the content; its measured height shifts the list.
            TopSection(
                screenState,
                cmsViewModelsProvider,
                cmsComponentErrorHandler,
                callback,
                Modifier
                    .automationId("productListingETopSection")
                    .graphicsLayer {
                        translationY = nestedScrollConnection.offset
                    }
                    .onPlaced {
                        // Writes the placed height in pixels into state. This retriggers the
                        // height effect above and recomputes topPadding.
                        topSectionHeight.floatValue = it.size.height.toFloat()
                    }
            )
        }
    }

    // Sends LoadMore when the list reaches its end. It observes the same listState even though it
    // sits outside the Column.
    OnListEndReached(listState) {
        callback.invoke(UiAction.LoadMore)
    }
}

@Composable
fun ProductListingScreen(
    listState: LazyListState,
    screenState: ScreenState,
    nestedScrollConnection: ProductListingScrollConnection,
    scrollToTopTrigger: Int,
    cmsViewModelsProvider: CmsViewModelsProvider,
    cmsComponentErrorHandler: CmsComponentErrorHandler,
    onBackPressed: () -> Unit,
    callback: (UiAction) -> Unit
) {
    ProductListingContent(
        listState = listState,
        screenState = screenState,
        nestedScrollConnection = nestedScrollConnection,
        scrollToTopTrigger = scrollToTopTrigger,
        cmsViewModelsProvider = cmsViewModelsProvider,
        cmsComponentErrorHandler = cmsComponentErrorHandler,
        onBackPressed = onBackPressed,
        callback = callback
    )

    // Every lifecycle event is wrapped in a UiAction and sent to the same callback as the screen's
    // other actions.
    OnLifecycleEvent { event ->
        callback.invoke(UiAction.OnLifecycleEvent(event))
    }
}

/**
 * Items are typed Any, and the when below has no else branch. Any element that is neither a
 * ProductSection nor a ProductRow is therefore composed as nothing.
 */
@Composable
fun ProductList(
    items: List<Any>,
    listState: LazyListState,
    showCustomLabels: Boolean,
    cmsViewModelsProvider: CmsViewModelsProvider,
    cmsComponentErrorHandler: CmsComponentErrorHandler,
    callback: (UiAction) -> Unit,
    modifier: Modifier,
    topPadding: Dp
) {
    ScrollContainer(
        modifier.automationId("productListingScrollContainer"),
        listState
    ) {
        // The spacer reserves room for the top section drawn above the list, so the first real
        // item starts below it.
        item {
            Spacer(modifier = Modifier.height(topPadding))
        }
        // The index counts from 0 over items only, so sectionPosition excludes the spacer item.
        itemsIndexed(items) { index, element ->
            when (element) {
                is ProductSection -> element.SectionItem(
                    sectionPosition = index,
                    cmsViewModelsProvider = cmsViewModelsProvider,
                    cmsComponentErrorHandler = cmsComponentErrorHandler,
                )

                is ProductRow -> element.RowItem(
                    shouldShowCustomLabels = showCustomLabels,
                    onProductClick = {
                        callback.invoke(UiAction.OnProductClick(it))
                    },
                    onProductVariantClick = { product, variantIndex ->
                        callback.invoke(UiAction.OnProductVariantClick(product, variantIndex))
                    },
                    onRowDisplayed = {
                        callback.invoke(UiAction.OnRowDisplayed(element))
                    },
                    onProductMoreButtonClick = {
                        callback.invoke(UiAction.ProductAction.OnProductMoreButtonClick)
                    },
                    onFavoritesIconClick = {
                        callback.invoke(UiAction.ProductAction.OnProductFavorite(it))
                    }
                )
            }
        }
    }
}

@Composable
fun ProductListingTopBar(
    title: Label?,
    subtitle: Label?,
    filterButtonLabel: Label?,
    onFilterButtonClick: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // With a title, the full TopBar shows the subtitle and filter button. Without one, only a back
    // navigation bar appears, so the filter button is absent even when a label was computed.
    if (title != null) {
        TopBar(
            modifier,
            title.asString(),
            subtitle?.asString(),
            filterButtonLabel?.asString(),
            onBackPressed,
            onFilterButtonClick,
            true,
            false
        )
    } else {
        NavigationTopBar(
            modifier,
            LocalAppIcons.current.back,
            onBackPressed,
            null,
            isTransparent = false
        )
    }
}
