/*
 * Builds the added-to-cart dialog in Compose, along with loading placeholders, expandable text and
 * several helpers used outside the UI. AddedToCartDialog passes everything to
 * AddedToCartDialogContent and supplies CmsSection as its trailing slot. That content draws, top
 * to bottom, the product card, two action buttons, an optional banner or image from
 * ProductImageContent, and then the slot. buildFilterViewEntities turns search filters into view
 * entities in two passes: it first builds a default entity for each filter, then overlays the
 * user's applied choices on it. The remaining functions are standalone: the ALPN reflection probe,
 * drag classification, main-axis size, subtitle cue sizing, range shifting after deletion and the
 * currency mappers.
 */
package app.cart.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.obrorio.BannerButtonLoading
import app.obrorio.BannerButtonText
import app.obrorio.ObroRio
import app.obrorio.JoinClubType
import app.obrorio.PendingClubType
import app.cms.CmsSectionContent
import app.events.Event
import app.filters.format.flattenNames
import app.filters.format.formatCurrency
import app.filters.view.CategoriesFilterViewEntity
import app.filters.view.FilterViewEntity
import app.filters.view.ListFilterViewEntity
import app.filters.view.DradaVanViewEntity
import app.filters.view.OptionsFilterViewEntity
import app.filters.view.PriceFilterViewEntity
import app.filters.view.RangeFilterViewEntity
import app.filters.view.ToggleFilterViewEntity
import app.market.AdoptedCurrency
import app.jalreno.JalreNoBanner
import app.jalreno.JalreNoComponent
import app.jalreno.JalreNoImage
import app.pricing.CurrencyCode
import app.pricing.formatPrice
import app.productcard.LabelsConfig
import app.product.card.LocalProductCardStyles
import app.product.card.ProductCard
import app.product.card.ProductCardConfig
import app.productcard.ProductDataState
import app.search.filters.AppliedCategoriesFilter
import app.search.filters.AppliedListFilter
import app.search.filters.AppliedDradaVan
import app.search.filters.AppliedOptionsFilter
import app.search.filters.AppliedPriceFilter
import app.search.filters.AppliedRangeFilter
import app.search.filters.AppliedToggleFilter
import app.search.filters.CategoriesFilter
import app.search.filters.ListFilter
import app.search.filters.DradaVan
import app.search.filters.OptionsFilter
import app.search.filters.PriceSearchFilter
import app.search.filters.RangeFilter
import app.search.filters.SearchFilter
import app.search.filters.ToggleFilter
import app.subtitles.CueBuilder
import app.ui.buttons.ValvotraButton
import app.ui.buttontheme.LocalButtonTheme
import app.ui.colors.primaryTextColor
import app.ui.common.CmsState
import app.ui.common.HorizontalSpacer
import app.ui.common.VerticalSpacer
import app.ui.common.automationTag
import app.ui.components.CmsDivider
import app.ui.components.horizontalPadding
import app.ui.expandable.ExpandLabels
import app.ui.gestures.DragThreshold
import app.ui.labels.toLabel
import app.ui.lazy.MeasuredItem
import app.ui.loader.AnimatedLoader
import app.ui.loader.LocalLoaderAnimations
import app.ui.modifiers.expandableTextAnimation
import app.ui.range.RangeValue
import app.ui.shimmer.ShimmerPlaceholder
import app.ui.slider.RangeSliderState
import app.ui.style.ExpandableTextStyle
import app.ui.text.AppText
import app.ui.text.ClickableAppText
import app.ui.theme.LocalAppTheme
import app.util.numbers.ceilToInt
import app.util.numbers.floorToInt
import com.facebook.imagepipeline.nativecode.b_2
import com.valvotra.modivoapp.lib.storage.model.market.DbAdoptedCurrency
import com.valvotra.thesign.resources.Label
import javax.net.ssl.SSLSocket
import kotlin.math.abs
import pl.valvotra.modivoapp.R

/**
 * Gives AddedToCartDialogContent every callback unchanged, and places CmsSection in its last slot
 * so the CMS block always comes after the banner or image.
 */
