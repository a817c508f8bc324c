/*
 * Converts data between layers and provides small shared helpers. It maps API cart responses,
 * product details, log events and enums to app models. It also holds Compose building blocks for
 * labels, images, banners, error and settings screens, along with random-range, bit, View and
 * Context, and screen-recording size helpers. Each function is independent and reads only its
 * arguments, composition locals or static fields. The only shared state is two static counters and
 * a lazily created paragraph iterator.
 */
package app.cart.ui

import account.Email
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.LocaleList
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.layout.o1_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.y_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AccessibilityIterators.ParagraphTextSegmentIterator
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.os.LocaleListCompat
import androidx.datastore.preferences.protobuf.p1_2
import appearance.AppearanceMode
import cartmapping.toCartSummary
import cartmodel.CartId
import cartmodel.DeliveryCost
import app.promo.CarouselViewModelBase
import carousel.CmsSharedViewModel
import app.cms.layout.BannerStyle
import com.valvotra.api.model.APICartResponseWithDeliveryInfo
import com.valvotra.api.model.APIEmail
import com.valvotra.api.model.APIPaymentDeliveryType
import com.valvotra.api.model.APISelectedPoint
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label
import common.BasicMarkdownText
import common.toImageUrl
import components.CmsComponentType
import deliveryoptions.Cart2
import deliveryoptions.CartChecksum
import deliveryoptions.CartTotal
import deliveryoptions.DeliveryMethodId
import deliveryoptions.DeliveryOption
import deliveryoptions.InstoreDelivery
import deliveryoptions.PaymentDeliveryType
import deliveryoptions.PickupPointDelivery
import e2.d0_2
import e2.k_2
import errorscreen.AppErrorViewScreen
import errorscreen.MetricsParams
import catalog.categoryfilter.CategoriesFilterScreenState
import giftcards.GiftCard
import giftcards.GiftCardNumber
import giftcards.GiftCardUsage
import giftcards.GiftCardsState
import images.ImageStyle
import images.NetworkImage
import images.NetworkImageBox
import indicator.CarouselIndicator
import io.sentry.android.replay.v_2
import io.sentry.s6_2
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.StateFlow
import logentries.LogEntryFactory
import logging.LogEvent
import logging.LogLevel
import logs.LogEntry
import messages.SnackbarMessage
import palette.LocalPalettes
import params.Key
import pickup.toInstoreDto
import pl.valvotra.modivoapp.R
import pricelabels.priceLabelTypes
import product.PriceLabel
import product.SizeVariant
import product.sizing.DalvoDorColumn
import productcard.ProductStyle
import productcard.ThemedProductStyle
import productdetails.ProductDetails
import productmodel.ProductDisplayModel
import scaffold.SubScreenScaffold
import semantics.tag
import account.appearance.AccountAppearanceSettingsScreenState
import settings.AppearanceModePicker
import sizes.buildSizeId
import sizetable.ListItem
import snackbar.SnackbarAction
import snackbar.SnackbarState
import text.TextStyleKind
import theme.LocalTheme
import theming.PaletteProvider
import tracking.ProductInfo
import typography.AppText
import utils.mainPhoto
import utils.productDescription
import utils.resolveString

/**
 * Base for key remapping: subclasses implement only the string-keyed mapping, and the Key-typed
 * wrapper reuses it.
 */
abstract class CommonHelpers {

    /**
     * Receives entries keyed by Key.name in the caller's original order. The returned map is
     * looked up by those same names, so any name it omits ends up as a null value.
     */
    abstract fun mapByName(values: LinkedHashMap<String, Any?>): Map<String, Any?>

    /**
     * Lets a name-based mapper work on Key-keyed maps. Entries are flattened to names, mapped, and
     * then reattached to the original Key objects. Keys that share a name collapse to the last
     * value written before mapping, and afterwards every one of them receives that same mapped
     * value.
     */
    open fun remapToOriginalKeys(values: LinkedHashMap<Key, Any?>): LinkedHashMap<Key, Any?> {
        val byName = LinkedHashMap<String, Any?>()
        for ((key, value) in values) {
            byName[key.name] = value
        }
        // Lookups below use mapped[key.name], so entries the mapper adds under new names are
        // dropped.
        val mapped = mapByName(byName)
        val result = LinkedHashMap<Key, Any?>()
        // Iterating the input keys, not the mapped result, keeps the output's key set and order
        // identical to the input's.
        for (key in values.keys) {
            result[key] = mapped[key.name]
        }
        return result
    }

