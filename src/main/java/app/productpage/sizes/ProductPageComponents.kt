/*
 * Builds the Compose pieces of a product page from `ProductPageScreenView` data: promo banners, an
 * image with an overlaid info banner, a colour-variant carousel, a size list, a product code chip,
 * a promo badge and a themed info bar. Data flows down as parameters, and user actions leave only
 * through lambda callbacks. The only state kept here is scroll and list state. `MediaSection`
 * stacks `ColorVariantsRow` over `UnavailableImageBanner` inside one `Box`. `PromoBannerList`
 * places `ImageSection` (title plus description) in each banner's action slot, and
 * `DescriptionSection` forwards tapped link annotations.
 */
package app.productpage.sizes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valvotra.thesign.resources.Label

import pl.valvotra.modivoapp.R

@Composable
fun ImageSection(
    state: ProductPageScreenView.BannerState,
    onClickableTextClick: (String) -> Unit,
) {
    // `TitleSection` and `DescriptionSection` each return early on a null or blank text, so this
    // column may show one, both or neither.
    Column(verticalArrangement = Arrangement.spacedBy(LocalAppTheme.current.margin.marginXS)) {
        TitleSection(state)
        DescriptionSection(state, onClickableTextClick)
    }
}

@Composable
fun PromoBannerList(
    promoBannerStatesList: List<ProductPageScreenView.BannerState>,
    onClickableTextClick: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(LocalAppTheme.current.margin.marginS)) {
        promoBannerStatesList.forEach { bannerState ->
            val message = bannerState.message
            // A banner uses black when its `backgroundColor` is null or when `asComposeColor()`
            // gives null.
            PromoBanner(
                modifier = Modifier.padding(horizontal = LocalAppTheme.current.margin.marginS),
                style = LocalPromoBannerStyles.current.primary(),
                message = message,
                backgroundColor = bannerState.backgroundColor?.asComposeColor()?.let { PromoBannerBackground(it) }
                    ?: PromoBannerBackground(LocalAppTheme.current.colors.backgroundBlackStatic),
                actionButton = { ImageSection(bannerState, onClickableTextClick) },
            )
        }
    }
}

/**
 * The `BoxScope` receiver lets the row align itself to the bottom of the caller's `Box`, which is
 * how it overlays the image in `MediaSection`.
 */
@Composable
fun BoxScope.ColorVariantsRow(
    productColorVariantsScreenDataList: List<ProductPageScreenView.ColorVariant>,
    selectedPosition: Int,
    onColorVariantsClick: (Int) -> Unit,
) {
    // The list state is kept here rather than inside the carousel so that the effect below can
    // scroll the same list the carousel shows.
    val listState = rememberLazyListState()
    Box(
        Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .background(LocalAppTheme.current.colors.backgroundBlackStatic),
    ) {
        ColorVariantsCarousel(
            modifier = Modifier.align(Alignment.Center),
            style = LocalColorVariantsCarouselStyles.current.primary(),
            imageLinks = productColorVariantsScreenDataList.map { it.imageLink },
            onItemClick = { onColorVariantsClick(it) },
            selectedIndex = selectedPosition,
            listState = listState,
        )
    }
    // Keeps the selected variant visible whenever the selection changes.
    LaunchedEffect(selectedPosition) {
        // The effect is keyed on `selectedPosition`, so a new selection cancels any running scroll
        // and starts another. For example, moving the selection from 2 to 5 animates to item 5.
        listState.animateScrollToItem(selectedPosition)
    }
}

@Composable
fun LastImageBanner(
    imageURL: String,
    onShowSimilarAction: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        // `Box` stacks the `InfoBanner` on top of the framed image, centred.
        Box {
            ImageFrame(style = LocalImageFrameStyles.current.primary()) {
                ProductImage(imageURL)
            }
            InfoBanner(
                modifier = Modifier.align(Alignment.Center),
                style = LocalInfoBannerStyles.current.primary(),
                headerContent = stringResource(R.string.product_page_screen_last_image_banner_header),
                descriptionContent = stringResource(R.string.product_page_screen_last_image_banner_description),
                actionButtonContent = stringResource(R.string.product_page_screen_last_image_banner_button),
                onActionButtonClick = { onShowSimilarAction() },
            )
        }
    }
}

@Composable
fun SizeSelector(items: List<SizeSelectionModel>, onSizeSelected: (SizeSelectionModel) -> Unit) {
    // This list is not lazy: every size item is composed at once, and the remembered scroll state
    // keeps the offset across recompositions.
    Column(Modifier.verticalScroll(rememberScrollState())) {
        // The unavailable label is added as a content description suffix only when `isAvailable`
        // is false; `takeUnless` gives null for available sizes.
        items.forEach { sizeSelectionModel ->
            ListItemButton(
                style = LocalListItemButtonStyles.current.primary(),
                buttonState = ListItemButtonState(
                    text = sizeSelectionModel.size.formattedLabel(),
                    contentDescriptionSuffix = Label.of(R.string.product_page_size_variants_unavailable_online_label)
                        .takeUnless { sizeSelectionModel.isAvailable },
                ),
                onClick = { onSizeSelected(sizeSelectionModel) },
            )
        }
    }
}