@Composable
fun AddedToCartDialog(
    productDataState: ProductDataState,
    jalreNoComponent: JalreNoComponent?,
    cmsState: CmsState,
    isLoading: Boolean,
    cmsCallback: (Int) -> Unit,
    onJoinClubClicked: () -> Unit,
    onBuyGoldSubscriptionClicked: () -> Unit,
    onContinueShoppingClicked: () -> Unit,
    onExtensionOfferButtonClicked: () -> Unit,
    onShowCartClicked: () -> Unit,
) {
    AddedToCartDialogContent(
        state = productDataState,
        jalreNoComponent = jalreNoComponent,
        isLoading = isLoading,
        onJoinClubClicked = onJoinClubClicked,
        onBuyGoldSubscriptionClicked = onBuyGoldSubscriptionClicked,
        onContinueShoppingClicked = onContinueShoppingClicked,
        onShowCartClicked = onShowCartClicked,
        onExtensionOfferButtonClicked = onExtensionOfferButtonClicked,
    ) {
        CmsSection(cmsState = cmsState, onClick = cmsCallback)
    }
}

/**
 * Text that collapses to 5 lines and expands without limit when tapped, with an optional show more
 * or show less link. Line count and overflow come from the layout callback, so the link appears
 * one layout pass after the text is measured.
 */
@Composable
fun LabeledText(
    style: ExpandableTextStyle,
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    labelsConfig: ExpandLabels? = null,
    onClick: (Int) -> Unit,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomStart,
    ) {
        // Set from TextLayoutResult.hasVisualOverflow, so it is true only while the collapsed text
        // is cut off.
        val hasOverflow = remember { mutableStateOf(false) }
        // 5 means collapsed and Int.MAX_VALUE means expanded, and toggleExpanded switches between
        // exactly these two values.
        val maxLines = remember { mutableStateOf(5) }
        // Starts at 5 rather than 0, so the first composition cannot show the link on line count
        // alone.
        val lineCount = remember { mutableStateOf(5) }
        Column(modifier = Modifier.fillMaxSize()) {
            // Any value other than 5 counts as expanded, so the toggle always returns to the
            // collapsed limit. The lambda is rebuilt only when style changes.
            val toggleExpanded: () -> Unit = remember(style) {
                { maxLines.value = if (maxLines.value == 5) Int.MAX_VALUE else 5 }
            }
            val theme = LocalAppTheme.current
            // Has no keys because it writes only to remembered state holders, whose identity never
            // changes.
            val onTextLayout: (TextLayoutResult) -> Unit = remember {
                { result ->
                    lineCount.value = result.lineCount
                    hasOverflow.value = result.hasVisualOverflow
                }
            }
            // Sends the character offset to the caller first and toggles afterwards, so onClick
            // always sees the offset from before the expansion changes.
            val onTextClick: (Int) -> Unit = remember(onClick, toggleExpanded) {
                { offset ->
                    onClick(offset)
                    toggleExpanded()
                }
            }
            ClickableAppText(
                text,
                Modifier
                    .expandableTextAnimation()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = toggleExpanded,
                    ),
                maxLines = maxLines.value,
                onTextLayout = onTextLayout,
                style = theme.typography.body.regular.copy(color = theme.primaryTextColor),
                onClick = onTextClick,
            )

            // The toggle is only shown while the text is cut off or has more lines than the collapsed limit.
            val toggleLabels = labelsConfig?.takeIf { hasOverflow.value || lineCount.value > 5 }
            if (toggleLabels != null) {
                val toggleModifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = toggleExpanded,
                )
                // Example with 8 lines of text: collapsed, overflow is true and showMore is shown;
                // expanded, overflow is false and lineCount is 8, so showLess is shown.
                val label = if (hasOverflow.value) labelsConfig.showMore else labelsConfig.showLess
                val linkStyle = theme.typography.body.regular.copy(color = theme.colors.content.accent)
                AppText(
                    label.resolve(),
                    toggleModifier,
                    style = linkStyle.copy(textDecoration = TextDecoration.Underline),
                )
            }
        }
    }
}