    companion object {
        @JvmField
        var primaryCounter: Int = 0

        @JvmField
        var secondaryCounter: Int = 0
    }
}

/**
 * Chooses a string resource for each appearance mode. The when is exhaustive over the three modes,
 * so adding a mode breaks compilation here until it gets a label.
 */
@Composable
fun AppearanceMode.appearanceModeLabel(): String {
    return resolveString(
        resId = when (this) {
            AppearanceMode.LIGHT -> R.string.common_appearance_mode_light
            AppearanceMode.DARK -> R.string.common_appearance_mode_dark
            AppearanceMode.DEVICE -> R.string.common_appearance_mode_device
        }
    )
}

/**
 * Wraps the block built from the modifier in a composable lambda instance. The key is fixed, so
 * every call produces a lambda with the same group identity.
 */
fun createContentLambda(modifier: Modifier): ComposableLambda =
    composableLambdaInstance(-511438721, true, d0_2(modifier))

/**
 * Returns a uniform value in an inclusive range. Kotlin's nextInt(from, until) excludes the upper
 * bound, so the bound is shifted by one wherever that cannot overflow.
 */
fun Random.Default.nextInt(range: IntRange): Int = when {
    range.isEmpty() -> throw IllegalArgumentException("Cannot get random in empty range: $range")
    // Normal case: 3..7 becomes nextInt(3, 8), which yields 3 through 7.
    range.last < Int.MAX_VALUE -> nextInt(range.first, range.last + 1)
    // When last is Int.MAX_VALUE, last + 1 would overflow, so the range shifts down instead. For
    // example, 10..MAX becomes nextInt(9, MAX) + 1, which still covers 10..MAX.
    range.first > Int.MIN_VALUE -> nextInt(range.first - 1, range.last) + 1
    else -> nextInt()
}

/**
 * Validates a half-open range before drawing a value. An equal pair such as (5, 5) is rejected
 * because it contains no values.
 */
fun checkRandomRange(fromInclusive: Int, untilExclusive: Int) {
    if (untilExclusive <= fromInclusive) {
        throw IllegalArgumentException("Random range is empty: [${fromInclusive}, ${untilExclusive}).")
    }
}

/**
 * Does nothing when the view has no parent or the parent is not a ViewGroup, so it can be called
 * on already detached views.
 */
internal fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/**
 * Replaces the configuration's locales with the platform LocaleList wrapped by the compat object,
 * which is required by the framework setter.
 */
internal fun Configuration.applyLocales(localeListCompat: LocaleListCompat) {
    setLocales(localeListCompat.unwrap() as LocaleList)
}

/**
 * Builds the string "<internal class name>.<jvmDescriptor>". It prefers the class id found from
 * the descriptor's fully qualified name and otherwise falls back to internalNameOf.
 */
fun sh0.g_2.buildJvmMemberName(classDescriptor: ah0.f_2, jvmDescriptor: String): String {
    val fqName = gi0.f_2.g(classDescriptor).i()
    val classId = zg0.d_2.f(fqName)
    val internalName = if (classId != null) {
        hi0.b_2.e(classId)
    } else {
        internalNameOf(classDescriptor, sh0.m_2.b)
    }
    return "$internalName.$jvmDescriptor"
}

// Upper bitCount bits of value, or 0 when bitCount is 0
fun takeUpperBits(value: Int, bitCount: Int): Int =
    value.ushr(32 - bitCount) and (-bitCount).shr(31)

/**
 * Copies only the email string into the API wrapper type.
 */
internal fun Email.toApiEmail(): APIEmail =
    APIEmail(
        value = value
    )

/**
 * One-to-one enum mapping. The when is exhaustive, so a new domain value must be mapped here
 * before the code compiles.
 */
internal fun PaymentDeliveryType.toApiPaymentDeliveryType(): APIPaymentDeliveryType =
    when (this) {
        PaymentDeliveryType.COD -> APIPaymentDeliveryType.COD
        PaymentDeliveryType.ONLINE -> APIPaymentDeliveryType.ONLINE
        PaymentDeliveryType.INSTORE -> APIPaymentDeliveryType.INSTORE
    }

