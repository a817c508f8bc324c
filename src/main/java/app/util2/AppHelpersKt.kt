/*
 * Holds top-level helpers that connect layers of the app: converters from API and stored models to
 * domain models, Compose composables for CMS item cards and product labels, senders for
 * fullscreen-channel and analytics events, and low-level utilities for layout, text measurement,
 * type capture and drawable loading. The four fullscreen result senders build a log entry and pass
 * it to sendFullscreenBuilder. The two drawable helpers work together and share the volatile
 * themedDrawablesEnabled switch. memoizeMeasurement keeps one shared cached instance in s0.c_2.h,
 * which later calls reuse. The other functions do not depend on each other, and none needs a
 * particular call order.
 */
package app.util2

import analytics.AnalyticsTracker
import analytics.CartEventData
import app.analytics.event.InAppClickData
import analytics.InAppFormData
import analytics.InAppViewData
import analytics.PlainEvent
import analytics.ShareEvent
import android.content.ClipData
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.EdgeEffect
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import banner.BannerData
import banner.BannerSection
import cart.CartResponse
import cart.toCartEventItem
import club.JalreNoData
import club.JalreNoTier
import cms.CmsItem
import cms.CmsLayoutItem
import com.valvotra.api.model.APICheckoutChecksum
import com.valvotra.api.model.APICmsLargeImageGrid
import com.valvotra.api.model.APIPaymentMethod
import com.valvotra.api.model.APISearchEngineMetadata
import com.valvotra.api.model.APISsoType
import com.valvotra.modivoapp.android.map.model.Coordinates
import com.valvotra.modivoapp.feature.checkout.common.ChooseParcelshopPointNavResult
import com.valvotra.modivoapp.lib.storage.model.jalreNo.DbJalreNoData
import com.valvotra.modivoapp.lib.storage.model.user.DbFirstName
import com.valvotra.modivoapp.lib.storage.model.user.DbLastName
import com.valvotra.modivoapp.lib.storage.model.user.DbUserAddress
import com.valvotra.modivoapp.lib.storage.model.user.DbUserAddressId
import com.valvotra.modivoapp.lib.storage.model.user.DbUserId
import com.valvotra.thesign.resources.Label
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import common.CommonHelpers
import components.VerticalSpacer
import components.testTagId
import components.toHeaderModel
import conversion.isFlagSet
import deliveryoptions.CheckoutCart
import deliveryoptions.CheckoutChecksum
import deliveryoptions.CheckoutResponse
import deliveryoptions.DeliveryMethodData
import deliveryoptions.PaymentGateway
import deliveryoptions.PaymentOption
import deliveryoptions.PickupPointDelivery
import events.CheckoutEvent
import events.SdkEventType
import fullscreen.FullscreenChannel
import fullscreen.FullscreenSessionImpl
import grid.toGridItem
import io.sentry.protocol.SentryId
import labels.toLabel
import mapping.loadCompatDrawable
import mapping.toLogoModel
import app.checkout.navigation.CheckoutNavigator
import payload.BooleanPayload
import app.analytics3.URLPayload
import pl.valvotra.modivoapp.R
import app.productcard.LabelsConfig
import app.productcard.ProductDataState
import productcard.ProductLabelStyle
import promo.PromoBanner
import promo.PromoLabels
import promo.PromoType
import qi0.g1_2
import rules.toVisibleRules
import search.model.PageCategory
import search.model.SearchEngineMetadata
import shared.ItemTitle
import shared.toAddressId
import app.di11.CursorEntity
import theme.LocalTheme
import theme.defaultContentColor
import theme.toColor
import timer.PromoInfo
import ui.AppText
import ui.CompactItemTitle
import ui.ItemImage
import ui.ItemType
import ui.ItemVariant
import ui.LocalDividerStyle
import ui.SectionDivider
import ui.SectionHeaderPlaceholder
import ui.itemTopPadding
import ui.rememberItemImage
import user.AddressHash
import user.CompanyAddressData
import user.CompanyUserAddress
import user.Email
import user.FirstName
import user.LastName
import user.PersonalAddressData
import user.PersonalUserAddress
import user.SsoType
import user.UserId
import user.UserProfile
import java.io.Reader
import java.io.StringWriter
import java.util.Calendar

@Volatile
var themedDrawablesEnabled = true

/**
 * The event is delivered only when the channel has a current session, and it is dropped silently
 * when there is none or when eventSink is null. The cast means any session that is not a
 * FullscreenSessionImpl throws ClassCastException.
 */