/**
 * When the CMS state is empty it draws nothing at all, not even the spacer or divider. Otherwise
 * it draws large spacing, the content and then a divider, in that order.
 */
@Composable
fun CmsSection(cmsState: CmsState, onClick: (Int) -> Unit) {
    if (cmsState.isEmpty) return
    val theme = LocalAppTheme.current
    VerticalSpacer(theme.spacing.large)
    CmsSectionContent(cmsState, onClick)
    CmsDivider(theme)
}

/**
 * Puts everything in one vertical scroll, so the card, buttons, banner and CMS slot scroll
 * together. cmsCard is drawn last.
 */
@Composable
fun AddedToCartDialogContent(
    state: ProductDataState,
    jalreNoComponent: JalreNoComponent?,
    isLoading: Boolean,
    onJoinClubClicked: () -> Unit,
    onBuyGoldSubscriptionClicked: () -> Unit,
    onContinueShoppingClicked: () -> Unit,
    onShowCartClicked: () -> Unit,
    onExtensionOfferButtonClicked: () -> Unit,
    cmsCard: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        VerticalSpacer(24.dp)
        // Compact card style, with labels for colour and selected size and an empty subtitle. The
        // automation tag lets UI tests find the card.
        ProductCard(
            LocalProductCardStyles.current.compact(),
            LabelsConfig(
                productColor = Label.fromResource(R.string.product_page_color_label),
                selectedSize = Label.fromResource(R.string.product_size_title),
                subtitle = Label.Empty,
            ),
            ProductCardConfig(false),
            state,
            Modifier.automationTag("addedToCartProductCard"),
        )
        VerticalSpacer(8.dp)

        // Both buttons get weight 1 around a fixed 16dp gap, so they split the remaining width
        // equally. Continue shopping is on the left and go to cart on the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            val buttons = LocalButtonTheme.current.buttons
            ValvotraButton(
                buttons.secondary.style(),
                stringResource(R.string.added_to_cart_dialog_continue_shopping),
                onContinueShoppingClicked,
                Modifier
                    .automationTag("addedToCartButtonContinue")
                    .weight(1f),
            )
            HorizontalSpacer(16.dp)
            ValvotraButton(
                buttons.primary.style(),
                stringResource(R.string.added_to_cart_dialog_go_to_cart),
                onShowCartClicked,
                Modifier
                    .automationTag("addedToCartButtonShowCart")
                    .weight(1f),
            )
        }

        // With no component, nothing appears between the buttons and the CMS slot.
        if (jalreNoComponent != null) {
            ProductImageContent(
                jalreNoComponent = jalreNoComponent,
                isLoading = isLoading,
                onJoinClub = onJoinClubClicked,
                onBuyGoldSubscription = onBuyGoldSubscriptionClicked,
                onExtensionOfferButtonClicked = onExtensionOfferButtonClicked,
            )
        }

        cmsCard()
    }
}

/**
 * Chooses what to draw by component type: a banner goes through ObroRio and an image is drawn in a
 * padded box.
 */
@Composable
fun ProductImageContent(
    jalreNoComponent: JalreNoComponent,
    isLoading: Boolean,
    onJoinClub: () -> Unit,
    onBuyGoldSubscription: () -> Unit,
    onExtensionOfferButtonClicked: () -> Unit,
) {
    when (jalreNoComponent) {
        is JalreNoBanner -> {
            val type = jalreNoComponent.type
            // For a pending club type the small loader is drawn above the banner, and the banner
            // is still drawn.
            if (type is PendingClubType) {
                AnimatedLoader(LocalLoaderAnimations.current.small())
            }
            // Only JoinClubType gets a button state: a loading state while isLoading is true,
            // otherwise text that includes the formatted price. Every other type passes null.
            val buttonState: b_2? = when (type) {
                is JoinClubType -> {
                    when (isLoading) {
                        true -> BannerButtonLoading
                        false -> BannerButtonText(
                            stringResource(
                                R.string.valvotra_club_banner_bottom_button_add_to_cart_and_navigate,
                                formatPrice(type.price.amount()),
                            )
                        )
                    }
                }
                else -> null
            }
            ObroRio(
                type = type,
                onJoinClub = onJoinClub,
                onBuyGoldSubscription = onBuyGoldSubscription,
                onExtensionOfferButtonClicked = onExtensionOfferButtonClicked,
                buttonState = buttonState,
            )
        }
        is JalreNoImage -> {
            val theme = LocalAppTheme.current
            Box(
                modifier = Modifier.padding(
                    start = theme.horizontalPadding,
                    end = theme.horizontalPadding,
                    bottom = theme.spacing.medium,
                )
            ) {
                // The box pads the image with the theme's horizontal padding on both sides and
                // medium spacing below.
                b_2.e(jalreNoComponent.image)
            }
        }
    }
}