/**
 * Builds the checkout cart model from the API response, one Cart2 per store cart, with delivery
 * options, pickup point and items. Payment types other than the three known ones throw. A missing
 * giftCards block becomes an empty GiftCardsState, and a null isPaymentMethodRequired defaults to
 * true.
 */
internal fun APICartResponseWithDeliveryInfo.toCartModel(defaultPayment: PaymentDeliveryType): CartTotal =
    CartTotal(
        cartId = CartId(value = cartId.value),
        priceCart = priceCart.toCartSummary(),
        products = cartQuantity.value,
        items = storeCarts.map { cart ->
            val store = p1_2.v0(cart.store)
            // The store value computed above is used both as the cart's store and, through its id,
            // for every item mapping, so items are tied to their own store.
            Cart2(
                products = cart.storeCartQuantity.value,
                deliveryTime = cart.deliveryTime,
                store = store,
                deliveryOptions = cart.deliveryMethods.map { method ->
                    DeliveryOption(
                        DeliveryMethodId(method.id.value),
                        method.available,
                        when (method.paymentType) {
                            // The explicit else is needed because the API enum can hold values
                            // beyond these three. Any such value aborts the whole cart mapping
                            // with an exception.
                            APIPaymentDeliveryType.COD -> PaymentDeliveryType.COD
                            APIPaymentDeliveryType.ONLINE -> PaymentDeliveryType.ONLINE
                            APIPaymentDeliveryType.INSTORE -> PaymentDeliveryType.INSTORE
                            else -> throw IllegalArgumentException("Not supported APIPaymentDeliveryType value!")
                        },
                        method.unavailabilityDescription,
                        method.deliveryCostInfo?.let { costInfo ->
                            val price = p1_2.w0(costInfo.price)
                            // The label type is looked up in the priceLabelTypes map, so an
                            // unknown type gives null before the call below.
                            val priceLabel = priceLabelTypes[costInfo.priceLabelType]
                            // This call runs before the cast on the next line, and the cast
                            // requires a non-null PriceLabel.
                            p1_2.q0(priceLabel)
                            // A method without deliveryCostInfo yields a null cost instead of
                            // reaching this constructor.
                            DeliveryCost(price, priceLabel as PriceLabel)
                        },
                    )
                },
                selectedMethodId = cart.selectedDeliveryMethodId?.let { DeliveryMethodId(it.value) },
                defaultPayment = defaultPayment,
                pickup = when (val point = cart.selectedPoint) {
                    // No selected point, and also the UnknownType case below, both leave pickup
                    // null, so unrecognised point kinds are treated as no selection.
                    null -> null
                    is APISelectedPoint.Parcelshop -> PickupPointDelivery(com.bumptech.glide.c_2.n0(point.value))
                    is APISelectedPoint.Instore -> InstoreDelivery(point.value.toInstoreDto())
                    // UnknownType is matched as an object rather than with "is", so it is a
                    // singleton case.
                    APISelectedPoint.UnknownType -> null
                },
                items = cart.items.map { cartItem -> cartItem.toCartItemModel(store.id) },
            )
        },
        cartChecksum = CartChecksum(value = cartChecksum.value),
        giftCards = giftCards?.let { giftCards ->
            GiftCardsState(
                giftCardsDisabledReason = giftCards.giftCardsDisabledReason,
                totalAmountUsedFromCards = giftCards.totalAmountUsedFromCards.map { total ->
                    GiftCardUsage(
                        label = total.label,
                        amount = p1_2.w0(total.amount),
                        type = io.sentry.config.a_2.J(total.type),
                    )
                },
                cards = giftCards.cards.map { card ->
                    GiftCard(
                        card.cardName,
                        GiftCardNumber(card.cardNumber.value),
                        p1_2.w0(card.covered),
                        p1_2.w0(card.balance),
                        io.sentry.config.a_2.J(card.type),
                        card.enabled,
                        card.amountEditable,
                    )
                },
            )
        } ?: GiftCardsState(null, emptyList(), emptyList()),
        isPaymentMethodRequired = isPaymentMethodRequired ?: true,
    )