fun FullscreenChannel.sendFullscreenBuilder(builder: CheckoutEvent) {
    val session = session()
    if (session != null) {
        (session as FullscreenSessionImpl).eventSink?.send(builder)
    }
}

/**
 * Each result sender has the same shape: a log entry for its event type, then its payloads, then
 * sendFullscreenBuilder. Only result.isSuccess is recorded, so the exception inside a failed
 * Result is not sent.
 */
fun FullscreenChannel.sendFullscreenHideResult(result: Result<*>) {
    val builder = CommonHelpers.toLogEntry(SdkEventType.SEPARATE_FULLSCREEN_HIDE_RESULT)
    builder.add(BooleanPayload(result.isSuccess))
    this.sendFullscreenBuilder(builder)
}

fun FullscreenChannel.sendFullscreenLoadUrlResult(inputUrl: String, result: Result<*>) {
    val builder = CommonHelpers.toLogEntry(SdkEventType.SEPARATE_FULLSCREEN_LOAD_URL_RESULT)
    // The URL payload is added before the boolean, so in this entry the payload order is URL
    // first, then success flag.
    builder.add(URLPayload(inputUrl))
    builder.add(BooleanPayload(result.isSuccess))
    this.sendFullscreenBuilder(builder)
}

fun FullscreenChannel.sendFullscreenResizeResult(result: Result<*>) {
    val builder = CommonHelpers.toLogEntry(SdkEventType.SEPARATE_FULLSCREEN_RESIZE_RESULT)
    builder.add(BooleanPayload(result.isSuccess))
    this.sendFullscreenBuilder(builder)
}

fun FullscreenChannel.sendFullscreenShowResult(result: Result<*>) {
    val builder = CommonHelpers.toLogEntry(SdkEventType.SEPARATE_FULLSCREEN_SHOW_RESULT)
    builder.add(BooleanPayload(result.isSuccess))
    this.sendFullscreenBuilder(builder)
}

fun isParcelshopChanged(checkoutResponse: CheckoutResponse, result: ChooseParcelshopPointNavResult): Boolean {
    // An unknown cartId returns false, so a cart missing from the checkout never counts as
    // changed.
    val cart = checkoutResponse.checkout.carts.firstOrNull { it.identity.id == result.cartId } ?: return false
    // A cart with no delivery selection gives null here, which differs from any non-null
    // result.pointId, so that case counts as changed.
    return cart.deliverySelection?.pointId() != result.pointId
}

fun startReplayCapture(strategy: io.sentry.android.replay.capture.m_2) {
    // SentryId() with no arguments generates a new random id, so each call passes a fresh id along
    // with 0 and null.
    strategy.d(0, SentryId(), null)
}

fun CheckoutChecksum.toApiCheckoutChecksum(): APICheckoutChecksum = APICheckoutChecksum(this.value)

/**
 * The when covers both SsoType values with no else branch, so adding a value fails compilation
 * here until it is mapped.
 */
fun SsoType.toApiSsoType(): APISsoType = when (this) {
    SsoType.GOOGLE -> APISsoType.GOOGLE
    SsoType.FACEBOOK -> APISsoType.FACEBOOK
}

fun ClipData.toClipEntry(): ClipEntry = ClipEntry(this)

fun APIPaymentMethod.toPaymentMethod(): PaymentOption? {
    // Returns null when androidx.compose.runtime.b_2.L gives no result for the code, so callers
    // can drop methods it does not match.
    val paymentMethod = androidx.compose.runtime.b_2.L(this.code) ?: return null
    val logoModelMapped = this.logo.toLogoModel()
    // A missing paymentMethodAdditionalData gives a null gateway instead of failing the mapping.
    val paymentGatewayMapped = this.paymentMethodAdditionalData?.let { PaymentGateway(it.posId) }

    return PaymentOption(
        paymentMethod,
        this.title,
        this.description,
        logoModelMapped,
        this.isAllowed,
        this.type,
        paymentGatewayMapped,
    )
}

/**
 * Decoding fails with an exception rather than skipping the field when the user id or address JSON
 * decodes to null (the cast and the !! throw), or when the stored club type is not a
 * JalreNoTier name, because valueOf throws.
 */