/**
 * A 28dp shimmer bar and a 106dp shimmer block, separated by 16dp, with 16dp horizontal and 24dp
 * vertical padding.
 */
@Composable
fun LoadingPlaceholder() {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
        ShimmerPlaceholder(Modifier.height(28.dp).fillMaxWidth())
        Spacer(modifier = Modifier.height(16.dp))
        ShimmerPlaceholder(Modifier.height(106.dp).fillMaxWidth())
    }
}

/**
 * Puts a large loader, centred horizontally, between two identical placeholder blocks.
 */
@Composable
fun LoadingContent() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LoadingPlaceholder()
        AnimatedLoader(LocalLoaderAnimations.current.large())
        LoadingPlaceholder()
    }
}

/**
 * Returns null on Java 9 or later, and whenever the Jetty ALPN classes or their put, get and
 * remove methods cannot be found. Otherwise it wraps the three methods and the two provider
 * classes.
 */
fun buildJettyAlpnPlatform(): Jdk8WithJettyBootPlatform? {
    val jvmVersion = System.getProperty("java.specification.version", "unknown")
    try {
        // Java 8 reports "1.8", which is not an integer. toInt throws, so that version goes on to
        // the probe, as does the default "unknown".
        if (jvmVersion.toInt() >= 9) {
            return null
        }
    } catch (e: NumberFormatException) {
        // A non-numeric version still goes on to probe for the Jetty ALPN classes.
    }
    return try {
        // A null class loader makes Class.forName use the bootstrap loader, so only classes on the
        // boot class path are found. Passing true initialises each class.
        val alpnClass = Class.forName("org.eclipse.jetty.alpn.ALPN", true, null)
        val providerClass = Class.forName("org.eclipse.jetty.alpn.ALPN\$Provider", true, null)
        val clientProviderClass = Class.forName("org.eclipse.jetty.alpn.ALPN\$ClientProvider", true, null)
        val serverProviderClass = Class.forName("org.eclipse.jetty.alpn.ALPN\$ServerProvider", true, null)
        val putMethod = alpnClass.getMethod("put", SSLSocket::class.java, providerClass)
        val getMethod = alpnClass.getMethod("get", SSLSocket::class.java)
        val removeMethod = alpnClass.getMethod("remove", SSLSocket::class.java)
        Jdk8WithJettyBootPlatform(putMethod, getMethod, removeMethod, clientProviderClass, serverProviderClass)
    } catch (e: ClassNotFoundException) {
        null
    } catch (e: NoSuchMethodException) {
        null
    }
}

/** Returns 0 below the drag threshold, 1 for a positive and 2 for a negative drag. */
fun dragDirection(delta: Float, density: Density): Int {
    // The threshold is converted from dp to pixels at the given density. A delta exactly equal to
    // the threshold counts as a drag.
    if (abs(delta) < with(density) { DragThreshold.toPx() }) {
        return 0
    }
    if (delta > 0f) {
        return 1
    }
    return 2
}

/**
 * Keeps the order and size of searchFilters. Price and categories take the first applied filter of
 * their type; every other kind matches an applied filter by id. If nothing matches, the entity
 * keeps its unselected defaults.
 */