/**
 * Builds the tracking payload for one product. Quantity is fixed at 1, regularPrice stays null
 * when the product has no regular price, and selectedSizeId is built only when a size variant is
 * given.
 */
fun ProductDetails.toProductListItem(sizeVariant: SizeVariant?): ProductInfo {
    val regularPrice = price.regularPrice?.value?.toDouble()
    val selectedSizeId = if (sizeVariant != null) buildSizeId(sizeVariant, sizeMapping) else null
    val photoUrl = toImageUrl(mainPhoto(this))
    val description = productDescription(this)
    return ProductInfo(
        id = id.value,
        store = store,
        category = category,
        brandName = brand.name,
        price = price.price.value.toDouble(),
        currencyCode = price.price.currencyCode.value,
        regularPrice = regularPrice,
        selectedSizeId = selectedSizeId,
        quantity = 1,
        description = description,
        photoUrl = photoUrl,
        isFavorite = isFavorite,
    )
}

/**
 * Produces the same fields as toProductListItem except quantity, for display instead of tracking.
 * The two mappers must be changed together to stay consistent.
 */
fun ProductDetails.toProductDisplayModel(sizeVariant: SizeVariant?): ProductDisplayModel {
    val regularPrice = price.regularPrice?.value?.toDouble()
    val selectedSizeId = if (sizeVariant != null) buildSizeId(sizeVariant, sizeMapping) else null
    val favorite = isFavorite
    val photoUrl = toImageUrl(mainPhoto(this))
    val description = productDescription(this)
    return ProductDisplayModel(
        id = id.value,
        store = store,
        category = category,
        brandName = brand.name,
        price = price.price.value.toDouble(),
        currencyCode = price.price.currencyCode.value,
        regularPrice = regularPrice,
        selectedSizeId = selectedSizeId,
        isFavorite = favorite,
        photoUrl = photoUrl,
        description = description,
    )
}

/**
 * Turns any value into a string without ever throwing. Exceptions from toString or reflection are
 * caught and rendered as <error "...">.
 */
fun Any?.safeToString(): String {
    return try {
        when {
            // Checks null first so that the later branches and toString are never reached on a
            // null receiver.
            this == null -> "null"
            this is BooleanArray -> contentToString()
            this is ByteArray -> contentToString()
            this is CharArray -> contentToString()
            this is ShortArray -> contentToString()
            this is IntArray -> contentToString()
            this is LongArray -> contentToString()
            this is FloatArray -> contentToString()
            this is DoubleArray -> contentToString()
            // Object arrays are rendered recursively, so nested arrays print their contents, for
            // example [[1, 2], [3]].
            this is Array<*> -> contentDeepToString()
            // Compares with Void's KClass before the generic KClass branch, so it prints "void"
            // instead of the simple name.
            this == Void.TYPE.kotlin -> "void"
            // The coroutine suspension marker is matched by identity before the Continuation and
            // Function checks.
            this == COROUTINE_SUSPENDED -> "SUSPEND_MARKER"
            this is Continuation<*> -> "continuation {}"
            this is KClass<*> -> simpleName ?: "<null name class>"
            // Prints a reflective method as name plus simple parameter type names, for example
            // "put(String, Object)".
            this is Method -> "$name(${parameterTypes.joinToString { it.simpleName }})"
            this is Function<*> -> "lambda {}"
            else -> toString()
        }
    } catch (e: Throwable) {
        "<error \"$e\">"
    }
}

/**
 * Keeps only each column's header and rows. Order and count are preserved.
 */
fun List<DalvoDorColumn>.mapToListItems(): List<ListItem> {
    return map {
        ListItem(
            header = it.header,
            rows = it.rows
        )
    }
}

/**
 * Runs block and attaches its outcome to e as a suppressed exception. A non-empty result is
 * wrapped in a g1.e_2, and a throwing block attaches the thrown error. It returns true only when
 * the block returned a non-empty list.
 */
fun tryReportEmptyResult(e: Throwable, block: () -> List<*>): Boolean {
    // If e already carries a suppressed g1.e_2, nothing is run or attached, so repeated calls add
    // at most one such result.
    if (e.suppressedExceptions.any { it is g1.e_2 }) return false
    var reported = false
    val error: Throwable? = try {
        val result = block()
        reported = result.isNotEmpty()
        if (reported) g1.e_2(result) else null
    } catch (t: Throwable) {
        t
    }
    // An empty result sets error to null, so nothing is attached and the method returns false.
    if (error != null) {
        e.addSuppressed(error)
    }
    return reported
}