fun CursorEntity.mapUserProfile(moshi: Moshi): UserProfile {
    // The user id column is required: its decoded value goes straight into UserId.
    val dbUserId = moshi.adapter(DbUserId::class.java).fromJson(this.userIdJson) as DbUserId
    val userId = UserId(dbUserId.value)
    // A null name column stays null, but a column that is present and malformed makes Moshi throw.
    val firstName = this.firstNameJson?.let {
        FirstName((moshi.adapter(DbFirstName::class.java).fromJson(it) as DbFirstName).value)
    }
    val lastName = this.lastNameJson?.let {
        LastName((moshi.adapter(DbLastName::class.java).fromJson(it) as DbLastName).value)
    }
    // Generic type arguments are erased at runtime, so Moshi needs this parameterized
    // List<DbUserAddress> type to choose the element adapter.
    val addressesType = Types.newParameterizedType(List::class.java, DbUserAddress::class.java)
    val dbAddresses = moshi.adapter<List<DbUserAddress>>(addressesType).fromJson(this.addressesJson)!!
    // An address is dropped, rather than failing the whole profile, when its basic data does not
    // convert or when it is neither personal nor company. The result can therefore be shorter than
    // the stored list.
    val addresses = dbAddresses.mapNotNull { address ->
        when (address) {
            is DbUserAddress.DbPersonalAddress -> {
                val basicData = address.basicData.toBasicAddressData()
                if (basicData != null) {
                    PersonalUserAddress(
                        PersonalAddressData(address.id.toAddressId(), basicData, AddressHash(address.addressHash)),
                    )
                } else {
                    null
                }
            }

            is DbUserAddress.DbCompanyAddress -> {
                val basicData = address.basicData.toBasicAddressData()
                if (basicData != null) {
                    CompanyUserAddress(
                        CompanyAddressData(
                            address.id.toAddressId(),
                            basicData,
                            address.companyName,
                            address.vatId,
                            AddressHash(address.addressHash),
                        ),
                    )
                } else {
                    null
                }
            }

            else -> null
        }
    }
    // The stored address id is decoded separately for each of the two profile fields that use it.
    val defaultAddressId = this.defaultAddressIdJson?.let {
        (moshi.adapter(DbUserAddressId::class.java).fromJson(it) as DbUserAddressId).toAddressId()
    }
    val defaultAddressIdCopy = this.defaultAddressIdJson?.let {
        (moshi.adapter(DbUserAddressId::class.java).fromJson(it) as DbUserAddressId).toAddressId()
    }
    val flag = isFlagSet(this.flagValue)
    // Club data is optional. When it is present, a null email stays null, and the tier must match
    // a JalreNoTier name exactly, including case.
    val club = this.clubDataJson?.let {
        val data = moshi.adapter(DbJalreNoData::class.java).fromJson(it) as DbJalreNoData
        JalreNoData(
            data.id,
            data.email?.let { email -> Email(email) },
            JalreNoTier.valueOf(data.type),
            data.hasPhoneNumber,
        )
    }
    // Arguments are positional, so their order has to follow UserProfile's constructor.
    return UserProfile(
        userId,
        this.email,
        firstName,
        lastName,
        addresses,
        defaultAddressIdCopy,
        defaultAddressId,
        flag,
        this.additionalInfo,
        club,
    )
}

fun APICmsLargeImageGrid.toImageGridModel(): CmsLayoutItem {
    // Grid items that convert to null are skipped. The header, analytics tag and visibility rules
    // stay null when the API model lacks them.
    return CmsLayoutItem(
        this.headerComponent?.toHeaderModel(),
        this.items.mapNotNull { it.toGridItem() },
        this.analyticsTag?.value,
        this.visibleRules?.toVisibleRules(),
    )
}

fun APISearchEngineMetadata.toSearchMetadata(searchQuery: String): SearchEngineMetadata {
    // The search query is not in the API metadata, so the caller supplies it and it is stored with
    // the converted page categories.
    return SearchEngineMetadata(
        this.entity,
        this.attributionToken,
        this.searchEngineOffset,
        this.pageCategories.map { PageCategory(it.value) },
        searchQuery,
    )
}