fun buildFilterViewEntities(
    currency: String,
    searchFilters: List<SearchFilter>,
    userAppliedFilters: List<*>,
): ArrayList<FilterViewEntity> =
    searchFilters.mapTo(ArrayList(searchFilters.size)) { searchFilter ->
        val viewEntity: FilterViewEntity = when (searchFilter) {
            is PriceSearchFilter -> {
                val formatPrice: (Int) -> Label = { price -> formatCurrency(price, currency).toLabel() }
                // The bounds are widened to whole numbers: min 19.99 and max 250.01 become the
                // slider range 19 to 251.
                val min = searchFilter.min.floorToInt()
                val max = searchFilter.max.ceilToInt()
                PriceFilterViewEntity(
                    RangeSliderState(
                        Label.fromResource(R.string.filters_screen_price_filter_title),
                        min,
                        max,
                        RangeValue(Label.Empty, min.toString(), formatPrice(min)),
                        RangeValue(Label.Empty, max.toString(), formatPrice(max)),
                    ),
                    searchFilter.isActive,
                )
            }
            is CategoriesFilter -> CategoriesFilterViewEntity(
                searchFilter.categories,
                emptyList(),
                Label.fromResource(R.string.filters_screen_categories),
                null,
                null,
            )
            is DradaVan -> DradaVanViewEntity(
                searchFilter.id,
                searchFilter.label,
                searchFilter.isExpanded,
                searchFilter.items,
            )
            is RangeFilter -> RangeFilterViewEntity(searchFilter.id, null, null, searchFilter)
            is ToggleFilter -> ToggleFilterViewEntity(searchFilter.id, searchFilter.label, false)
            is ListFilter -> ListFilterViewEntity(
                searchFilter.id,
                searchFilter.label,
                searchFilter.isExpanded,
                searchFilter.items,
                emptyList(),
                null,
                null,
            )
            is OptionsFilter -> OptionsFilterViewEntity(searchFilter, emptyList(), emptyMap())
        }

        // Second pass: each default entity is rebuilt with the user's applied values.
        when (viewEntity) {
            is PriceFilterViewEntity -> {
                val range = viewEntity.range
                val min = range.min
                var max = range.max
                // The applied isActive replaces the search filter's isActive, and it is false when
                // no price filter is applied.
                val appliedPrice = userAppliedFilters.filterIsInstance<AppliedPriceFilter>().firstOrNull()
                // Applied bounds outside the available range fall back to the range limits.
                val start = appliedPrice?.min?.floorToInt()?.takeIf { it in min..max } ?: min
                // Example with range 19 to 251: an applied min of 10 is outside the range, so
                // start stays 19; an applied max of 100.4 becomes 101, so the end is 101.
                val end = appliedPrice?.max?.ceilToInt()?.takeIf { it in min..max }
                if (end != null) {
                    max = end
                }
                viewEntity.copy(
                    range = range.copy(
                        start = RangeValue(Label.Empty, start.toString(), formatCurrency(start, currency).toLabel()),
                        end = RangeValue(Label.Empty, max.toString(), formatCurrency(max, currency).toLabel()),
                    ),
                    isActive = appliedPrice?.isActive ?: false,
                )
            }
            is DradaVanViewEntity -> {
                // Each item is marked selected if its id is in the matching applied filter's
                // selectedIds. With no match, no item is selected.
                val applied = userAppliedFilters.filterIsInstance<AppliedDradaVan>()
                    .firstOrNull { viewEntity.id == it.id }
                val selectedIds = applied?.selectedIds ?: emptyList()
                val items = viewEntity.items.map { item -> item.copy(isSelected = selectedIds.contains(item.id)) }
                DradaVanViewEntity(viewEntity.id, viewEntity.label, viewEntity.isExpanded, items)
            }
            is RangeFilterViewEntity -> {
                val applied = userAppliedFilters.filterIsInstance<AppliedRangeFilter>()
                    .firstOrNull { viewEntity.id == it.id }
                val filter = viewEntity.filter
                // A missing bound falls back to the filter's own min or max. Each side is
                // formatted by formatRangeValue with the filter's unit and precision and joined by
                // " - ".
                val summary = if (applied != null) {
                    val from = applied.from ?: filter.min
                    val to = applied.to ?: filter.max
                    formatRangeValue(from, filter.unit, filter.precision) + " - " +
                        formatRangeValue(to, filter.unit, filter.precision)
                } else {
                    null
                }
                // A range filter counts as one selection when it is applied, and as null rather
                // than 0 when it is not.
                val selectedCount = if (applied != null) 1 else null
                RangeFilterViewEntity(viewEntity.id, summary, selectedCount, filter)
            }
            is ToggleFilterViewEntity -> {
                val applied = userAppliedFilters.filterIsInstance<AppliedToggleFilter>()
                    .firstOrNull { viewEntity.id == it.id }
                // Because the applied filter was found by id, this is true exactly when a matching
                // applied toggle exists.
                ToggleFilterViewEntity(viewEntity.id, viewEntity.label, applied?.id == viewEntity.id)
            }
            is ListFilterViewEntity -> {
                val applied = userAppliedFilters.filterIsInstance<AppliedListFilter>()
                    .firstOrNull { viewEntity.id == it.id }
                // The summary and count come only from items whose ids are in the applied list.
                // selectedIds below copies the applied ids as they are.
                val selectedItems = viewEntity.items.filter { item ->
                    applied?.selectedIds?.contains(item.id) ?: false
                }
                val selectedIds = applied?.selectedIds ?: emptyList()
                // joinToString uses its default ", " separator. Both the summary and the count
                // become null when nothing is selected, rather than an empty string or 0.
                val summary = selectedItems.joinToString { it.label }.takeIf { it.isNotEmpty() }
                val selectedCount = selectedItems.size.takeIf { it > 0 }
                ListFilterViewEntity(
                    viewEntity.id,
                    viewEntity.label,
                    viewEntity.isExpanded,
                    viewEntity.items,
                    selectedIds,
                    summary,
                    selectedCount,
                )
            }
            is OptionsFilterViewEntity -> {
                val applied = userAppliedFilters.filterIsInstance<AppliedOptionsFilter>()
                    .firstOrNull { viewEntity.filter.id == it.id }
                // This matches on the wrapped filter's id, and uses an empty list when nothing is
                // applied.
                viewEntity.copy(selectedValues = applied?.values ?: emptyList())
            }
            is CategoriesFilterViewEntity -> {
                val appliedCategories = userAppliedFilters.filterIsInstance<AppliedCategoriesFilter>().firstOrNull()
                val categoryNames = ArrayList<Pair<String, String>>()
                // Flattens every category into (key, name) pairs. toMap keeps one entry per key,
                // and a later duplicate replaces an earlier one.
                for (category in viewEntity.items) {
                    categoryNames.addAll(category.flattenNames())
                }
                // Keys are checked against the applied ids, and the values make up the summary,
                // joined with ", ".
                val selectedNames = categoryNames.toMap().entries.filter { entry ->
                    appliedCategories?.ids?.contains(entry.key) ?: false
                }
                val summary = selectedNames.joinToString(", ") { it.value }.takeIf { it.isNotEmpty() }
                val selectedCount = selectedNames.size.takeIf { it > 0 }
                val selectedIds = appliedCategories?.ids ?: emptyList()
                CategoriesFilterViewEntity(viewEntity.items, selectedIds, viewEntity.label, summary, selectedCount)
            }
        }
    }