/**
 * Same as tryReportEmptyResult but discards whether anything was attached.
 */
fun reportEmptyResult(e: Throwable, block: () -> List<*>) {
    tryReportEmptyResult(e, block)
}

/**
 * Wraps the appearance picker in a titled sub-screen. Each selection is forwarded unchanged to
 * callback, and back presses go to onBackPressed.
 */
@Composable
fun AppearanceSettingsScreen(
    screenState: AccountAppearanceSettingsScreenState,
    callback: (AppearanceMode) -> Unit,
    onBackPressed: () -> Unit,
) {
    SubScreenScaffold(
        title = resolveString(resId = R.string.account_appearance_settings_screen_title),
        onBackPressed = onBackPressed,
    ) {
        AppearanceModePicker(
            appearanceMode = screenState.appearanceMode,
            onClick = callback,
        )
    }
}

/**
 * collectAsState recomposes on each new view entity. Both navigation actions are reported through
 * the single callback, distinguished by the BACK or HOME parameter.
 */
@Composable
fun AppErrorScreen(
    screenStateFlow: StateFlow<AppErrorViewEntity>,
    callback: (String) -> Unit,
) {
    val screenState = screenStateFlow.collectAsState().value
    AppErrorViewScreen(
        viewEntity = screenState,
        onBack = { callback(MetricsParams.BACK) },
        onHomeClicked = { callback(MetricsParams.HOME) },
    )
}

/**
 * Modifier order matters here. Clipping first rounds the background. aspectRatio(3f) makes the
 * height one third of the full width, for example 300 wide by 100 tall. The padding comes after
 * the background, so the background fills the area behind it.
 */
@Composable
fun PromoCodeLabel(
    modifier: Modifier = Modifier,
    code: String,
) {
    val codeColor = LocalTheme.current.colors.content.primary
    val shape = RoundedCornerShape(LocalTheme.current.radii.card.small)
    BasicMarkdownText(
        modifier = modifier
            .clip(shape)
            .fillMaxWidth()
            .aspectRatio(3f)
            .background(LocalTheme.current.colors.surface.secondary, RectangleShape)
            .padding(LocalTheme.current.spacing.chip),
    ) {
        bold { color(codeColor) { str(code) } }
    }
}

/**
 * The size is fixed at 36.dp regardless of the caller's modifier, because size is appended after
 * it.
 */
@Composable
fun RemoteImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
) {
    NetworkImage(
        url = imageUrl,
        modifier = modifier.size(36.dp),
        style = ImageStyle(alignment = Alignment.Center, contentScale = k_2.b),
    )
}

/**
 * Measures the label's single subcomposed child with the incoming constraints and reports that
 * child's exact size. first() relies on LabelWithSpacing emitting one root Row.
 */
