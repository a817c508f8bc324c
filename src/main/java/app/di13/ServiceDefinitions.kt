/*
 * Picks one of many unrelated bodies for a single two-argument function object, using the integer
 * fixed at construction, so one class can serve many call sites. Indexes 0 to 18 cast p1 to e1.b_2
 * and p2 to a value, mostly a Compose text style or annotation. They return one field, a Boolean,
 * or a list of fields in fixed positions, sending selected fields through r2.l0_2.a with the same
 * p1. Indexes 19 to 28 and every other index build services: most resolve constructor arguments
 * from a Koin Scope in p1, and index 23 assembles the Moshi setup handed to ApiClient. The index
 * is the only state, and it never changes after construction.
 */
package app.di13

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.StringAnnotation
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import app.bff.config.BffClientConfig
import app.bff.config.BffHeadersValueProvider
import app.bff.config.Placeholder
import app.bff.headers.BffDeviceHeaders
import app.bff.headers.BffRequestHeaders
import app.bff.source.BffAuthSource
import app.bff.source.BffChannelSource
import app.bff.source.BffLocaleSource
import app.bff.source.BffMarketSource
import app.bff.source.BffPlatformSource
import app.bff.source.BffSessionSource
import app.api.adapters.ApiValueAdapter
import app.api.adapters.ApiValueAdapter2
import app.api.adapters.ApiValueAdapter3
import app.api.adapters.APISearchAppliedFilterAdapter
import app.api.adapters.APISearchFilterAdapter
import app.api.adapters.APISelectedPointAdapter
import app.api.adapters.APIStoreDetailsSectionItemAdapter
import app.api.adapters.CmsComponentAdapter
import app.api.adapters.CmsComponentAdapter2
import app.api.adapters.CmsImageGridItemAdapter
import app.api.adapters.CmsPageComponentAdapter
import app.api.adapters.InternalMoshiProvider
import app.api.adapters.MediaLinkAdapter
import app.api.adapters.NearestPointsAdapter
import app.api.adapters.PaymentAdditionalDataAdapter
import app.api.adapters.ProductDetailsSectionItemAdapter
import app.api.adapters.ProductListingItemAdapter
import app.api.adapters.ThemeMediaLinkAdapter
import app.api.adapters.UserAddressAdapter
import app.api.adapters.UserAddressAdapter2
import app.appupdate.AppUpdateConfigHolder
import app.cart.ui.CartUiUtils
import app.club.ClubDestinationNavigator
import app.data.LastAppLaunchPreference
import app.data.PreferencesRepository
import app.data.SearchRepository
import app.data.SystemNotificationsAvailablePreference
import app.device.AppInfoProvider
import app.device.DeviceInfoProvider
import app.di11.Crypto
import app.di.modules2.ModuleHolder
import app.errors.ErrorReporterHolder
import app.json.DateAdapter
import app.json.factory.ApiJsonAdapterFactory
import app.kotlin.support.ErrorReporter
import app.locale.LocaleManager
import app.network.api.ApiClient
import app.performance.PerformanceService
import app.storage.SharedPreferencesStorage
import app.di.modules2.EmptyHolder
import com.valvotra.api.model.APIAccountExistenceStatus
import com.valvotra.api.model.APIAccountMenuPageSectionItemAction
import com.valvotra.api.model.APIAdClickUrl
import com.valvotra.api.model.APIAdViewUrl
import com.valvotra.api.model.APIAddressHash
import com.valvotra.api.model.APIAdvertiserId
import com.valvotra.api.model.APIAgreementId
import com.valvotra.api.model.APIAgreementInputType
import com.valvotra.api.model.APIAgreementViewType
import com.valvotra.api.model.APIAnalyticsFilterType
import com.valvotra.api.model.APIAnalyticsLabel
import com.valvotra.api.model.APIBasePriceDisplayType
import com.valvotra.api.model.APIBasePriceDisplayType_1
import com.valvotra.api.model.APIBottomBarBannerTargetScreen
import com.valvotra.api.model.APICarouselSortOrderType
import com.valvotra.api.model.APICartChecksum
import com.valvotra.api.model.APICartId
import com.valvotra.api.model.APICartItemId
import com.valvotra.api.model.APICartQuantity
import com.valvotra.api.model.APICategoryId
import com.valvotra.api.model.APICategoryName
import com.valvotra.api.model.APICheckoutAddressType
import com.valvotra.api.model.APICheckoutChecksum
import com.valvotra.api.model.APIClientCategoryType
import com.valvotra.api.model.APIClientStatus
import com.valvotra.api.model.APICmsAnalyticsTag
import com.valvotra.api.model.APICmsCampaignId
import com.valvotra.api.model.APICmsComponent
import com.valvotra.api.model.APICmsComponentType
import com.valvotra.api.model.APICmsGridItemType
import com.valvotra.api.model.APICmsImageGridItem
import com.valvotra.api.model.APICmsPageComponent
import com.valvotra.api.model.APIColorHex
import com.valvotra.api.model.APICouponCode
import com.valvotra.api.model.APICreateUserAddress
import com.valvotra.api.model.APICurrency
import com.valvotra.api.model.APICustomerId
import com.valvotra.api.model.APIDeeplink
import com.valvotra.api.model.APIDeliveryMethodCode
import com.valvotra.api.model.APIDeliveryMethodId
import com.valvotra.api.model.APIDeliveryMethodType
import com.valvotra.api.model.APIDisplaySize
import com.valvotra.api.model.APIEmail
import com.valvotra.api.model.APIFashionLabel
import com.valvotra.api.model.APIFieldErrorExtraId
import com.valvotra.api.model.APIFieldName
import com.valvotra.api.model.APIFirstName
import com.valvotra.api.model.APIFootwearSize
import com.valvotra.api.model.APIGiftCardNumber
import com.valvotra.api.model.APIGiftCardNumber_1
import com.valvotra.api.model.APIGiftCardPin
import com.valvotra.api.model.APIGiftCardPin_1
import com.valvotra.api.model.APIGiftCardType
import com.valvotra.api.model.APIHeaderChannel
import com.valvotra.api.model.APIHeaderClientOrigin
import com.valvotra.api.model.APIHeaderPhoneServiceProvider
import com.valvotra.api.model.APIHeaderPlatform
import com.valvotra.api.model.APIInStoreId
import com.valvotra.api.model.APIKeyboardLayout
import com.valvotra.api.model.APILastName
import com.valvotra.api.model.APILegacyCmsComponent
import com.valvotra.api.model.APILegacyCmsComponentType
import com.valvotra.api.model.APILocale
import com.valvotra.api.model.APILoyaltyCardNumber
import com.valvotra.api.model.APILoyaltyRegistrationStatus
import com.valvotra.api.model.APIMarketCode
import com.valvotra.api.model.APIMarketLinkType
import com.valvotra.api.model.APIMarketMediaLinkType
import com.valvotra.api.model.APIMediaLink
import com.valvotra.api.model.APIMediaLinkType
import com.valvotra.api.model.APIMerchantId
import com.valvotra.api.model.APIJalreNoGoldSubscriptionOfferType
import com.valvotra.api.model.APIJalreNoRegistrationResult
import com.valvotra.api.model.APIJalreNoType
import com.valvotra.api.model.APINearestPoints
import com.valvotra.api.model.APIOrderHash
import com.valvotra.api.model.APIOrderNumber
import com.valvotra.api.model.APIPageCategory
import com.valvotra.api.model.APIPassword
import com.valvotra.api.model.APIPaymentAdditionalData
import com.valvotra.api.model.APIPaymentDeliveryType
import com.valvotra.api.model.APIPaymentMethodCode
import com.valvotra.api.model.APIPaymentMethodType
import com.valvotra.api.model.APIPaymentToken
import com.valvotra.api.model.APIPhoneNumber
import com.valvotra.api.model.APIPoints
import com.valvotra.api.model.APIPostcode
import com.valvotra.api.model.APIPriceHighlightType
import com.valvotra.api.model.APIPriceLabelType
import com.valvotra.api.model.APIProductAvailabilityStatus
import com.valvotra.api.model.APIProductBrandName
import com.valvotra.api.model.APIProductDetailsSectionItem
import com.valvotra.api.model.APIProductDetailsSectionItemType
import com.valvotra.api.model.APIProductDetailsSpecialSectionType
import com.valvotra.api.model.APIProductGalleryItemActionType
import com.valvotra.api.model.APIProductId
import com.valvotra.api.model.APIProductInternationalSize
import com.valvotra.api.model.APIProductListingItem
import com.valvotra.api.model.APIProductListingItemType
import com.valvotra.api.model.APIProductModelName
import com.valvotra.api.model.APIProductName
import com.valvotra.api.model.APIProductOfferId
import com.valvotra.api.model.APIProductPromoBannerType
import com.valvotra.api.model.APIProductQuantity
import com.valvotra.api.model.APIProductSearchQuery
import com.valvotra.api.model.APIProductSize
import com.valvotra.api.model.APIProductSizeVariantsInfoType
import com.valvotra.api.model.APIProductSku
import com.valvotra.api.model.APIPromotionCodeType
import com.valvotra.api.model.APIPromotionId
import com.valvotra.api.model.APIResetToken
import com.valvotra.api.model.APISearchAppliedFilter
import com.valvotra.api.model.APISearchFilter
import com.valvotra.api.model.APISearchFilterId
import com.valvotra.api.model.APISearchFilterItemId
import com.valvotra.api.model.APISearchFilterType
import com.valvotra.api.model.APISearchSortOrderType
import com.valvotra.api.model.APISelectedPoint
import com.valvotra.api.model.APIServiceType
import com.valvotra.api.model.APIShareLink
import com.valvotra.api.model.APIShortProductName
import com.valvotra.api.model.APISsoToken
import com.valvotra.api.model.APISsoType
import com.valvotra.api.model.APIStoreDetailsSectionItem
import com.valvotra.api.model.APIStoreDetailsSectionItemType
import com.valvotra.api.model.APIStoreId
import com.valvotra.api.model.APISubscriptionType
import com.valvotra.api.model.APIIxleraApiKey
import com.valvotra.api.model.APIIxleraUUID
import com.valvotra.api.model.APISystemCheckStatus
import com.valvotra.api.model.APIThemeMediaLink
import com.valvotra.api.model.APIUrl
import com.valvotra.api.model.APIUrlRegex
import com.valvotra.api.model.APIUserAddress
import com.valvotra.api.model.APIUserAddressId
import com.valvotra.api.model.APIUserAddressType
import com.valvotra.api.model.APIUserId
import com.valvotra.api.model.APIViewId
import com.valvotra.api.model.APIVimeoId
import com.valvotra.api.model.APIVisualContentType
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import kotlin.jvm.internal.Ref
import org.koin.core.scope.Scope
import java.math.BigDecimal
import java.util.Date