@Composable
fun renderItemCard(
    item: CmsItem,
    type: ItemType,
    modifier: Modifier = Modifier,
    onItemClick: (CmsItem) -> Unit,
) {
    // Background and text colours come from the CMS item and fall back to the theme surface and
    // default content colour when the item has none.
    val surface = item.backgroundColor?.toColor() ?: LocalTheme.current.colors.surface.color()

    val onSurface = item.textColor?.toColor() ?: LocalTheme.current.defaultContentColor()

    // START and END round only their outer corners, so adjacent cards keep square inner edges. ALL
    // uses the Int overload, which is a percentage of the smaller side: 8% of 96 dp is about 7.7
    // dp.
    val shape = when (type) {
        ItemType.START -> RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
        ItemType.END -> RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
        ItemType.NONE -> RoundedCornerShape(0)
        ItemType.ALL -> RoundedCornerShape(8)
    }

    // Modifier order matters here. clip comes before background so the fill follows the shape,
    // size fixes the card at 96 by 120 dp, and padding comes before clickable, so the click and
    // ripple cover only the padded inner area.
    Column(
        modifier = modifier
            .clip(shape)
            .background(surface)
            .size(width = 96.dp, height = 120.dp)
            .padding(
                start = LocalTheme.current.spacing.medium,
                top = LocalTheme.current.itemTopPadding(),
                end = LocalTheme.current.spacing.medium,
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                role = Role.Button,
                onClick = { onItemClick(item) },
            ),
        verticalArrangement = Arrangement.spacedBy(LocalTheme.current.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ItemImage(painter = rememberItemImage(item.image).painter)
        ItemTitle(text = item.title, color = onSurface)
    }
}

@Composable
fun renderItemCardCompact(
    item: CmsItem,
    type: ItemVariant,
    modifier: Modifier = Modifier,
    onItemClick: (CmsItem) -> Unit,
) {
    val surface = item.backgroundColor?.toColor() ?: LocalTheme.current.colors.surface.color()

    val onSurface = item.textColor?.toColor() ?: LocalTheme.current.defaultContentColor()

    // Same layout and shape rules as renderItemCard, but keyed by ItemVariant and drawing the
    // compact image and title.
    val shape = when (type) {
        ItemVariant.START -> RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
        ItemVariant.END -> RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
        ItemVariant.NONE -> RoundedCornerShape(0)
        ItemVariant.ALL -> RoundedCornerShape(8)
    }

    Column(
        modifier = modifier
            .clip(shape)
            .background(surface)
            .size(width = 96.dp, height = 120.dp)
            .padding(
                start = LocalTheme.current.spacing.medium,
                top = LocalTheme.current.itemTopPadding(),
                end = LocalTheme.current.spacing.medium,
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                role = Role.Button,
                onClick = { onItemClick(item) },
            ),
        verticalArrangement = Arrangement.spacedBy(LocalTheme.current.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CommonHelpers.CompactItemImage(painter = rememberItemImage(item.image).painter)
        CompactItemTitle(text = item.title, color = onSurface)
    }
}

@Composable
fun CmsBannerCarouselSection(
    itemCount: Int = 2,
) {
    // Draws itemCount placeholder rows under a header placeholder. With itemCount 0, only the
    // header is drawn.
    LocalTheme.current.SectionHeaderPlaceholder()
    Column {
        repeat(itemCount) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            ) {
                s0.j_2.f(Modifier.height(30.dp).fillMaxWidth())
                // Padding is applied after height, so it fits inside the 30 dp: the content area
                // of this second box is 30 − 8 = 22 dp tall.
                s0.j_2.f(Modifier.height(30.dp).fillMaxWidth().padding(top = 8.dp))
            }
            VerticalSpacer(LocalTheme.current.spacing.medium)
            // Every row, including the last, ends with a divider between two medium spacers.
            SectionDivider(color = LocalDividerStyle.current.color())
            VerticalSpacer(LocalTheme.current.spacing.medium)
        }
    }
}

@Composable
fun StyledDecoratedBox() {
    Column {
        // Three calls with the same show-more label: the first leaves isExpanded at its default,
        // and the other two set it to true.
        com.facebook.imagepipeline.nativecode.b_2.d(
            enabled = true,
            text = Label.resource(R.string.product_reviews_screen_review_show_more_button),
        )
        com.facebook.imagepipeline.nativecode.b_2.d(
            enabled = true,
            text = Label.resource(R.string.product_reviews_screen_review_show_more_button),
            isExpanded = true,
        )
        com.facebook.imagepipeline.nativecode.b_2.d(
            enabled = true,
            text = Label.resource(R.string.product_reviews_screen_review_show_more_button),
            isExpanded = true,
        )
    }
}

@Composable
fun ProductLabels(
    style: ProductLabelStyle,
    labelsConfig: LabelsConfig,
    productDataState: ProductDataState,
) {
    // Nothing is drawn when hasAttributes is false, even if the first, second or last values are
    // set.
    if (productDataState.hasAttributes) {
        Column(
            modifier = Modifier.testTagId("properties"),
        ) {
            // Rows keep a fixed order: first, second, every attribute in list order, then last. A
            // null value skips only its own row.
            productDataState.firstValue?.let { value ->
                ProductLabel(
                    config = style,
                    label = labelsConfig.firstLabel,
                    value = value,
                )
            }
            productDataState.secondValue?.let { value ->
                ProductLabel(
                    config = style,
                    label = labelsConfig.secondLabel,
                    value = value,
                )
            }
            productDataState.attributes.forEach { item ->
                ProductLabel(
                    config = style,
                    label = item.name,
                    value = item.value,
                    description = item.nameSuffix,
                )
            }
            productDataState.lastValue?.let { value ->
                ProductLabel(
                    config = style,
                    label = labelsConfig.lastLabel,
                    value = value,
                )
            }
        }
    }
}