@Composable
fun StyledTitle(
    style: TextStyleKind,
    title: Label,
    modifier: Modifier = Modifier,
) {
    val color = style.color
    val textStyle = style.textStyle
    val spacing = 0.dp
    SubcomposeLayout(modifier) { constraints ->
        val placeable = subcompose(Unit) {
            LabelWithSpacing(style, title, color, textStyle, Modifier, spacing)
        }.first().measure(constraints)
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}

/**
 * The indicator is shown even when there is no banner list, so it always occupies its place in the
 * column.
 */
@Composable
fun CmsCarouselBanner(
    data: BannerStyle,
    sharedViewModel: CmsSharedViewModel,
    carouselViewModel: CarouselViewModelBase,
) {
    Column {
        val banner = data.cmsBannerList
        if (banner != null) {
            CmsAppBanner(
                banner,
                sharedViewModel,
                componentType = CmsComponentType.CmsAppBannerWithLargeCarouselV2,
            )
        }
        CarouselIndicator(carouselViewModel)
    }
}

/**
 * The spacing is applied as vertical padding around the text, so total height grows by twice the
 * spacing. StyledTitle passes 0.dp.
 */
@Composable
fun LabelWithSpacing(
    style: TextStyleKind,
    label: Label,
    color: Color,
    textStyle: TextStyle,
    modifier: Modifier,
    spacing: Dp,
) {
    Row(
        modifier = modifier.then(e_2.b),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LabelText(
            label = label,
            color = color,
            textStyle = textStyle,
            modifier = Modifier.padding(vertical = spacing),
        )
    }
}

/**
 * Emits a LayoutNode directly with the given measure policy. init runs only when the node is
 * created, so canMultiMeasure is set once and is not reapplied on reuse. The set calls update only
 * when their values change.
 */
@Composable
fun BoxWithContent(
    modifier: Modifier,
    content: @Composable () -> Unit,
    measurePolicy: MeasurePolicy,
) {
    val compositeKeyHash = currentCompositeKeyHash
    val materialized = currentComposer.materialize(modifier)
    val localMap = currentComposer.currentCompositionLocalMap
    ReusableComposeNode<LayoutNode, Applier<Any>>(
        factory = LayoutNode.Constructor,
        update = {
            set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            init { canMultiMeasure = true }
            set(materialized, ComposeUiNode.SetModifier)
            set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        },
        content = content,
    )
}

/**
 * Builds a composition from a parent and context object, passing both straight to the constructor.
 */
fun createComposition(parent: o1_2, context: y_2): b0_2 = b0_2(parent, context)

/**
 * The container and the image get the same aspect ratio, so the background colour shows only where
 * the scaled image does not cover it.
 */
@Composable
fun ProductImage(style: ProductStyle, image: Image) {
    val backgroundColor = style.config.backgroundColor
    NetworkImageBox(
        modifier = Modifier
            .background(backgroundColor, RectangleShape)
            .aspectRatio(style.config.aspectRatio),
        imageModifier = Modifier
            .fillMaxWidth()
            .aspectRatio(style.config.aspectRatio),
        style = ImageStyle(contentScale = k_2.d),
        image = image,
    )
}

/**
 * The same shape is used to clip and to draw the border, so the border follows the rounded
 * corners. Themed styles render the image under the inverted palette. Other styles keep the
 * current palette.
 */
@Composable
fun PhotoContainer(photo: Image, style: ProductStyle) {
    val shape = RoundedCornerShape(
        topStart = style.config.photoCornerTopStart,
        topEnd = style.config.photoCornerTopEnd,
        bottomStart = style.config.photoCornerBottomStart,
        bottomEnd = style.config.photoCornerBottomEnd,
    )
    Box(
        modifier = Modifier
            .tag("photoContainer")
            .width(style.config.photoWidth)
            .clip(shape)
            .border(style.config.borderWidth, style.config.borderColor, shape),
    ) {
        if (style is ThemedProductStyle) {
            PaletteProvider(LocalPalettes.current.inverted) {
                ProductImage(style, photo)
            }
        } else {
            ProductImage(style, photo)
        }
    }
}

/**
 * Forces a single left-aligned line. Text wider than the available space is cut with an ellipsis
 * instead of wrapping.
 */
@Composable
fun LabelText(
    label: Label,
    color: Color,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    AppText(
        text = label.resolve(),
        modifier = modifier,
        color = color,
        textAlign = TextAlign.Left,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = textStyle,
    )
}

// The key value keeps the native key code in its upper 32 bits
fun isKeyCode(keyCode: Int, event: KeyEvent): Boolean =
    (androidx.compose.runtime.b_2.t(event) shr 32).toInt() == keyCode

/**
 * Passes false to the helper, so the returned type is the non-null form of the input.
 */
fun makeNotNullable(type: qi0.f1_2): qi0.f1_2 = qi0.c_2.h(type, false)

/**
 * Returns a new instance on each call while the static flag is on, and null otherwise.
 */
fun createIfEnabled(): OptionalFeature? =
    if (OptionalFeature.isEnabled) OptionalFeature() else null

/**
 * Builds a success snackbar with the gift-card-added message and a close action.
 */
fun giftCardSuccessSnackbar(): SnackbarState {
    val label = Label.fromResource(R.string.checkout_add_gift_card_success_snackbar)
    return SnackbarState(
        data = SnackbarMessage(
            type = SnackbarMessage.Type.SUCCESS,
            text = label,
        ),
        action = SnackbarAction.CLOSE,
    )
}

/**
 * Initial categories filter state: the title label, an empty list and default values for the
 * remaining fields.
 */
fun categoriesFilterState(): CategoriesFilterScreenState =
    CategoriesFilterScreenState(
        Label.fromResource(R.string.filters_screen_categories),
        emptyList(),
        null,
        false,
        null,
    )

/**
 * The when is exhaustive over the three levels. Only the event name is passed on.
 */
fun toLogEntry(event: LogEvent): LogEntry = when (event.level) {
    LogLevel.Debug -> LogEntryFactory.debug(event.name)
    LogLevel.Info -> LogEntryFactory.info(event.name)
    LogLevel.Error -> LogEntryFactory.error(event.name)
}

/**
 * Fills a band spanning the full height of the draw area between two x positions, for example x
 * from 10 to 50 gives a 40 px wide rectangle.
 */
fun DrawScope.drawHorizontalLine(
    startX: Int,
    endX: Int,
    color: Color,
) {
    drawRect(
        color = color,
        topLeft = Offset(startX.toFloat(), 0f),
        size = Size((endX - startX).toFloat(), size.height),
    )
}

/**
 * Uses the position of the highest set bit. For 40, leading zeros are 26, so the result is 32 - 26
 * - 1 = 5. Zero gives -1 and any negative value gives 31.
 */
fun Int.floorLog2(): Int {
    val leadingZeros = Integer.numberOfLeadingZeros(this)
    return Int.SIZE_BITS - leadingZeros - 1
}

/**
 * Walks the wrapper chain of the view's context looking for an Activity. It returns null when
 * neither this chain nor the root view's chain contains one.
 */
fun View.findActivity(): Activity? {
    var current: Context = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        // Stops when a wrapper's base context is the wrapper itself, which would otherwise loop
        // forever.
        if (current == current.baseContext) break
        current = current.baseContext
    }
    // As a fallback the search starts again from the root view's context. This loop also stops
    // at a wrapper whose baseContext is itself.
    var rootContext: Context? = rootView.context
    while (rootContext is ContextWrapper) {
        if (rootContext is Activity) return rootContext
        if (rootContext == rootContext.baseContext) break
        rootContext = rootContext.baseContext
    }
    return null
}