/**
 * size packs two 32-bit values into a Long. Vertical items use the low half and horizontal items
 * the high half. For example, (100 shl 32) or 40 gives 40 for vertical and 100 for horizontal.
 */
fun mainAxisSize(item: MeasuredItem): Int =
    (if (item.orientation == Orientation.Vertical) item.size and 0xffffffffL else item.size shr 32).toInt()

/** Resets the text size and drops size spans embedded in the cue text. */
fun removeEmbeddedFontSizes(cue: CueBuilder) {
    // Writes the same size value that resolveTextSize returns unchanged. Int.MIN_VALUE falls into
    // its else branch.
    cue.textSize = -3.4028235E38f
    cue.textSizeType = Int.MIN_VALUE
    val text = cue.text
    if (text is Spanned) {
        // Read-only Spanned text is copied into a SpannableString first, because removeSpan needs
        // a Spannable. Plain text without spans only gets the size fields reset.
        if (text !is Spannable) {
            cue.text = SpannableString.valueOf(text)
        }
        val spannable = cue.text as Spannable
        for (span in spannable.getSpans(0, spannable.length, Any::class.java)) {
            // Only the two size span types are removed. Every other span, such as style or colour,
            // stays on the text.
            if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                spannable.removeSpan(span)
            }
        }
    }
}

