/*
 * Builds the product page in Jetpack Compose: a scaffold hosts a lazy list of page items, a back
 * handler and a bottom bar that slides with nested scrolling, while the gallery part pages through
 * media with size controls, overlays and a badge on top. State comes in only through
 * ProductPageScreenState, and every user action goes out as a ProductPageAction through one
 * callback. With a loaded product, its gallery is paged and scrolled to the selected media.
 * Otherwise the gallery from the screen arguments is paged and page changes are reported, and with
 * neither a placeholder is shown. Add-to-cart buttons list in-stock size names under their label.
 */
package app.productpage.sizes

import app.callbacks.b0_2
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.p1_2
import app.theme.ButtonState
import colors.ImageColors
import com.bumptech.glide.c_2
import designtext.AppText
import dropdown.DropdownField
import dropdown.LocalDropdownStyles
import fullscreen.LocalFullscreenTransition
import image.ImageLoadingIndicator
import image.ImageOptions
import image.RemoteImage
import insets.BottomInsetsSpacer
import java.math.BigDecimal
import kotlin.jvm.internal.q_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import largebutton.LargeButton
import mapping.toProductBadge
import media.ProductMedia
import mediatype.ImageMedia
import mediatype.VideoMedia
import pl.valvotra.modivoapp.R
import placeholder.ProductImagesPlaceholder
import productdata.ProductResponse
import productlist.productPageItems
import productmodel.GalleryItem
import productmodel.GalleryItemMode
import productmodel.SizeVariant
import productpagestate.ProductPageAction
import app.productpage.ProductPageScreenState
import rating.RatingRow
import ratingstyle.LocalRatingStyles
import scroll.BottomBarNestedScrollConnection
import share.ShareDataHandler
import testtag.automationTag
import textStyles
import textcolor.primaryTextColor
import themelocal.LocalAppTheme

/**
 * Shared loading content that ProductImage passes to RemoteImage; as a top-level value, the same
 * instance serves every image.
 */
val DefaultContentLambda: @Composable () -> Unit = { ImageLoadingIndicator() }