@Composable
fun ProductLabel(
    config: ProductLabelStyle,
    label: Label,
    value: Label,
    description: Label? = null,
) {
    Row {
        val labelValue = label.asString()
        // The description is joined to the label with no separator. For example, label "Size" and
        // description " (EU)" give "Size (EU)".
        val labelText = if (description != null) {
            labelValue + description.asString()
        } else {
            labelValue
        }

        AppText(
            text = labelText,
            style = config.appearance().labelTextStyle.copy(color = config.textColor),
        )
        Spacer(modifier = Modifier.width(config.appearance().spacing))
        AppText(
            text = value.asString(),
            style = config.appearance().valueTextStyle.copy(color = config.textColor),
        )
    }
}

fun g2.s0_2.getAlignmentLine(alignmentLine: e2.a_2): Int {
    // Returns Int.MIN_VALUE when the line cannot be resolved from either y0().a() or the parent's
    // R.
    val parent = q0()
    if (parent == null) {
        // d2.a_2.b is called with this message when q0() is null. If that call returns, the
        // parent!! on the lookup branch below throws NullPointerException.
        d2.a_2.b("Child of $this cannot be null when calculating alignment line")
    }
    // A key that is present but maps to null falls through to Int.MIN_VALUE without asking the
    // parent.
    if (y0().a().containsKey(alignmentLine)) {
        val value = y0().a()[alignmentLine]
        if (value != null) {
            return value
        }
    } else {
        val value = parent!!.R(alignmentLine)
        if (value != Int.MIN_VALUE) {
            // The parent's j and this node's k are set to true only around the E0() call and are
            // set back to false afterwards.
            parent.j = true
            k = true
            E0()
            parent.j = false
            k = false
            // Picks one 32-bit half of the parent's A0() long. For 0x0000000A00000014, the high
            // half is 10 and the low half is 20, so an e2.p_2 line adds 20 and any other line adds
            // 10.
            val offsetFromEdge = if (alignmentLine is e2.p_2) {
                (parent.A0() and 0xffffffffL).toInt()
            } else {
                (parent.A0() shr 32).toInt()
            }
            return value + offsetFromEdge
        }
    }
    return Int.MIN_VALUE
}