/**
 * Returns a size in the same units as the heights. If textSize already equals the value that
 * removeEmbeddedFontSizes writes, that value is returned unchanged.
 */
fun resolveTextSize(textSize: Float, textSizeType: Int, rawHeight: Int, paddedHeight: Int): Float {
    if (textSize == -3.4028235E38f) {
        return -3.4028235E38f
    }
    // Type 0 scales by the padded height, so 0.05 × 1000 gives 50. Type 1 scales by the raw
    // height, and type 2 uses textSize as it is. Any other type gives the same fallback value as
    // the check above.
    return when (textSizeType) {
        0 -> textSize * paddedHeight
        1 -> textSize * rawHeight
        2 -> textSize
        else -> -3.4028235E38f
    }
}

/**
 * The rate is parsed from its stored text by s_2.e, and the currency string is wrapped in
 * CurrencyCode.
 */
fun DbAdoptedCurrency.toAdoptedCurrency(): AdoptedCurrency =
    AdoptedCurrency(kotlin.text.s_2.e(rate), CurrencyCode(currency))

/**
 * Stores the rate as its toString text and keeps only the currency code string.
 */
fun AdoptedCurrency.toDbAdoptedCurrency(): DbAdoptedCurrency =
    DbAdoptedCurrency(rate.toString(), currency.code)

/** Moves or shrinks [range] so that it stays valid after the text in [deleted] is removed. */
fun adjustRangeAfterDeletion(range: TextRange, deleted: TextRange): TextRange {
    var start = range.start
    var end = range.end
    // The deletion overlaps the range only when each one starts before the other ends. A deletion
    // that only touches an edge, such as range 5 to 5 with deletion 5 to 7, falls through
    // unchanged.
    if ((deleted.start < range.end) and (range.start < deleted.end)) {
        // Deletion covers the whole range: the range collapses to deleted.start, so 4 to 6 minus 3
        // to 7 gives 3 to 3. If the range instead contains the deletion, only the end moves back:
        // 2 to 8 minus 4 to 6 gives 2 to 6.
        if ((deleted.start <= range.start) and (range.end <= deleted.end)) {
            start = deleted.start
            end = start
        } else if ((range.start <= deleted.start) and (deleted.end <= range.end)) {
            end -= deleted.length
        } else {
            // Partial overlap. If the deletion starts after the range start, the tail is cut, so 2
            // to 8 minus 6 to 10 gives 2 to 6. Otherwise the head is cut, so 5 to 10 minus 3 to 7
            // gives 3 to 6.
            val deletedStart = deleted.start
            if (start >= deleted.end || deletedStart > start) {
                end = deleted.start
            } else {
                start = deleted.start
                end -= deleted.length
            }
        }
    } else if (end > deleted.start) {
        // No overlap and the range lies after the deletion, so both ends shift back by its length:
        // 10 to 12 minus 3 to 7 gives 6 to 8. A range before the deletion is left unchanged.
        start -= deleted.length
        end -= deleted.length
    }
    return TextRange(start, end)
}

/**
 * Subclasses must handle failures in onFailure and events in onEvent. The class has no state or
 * behaviour of its own.
 */
abstract class ProductComposables {

    abstract fun onFailure(throwable: Throwable)

    abstract fun onEvent(event: Event)
}
