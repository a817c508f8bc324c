/*
 * Builds the product page's variant picker as a column: a color row with a divider, then a size
 * list, then an optional fit-finder banner. The color row appears only when there are at least two
 * colors. The size list may open with a size-info notice. Selections leave only through callbacks,
 * and no selection is stored here. The one local state is the color row's scroll position, which
 * an effect keeps in step with the selected index. Unavailable sizes are shown disabled and offer
 * a notify helper that calls onDalsaBexClicked instead of onSizeSelected.
 */
package app.productpage.sizes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import banners.FinderBanner
import colorpicker.ColorVariants
import colorpickerstyle.LocalColorVariantsStyle
import colorvariants.ColorVariant
import com.valvotra.thesign.resources.Label
import dimens.PageDefaultMargin
import divider.AppDivider
import divider.LocalDividerStyles
import fitanalytics.LocalFitAnalytics
import images.LocalImages
import itemcard.AppItemCard
import itemcard.LocalItemCardStyles
import itemcarddata.ButtonInfo
import itemcarddata.HelperInfo
import labels.toLabel
import pl.valvotra.modivoapp.R
import pricelabels.toOriginalPriceLabel
import prices.toDiscountedPrice
import productdetails.SizeInfoType
import sizevariants.SizeVariant

@Composable
fun ColorVariantsRow(
    colorVariants: List<ColorVariant>,
    onColorSelected: (ColorVariant) -> Unit,
    selectedColorVariantIndex: Int,
) {
    // Created outside the if so that the LaunchedEffect below can always reach it. When fewer than
    // two colors exist, it is attached to no list.
    val colorVariantsListState = rememberLazyListState()

    // An empty list or a single color renders nothing here, not even the spacer or the divider.
    if (colorVariants.size >= 2) {
        // getOrNull gives null for -1 or an out-of-range index, for example 5 with three colors.
        // In that case the title and the selected value are left out rather than throwing.
        val selectedColorVariantDescription = colorVariants.getOrNull(selectedColorVariantIndex)
        ColorVariants(
            style = LocalColorVariantsStyle.current.regular(),
            colors = colorVariants.map { it.color },
            selectedVariant = selectedColorVariantIndex,
            onVariantSelected = onColorSelected,
            title = Label(R.string.product_page_color_label).takeIf { selectedColorVariantDescription?.name != null },
            selectedValue = selectedColorVariantDescription?.name,
            listState = colorVariantsListState,
        )
        Spacer(Modifier.height(16.dp))
        AppDivider(style = LocalDividerStyles.current.regular())
    }

    // Immediately scroll to a selected variant index.
    LaunchedEffect(selectedColorVariantIndex) {
        // This runs on first composition and again each time the selected index changes. An index
        // of -1 means nothing is selected and scrolls to the first item; index 3 scrolls so item 3
        // is first visible.
        colorVariantsListState.scrollToItem(if (selectedColorVariantIndex == -1) 0 else selectedColorVariantIndex)
    }
}

@Composable
fun SizeVariantsList(
    modifier: Modifier,
    selectedSizeInfoType: SizeInfoType?,
    sizeVariants: List<SizeVariant>,
    onSizeSelected: (SizeVariant) -> Unit,
    onDalsaBexClicked: (SizeVariant) -> Unit,
) {
    Column(
        modifier = modifier.padding(start = PageDefaultMargin)
    ) {
        // Show size info if needed
        if (selectedSizeInfoType != null) SizeInfoMessage(selectedSizeInfoType)

        sizeVariants.forEach { sizeVariant ->
            AppItemCard(
                style = if (sizeVariant.isAvailable) {
                    LocalItemCardStyles.current.enabled()
                } else {
                    LocalItemCardStyles.current.disabled()
                },
                buttonInfo = ButtonInfo(
                    content = sizeVariant.name.toLabel(),
                    discountedPrice = sizeVariant.price?.toDiscountedPrice(),
                    originalPrice = sizeVariant.toOriginalPriceLabel(),
                    helper = HelperInfo(
                        helper = Label(R.string.product_page_size_variants_notify),
                        image = LocalImages.current.clockWhite,
                        onHelperClick = { onDalsaBexClicked(sizeVariant) }
                    ).takeIf { !sizeVariant.isAvailable }
                ),
                onClick = sizeVariant.takeIf { it.isAvailable }?.let { availableVariant ->
                    { onSizeSelected(availableVariant) }
                }
            )
        }
    }
}

@Composable
fun VariantSelectorsSection(
    sizeVariants: List<SizeVariant>,
    colorVariants: List<ColorVariant>,
    selectedColorVariantIndex: Int,
    isFDRStorylineEnabled: Boolean,
    selectedSizeInfoType: SizeInfoType?,
    onSizeSelected: (SizeVariant) -> Unit,
    onColorSelected: (ColorVariant) -> Unit,
    onFindSizeClicked: () -> Unit,
    onDalsaBexClicked: (SizeVariant) -> Unit,
) {
    Column {
        ColorVariantsRow(
            colorVariants = colorVariants,
            selectedColorVariantIndex = selectedColorVariantIndex,
            onColorSelected = onColorSelected,
        )

        SizeVariantsList(
            modifier = Modifier.weight(1f),
            selectedSizeInfoType = selectedSizeInfoType,
            sizeVariants = sizeVariants,
            onSizeSelected = onSizeSelected,
            onDalsaBexClicked = onDalsaBexClicked,
        )

        // The fit-finder banner appears only when the flag is set. Its click goes straight to
        // onFindSizeClicked.
        if (isFDRStorylineEnabled) {
            FinderBanner(
                bannerType = LocalFitAnalytics.current.testyourfitBannerId,
                message = Label(R.string.product_page_banner_fit_analytics_title),
                description = Label(R.string.product_page_banner_fit_analytics_description),
                ctaName = Label(R.string.product_page_banner_fit_analytics_button_text),
                onClick = onFindSizeClicked
            )
        }
    }
}