/**
 * Converts the screen size in pixels to the recording size in density-independent units times
 * sizeScale, aligned to multiples of 16. It also returns the ratio between each recorded size and
 * the original pixel size.
 */
fun g16x9ReplayOptions(
    context: Context,
    sessionReplay: s6_2,
    screenWidth: Int,
    screenHeight: Int,
): v_2 {
    // Round to the nearest multiple of 16
    fun Int.alignTo16Pixels(): Int {
        // 352 % 16 = 0 keeps 352. 360 % 16 = 8 rounds down to 352, but 361 has remainder 9 and
        // rounds up to 368.
        val remainder = this % 16
        return if (remainder <= 8) this - remainder else this + (16 - remainder)
    }

    // For example, 2400 px at density 3 with sizeScale 1.0 gives 800, which is already aligned.
    val alignedHeight = (screenHeight / context.resources.displayMetrics.density * sessionReplay.e.sizeScale)
        .roundToInt()
        .alignTo16Pixels()

    val alignedWidth = (screenWidth / context.resources.displayMetrics.density * sessionReplay.e.sizeScale)
        .roundToInt()
        .alignTo16Pixels()

    // The two ratios divide aligned size by raw pixels. With width 1080 at density 3, 360 aligns
    // to 352, so the width ratio is 352 / 1080, about 0.326.
    return v_2(
        alignedWidth,
        alignedHeight,
        alignedWidth / screenWidth.toFloat(),
        alignedHeight / screenHeight.toFloat(),
        sessionReplay.f,
        sessionReplay.e.bitRate,
    )
}

/**
 * Creates the shared iterator in a static field on the first call and returns that same instance
 * on every later call.
 */
fun getParagraphIterator(): ParagraphTextSegmentIterator {
    if (ParagraphTextSegmentIterator.c == null) {
        ParagraphTextSegmentIterator.c = ParagraphTextSegmentIterator()
    }
    return ParagraphTextSegmentIterator.c as ParagraphTextSegmentIterator
}