@Composable
fun SizeVariantLabel(text: String) {
    // Kept to one line with an ellipsis so a long size name never wraps, and indented by the
    // theme's item spacing.
    AppText(
        text = text,
        modifier = Modifier
            .automationTag("availableSizesNames")
            .padding(start = LocalAppTheme.current.spacing.itemSpacing),
        style = LocalAppTheme.current.textStyles.body.regular,
        color = LocalAppTheme.current.primaryTextColor(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
fun AvailableSizesTitle() {
    AppText(
        modifier = Modifier.automationTag("availableSizesTitle"),
        text = stringResource(R.string.product_page_screen_button_bar_available_sizes),
        style = LocalAppTheme.current.textStyles.body.regular,
        color = LocalAppTheme.current.primaryTextColor()
    )
}

/**
 * Shows the chosen size's name, or the placeholder string when size or its name is null; isActive
 * is passed straight to DropdownField.
 */
@Composable
fun ChooseSizeButton(
    enabled: Boolean,
    isActive: Boolean,
    size: SizeVariant?,
    onOpenSizeVariantsClicked: () -> Unit
) {
    Column(
        Modifier
            .automationTag("productPageChooseSizeButton")
            .padding(horizontal = LocalAppTheme.current.spacing.screenHorizontal)
            .fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(LocalAppTheme.current.spacing.verticalGap))
        val dropdownModifier = Modifier.fillMaxWidth()
        // Disabled maps to the regular style and enabled to the highlighted one, but the click
        // lambda below is passed either way, so enabled only picks the style here.
        val dropdownStyle = if (!enabled) {
            LocalDropdownStyles.current.regular()
        } else {
            LocalDropdownStyles.current.highlighted()
        }
        DropdownField(
            dropdownStyle,
            stringResource(R.string.product_page_size_button_placeholder),
            { onOpenSizeVariantsClicked() },
            dropdownModifier,
            size?.name,
            isActive
        )
    }
}

/**
 * Places the open-variants button above the size selector at the top-right of the enclosing Box,
 * 56 dp down; as a BoxScope extension it can only be called inside a Box, as ProductPageContent
 * does.
 */
@Composable
fun BoxScope.SizeSection(
    isSizeSelectModeActive: Boolean,
    onSizeSelected: (SizeVariant) -> Unit,
    onOpenSizeVariantsClicked: () -> Unit
) {
    Column(modifier = Modifier.align(Alignment.TopEnd).padding(top = 56.dp)) {
        OpenSizeVariantsButton(onOpenSizeVariantsClicked, null)
        SizeSelector(isSizeSelectModeActive, onSizeSelected, Modifier.padding(top = 8.dp))
    }
}

/**
 * Chooses the pager content when image scrolling is on, else the fallback for mediaLink;
 * onShowSimilarAction becomes ProductPageContent's activityFinisher, which ends up as the press
 * handler of non-current pages.
 */
@Composable
fun ProductMediaSection(
    imageScrollEnabled: Boolean,
    mediaLink: ProductMedia,
    screenState: ProductPageScreenState,
    scope: CoroutineScope,
    callback: (ProductPageAction) -> Unit,
    onShowSimilarAction: () -> Unit
) {
    if (imageScrollEnabled) {
        ProductPageContent(screenState, scope, callback, onShowSimilarAction)
    } else {
        ProductMediaFallback(mediaLink, screenState, callback, onShowSimilarAction)
    }
}

/**
 * Centres one gallery item: video items go with their source URL, full width and a VideoOverlay,
 * and images get a 3:4 frame (aspect ratio 0.75 is width over height, so 300 dp wide gives 400 dp
 * tall).
 */
@Composable
fun ProductMediaItem(
    item: GalleryItem,
    isEnabled: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Any media type other than VideoMedia or ImageMedia throws NoWhenBranchMatchedException.
        when (val media = item.media) {
            is VideoMedia -> {
                c_2.g(
                    media.source.url,
                    Modifier.fillMaxWidth(),
                    0L,
                    null,
                    { VideoOverlay(media, onLongClick) },
                    onLongClick
                )
            }

            is ImageMedia -> {
                ProductPhotoItem(isEnabled, media, onClick, onLongClick, Modifier.aspectRatio(0.75f))
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * Picks one of three layouts: the loaded product's gallery, the gallery from the screen arguments
 * while the product or its gallery is null, or a 3:4 placeholder when neither exists.
 */
@Composable
fun ProductPageContent(
    screenState: ProductPageScreenState,
    scope: CoroutineScope,
    callback: (ProductPageAction) -> Unit,
    activityFinisher: () -> Unit = {}
) {
    val product = screenState.product
    val selectedMediaKey = screenState.selectedMediaKey
    val selectedMediaId = screenState.selectedMediaId
    product?.gallery?.let { gallery ->
        val initialPage = findSizeIndex(
            sizes = gallery,
            sizeId = selectedMediaId,
            sizeName = selectedMediaKey
        )
        // initialPage only counts when the pager state is first remembered, which is why the
        // effect below scrolls on later selection changes; the page count reads gallery.size, so
        // an empty gallery gives a pager with no pages.
        val listState = rememberPagerState(initialPage = initialPage) { gallery.size }

        Box(modifier = Modifier) {
            ProductImagesSection(
                sizes = gallery,
                listState = listState,
                screenState = screenState,
                enabled = false,
                callback = callback,
                onItemClicked = activityFinisher
            )
            // Size actions map to SizeSelected and OpenSizeVariants on the shared callback.
            SizeSection(
                isSizeSelectModeActive = screenState.isSizeSelectModeActive,
                onSizeSelected = { size -> callback(ProductPageAction.SizeSelected(size)) },
                onOpenSizeVariantsClicked = { callback(ProductPageAction.OpenSizeVariants) }
            )
        }

        // The scroll runs in an effect keyed on the selection fields, so it runs again only when
        // either changes while set; SelectedMediaShown is sent after the scroll so the
        // selection is only acknowledged once the page is showing.
        if (selectedMediaId != null || selectedMediaKey != null) {
            LaunchedEffect(selectedMediaId, selectedMediaKey) {
                // The index is worked out again from screenState instead of reusing initialPage,
                // because the selection may have changed since the pager state was remembered.
                listState.scrollToPage(
                    findSizeIndex(gallery, screenState.selectedMediaId, screenState.selectedMediaKey)
                )
                callback(ProductPageAction.SelectedMediaShown)
            }
        }

        // The lambda reports ShareDataHandled back through the callback.
        ShareDataHandler(screenState.shareData) {
            callback(ProductPageAction.ShareDataHandled)
        }
    } ?: run {
        // This fallback pager always starts at page 0, has no size section and never scrolls to a
        // selection.
        screenState.args?.gallery?.let { gallery ->
            val listState = rememberPagerState { gallery.size }

            Box(modifier = Modifier) {
                ProductImagesSection(
                    sizes = gallery,
                    listState = listState,
                    screenState = screenState,
                    enabled = false,
                    callback = callback,
                    onItemClicked = activityFinisher
                )
            }

            // Instead of scrolling to a selection, this branch reports each current page as
            // MediaPageChanged.
            SizeSelectionEffect(
                listState = listState,
                sizes = gallery,
                callback = callback
            )
        } ?: run {
            // Keeps the same 3:4 frame as image items, so the layout has the same height once
            // media arrives.
            ProductImagesPlaceholder(
                modifier = Modifier.aspectRatio(0.75f)
            )
        }
    }
}

/**
 * Draws bottom overlays on the gallery: an optional media overlay, then either the
 * similar-products list or an item built from the gallery and the current page.
 */
@Composable
fun ProductImagesRow(
    screenState: ProductPageScreenState,
    dimensionSizes: List<GalleryItem>,
    pagerState: PagerState,
    callback: (ProductPageAction) -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // takeIf drops the overlay when the gallery is empty, so nothing is drawn without pages.
        val mediaOverlay = screenState.mediaOverlay?.takeIf { dimensionSizes.isNotEmpty() }
        val productImages = screenState.similarProducts

        if (mediaOverlay != null) {
            // getOrNull turns an out-of-range currentPage into a null mode, which takes the plain
            // overlay branch.
            val mediaMode = dimensionSizes.getOrNull(pagerState.currentPage)?.mode
            if (mediaMode == GalleryItemMode.SHOW_SIMILAR_FULLSCREEN) {
                // The fraction is the inverse of the fullscreen transition progress: progress 0.25
                // gives 0.75, and as progress nears 1 the fraction nears 0.
                val fraction = 1.0f - LocalFullscreenTransition.current.state().progress
                MediaOverlayContent(
                    mediaOverlay,
                    q_2.t(Modifier.align(Alignment.BottomStart), fraction)
                )
            } else {
                MediaOverlayContent(mediaOverlay, Modifier.align(Alignment.BottomStart))
            }
        }

        if (screenState.isShowingSimilar) {
            // While isShowingSimilar is true, an empty similar list shows nothing, not even the
            // current-page item.
            productImages.takeIf { it.isNotEmpty() }?.let {
                SimilarProductsList(
                    productImages,
                    { product -> callback(ProductPageAction.SimilarProductClicked(product)) },
                    screenState.similarProductsPosition
                )
            }
        } else {
            p1_2.l(dimensionSizes, pagerState.currentPage)
        }
    }
}

/**
 * Draws a round dot: the corner radius is half the dot size, so an 8 dp dot gets 4 dp corners,
 * which makes a circle.
 */
@Composable
fun RowScope.AvailableSizesHeader() {
    val sizedModifier = Modifier
        .automationTag("availableSizesTitle")
        .align(Alignment.CenterVertically)
        .padding(end = LocalAppTheme.current.spacing.itemSpacing)
        .size(LocalAppTheme.current.dimensions.dotSize)
    val dotSize = LocalAppTheme.current.dimensions.dotSize
    LocalAppTheme.current.iconColors.status.neutral()
    Box(
        modifier = sizedModifier
            .clip(RoundedCornerShape(0.5f * dotSize))
            .background(LocalAppTheme.current.colors.content.muted.color())
    )
}

/**
 * Pager of gallery items with the overlay row and badge aligned bottom-centre; as a BoxScope
 * extension the column aligns within the caller's Box.
 */
@Composable
fun BoxScope.ProductImagesSection(
    sizes: List<GalleryItem>,
    listState: PagerState,
    screenState: ProductPageScreenState,
    enabled: Boolean,
    callback: (ProductPageAction) -> Unit,
    onItemClicked: () -> Unit
) {
    // Only the page equal to currentPage is enabled. That page becomes a zoomable image whose tap
    // sends MediaClicked with its index, while other pages render as plain images whose press runs
    // onItemClicked.
    HorizontalPager(state = listState, userScrollEnabled = true) { page ->
        ProductMediaItem(
            item = sizes[page],
            isEnabled = listState.currentPage == page,
            onClick = { callback(ProductPageAction.MediaClicked(page)) },
            onLongClick = onItemClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }

    Column(modifier = Modifier.align(Alignment.BottomCenter)) {
        ProductImagesRow(screenState, sizes, listState, callback)
        // The badge appears only when toProductBadge returns non-null for the badge data.
        toProductBadge(screenState.badgeData)?.let {
            ProductLabelBadge(it)
        }
    }
}

/**
 * Nothing renders until screenState.args is set. The lazy list feeds scroll deltas to
 * nestedScrollConnection, and its bottomBarOffset shifts the bottom bar through translationY in a
 * graphics layer, so sliding the bar needs no relayout.
 */
@Composable
fun b0_2.ProductPageScaffold(
    screenState: ProductPageScreenState,
    nestedScrollConnection: BottomBarNestedScrollConnection,
    listState: LazyListState,
    callback: (ProductPageAction) -> Unit,
    onBackPressed: () -> Unit
) {
    // The scope is tied to this composition and handed to the list items, so coroutines they
    // launch end when the scaffold leaves.
    val scope = rememberCoroutineScope()
    screenState.args?.let { args ->
        Box(modifier = a(Modifier)) {
            LazyColumn(
                modifier = Modifier.nestedScroll(nestedScrollConnection),
                state = listState
            ) {
                productPageItems(screenState, scope, callback, args)
            }
            // System back goes to onBackPressed for as long as this scaffold is composed.
            BackHandler(onBack = onBackPressed)
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .graphicsLayer { translationY = nestedScrollConnection.bottomBarOffset }
            ) {
                Column(modifier = Modifier) {
                    // The loading button appears only while isAddToCartLoading is true;
                    // BottomInsetsSpacer follows in either case.
                    if (screenState.isAddToCartLoading) {
                        AddToCartLoadingButton()
                    }
                    BottomInsetsSpacer()
                }
            }
        }
    }
}

/**
 * The enabled photo is zoomable and sends taps to onClick; a disabled one gets onLongClick as its
 * plain click handler.
 */
@Composable
fun ProductPhotoItem(
    isEnabled: Boolean,
    photo: ImageMedia,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier
) {
    val image = photo.image

    if (isEnabled) {
        ZoomableProductImage(image.url, onClick, modifier)
    } else {
        ProductImage(image.url, onLongClick, modifier)
    }
}

@Composable
fun ProductImage(
    imageURL: String,
    onItemPressed: () -> Unit,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Fit
) {
    val backgroundModifier = modifier.background(ImageColors.placeholderBackground)
    // The interaction source is remembered across recompositions and paired with a null
    // indication, so clicks show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    RemoteImage(
        imageURL,
        backgroundModifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onItemPressed() }
        ),
        null,
        DefaultContentLambda,
        null,
        ImageOptions(contentScale = contentScale)
    )
}

@Composable
fun ProductReviewsRating(
    numberOfReviews: Int,
    rating: BigDecimal,
    openReviewsListScreenAction: () -> Unit
) {
    // openReviewsListScreenAction fills both handler slots, so either one opens the reviews list;
    // the rating is passed as a Double.
    RatingRow(
        LocalRatingStyles.current.regular(),
        stringResource(R.string.product_page_screen_reviews, numberOfReviews),
        rating.toDouble(),
        null,
        openReviewsListScreenAction,
        openReviewsListScreenAction,
        true
    )
}

@Composable
fun AddToCartButton(
    onClickAction: () -> Unit,
    buttonText: String,
    buttonLargeVariantState: ButtonState,
    swimlanePageProducts: List<SizeVariant>?,
    modifier: Modifier
) {
    // A null list gives null, shown as an empty string. Otherwise only sizes with quantity above 0
    // are joined by two spaces, so S (2), M (0), L (5) give "S  L", and a size with a null name
    // adds an empty entry.
    val availableSizes = swimlanePageProducts?.filter { size ->
        size.quantity > 0
    }?.joinToString("  ") { size -> size.name.orEmpty() }

    LargeButton(
        onClickAction,
        buttonText,
        buttonLargeVariantState,
        modifier
    ) {
        AppText(text = availableSizes ?: "")
    }
}

@Composable
fun ProductBuyButtons(
    productResponse: ProductResponse,
    buttonState: ButtonState,
    imageScrollEnabled: Boolean,
    onClickAction: () -> Unit
) {
    // Nothing is drawn when image scrolling is off or the product is unavailable; one-size
    // products pass an empty list, so no size names appear under the label.
    if (imageScrollEnabled) {
        val isOneSize = productResponse.isOneSize
        val isAvailable = productResponse.isAvailable
        when {
            isOneSize && isAvailable -> {
                AddToCartButtons(
                    list = emptyList(),
                    buttonState = buttonState,
                    onClickAction = { onClickAction() }
                )
            }

            // Reached for available products that are not one-size, which list their own sizes.
            isAvailable -> {
                AddToCartButtons(
                    list = productResponse.sizes,
                    buttonState = buttonState,
                    onClickAction = { onClickAction() }
                )
            }

            else -> Unit
        }
    }
}

@Composable
fun AddToCartButtons(
    list: List<SizeVariant>,
    buttonState: ButtonState,
    onClickAction: () -> Unit
) {
    AddToCartButton(
        modifier = Modifier.automationTag("buttonProductAddToCart"),
        buttonText = stringResource(R.string.product_page_screen_button_bar_add_to_cart),
        onClickAction = { onClickAction() },
        buttonLargeVariantState = buttonState,
        swimlanePageProducts = list
    )
}

@Composable
fun AddToCartLoadingButton() {
    AddToCartButton(
        modifier = Modifier.automationTag("buttonProductAddToCartLoading"),
        buttonText = stringResource(R.string.product_page_screen_button_bar_add_to_cart),
        buttonLargeVariantState = ButtonState.LOADING,
        onClickAction = {},
        swimlanePageProducts = null
    )
}

// Index of the item matching both id and media key, else the first matching the key, else 0.
fun findSizeIndex(
    sizes: List<GalleryItem>,
    sizeId: Int?,
    sizeName: String?
): Int {
    // Example with items (1,"a"), (2,"b"), (3,"b"): id 3 with key "b" gives 2; id 9 with key "b"
    // fails the first pass and gives 1; key "z" gives 0, as does an empty list. A null key matches
    // items whose key is null.
    return sizes.indexOfFirst {
        sizeId != null && it.id == sizeId && it.media.key == sizeName
    }.takeIf {
        it >= 0
    } ?: sizes.indexOfFirst {
        it.media.key == sizeName
    }.takeIf {
        it >= 0
    } ?: 0
}

@Composable
fun SizeSelectionEffect(
    listState: PagerState,
    sizes: List<GalleryItem>,
    callback: (ProductPageAction) -> Unit
) {
    // Keyed on currentPage, so the effect restarts and reports MediaPageChanged on every page
    // change, and once for the first page; an out-of-range page reports nothing.
    LaunchedEffect(listState.currentPage) {
        sizes.getOrNull(listState.currentPage)?.let { item ->
            callback(ProductPageAction.MediaPageChanged(item))
        }
    }
}