fun Long.clampOffset(rect: n1.c_2): Long {
    // Reads the Long as two Float bit patterns, x in the high 32 bits and y in the low 32 bits. It
    // clamps x into [rect.a, rect.c] and y into [rect.b, rect.d]. For example, x 150 with a = 0
    // and c = 100 becomes 100. A NaN coordinate fails both comparisons and passes through
    // unchanged.
    val xBits = (this shr 32).toInt()
    val xValue = Float.fromBits(xBits)
    val x = if (xValue < rect.a) rect.a else if (xValue > rect.c) rect.c else xValue

    val yBits = (this and 0xffffffffL).toInt()
    val yValue = Float.fromBits(yBits)
    val y = if (yValue < rect.b) rect.b else if (yValue > rect.d) rect.d else yValue

    // Masking y stops the sign extension of a negative float's bits from overwriting the x half.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

fun e2.j1_2.pickAlignedValue(
    calculateFromEnd: Boolean,
    vararg refs: e2.r_2,
    fallback: Float,
): Float {
    // Keeps the largest value from b when calculateFromEnd is true, and the smallest otherwise.
    // For values 3, 7 and 5, that is 7 from the end and 3 otherwise.
    var result = Float.NaN

    for (ref in refs) {
        val offset = b(ref)

        // A NaN result is replaced by the next value, so a NaN from the first ref does not block
        // later ones. A NaN offset never wins the comparison below.
        if (result.isNaN()) {
            result = offset
            continue
        }

        if (!offset.isNaN() && calculateFromEnd == (offset > result)) {
            result = offset
        }
    }

    return when {
        // No refs, or values that are all NaN, return fallback.
        result.isNaN() -> fallback
        else -> result
    }
}

fun List<BannerData>.filterActiveBanners(): ArrayList<PromoBanner> {
    val banners = ArrayList<PromoBanner>()
    for (banner in this) {
        val schedule = banner.schedule
        // A banner stays only while now is after visibleFrom and before validTo. A missing
        // schedule or a missing bound counts as open. Each check reads the clock separately.
        val isValidFrom = schedule?.visibleFrom?.let { Calendar.getInstance().time.after(it) } ?: true
        val isValidTo = schedule?.validTo?.let { Calendar.getInstance().time.before(it) } ?: true
        if (!isValidFrom || !isValidTo) continue

        // A banner becomes a TIMER promo only once timerFrom has passed; before that, or with no
        // timerFrom, it is a DATE promo. For example, timerFrom yesterday gives TIMER, and
        // timerFrom tomorrow gives DATE with the future timerFrom still stored.
        val timerStart = schedule?.timerFrom?.takeIf { Calendar.getInstance().time.after(it) }
        val promoBanner = if (timerStart != null) {
            // In both branches PromoInfo exists only when validTo is set, so promo can be null.
            // TIMER uses the valid-by label and DATE uses the valid-until label.
            val promo = schedule.validTo?.let { validTo ->
                PromoInfo(Label.resource(R.string.badge_promo_wide_component_valid_by), validTo, timerStart)
            }
            PromoBanner(
                PromoType.TIMER,
                banner.title.toLabel(),
                banner.subtitle.toLabel(),
                promo,
                banner.textColor,
                banner.backgroundColor,
                PromoLabels(banner.title.toLabel(), promo, banner.textColor, banner.backgroundColor),
                banner.imageUrl,
                banner.link,
                banner.section,
            )
        } else {
            val promo = schedule?.validTo?.let { validTo ->
                PromoInfo(Label.resource(R.string.badge_promo_wide_component_valid_until), validTo, schedule.timerFrom)
            }
            PromoBanner(
                PromoType.DATE,
                banner.title.toLabel(),
                banner.subtitle.toLabel(),
                promo,
                banner.textColor,
                banner.backgroundColor,
                PromoLabels(banner.title.toLabel(), promo, banner.textColor, banner.backgroundColor),
                banner.imageUrl,
                banner.link,
                banner.section,
            )
        }
        banners.add(promoBanner)
    }
    // The result is a new list on every call and keeps the input order.
    return banners
}

fun possiblyPrimitiveType(possiblyPrimitiveType: Any, needBoxing: Boolean): Any {
    // Without needBoxing, or when the value is not an sh0.k_2 or its i is null, the argument is
    // returned unchanged. When needBoxing is true, any value that is not an sh0.l_2 throws
    // ClassCastException at the cast.
    if (needBoxing) {
        val jvmType = possiblyPrimitiveType as sh0.l_2
        if (jvmType is sh0.k_2) {
            val primitive = jvmType.i
            if (primitive != null) {
                val internalName = hi0.b_2.b(primitive.d).d()
                return sh0.m_2.b(internalName)
            }
        }
    }
    return possiblyPrimitiveType
}

fun normalizeCapturedType(type: qi0.b0_2): qi0.b0_2? {
    val status = ui0.b_2.FOR_SUBTYPING
    val arguments = type.P()
    // Returns null when the number of arguments does not match the constructor's parameters, and
    // also when every argument is INVARIANT, because there is then nothing to capture.
    if (arguments.size != type.n0().parameters.size) return null
    if (arguments.none { it.a() != g1_2.INVARIANT }) return null

    val parameters = type.n0().parameters
    // INVARIANT arguments are kept as they are. Every other argument becomes a new ri0.i_2 with
    // FOR_SUBTYPING status, and an IN_VARIANCE projection whose c() is false also passes its
    // type's w0() as the lower type.
    val capturedArguments = arguments.zip(parameters).map { (projection, parameter) ->
        if (projection.a() == g1_2.INVARIANT) {
            projection
        } else {
            val lowerType = if (!projection.c() && projection.a() == g1_2.IN_VARIANCE) projection.b().w0() else null
            val constructor = ri0.k_2(projection, typeParameter = parameter)
            t0.g_2.j(ri0.i_2(status, constructor, lowerType))
        }
    }

    // Supertypes are set only after every captured argument exists. Each parameter's upper bounds
    // go through a substitutor built from the whole captured list, so a bound can refer to another
    // captured argument.
    val substitutor = qi0.s0_2.b.e(type.n0(), capturedArguments).c()
    for (index in arguments.indices) {
        val oldProjection = arguments[index]
        val newProjection = capturedArguments[index]
        if (oldProjection.a() == g1_2.INVARIANT) continue

        val upperBounds = type.n0().parameters[index].upperBounds
        val supertypes = upperBounds.mapTo(ArrayList()) { bound ->
            ri0.f_2.a.a(substitutor.h(bound, g1_2.INVARIANT).w0())
        }
        // An OUT_VARIANCE projection whose c() is false also adds its own projected type to the
        // supertypes. For example, with one invariant argument and one out-projected argument,
        // only the second gets its parameter bounds plus that type.
        if (!oldProjection.c() && oldProjection.a() == g1_2.OUT_VARIANCE) {
            supertypes.add(ri0.f_2.a.a(oldProjection.b().w0()))
        }
        val capturedType = newProjection.b() as ri0.i_2
        // The supertypes are supplied as a lambda over the finished list, so they are installed
        // only after all arguments have been processed.
        capturedType.c.b = { supertypes }
    }

    return qi0.c_2.k(capturedArguments, type.g0(), type.n0(), type.r0())
}

fun memoizeMeasurement(
    previous: s0.c_2?,
    layoutDirection: LayoutDirection,
    style: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
): s0.c_2 {
    // Reuses an instance when layout direction, the style resolved by sg0.b_2.L, the density value
    // and the same resolver object all match. The resolver is compared by identity, so an equal
    // but different resolver object forces a new instance.
    if (previous != null && layoutDirection == previous.a && sg0.b_2.L(style, layoutDirection) == previous.b &&
        density.density == previous.c.a && fontFamilyResolver === previous.d
    ) {
        return previous
    }
    // When the previous instance does not match, the shared instance in s0.c_2.h is tried next.
    val last = s0.c_2.h
    if (last != null && layoutDirection == last.a && sg0.b_2.L(style, layoutDirection) == last.b &&
        density.density == last.c.a && fontFamilyResolver === last.d
    ) {
        return last
    }
    val created = s0.c_2(
        layoutDirection,
        sg0.b_2.L(style, layoutDirection),
        e3.d_2(density.density, density.fontScale),
        fontFamilyResolver,
    )
    // The new instance replaces the shared one, so only the most recent instance is kept.
    s0.c_2.h = created
    return created
}

fun getEdgeEffectDistance(effect: EdgeEffect): Float =
    if (Build.VERSION.SDK_INT >= 31) {
        androidx.core.widget.c_2.b(effect)
    } else {
        0f
    }

fun getDrawableWithTheme(context: Context, id: Int, theme: Resources.Theme?): Drawable? {
    var compatContext = context
    // With a theme, the drawable resolves through a ContextThemeWrapper that uses the theme's own
    // resource configuration. A null theme loads from the context unchanged.
    if (theme != null) {
        val themedContext = ContextThemeWrapper(context, theme)
        // applyOverrideConfiguration throws IllegalStateException once the wrapper's resources
        // have been used, so it has to run straight after construction.
        themedContext.applyOverrideConfiguration(theme.resources.configuration)
        compatContext = themedContext
    }
    return loadCompatDrawable(compatContext, id)
}

fun Context.getDrawableCompat(originalContext: Context, id: Int, theme: Resources.Theme?): Drawable? {
    // Tries the themed path while themedDrawablesEnabled holds. A Resources.NotFoundException from
    // that path, or a NoClassDefFoundError (which also turns the switch off), falls through to the
    // plain lookup below.
    try {
        if (themedDrawablesEnabled) {
            return getDrawableWithTheme(originalContext, id, theme)
        }
    } catch (e: NoClassDefFoundError) {
        themedDrawablesEnabled = false
    } catch (e: IllegalStateException) {
        // IllegalStateException is rethrown when the receiver and originalContext have the same
        // package name. Otherwise the drawable is loaded through ContextCompat, without the given
        // theme.
        if (this.packageName == originalContext.packageName) {
            throw e
        }
        return ContextCompat.getDrawable(originalContext, id)
    } catch (e: Resources.NotFoundException) {
        // Falls through to the plain resource lookup below.
    }
    // The plain lookup uses the given theme, or originalContext's theme when it is null. A
    // NotFoundException thrown here is not caught.
    val usedTheme = theme ?: originalContext.theme
    return ResourcesCompat.getDrawable(originalContext.resources, id, usedTheme)
}

fun List<PromoBanner>.findMarketingBanner(): PromoBanner? =
    firstOrNull { it.section == BannerSection.MARKETING }

fun loadAgent(virtualMachineClass: Class<*>, processId: String, agentPath: String) {
    // Calls attach, loadAgent and detach on the passed class by reflection. detach runs in
    // finally, so the attachment is released even when loading throws. Reflection wraps any thrown
    // exception in InvocationTargetException.
    val virtualMachine = virtualMachineClass.getMethod("attach", String::class.java).invoke(null, processId)
    try {
        virtualMachineClass.getMethod("loadAgent", String::class.java, String::class.java)
            .invoke(virtualMachine, agentPath, null)
    } finally {
        virtualMachineClass.getMethod("detach").invoke(virtualMachine)
    }
}

fun isActiveDescriptor(descriptor: qh0.e_2?): Boolean {
    val source = descriptor as? gh0.e0_2
    // Returns false for null or for any type other than gh0.e0_2. Otherwise it needs c() to be
    // non-null and d() to be false.
    return source != null && source.c() != null && !source.d()
}

/**
 * The Nothing return type lets callers use this in an elvis or a when branch without producing a
 * value.
 */
fun throwMissingSavedState(key: String): Nothing {
    throw IllegalArgumentException(
        "No valid saved state was found for the key '" + key +
            "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.",
    )
}

fun edgeEffectPull(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    // From API 31 this returns the value from androidx.core.widget.c_2.c. Below that it calls
    // androidx.core.widget.b_2.a and returns deltaDistance unchanged.
    if (Build.VERSION.SDK_INT >= 31) {
        return androidx.core.widget.c_2.c(effect, deltaDistance, displacement)
    } else {
        androidx.core.widget.b_2.a(effect, deltaDistance, displacement)
        return deltaDistance
    }
}

fun Reader.readAllText(): String {
    val text = StringWriter()
    val buffer = CharArray(DEFAULT_BUFFER_SIZE)
    var charsRead = this.read(buffer)
    // Reads until read returns -1. A read of 0 characters just loops again. The reader is not
    // closed here, so the caller keeps ownership of it.
    while (charsRead >= 0) {
        text.write(buffer, 0, charsRead)
        charsRead = this.read(buffer)
    }
    return text.toString()
}

fun navigateToParcelshopMap(
    cart: CheckoutCart,
    deliveryMethods: List<DeliveryMethodData>,
    moduleNavigator: CheckoutNavigator,
) {
    // Does nothing when the cart has no delivery selection, no selected delivery, or no delivery
    // method whose id matches the selected methodId.
    val deliverySelection = cart.deliverySelection ?: return
    val selectedDelivery = cart.selectedDelivery() ?: return
    val deliveryMethod = deliveryMethods.firstOrNull { it.id == selectedDelivery.methodId } ?: return
    val chosenDeliveryPoint = (deliverySelection as? PickupPointDelivery)?.point

    // Coordinates are set only for a PickupPointDelivery point whose latitude and longitude
    // strings both parse. For example, "52.23" and "21.01" give Coordinates(52.23, 21.01), while a
    // blank longitude gives null.
    val deliveryCoordinates = chosenDeliveryPoint?.let { point ->
        point.latitude.toDoubleOrNull()?.let { latitude ->
            point.longitude.toDoubleOrNull()?.let { longitude -> Coordinates(latitude, longitude) }
        }
    }

    // Arguments are positional, and null fills the fifth slot.
    moduleNavigator.openParcelshopMap(
        deliveryCoordinates,
        cart.identity.id,
        deliveryMethod.carrier,
        deliveryMethod.id,
        null,
        selectedDelivery.pointTypes,
        deliveryMethod.name,
    )
}

fun sendCartEvent(cartResponse: CartResponse) {
    // Flattens every group's products into one list, converting each product with its own group's
    // details. An empty cart still sends an event, with an empty item list.
    val cartItems = cartResponse.groups.flatMap { group ->
        group.products.map { product -> product.toCartEventItem(group.details) }
    }
    AnalyticsTracker.track(
        CartEventData(
            cartResponse.summary.totalPrice,
            cartItems,
        ),
    )
}

fun trackBasicEvent() {
    // Each call tracks a new ShareEvent.
    val shareEvent = ShareEvent()
    AnalyticsTracker.track(shareEvent)
}

fun trackPlainEvent() {
    val plainEvent = PlainEvent()
    AnalyticsTracker.track(plainEvent)
}

fun trackInAppClick(screenTag: String?, eventName: String?, target: String?, value: String?) {
    // Arguments reach the constructor in a different order from the parameters: eventName first,
    // then screenTag. trackInAppView and trackInAppForm do the same.
    val inAppClickData = InAppClickData(eventName, screenTag, target, value)
    AnalyticsTracker.track(inAppClickData)
}

fun trackInAppView(screenTag: String?, eventName: String?, target: String?, value: String?) {
    val inAppViewData = InAppViewData(eventName, screenTag, target, value)
    AnalyticsTracker.track(inAppViewData)
}

fun trackInAppForm(screenTag: String?, eventName: String?, target: String?, value: String?) {
    val inAppFormData = InAppFormData(eventName, screenTag, target, value)
    AnalyticsTracker.track(inAppFormData)
}