@Composable
fun ProductCodeText(code: String) {
    // `RoundedCornerShape(8)` takes a percentage of the shorter side. With the fixed 32dp height
    // and a wider box, each corner radius is about 2.56dp.
    Box(
        modifier = Modifier
            .height(32.dp)
            .clip(RoundedCornerShape(8))
            .background(LocalAppTheme.current.colors.surface.level0),
        contentAlignment = Alignment.Center,
    ) {
        AppText(
            text = code,
            style = LocalAppTheme.current.typography.bodiesBodyM,
        )
    }
}

@Composable
fun PromoBadge(promoBadge: ProductPageScreenView.PromoBadge, modifier: Modifier) {
    Column(modifier) {
        // A missing badge colour stays null and is passed to `BadgeText` as null.
        BadgeText(
            style = LocalBadgeStyles.current.primary(),
            text = promoBadge.label,
            textColor = promoBadge.textColor?.asComposeColor(),
            backgroundColor = promoBadge.backgroundColor?.asComposeColor(),
        )
        // The 48dp spacer under the badge reserves fixed room in this column.
        Spacer(Modifier.size(48.dp))
    }
}

@Composable
fun PriceSection(state: ProductPageScreenView.BannerState) {
    // The style depends on the declaration position of `type`, not its name: 0 is info, 1 is
    // success and 2 is warning. Any other position throws, and reordering the enum changes which
    // style each value gets.
    val style = when (state.type.ordinal) {
        0 -> LocalInfoBarStyles.current.info()
        1 -> LocalInfoBarStyles.current.success()
        2 -> LocalInfoBarStyles.current.warning()
        else -> throw NoWhenBranchMatchedException()
    }
    // The hex colour is chosen for the current light or dark theme before conversion. A null at
    // any step leaves the colour null.
    val textColorHex = state.textColor?.forTheme(isAppInDarkTheme())
    val textColor = textColorHex?.toColor()
    val backgroundColorHex = state.backgroundColor?.forTheme(isAppInDarkTheme())
    val backgroundColor = backgroundColorHex?.toColor()
    InfoBar(style, state.label, null, state.icon, null, textColor, backgroundColor, false)
}

@Composable
fun DescriptionSection(
    state: ProductPageScreenView.BannerState,
    onClickableTextClick: (String) -> Unit,
) {
    // Returns without emitting anything when the description is null or blank, for example "  ".
    val description = state.description?.takeUnless { it.isBlank() } ?: return
    // The same annotated string is both shown and searched on click, so tap offsets line up with
    // its annotations.
    val annotatedDescription = description.asHtmlAnnotatedString()
    ClickableAppText(
        text = annotatedDescription,
        style = LocalAppTheme.current.typography.bodiesBodyM,
        color = LocalAppTheme.current.colors.textColorPrimary,
        onClick = { offset ->
            annotatedDescription.getStringAnnotations(offset, offset).firstOrNull()?.let {
                // Only annotations covering exactly the tapped character count, and the first
                // one's item is passed on. Taps on plain text do nothing.
                onClickableTextClick(it.item)
            }
        },
    )
}

@Composable
fun TitleSection(state: ProductPageScreenView.BannerState) {
    // Emits nothing at all, not even the container, when the title is null or blank.
    val title = state.title?.takeUnless { it.isBlank() } ?: return
    BannerTitleContainer {
        AppText(text = title)
    }
}

@Composable
fun UnavailableImageBanner(
    mediaLink: MediaLink,
    onImageClick: () -> Unit,
    onShowSimilar: () -> Unit,
    onNotify: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        Box {
            ImageFrame(style = LocalImageFrameStyles.current.primary()) {
                MediaLinkImage(mediaLink, onImageClick)
            }
            // The first button reuses the last-image banner's button text. The second button sends
            // the notify action.
            InfoBanner(
                modifier = Modifier.align(Alignment.Center),
                style = LocalInfoBannerStyles.current.primary(),
                headerContent = stringResource(R.string.product_page_screen_unavailable_image_banner_header),
                descriptionContent = stringResource(R.string.product_page_screen_unavailable_image_banner_description_subscribe),
                actionButtonContent = stringResource(R.string.product_page_screen_last_image_banner_button),
                secondActionButtonContent = stringResource(R.string.product_page_size_variants_notify),
                onActionButtonClick = { onShowSimilar() },
                onSecondActionButtonClick = { onNotify() },
            )
        }
    }
}

@Composable
fun MediaSection(
    mediaLink: MediaLink,
    screenState: ProductPageScreenView,
    callback: (ProductPageScreenView.Callback) -> Unit,
    onShowSimilar: () -> Unit,
) {
    Box {
        // An aspect ratio of 0.75 makes height 4/3 of width, so a 300dp-wide image is 400dp tall.
        UnavailableImageBanner(
            mediaLink = mediaLink,
            onImageClick = { callback(ProductPageScreenView.Callback.OpenImageClick(screenState)) },
            onShowSimilar = onShowSimilar,
            onNotify = { callback(ProductPageScreenView.Callback.NotifyClick) },
            modifier = Modifier.aspectRatio(0.75F),
        )
        // The carousel appears only when variants are expected and the list is non-empty. With an
        // empty list, only the image banner shows.
        if (screenState.isColorVariantsExpected) {
            screenState.colorVariants.takeIf { it.isNotEmpty() }?.let { colorVariants ->
                ColorVariantsRow(
                    productColorVariantsScreenDataList = colorVariants,
                    selectedPosition = screenState.selectedColorVariantPosition,
                    onColorVariantsClick = { callback(ProductPageScreenView.Callback.SelectColorClick(it)) },
                )
            }
        }
    }
}