/**
 * Shared two-argument function: depending on [index] it either saves a Compose value
 * for state restoration or creates a Koin singleton from a scope.
 */
class ServiceDefinitions(val index: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Body of index 25. Both dependencies come from the same Koin scope. Koin's get throws when
     * the class has no definition, so BffClientConfig and ModuleHolder must both be resolvable
     * wherever index 25 is invoked.
     */
    private fun createPerformanceService(scope: Scope): Any {
        return PerformanceService(
            scope.get(BffClientConfig::class, null, null),
            scope.get(ModuleHolder::class, null, null)
        )
    }

    /**
     * Body of index 27. It wraps the PreferencesRepository resolved from the scope. Index 28
     * resolves the same class, so the two preferences share a repository whenever Koin returns one
     * instance for both lookups.
     */
    private fun createLastAppLaunchPreference(scope: Scope): Any {
        return LastAppLaunchPreference(scope.get(PreferencesRepository::class, null, null))
    }

    /**
     * Body of index 28. It takes the same single dependency as index 27 and differs only in the
     * class it constructs.
     */
    private fun createSystemNotificationsAvailablePreference(scope: Scope): Any {
        return SystemNotificationsAvailablePreference(scope.get(PreferencesRepository::class, null, null))
    }

    /**
     * Dispatch depends on index alone. p1 and p2 are cast only inside the chosen branch, so a
     * wrong argument type surfaces as a ClassCastException at that cast and not earlier. The
     * return type is Any? because branches return lists, bare fields, false, or newly built
     * services.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The branches share nothing. The else branch catches every index outside 0..28, negative
        // ones included.
        return when (index) {
            // Index 0 returns a two-element list built from the a and b fields of a c3.q_2, in
            // that order. Each field is wrapped as e3.o_2 and sent through the same unitSaver.
            0 -> {
                // p1 is cast once and passed unchanged to every nested r2.l0_2.a call, so all
                // nested results in this branch use the same scope object. The later branches
                // follow the same pattern.
                val saverScope = p1 as e1.b_2
                val indent = p2 as c3.q_2
                // This value is read once and reused, so both fields go through the identical
                // object. Index 16 and index 17 pass this same r2.l0_2.q for their e3.o_2 slots.
                val unitSaver = r2.l0_2.q
                listOf(
                    r2.l0_2.a(e3.o_2(indent.a), unitSaver, saverScope),
                    r2.l0_2.a(e3.o_2(indent.b), unitSaver, saverScope)
                )
            }
            // Index 1 ignores p1 and returns field a of a v2.u_2 directly, without any r2.l0_2.a
            // step.
            1 -> {
                (p2 as v2.u_2).a
            }
            // Index 2 turns a LinkAnnotation.Url into [b(), a() through r2.l0_2.i]. Index 13
            // builds the same shape for LinkAnnotation.Clickable with the same second argument, so
            // the two lists differ only in the class they came from.
            2 -> {
                val saverScope = p1 as e1.b_2
                val link = p2 as LinkAnnotation.Url
                // b() is stored as it is, while a() goes through r2.l0_2.i. Position is the only
                // thing that tells the two slots apart.
                listOf(link.b(), r2.l0_2.a(link.a(), r2.l0_2.i, saverScope))
            }
            // Index 3 is another bare field read, like index 1: p1 is unused and only the cast can
            // fail.
            3 -> {
                (p2 as c3.a_2).a
            }
            // Index 4 maps every element of a list through r2.l0_2.a with r2.l0_2.b and keeps the
            // order. An empty list gives an empty ArrayList. An element that is not an r2.e_2
            // throws ClassCastException at the cast, and everything converted before it is
            // discarded.
            4 -> {
                val saverScope = p1 as e1.b_2
                val list = p2 as List<*>
                // The capacity equals the input size, so the loop fills the list without resizing
                // it.
                val destination = ArrayList<Any?>(list.size)
                // Indexed access keeps output position i equal to input position i.
                for (i in 0 until list.size) {
                    destination.add(r2.l0_2.a(list[i] as r2.e_2, r2.l0_2.b, saverScope))
                }
                destination
            }
            // Index 5 splits one Long into two Ints. For range.a = (3L shl 32) or 7L the result is
            // [3, 7].
            5 -> {
                // shr is arithmetic, but toInt keeps only the low 32 bits of the shifted value, so
                // sign extension never reaches the start. The masked low half keeps its bit
                // pattern too, so a low half of 0xFFFFFFFF comes out as -1.
                val range = p2 as r2.u0_2
                // The range is packed into one long: start in the high half, end in the low half.
                listOf((range.a shr 32).toInt(), (range.a and 0xffffffffL).toInt())
            }
            // Index 6 yields three elements in this order: a wrapped as o1.r_2 through r2.l0_2.p,
            // b wrapped as n1.b_2 through r2.l0_2.r, and c unchanged. The same o1.r_2 and
            // r2.l0_2.p pairing fills the two colorSaver slots of index 17.
            6 -> {
                val saverScope = p1 as e1.b_2
                val shadow = p2 as o1.k0_2
                listOf(
                    r2.l0_2.a(o1.r_2(shadow.a), r2.l0_2.p, saverScope),
                    r2.l0_2.a(n1.b_2(shadow.b), r2.l0_2.r, saverScope),
                    shadow.c
                )
            }
            // Index 7 returns false when e3.o_2.a(unit.a, e3.o_2.c) is true. Otherwise it returns
            // a two-element list, and both elements are derived from the same field a.
            7 -> {
                val unit = p2 as e3.o_2?
                if (unit != null && e3.o_2.a(unit.a, e3.o_2.c)) {
                    // The result is a Boolean here instead of a List, so this index has two
                    // possible return shapes.
                    false
                } else {
                    // The first element is e3.o_2.c(a). The second first goes through e3.o_2.b and
                    // is then wrapped in e3.p_2.
                    listOf(e3.o_2.c(unit!!.a), e3.p_2(e3.o_2.b(unit.a)))
                }
            }
            // Index 8 returns false when n1.b_2.c matches the packed value against the fixed
            // constant on the next line. Otherwise it unpacks two Floats. Example: a =
            // 0x3F80000040000000 holds 0x3F800000 high and 0x40000000 low, which gives [1.0f,
            // 2.0f].
            8 -> {
                val offset = p2 as n1.b_2?
                if (offset != null && n1.b_2.c(offset.a, 9205357640488583168L)) {
                    // This has the same Boolean-or-List return shape as index 7.
                    false
                } else {
                    // x is stored in the high 32 bits, y in the low 32 bits.
                    listOf(
                        Float.fromBits((offset!!.a shr 32).toInt()),
                        Float.fromBits((offset.a and 0xffffffffL).toInt())
                    )
                }
            }
            // Index 9 walks field a of a y2.b_2 by index and casts each element to y2.a_2, the
            // type index 10 consumes. Each element goes through r2.l0_2.t. Output order matches
            // input order, and an empty collection yields an empty list.
            9 -> {
                val saverScope = p1 as e1.b_2
                // Only the elements are kept. The y2.b_2 wrapper itself does not appear in the
                // result.
                val locales = (p2 as y2.b_2).a
                val destination = ArrayList<Any?>(locales.size)
                for (i in 0 until locales.size) {
                    destination.add(r2.l0_2.a(locales[i] as y2.a_2, r2.l0_2.t, saverScope))
                }
                destination
            }
            // Index 10 passes field a of a y2.a_2 to CartUiUtils.localeTag and returns whatever
            // that produces. p1 is unused.
            10 -> {
                CartUiUtils.localeTag((p2 as y2.a_2).a)
            }
            // Index 11 builds three elements from style.a(), style.c() and style.b(), in that
            // order. Each is converted by a different companion call, so list positions do not
            // follow the accessor names.
            11 -> {
                val style = p2 as c3.i_2
                listOf(c3.f_2.a(style.a()), c3.h.a(style.c()), c3.g_2.a(style.b()))
            }
            // Index 12 flattens an r2.e_2 into [tag, stored item, b, c, d]. The first when picks a
            // tag from the runtime class of item, and the second stores item with the matching
            // second argument for r2.l0_2.a. The list carries no keys, so element positions alone
            // identify the parts.
            12 -> {
                val saverScope = p1 as e1.b_2
                val range = p2 as r2.e_2
                val item = range.a
                // None of the listed classes extends another, so branch order does not affect the
                // tag. An item of any other class throws UnsupportedOperationException before
                // anything is built.
                val type = when (item) {
                    is ParagraphStyle -> r2.k_2.Paragraph
                    is SpanStyle -> r2.k_2.Span
                    is VerbatimTtsAnnotation -> r2.k_2.VerbatimTts
                    is UrlAnnotation -> r2.k_2.Url
                    is LinkAnnotation.Url -> r2.k_2.Link
                    is LinkAnnotation.Clickable -> r2.k_2.Clickable
                    is StringAnnotation -> r2.k_2.String
                    else -> throw UnsupportedOperationException()
                }
                // This when has no else and is used as an expression. It has one branch for each
                // tag the first when can return, and each cast matches the class that produced
                // that tag.
                val saved: Any? = when (type) {
                    r2.k_2.Paragraph -> r2.l0_2.a(item as ParagraphStyle, r2.l0_2.g, saverScope)
                    r2.k_2.Span -> r2.l0_2.a(item as SpanStyle, r2.l0_2.h, saverScope)
                    r2.k_2.VerbatimTts -> r2.l0_2.a(item as VerbatimTtsAnnotation, r2.l0_2.c, saverScope)
                    r2.k_2.Url -> r2.l0_2.a(item as UrlAnnotation, r2.l0_2.d, saverScope)
                    // Links and clickables use r2.l0_2.e and r2.l0_2.f here. These are the same
                    // two classes that indexes 2 and 13 flatten.
                    r2.k_2.Link -> r2.l0_2.a(item as LinkAnnotation.Url, r2.l0_2.e, saverScope)
                    r2.k_2.Clickable -> r2.l0_2.a(item as LinkAnnotation.Clickable, r2.l0_2.f, saverScope)
                    // String annotations keep their raw field a and skip r2.l0_2.a entirely, so
                    // this slot holds the bare value.
                    r2.k_2.String -> (item as StringAnnotation).a
                }
                // b, c and d are appended unconverted after the tag and the stored item.
                listOf(type, saved, range.b, range.c, range.d)
            }
            // Index 13 builds [b(), a() through r2.l0_2.i] for a clickable link, the same shape as
            // index 2.
            13 -> {
                val saverScope = p1 as e1.b_2
                val clickable = p2 as LinkAnnotation.Clickable
                listOf(clickable.b(), r2.l0_2.a(clickable.a(), r2.l0_2.i, saverScope))
            }
            // Index 14 returns only a() of a VerbatimTtsAnnotation. p1 is unused.
            14 -> {
                (p2 as VerbatimTtsAnnotation).a()
            }
            // Index 15 returns only a() of a UrlAnnotation, the same single-value shape as index
            // 14.
            15 -> {
                (p2 as UrlAnnotation).a()
            }
            // Index 16 flattens a ParagraphStyle into nine positional elements, fields a through
            // i. Fields a, b and h are only wrapped in c3 types and stored directly. The other six
            // pass through r2.l0_2.a; c is wrapped as e3.o_2 and sent through r2.l0_2.q, and g is
            // wrapped as c3.e_2 and sent through r2.s_2.c.
            16 -> {
                val saverScope = p1 as e1.b_2
                val style = p2 as ParagraphStyle
                // Slot order follows fields a to i, so reordering these lines changes which
                // position holds which field.
                listOf(
                    c3.k_2(style.a),
                    c3.m_2(style.b),
                    r2.l0_2.a(e3.o_2(style.c), r2.l0_2.q, saverScope),
                    r2.l0_2.a(style.d, r2.l0_2.l, saverScope),
                    r2.l0_2.a(style.e, r2.s_2.b, saverScope),
                    r2.l0_2.a(style.f, r2.l0_2.u, saverScope),
                    r2.l0_2.a(c3.e_2(style.g), r2.s_2.c, saverScope),
                    c3.d_2(style.h),
                    r2.l0_2.a(style.i, r2.s_2.d, saverScope)
                )
            }
            // Index 17 flattens a SpanStyle into fourteen positional elements. Fields d, e and g
            // are stored unconverted, and most other slots go through r2.l0_2.a with the same p1.
            17 -> {
                val saverScope = p1 as e1.b_2
                val style = p2 as SpanStyle
                // colorSaver serves two slots, style.a.a() and style.l, each wrapped as o1.r_2
                // first. unitSaver serves style.b and style.h, each wrapped as e3.o_2.
                val colorSaver = r2.l0_2.p
                val unitSaver = r2.l0_2.q
                listOf(
                    r2.l0_2.a(o1.r_2(style.a.a()), colorSaver, saverScope),
                    r2.l0_2.a(e3.o_2(style.b), unitSaver, saverScope),
                    r2.l0_2.a(style.c, r2.l0_2.m, saverScope),
                    style.d,
                    style.e,
                    -1,
                    style.g,
                    r2.l0_2.a(e3.o_2(style.h), unitSaver, saverScope),
                    r2.l0_2.a(style.i, r2.l0_2.n, saverScope),
                    r2.l0_2.a(style.j, r2.l0_2.k, saverScope),
                    r2.l0_2.a(style.k, r2.l0_2.s, saverScope),
                    r2.l0_2.a(o1.r_2(style.l), colorSaver, saverScope),
                    r2.l0_2.a(style.m, r2.l0_2.j, saverScope),
                    r2.l0_2.a(style.n, r2.l0_2.o, saverScope)
                )
            }
            // Index 18 takes an r2.s0_2 and returns four entries, each from one accessor sent
            // through r2.l0_2.h. That is the same second argument index 12 uses for SpanStyle
            // items. The order is d(), a(), b(), c(), so the first slot comes from d().
            18 -> {
                val saverScope = p1 as e1.b_2
                val styles = p2 as r2.s0_2
                val spanStyleSaver = r2.l0_2.h
                // spanStyleSaver is read once and reused for all four entries. Each accessor is
                // called exactly once.
                listOf(
                    r2.l0_2.a(styles.d(), spanStyleSaver, saverScope),
                    r2.l0_2.a(styles.a(), spanStyleSaver, saverScope),
                    r2.l0_2.a(styles.b(), spanStyleSaver, saverScope),
                    r2.l0_2.a(styles.c(), spanStyleSaver, saverScope)
                )
            }
            // From here on, p1 is a Koin Scope and, except at index 26, p2 is ignored. Each
            // scope.get call resolves an unqualified definition with no parameters and throws if
            // the class has no definition reachable from that scope.
            19 -> {
                val scope = p1 as Scope
                // Kotlin evaluates arguments left to right, so AppInfoProvider is resolved before
                // Crypto. A missing AppInfoProvider fails first.
                ErrorReporterHolder(
                    scope.get(AppInfoProvider::class, null, null),
                    scope.get(Crypto::class, null, null)
                )
            }
            // Index 20 gathers nine dependencies into one BffClientConfig: an EmptyHolder,
            // DeviceInfoProvider, AppUpdateConfigHolder and six Bff source objects. Indexes 21 and
            // 25 resolve BffClientConfig themselves, so they need a BffClientConfig definition
            // such as the one this index supplies.
            20 -> {
                val scope = p1 as Scope
                BffClientConfig(
                    scope.get(EmptyHolder::class, null, null),
                    scope.get(BffSessionSource::class, null, null),
                    scope.get(DeviceInfoProvider::class, null, null),
                    scope.get(BffAuthSource::class, null, null),
                    scope.get(BffMarketSource::class, null, null),
                    scope.get(BffLocaleSource::class, null, null),
                    scope.get(BffPlatformSource::class, null, null),
                    scope.get(BffChannelSource::class, null, null),
                    scope.get(AppUpdateConfigHolder::class, null, null)
                )
            }
            // Index 21 combines the BffClientConfig with LocaleManager, request and device header
            // objects, a List and a Placeholder. Generics are erased, so the List lookup is by raw
            // class and matches whichever unqualified List definition the scope holds. The
            // Placeholder class is what index 22 constructs.
            21 -> {
                val scope = p1 as Scope
                BffHeadersValueProvider(
                    scope.get(BffClientConfig::class, null, null),
                    scope.get(LocaleManager::class, null, null),
                    scope.get(BffRequestHeaders::class, null, null),
                    scope.get(BffDeviceHeaders::class, null, null),
                    scope.get(List::class, null, null),
                    scope.get(Placeholder::class, null, null)
                )
            }
            // Index 22 needs neither argument and constructs a new Placeholder on every call.
            22 -> {
                Placeholder()
            }
            // Index 23 builds two Moshi instances. The base one holds Date, BigDecimal and a
            // factory. The API one is derived from it and adds enum, value and structured-type
            // adapters. Only the API instance is passed to ApiClient; the base instance serves as
            // the starting point for newBuilder.
            23 -> {
                val moshiBuilder = Moshi.Builder()
                // Adapters registered with add are consulted in registration order, ahead of any
                // factory added with addLast.
                moshiBuilder.add(Date::class.java, DateAdapter().adapter)
                // ApiValueAdapter3 is created with different integer arguments for different
                // target types in this branch. The argument is the only thing that distinguishes
                // those instances here.
                moshiBuilder.add(BigDecimal::class.java, ApiValueAdapter3(15).adapter)
                // addLast places ApiJsonAdapterFactory behind every adapter registered with add,
                // so it is asked only for types none of them claims.
                moshiBuilder.addLast(ApiJsonAdapterFactory(0))
                val moshi = moshiBuilder.build()
                // Filled with the final Moshi once built; the nested adapters read it lazily.
                val moshiRef = Ref.ObjectRef<Moshi>()
                // newBuilder starts from the base instance's registrations, so Date, BigDecimal
                // and ApiJsonAdapterFactory carry over. Adapters added below are still consulted
                // before ApiJsonAdapterFactory, which keeps its addLast position.
                val internalBuilder = moshi.newBuilder()
                // Each enum is read with EnumJsonAdapter plus withUnknownFallback. A JSON string
                // that matches no constant then becomes UNKNOWN_TYPE instead of failing the parse,
                // so every enum registered this way must declare an UNKNOWN_TYPE constant.
                internalBuilder.add(APIAgreementInputType::class.java, EnumJsonAdapter.create(APIAgreementInputType::class.java).withUnknownFallback(APIAgreementInputType.UNKNOWN_TYPE))
                internalBuilder.add(APIAgreementViewType::class.java, EnumJsonAdapter.create(APIAgreementViewType::class.java).withUnknownFallback(APIAgreementViewType.UNKNOWN_TYPE))
                internalBuilder.add(APIAnalyticsFilterType::class.java, EnumJsonAdapter.create(APIAnalyticsFilterType::class.java).withUnknownFallback(APIAnalyticsFilterType.UNKNOWN_TYPE))
                internalBuilder.add(APIBasePriceDisplayType::class.java, EnumJsonAdapter.create(APIBasePriceDisplayType::class.java).withUnknownFallback(APIBasePriceDisplayType.UNKNOWN_TYPE))
                internalBuilder.add(APIBasePriceDisplayType_1::class.java, EnumJsonAdapter.create(APIBasePriceDisplayType_1::class.java).withUnknownFallback(APIBasePriceDisplayType_1.UNKNOWN_TYPE))
                internalBuilder.add(APIBottomBarBannerTargetScreen::class.java, EnumJsonAdapter.create(APIBottomBarBannerTargetScreen::class.java).withUnknownFallback(APIBottomBarBannerTargetScreen.UNKNOWN_TYPE))
                internalBuilder.add(APICarouselSortOrderType::class.java, EnumJsonAdapter.create(APICarouselSortOrderType::class.java).withUnknownFallback(APICarouselSortOrderType.UNKNOWN_TYPE))
                internalBuilder.add(APICheckoutAddressType::class.java, EnumJsonAdapter.create(APICheckoutAddressType::class.java).withUnknownFallback(APICheckoutAddressType.UNKNOWN_TYPE))
                internalBuilder.add(APIClientCategoryType::class.java, EnumJsonAdapter.create(APIClientCategoryType::class.java).withUnknownFallback(APIClientCategoryType.UNKNOWN_TYPE))
                internalBuilder.add(APIClientStatus::class.java, EnumJsonAdapter.create(APIClientStatus::class.java).withUnknownFallback(APIClientStatus.UNKNOWN_TYPE))
                internalBuilder.add(APICmsComponentType::class.java, EnumJsonAdapter.create(APICmsComponentType::class.java).withUnknownFallback(APICmsComponentType.UNKNOWN_TYPE))
                internalBuilder.add(APICmsGridItemType::class.java, EnumJsonAdapter.create(APICmsGridItemType::class.java).withUnknownFallback(APICmsGridItemType.UNKNOWN_TYPE))
                internalBuilder.add(APIDeliveryMethodType::class.java, EnumJsonAdapter.create(APIDeliveryMethodType::class.java).withUnknownFallback(APIDeliveryMethodType.UNKNOWN_TYPE))
                internalBuilder.add(APIFieldName::class.java, EnumJsonAdapter.create(APIFieldName::class.java).withUnknownFallback(APIFieldName.UNKNOWN_TYPE))
                internalBuilder.add(APIGiftCardType::class.java, EnumJsonAdapter.create(APIGiftCardType::class.java).withUnknownFallback(APIGiftCardType.UNKNOWN_TYPE))
                internalBuilder.add(APIHeaderChannel::class.java, EnumJsonAdapter.create(APIHeaderChannel::class.java).withUnknownFallback(APIHeaderChannel.UNKNOWN_TYPE))
                internalBuilder.add(APIHeaderClientOrigin::class.java, EnumJsonAdapter.create(APIHeaderClientOrigin::class.java).withUnknownFallback(APIHeaderClientOrigin.UNKNOWN_TYPE))
                internalBuilder.add(APIHeaderPhoneServiceProvider::class.java, EnumJsonAdapter.create(APIHeaderPhoneServiceProvider::class.java).withUnknownFallback(APIHeaderPhoneServiceProvider.UNKNOWN_TYPE))
                internalBuilder.add(APIHeaderPlatform::class.java, EnumJsonAdapter.create(APIHeaderPlatform::class.java).withUnknownFallback(APIHeaderPlatform.UNKNOWN_TYPE))
                internalBuilder.add(APILegacyCmsComponentType::class.java, EnumJsonAdapter.create(APILegacyCmsComponentType::class.java).withUnknownFallback(APILegacyCmsComponentType.UNKNOWN_TYPE))
                internalBuilder.add(APILoyaltyRegistrationStatus::class.java, EnumJsonAdapter.create(APILoyaltyRegistrationStatus::class.java).withUnknownFallback(APILoyaltyRegistrationStatus.UNKNOWN_TYPE))
                internalBuilder.add(APIMarketLinkType::class.java, EnumJsonAdapter.create(APIMarketLinkType::class.java).withUnknownFallback(APIMarketLinkType.UNKNOWN_TYPE))
                internalBuilder.add(APIMarketMediaLinkType::class.java, EnumJsonAdapter.create(APIMarketMediaLinkType::class.java).withUnknownFallback(APIMarketMediaLinkType.UNKNOWN_TYPE))
                internalBuilder.add(APIMediaLinkType::class.java, EnumJsonAdapter.create(APIMediaLinkType::class.java).withUnknownFallback(APIMediaLinkType.UNKNOWN_TYPE))
                internalBuilder.add(APIJalreNoGoldSubscriptionOfferType::class.java, EnumJsonAdapter.create(APIJalreNoGoldSubscriptionOfferType::class.java).withUnknownFallback(APIJalreNoGoldSubscriptionOfferType.UNKNOWN_TYPE))
                internalBuilder.add(APIJalreNoRegistrationResult::class.java, EnumJsonAdapter.create(APIJalreNoRegistrationResult::class.java).withUnknownFallback(APIJalreNoRegistrationResult.UNKNOWN_TYPE))
                internalBuilder.add(APIJalreNoType::class.java, EnumJsonAdapter.create(APIJalreNoType::class.java).withUnknownFallback(APIJalreNoType.UNKNOWN_TYPE))
                internalBuilder.add(APIPaymentDeliveryType::class.java, EnumJsonAdapter.create(APIPaymentDeliveryType::class.java).withUnknownFallback(APIPaymentDeliveryType.UNKNOWN_TYPE))
                internalBuilder.add(APIPaymentMethodType::class.java, EnumJsonAdapter.create(APIPaymentMethodType::class.java).withUnknownFallback(APIPaymentMethodType.UNKNOWN_TYPE))
                internalBuilder.add(APIPriceHighlightType::class.java, EnumJsonAdapter.create(APIPriceHighlightType::class.java).withUnknownFallback(APIPriceHighlightType.UNKNOWN_TYPE))
                internalBuilder.add(APIPriceLabelType::class.java, EnumJsonAdapter.create(APIPriceLabelType::class.java).withUnknownFallback(APIPriceLabelType.UNKNOWN_TYPE))
                internalBuilder.add(APIProductAvailabilityStatus::class.java, EnumJsonAdapter.create(APIProductAvailabilityStatus::class.java).withUnknownFallback(APIProductAvailabilityStatus.UNKNOWN_TYPE))
                internalBuilder.add(APIProductDetailsSectionItemType::class.java, EnumJsonAdapter.create(APIProductDetailsSectionItemType::class.java).withUnknownFallback(APIProductDetailsSectionItemType.UNKNOWN_TYPE))
                internalBuilder.add(APIProductDetailsSpecialSectionType::class.java, EnumJsonAdapter.create(APIProductDetailsSpecialSectionType::class.java).withUnknownFallback(APIProductDetailsSpecialSectionType.UNKNOWN_TYPE))
                internalBuilder.add(APIProductGalleryItemActionType::class.java, EnumJsonAdapter.create(APIProductGalleryItemActionType::class.java).withUnknownFallback(APIProductGalleryItemActionType.UNKNOWN_TYPE))
                internalBuilder.add(APIProductListingItemType::class.java, EnumJsonAdapter.create(APIProductListingItemType::class.java).withUnknownFallback(APIProductListingItemType.UNKNOWN_TYPE))
                internalBuilder.add(APIProductPromoBannerType::class.java, EnumJsonAdapter.create(APIProductPromoBannerType::class.java).withUnknownFallback(APIProductPromoBannerType.UNKNOWN_TYPE))
                internalBuilder.add(APIProductSizeVariantsInfoType::class.java, EnumJsonAdapter.create(APIProductSizeVariantsInfoType::class.java).withUnknownFallback(APIProductSizeVariantsInfoType.UNKNOWN_TYPE))
                internalBuilder.add(APIPromotionCodeType::class.java, EnumJsonAdapter.create(APIPromotionCodeType::class.java).withUnknownFallback(APIPromotionCodeType.UNKNOWN_TYPE))
                internalBuilder.add(APISearchFilterType::class.java, EnumJsonAdapter.create(APISearchFilterType::class.java).withUnknownFallback(APISearchFilterType.UNKNOWN_TYPE))
                internalBuilder.add(APISearchSortOrderType::class.java, EnumJsonAdapter.create(APISearchSortOrderType::class.java).withUnknownFallback(APISearchSortOrderType.UNKNOWN_TYPE))
                internalBuilder.add(APIServiceType::class.java, EnumJsonAdapter.create(APIServiceType::class.java).withUnknownFallback(APIServiceType.UNKNOWN_TYPE))
                internalBuilder.add(APISsoType::class.java, EnumJsonAdapter.create(APISsoType::class.java).withUnknownFallback(APISsoType.UNKNOWN_TYPE))
                internalBuilder.add(APIStoreDetailsSectionItemType::class.java, EnumJsonAdapter.create(APIStoreDetailsSectionItemType::class.java).withUnknownFallback(APIStoreDetailsSectionItemType.UNKNOWN_TYPE))
                internalBuilder.add(APISubscriptionType::class.java, EnumJsonAdapter.create(APISubscriptionType::class.java).withUnknownFallback(APISubscriptionType.UNKNOWN_TYPE))
                internalBuilder.add(APISystemCheckStatus::class.java, EnumJsonAdapter.create(APISystemCheckStatus::class.java).withUnknownFallback(APISystemCheckStatus.UNKNOWN_TYPE))
                internalBuilder.add(APIUserAddressType::class.java, EnumJsonAdapter.create(APIUserAddressType::class.java).withUnknownFallback(APIUserAddressType.UNKNOWN_TYPE))
                internalBuilder.add(APIViewId::class.java, EnumJsonAdapter.create(APIViewId::class.java).withUnknownFallback(APIViewId.UNKNOWN_TYPE))
                // This is the last enum registration. An enum not listed in this block does not
                // get the UNKNOWN_TYPE fallback from these lines.
                internalBuilder.add(APIVisualContentType::class.java, EnumJsonAdapter.create(APIVisualContentType::class.java).withUnknownFallback(APIVisualContentType.UNKNOWN_TYPE))
                // Each value type here is paired with ApiValueAdapter, ApiValueAdapter2 or
                // ApiValueAdapter3 and an integer. ApiValueAdapter and ApiValueAdapter2 each use 0
                // through 29 exactly once. ApiValueAdapter3 uses 0 through 15 exactly once,
                // counting the BigDecimal line above. No class-and-integer pair repeats.
                internalBuilder.add(APIDeeplink::class.java, ApiValueAdapter(21).adapter)
                internalBuilder.add(APIIxleraApiKey::class.java, ApiValueAdapter3(8).adapter)
                internalBuilder.add(APIUrlRegex::class.java, ApiValueAdapter3(11).adapter)
                internalBuilder.add(APIKeyboardLayout::class.java, ApiValueAdapter2(5).adapter)
                internalBuilder.add(APIAccountMenuPageSectionItemAction::class.java, ApiValueAdapter(1).adapter)
                internalBuilder.add(APIMarketCode::class.java, ApiValueAdapter2(9).adapter)
                internalBuilder.add(APIPassword::class.java, ApiValueAdapter2(14).adapter)
                internalBuilder.add(APIFieldErrorExtraId::class.java, ApiValueAdapter(27).adapter)
                internalBuilder.add(APISsoToken::class.java, ApiValueAdapter3(6).adapter)
                internalBuilder.add(APICustomerId::class.java, ApiValueAdapter(20).adapter)
                internalBuilder.add(APIResetToken::class.java, ApiValueAdapter3(1).adapter)
                internalBuilder.add(APIAccountExistenceStatus::class.java, ApiValueAdapter(0).adapter)
                internalBuilder.add(APIUserId::class.java, ApiValueAdapter3(13).adapter)
                internalBuilder.add(APIUserAddressId::class.java, ApiValueAdapter3(12).adapter)
                internalBuilder.add(APIAddressHash::class.java, ApiValueAdapter(4).adapter)
                internalBuilder.add(APILoyaltyCardNumber::class.java, ApiValueAdapter2(8).adapter)
                internalBuilder.add(APIAgreementId::class.java, ApiValueAdapter(6).adapter)
                internalBuilder.add(APIProductId::class.java, ApiValueAdapter2(21).adapter)
                internalBuilder.add(APIMerchantId::class.java, ApiValueAdapter2(10).adapter)
                internalBuilder.add(APIProductSize::class.java, ApiValueAdapter2(28).adapter)
                internalBuilder.add(APIInStoreId::class.java, ApiValueAdapter2(4).adapter)
                internalBuilder.add(APIProductSku::class.java, ApiValueAdapter2(29).adapter)
                internalBuilder.add(APIProductName::class.java, ApiValueAdapter2(24).adapter)
                internalBuilder.add(APIProductModelName::class.java, ApiValueAdapter2(23).adapter)
                internalBuilder.add(APIProductBrandName::class.java, ApiValueAdapter2(20).adapter)
                internalBuilder.add(APIFashionLabel::class.java, ApiValueAdapter(26).adapter)
                internalBuilder.add(APIShareLink::class.java, ApiValueAdapter3(4).adapter)
                internalBuilder.add(APIProductInternationalSize::class.java, ApiValueAdapter2(22).adapter)
                internalBuilder.add(APIProductQuantity::class.java, ApiValueAdapter2(26).adapter)
                internalBuilder.add(APIFootwearSize::class.java, ApiValueAdapter(29).adapter)
                internalBuilder.add(APIDisplaySize::class.java, ApiValueAdapter(24).adapter)
                internalBuilder.add(APIVimeoId::class.java, ApiValueAdapter3(14).adapter)
                internalBuilder.add(APIShortProductName::class.java, ApiValueAdapter3(5).adapter)
                internalBuilder.add(APISearchFilterId::class.java, ApiValueAdapter3(2).adapter)
                internalBuilder.add(APISearchFilterItemId::class.java, ApiValueAdapter3(3).adapter)
                internalBuilder.add(APIPageCategory::class.java, ApiValueAdapter2(13).adapter)
                internalBuilder.add(APICategoryId::class.java, ApiValueAdapter(12).adapter)
                internalBuilder.add(APIIxleraUUID::class.java, ApiValueAdapter3(9).adapter)
                internalBuilder.add(APIProductSearchQuery::class.java, ApiValueAdapter2(27).adapter)
                internalBuilder.add(APIStoreId::class.java, ApiValueAdapter3(7).adapter)
                internalBuilder.add(APICmsCampaignId::class.java, ApiValueAdapter(16).adapter)
                internalBuilder.add(APICmsAnalyticsTag::class.java, ApiValueAdapter(15).adapter)
                internalBuilder.add(APIAdClickUrl::class.java, ApiValueAdapter(2).adapter)
                internalBuilder.add(APIAdViewUrl::class.java, ApiValueAdapter(3).adapter)
                internalBuilder.add(APIAdvertiserId::class.java, ApiValueAdapter(5).adapter)
                internalBuilder.add(APICartId::class.java, ApiValueAdapter(9).adapter)
                internalBuilder.add(APICartQuantity::class.java, ApiValueAdapter(11).adapter)
                internalBuilder.add(APICouponCode::class.java, ApiValueAdapter(18).adapter)
                internalBuilder.add(APICartItemId::class.java, ApiValueAdapter(10).adapter)
                internalBuilder.add(APICheckoutChecksum::class.java, ApiValueAdapter(14).adapter)
                internalBuilder.add(APIDeliveryMethodId::class.java, ApiValueAdapter(23).adapter)
                internalBuilder.add(APICartChecksum::class.java, ApiValueAdapter(8).adapter)
                internalBuilder.add(APIGiftCardNumber::class.java, ApiValueAdapter2(0).adapter)
                internalBuilder.add(APIPaymentMethodCode::class.java, ApiValueAdapter2(15).adapter)
                internalBuilder.add(APIDeliveryMethodCode::class.java, ApiValueAdapter(22).adapter)
                internalBuilder.add(APIGiftCardPin::class.java, ApiValueAdapter2(2).adapter)
                internalBuilder.add(APIOrderHash::class.java, ApiValueAdapter2(11).adapter)
                internalBuilder.add(APIPaymentToken::class.java, ApiValueAdapter2(16).adapter)
                internalBuilder.add(APIPostcode::class.java, ApiValueAdapter2(19).adapter)
                internalBuilder.add(APIPoints::class.java, ApiValueAdapter2(18).adapter)
                internalBuilder.add(APIGiftCardNumber_1::class.java, ApiValueAdapter2(1).adapter)
                internalBuilder.add(APIGiftCardPin_1::class.java, ApiValueAdapter2(3).adapter)
                internalBuilder.add(APIPromotionId::class.java, ApiValueAdapter3(0).adapter)
                internalBuilder.add(APIUrl::class.java, ApiValueAdapter3(10).adapter)
                internalBuilder.add(APICurrency::class.java, ApiValueAdapter(19).adapter)
                internalBuilder.add(APILocale::class.java, ApiValueAdapter2(7).adapter)
                internalBuilder.add(APIEmail::class.java, ApiValueAdapter(25).adapter)
                internalBuilder.add(APIFirstName::class.java, ApiValueAdapter(28).adapter)
                internalBuilder.add(APILastName::class.java, ApiValueAdapter2(6).adapter)
                internalBuilder.add(APIPhoneNumber::class.java, ApiValueAdapter2(17).adapter)
                internalBuilder.add(APIAnalyticsLabel::class.java, ApiValueAdapter(7).adapter)
                internalBuilder.add(APIColorHex::class.java, ApiValueAdapter(17).adapter)
                internalBuilder.add(APIProductOfferId::class.java, ApiValueAdapter2(25).adapter)
                internalBuilder.add(APICategoryName::class.java, ApiValueAdapter(13).adapter)
                internalBuilder.add(APIOrderNumber::class.java, ApiValueAdapter2(12).adapter)
                // These structured types get adapters that receive an InternalMoshiProvider over
                // moshiRef instead of a Moshi, because the instance they belong to only exists
                // once this builder is built. The second argument runs 0 through 15, each value
                // used once, in an order that differs from the registration order.
                internalBuilder.add(APIUserAddress::class.java, UserAddressAdapter(InternalMoshiProvider(moshiRef, 0)).adapter)
                internalBuilder.add(APIProductDetailsSectionItem::class.java, ProductDetailsSectionItemAdapter(InternalMoshiProvider(moshiRef, 13)).adapter)
                internalBuilder.add(APIProductListingItem::class.java, ProductListingItemAdapter(InternalMoshiProvider(moshiRef, 14)).adapter)
                internalBuilder.add(APISearchAppliedFilter::class.java, APISearchAppliedFilterAdapter(InternalMoshiProvider(moshiRef, 15)).adapter)
                internalBuilder.add(APISearchFilter::class.java, APISearchFilterAdapter(InternalMoshiProvider(moshiRef, 1)).adapter)
                internalBuilder.add(APIStoreDetailsSectionItem::class.java, APIStoreDetailsSectionItemAdapter(InternalMoshiProvider(moshiRef, 2)).adapter)
                internalBuilder.add(APILegacyCmsComponent::class.java, CmsComponentAdapter2(InternalMoshiProvider(moshiRef, 3)).adapter)
                internalBuilder.add(APICmsPageComponent::class.java, CmsPageComponentAdapter(InternalMoshiProvider(moshiRef, 4)).adapter)
                internalBuilder.add(APICmsComponent::class.java, CmsComponentAdapter(InternalMoshiProvider(moshiRef, 5)).adapter)
                internalBuilder.add(APICmsImageGridItem::class.java, CmsImageGridItemAdapter(InternalMoshiProvider(moshiRef, 6)).adapter)
                internalBuilder.add(APISelectedPoint::class.java, APISelectedPointAdapter(InternalMoshiProvider(moshiRef, 7)).adapter)
                internalBuilder.add(APINearestPoints::class.java, NearestPointsAdapter(InternalMoshiProvider(moshiRef, 8)).adapter)
                internalBuilder.add(APICreateUserAddress::class.java, UserAddressAdapter2(InternalMoshiProvider(moshiRef, 9)).adapter)
                internalBuilder.add(APIPaymentAdditionalData::class.java, PaymentAdditionalDataAdapter(InternalMoshiProvider(moshiRef, 10)).adapter)
                internalBuilder.add(APIMediaLink::class.java, MediaLinkAdapter(InternalMoshiProvider(moshiRef, 11)).adapter)
                internalBuilder.add(APIThemeMediaLink::class.java, ThemeMediaLinkAdapter(InternalMoshiProvider(moshiRef, 12)).adapter)
                // Building fixes the adapter list. The base moshi stays as it was and is not used
                // again in this branch.
                val apiMoshi = internalBuilder.build()
                // This assignment must come before apiMoshi parses anything through the adapters
                // above, since moshiRef.element is unset until now. Placing it before the
                // ApiClient constructor means the reference is set when ApiClient receives
                // apiMoshi.
                moshiRef.element = apiMoshi
                // ApiClient gets the derived instance, so it sees every enum, value and structured
                // adapter registered above.
                ApiClient(apiMoshi)
            }
            // Index 24 ignores both arguments and constructs SharedPreferencesStorage with no
            // dependencies.
            24 -> {
                SharedPreferencesStorage()
            }
            // Index 25 delegates to createPerformanceService, and p2 is unused.
            25 -> createPerformanceService(p1 as Scope)
            // Index 26 is the only index in this group that reads p2 and not a scope. It returns
            // the result of g() on a u.b2_2.
            26 -> {
                (p2 as u.b2_2).g()
            }
            // Indexes 27 and 28 build the two preference objects through their helpers, each from
            // the PreferencesRepository in the scope.
            27 -> createLastAppLaunchPreference(p1 as Scope)
            28 -> createSystemNotificationsAvailablePreference(p1 as Scope)
            else -> {
                // This branch is reached for index 29 and above and for any negative index, so an
                // unexpected index produces a SearchRepository instead of an error.
                val scope = p1 as Scope
                // ErrorReporter and ClubDestinationNavigator are resolved in that order. If either
                // is missing, Koin's get throws before the repository is built.
                SearchRepository(
                    scope.get(ErrorReporter::class, null, null),
                    scope.get(ClubDestinationNavigator::class, null, null)
                )
            }
        }
    }
}
