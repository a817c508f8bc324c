/*
 * Collects static helpers used across the app: composable functions that lay out CMS pages, item
 * cards, lazy lists, small product cards and placeholder text, plus converters from API and
 * parameter models, cursor, file and stream utilities, HTTP status and protocol checks, constraint
 * packing and startup work. The composable functions share one shape: they fold each argument into
 * a three-bit slot of an Int, branch on app.animation.callbacks.O with that Int, and most end by
 * assigning a new object built from their own arguments to the d field of c.s(). Callers hand
 * callees shifted slices of their own Ints, so slot positions must follow parameter order. The
 * only mutable state is firstScreenSent, read and set by sendFirstScreenEvent.
 */
package app.compose.util2

import android.content.Context
import android.content.res.Resources
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.StrictMode
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.SemanticsConfiguration
import appsflyer.ScreenName
import appsflyerevents.FirstScreenViewEvent
import apptheme.AppTheme
import cardextras.CardBadges
import cardextras.CardRating
import cardextras.CardTags
import cardstate.CardContentState
import cardstate.CardItem
import cardstate.EmptyState
import cardstate.LoadedState
import cardstate.LoadingState
import cardstate.RefreshingState
import cmsbannergrid.BannerGridUi
import cmsblocks.ImageCarouselUi
import cmsblocks.ProductTilesUi
import cmsblocks.RichTextUi
import cmscategories.MainCategoriesPagerUi
import cmscomponents.CmsCollectionUi
import cmscomponents.CmsComponents
import cmsdata.CmsBanner
import cmsdata.CmsBannerGrid
import cmsdata.CmsCollection
import cmsdata.CmsDivider
import cmsdata.CmsHeader
import cmsdata.CmsHeaderedComponent
import cmsdata.CmsImageCarousel
import cmsdata.CmsImageCarouselItem
import cmsdata.CmsIndexedComponent
import cmsdata.CmsItem
import cmsdata.CmsListingComponent
import cmsdata.CmsMainCategoriesPager
import cmsdata.CmsMarketingBar
import cmsdata.CmsMenuList
import cmsdata.CmsPageLayout
import cmsdata.CmsPlaceholder
import cmsdata.CmsProductTiles
import cmsdata.CmsRecommendations
import cmsdata.CmsRichText
import cmsdata.CmsSpacer
import cmsdata.CmsUnsupported
import cmsdata.CmsVisibleRules
import cmserror.CmsComponentErrorHandler
import cmsheader.CmsHeaderUi
import cmsindexed.CmsIndexedUi
import cmskeys.CmsViewModelKey
import cmslayout.CmsLayoutMode
import cmslisting.CmsListingUi
import cmsmapping.CmsMapping
import cmsviewmodel.CmsViewModelsProvider
import cmsviewmodel.ColumnLayoutMode
import cmsviewmodel.LazyLayoutMode
import cmsviewmodels.MainCategoriesPagerViewModel
import cmsviewmodels.MarketingBarViewModel
import cmsviewmodels.MenuListViewModel
import com.valvotra.api.model.APICmsImageCarousel
import com.valvotra.api.model.APICmsVisibleRules
import com.valvotra.api.model.APIProductRating
import com.valvotra.api.model.APISearchSortOrderType
import com.valvotra.thesign.resources.Label
import com.ixlera.sdk.core.Ixlera
import com.ixlera.sdk.core.types.enums.MessagingServiceType
import com.ixlera.sdk.injector.Injector
import corners.Corner
import deeplinks.DeeplinkMapping
import inapp.InAppMessageHandler
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import labels.LabelLocals
import labels.LabelUi
import labelstyles.DefaultLabelStyle
import logging.Logger
import mobileservices.MobileServiceInfoProvider
import navigation.AccountDestination
import navigation.AccountDiscountDestination
import navigation.AccountMyOrdersDestination
import navigation.AccountNotificationPreferencesDestination
import deeplink.destinations.BrandsDestination
import navigation.CartDestination
import deeplink.destinations.CategoriesDestination
import deeplink.destinations.Destination
import navigation.FavouritesListingDestination
import navigation.HiddenDestination
import navigation.HomeDestination
import navigation.MainDestination
import navigation.ProductDestination
import deeplink.destinations.ProductListingDestination
import navigation.PromotionsDestination
import deeplink.destinations.SearchDestination
import navigation.TransientDestination
import deeplink.destinations.WebViewDestination
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import params.ListParam
import params.MapParam
import params.NumericParam
import params.ObjectParam
import params.ParamValue
import params.PrimitiveParam
import params.TextParam
import pl.valvotra.modivoapp.App
import product.ProductRating
import productcard.ProductCardColors
import productcard.ProductCardLayout
import productcard.ProductCardType
import productprice.ProductPrice
import smallproductcard.SmallProductCardStyle
import sorting.SortOrder
import sortingmappings.SortOrderMappings
import ixlera.OnRegisterForPushListener
import ixlera.IxleraConfigProvider
import ixlera.IxleraInAppListener
import ixlera.IxleraNotificationListener
import textstyles.PlaceholderTextStyle
import textui.TextUi
import themeconfig.ThemeConfig
import themelocals.ThemeLocals
import tracking.EventTracker
import uihelpers.UiHelpers

object LocalContext {

    /**
     * Starts false and is set to true by sendFirstScreenEvent the first time a destination maps to
     * a screen name; after that, that function only logs. Nothing in this object clears it, so it
     * stays set for as long as the loaded class lives.
     */
    @JvmField
    var firstScreenSent: Boolean = false

    /**
     * Returns, in iteration order, each member that is an rg0.t_2 and whose t().K() is null; every
     * other member is skipped, and duplicates in the source are kept.
     */
    @JvmStatic
    fun declaredNonExtensionProperties(kClass: rg0.d_2<*>): ArrayList<Any?> {
        // The member collection is produced by invoking field n of the lazily computed value held
        // in field c; the casts throw ClassCastException when kClass or that value is a different
        // implementation.
        val members = (((kClass as ug0.d0_2<*>).c as Lazy<*>).value as ug0.z_2).n.invoke()
        val list = ArrayList<Any?>()
        for (member in members as Iterable<*>) {
            val callable = member as ug0.t_2<*>
            if (callable.t().K() != null || callable !is rg0.t_2<*, *>) {
                continue
            }
            list.add(member)
        }
        return list
    }

    /**
     * Delegates to g on the configuration's a field and returns its result unchanged, null
     * included.
     */
    @JvmStatic
    fun getOrNull(configuration: SemanticsConfiguration, key: o2.x_2<*>): Any? {
        return configuration.a.g(key)
    }

    /**
     * From API level 34 the lookup is delegated to b.h.b. Below that, the parcelable is read
     * untyped and returned only when it is an ActivityResult, so a missing key or a parcelable of
     * any other class yields null, because isInstance(null) is false.
     */
    @JvmStatic
    fun getParcelableCompat(bundle: Bundle, key: String?): Any? {
        if (Build.VERSION.SDK_INT >= 34) {
            return b.h.b(bundle, key)
        }
        val parcelable = bundle.getParcelable<Parcelable>(key)
        return if (ActivityResult::class.java.isInstance(parcelable)) parcelable else null
    }

    /**
     * Reads ThemeLocals.localAppTheme through ComposerImpl.k and casts the result; a composer that
     * is not a ComposerImpl, or a stored value of another type, throws ClassCastException.
     */
    @JvmStatic
    fun getAppTheme(composer: Composer): AppTheme {
        return (composer as ComposerImpl).k(ThemeLocals.localAppTheme) as AppTheme
    }

    /**
     * Creates a new empty file in the cache directory whose name joins the process id, thread id
     * and an index, trying indices 0 to 99 in turn. For pid 1234 and tid 56 the first candidate is
     * .font1234-56-0. Returns null when there is no cache directory or when none of the 100 names
     * could be created.
     */
    @JvmStatic
    fun createTempFontFile(context: Context): File? {
        val cacheDir = context.cacheDir ?: return null
        val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
        for (i in 0 until 100) {
            val file = File(cacheDir, prefix + i)
            try {
                // createNewFile returns false when the name already exists, and a thrown
                // IOException is swallowed, so both cases move on to the next index.
                if (file.createNewFile()) {
                    return file
                }
            } catch (e: IOException) {
            }
        }
        return null
    }

    /**
     * Decides from the status code and the b flags of both a() objects whether a response may be
     * kept. Codes such as 200, 404 or 501 go straight to the final check, 302 and 307 need extra
     * evidence, and every other code returns false. Example: a 307 with no Expires header, c equal
     * to -1 and f and e both false returns false; the same 307 with an Expires header reaches the
     * final check.
     */
    @JvmStatic
    fun isCacheable(request: jl0.j0_2, response: jl0.o0_2): Boolean {
        when (response.d) {
            200, 203, 204, 300, 301, 308, 404, 405, 410, 414, 501 -> {}
            302, 307 -> {
                if (jl0.o0_2.c("Expires", response) == null && response.a().c == -1 &&
                    !response.a().f && !response.a().e
                ) {
                    return false
                }
            }
            else -> return false
        }
        // Even an allowed status is rejected when the b flag is set on either the response's or
        // the request's a() object.
        return !response.a().b && !request.a().b
    }

    // UTF-8 continuation bytes lie in 0x80..0xBF, i.e. -128..-65 as signed bytes.
    @JvmStatic
    fun isNotContinuationByte(value: Byte): Boolean {
        // Signed values above -65 are -64 to 127, which covers 0xC0 to 0xFF and 0x00 to 0x7F, so
        // lead bytes and ASCII bytes return true; 0xA9, stored as -87, returns false.
        return value > -65
    }

    // True when every corner has the same radius and each radius is circular (x == y).
    @JvmStatic
    fun hasUniformCircularCorners(rect: n1.d_2): Boolean {
        val radius = rect.e
        // Each corner Long carries two 32-bit halves; equal halves in e mean its x equals its y,
        // and comparing the whole Long of e with f, g and h checks that all four corners are
        // identical.
        return (radius ushr 32) == (0xffffffffL and radius) && radius == rect.f && radius == rect.g && radius == rect.h
    }

    /**
     * Returns b_2.E of a type taken from the parameter. When b_2.q(function) is true, or when
     * function has exactly one parameter, its h_3() is an ah0.f_2, that parameter's type resolves
     * through n0().b() to another ah0.f_2, xg0.h.t finds a value for the container and gi0.f_2.g
     * agrees for both classes, the type first goes through t0.g_2.D. In every other case the
     * parameter's declared type is mapped directly.
     */
    @JvmStatic
    fun jvmTypeOfParameter(function: ah0.w_2, parameter: dh0.x0_2): sh0.l_2 {
        if (!androidx.compose.runtime.b_2.q(function)) {
            // With zero or several entries in D() the direct mapping is used, which also
            // guarantees that single() below sees exactly one element.
            if (function.D().size != 1) {
                return androidx.compose.runtime.b_2.E((parameter as dh0.y0_2).type)
            }
            val container = function.h_3() as? ah0.f_2
                ?: return androidx.compose.runtime.b_2.E((parameter as dh0.y0_2).type)
            val parameterClass =
                ((function.D().single() as dh0.x0_2) as dh0.y0_2).type.n0().b() as? ah0.f_2
            if (parameterClass == null || xg0.h.t(container) == null ||
                gi0.f_2.g(container) != gi0.f_2.g(parameterClass)
            ) {
                return androidx.compose.runtime.b_2.E((parameter as dh0.y0_2).type)
            }
        }
        val type = (parameter as dh0.y0_2).type
        return androidx.compose.runtime.b_2.E(t0.g_2.D(type))
    }

    /**
     * Maps the entire content behind uri into memory read-only, from offset 0 to the channel size.
     * The descriptor and stream are closed by use before returning; under java.nio a mapping stays
     * valid after its channel is closed. Returns null when openFileDescriptor yields null or when
     * any IOException, FileNotFoundException included, is thrown.
     */
    @JvmStatic
    fun mapReadOnly(context: Context, uri: Uri): MappedByteBuffer? {
        val contentResolver = context.contentResolver
        return try {
            contentResolver.openFileDescriptor(uri, "r", null)?.use { descriptor ->
                FileInputStream(descriptor.fileDescriptor).use { stream ->
                    val channel = stream.channel
                    val size = channel.size()
                    channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                }
            }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Runs the query and, when maybeCopy is set and the cursor's window holds fewer rows than its
     * full count, copies every row into an in-memory MatrixCursor and closes the original.
     * Example: count 5000 with 1200 rows in the window returns a 5000-row MatrixCursor. A cursor
     * without a window counts as holding all rows and is returned as is, as is any cursor that is
     * not an AbstractWindowedCursor.
     */
    @JvmStatic
    fun query(db: androidx.room.s_2, sqLiteQuery: i8.g_2, maybeCopy: Boolean): Cursor {
        val cursor = db.query(sqLiteQuery, null)
        if (maybeCopy && cursor is AbstractWindowedCursor) {
            val count = cursor.count
            val rowsInWindow = if (cursor.hasWindow()) cursor.window.numRows else count
            if (rowsInWindow < count) {
                // use closes the source cursor whether the copy finishes or throws; copying starts
                // from the source's current position, which has not been moved since the query
                // ran.
                return cursor.use { source ->
                    val copy = MatrixCursor(source.columnNames, source.count)
                    while (source.moveToNext()) {
                        val row = arrayOfNulls<Any>(source.columnCount)
                        val columnCount = source.columnCount
                        for (i in 0 until columnCount) {
                            // Each cell keeps the storage class SQLite reports for it in that row,
                            // so one column can mix Long, Double, String and ByteArray across
                            // rows; a type code outside the five constants throws
                            // IllegalStateException.
                            row[i] = when (source.getType(i)) {
                                Cursor.FIELD_TYPE_NULL -> null
                                Cursor.FIELD_TYPE_INTEGER -> source.getLong(i)
                                Cursor.FIELD_TYPE_FLOAT -> source.getDouble(i)
                                Cursor.FIELD_TYPE_STRING -> source.getString(i)
                                Cursor.FIELD_TYPE_BLOB -> source.getBlob(i)
                                else -> throw IllegalStateException()
                            }
                        }
                        copy.addRow(row)
                    }
                    copy
                }
            }
        }
        return cursor
    }

    /**
     * Returns a copy of style in which each unset field of the span part a and the paragraph part
     * b is replaced by a fixed default, while style.c is passed through. Unset means null for
     * reference fields, a color equal to c3.n_2.a, a background equal to 16, and for fontSize,
     * letterSpacing and lineHeight all bits under 0xff00000000 being zero. Example: a span whose b
     * is 0 gets r2.n0_2.a_4 as its font size.
     */
    @JvmStatic
    fun resolveDefaults(style: r2.v0_2, direction: e3.m_2): r2.v0_2 {
        val span = style.a
        val color = if (span.a == c3.n_2.a) r2.n0_2.d else span.a
        val fontSize = if ((span.b and 0xff00000000L) == 0L) r2.n0_2.a_4 else span.b
        val fontWeight = span.c ?: v2.u_2.e
        val fontStyle = v2.q_2(span.d?.a ?: 0)
        val fontSynthesis = v2.r_2(span.e?.a ?: 65535)
        val fontFamily = span.f ?: v2.j_2.a
        val fontFeatureSettings = span.g ?: ""
        val letterSpacing = if ((span.h and 0xff00000000L) == 0L) r2.n0_2.b else span.h
        val baselineShift = c3.a_2(span.i?.a ?: 0.0f)
        val textGeometricTransform = span.j ?: c3.p_2.c
        val localeList = span.k ?: y2.c_2.a.w()
        val background = if (span.l == 16L) r2.n0_2.c else span.l
        val textDecoration = span.m ?: c3.l_2.b
        val shadow = span.n ?: o1.k0_2.d
        val drawStyle = span.o ?: q1.f_2.b
        val resolvedSpan = r2.m0_2(
            color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
            letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration,
            shadow, drawStyle,
        )
        val paragraph = style.b
        // Int.MIN_VALUE marks paragraph fields as unset: textAlign then becomes 5 and hyphens 1,
        // while lineBreak treats 0 as unset instead.
        val textAlign = if (paragraph.a == Int.MIN_VALUE) 5 else paragraph.a
        // Direction value 3 and the unset value are both resolved against the layout direction's
        // ordinal: 3 gives 4 for ordinal 0 and 5 for ordinal 1, the unset value gives 1 and 2. Any
        // other value is kept, and an ordinal above 1 throws NoWhenBranchMatchedException.
        val textDirection = when (paragraph.b) {
            3 -> when (direction.ordinal) {
                0 -> 4
                1 -> 5
                else -> throw NoWhenBranchMatchedException()
            }
            Int.MIN_VALUE -> when (direction.ordinal) {
                0 -> 1
                1 -> 2
                else -> throw NoWhenBranchMatchedException()
            }
            else -> paragraph.b
        }
        val lineHeight = if ((paragraph.c and 0xff00000000L) == 0L) r2.d0_2.a else paragraph.c
        val textIndent = paragraph.d ?: c3.q_2.c
        val lineBreak = if (paragraph.g == 0) c3.e_2.b else paragraph.g
        val hyphens = if (paragraph.h == Int.MIN_VALUE) 1 else paragraph.h
        val textMotion = paragraph.i ?: c3.s_2.c
        // paragraph.e and paragraph.f are copied over as they are, with no default applied.
        val resolvedParagraph = r2.c0_2(
            textAlign, textDirection, lineHeight, textIndent, paragraph.e, paragraph.f, lineBreak, hyphens, textMotion,
        )
        return r2.v0_2(resolvedSpan, resolvedParagraph, style.c)
    }

    /**
     * Draws the border through k70.j_2 with the given stroke, radius, corner and color, then
     * applies za.j_2.y with an h0.f_2.c value whose only non-zero argument is radius. The radius
     * goes to the first argument for TopStart, the second for TopEnd, the fourth for BottomStart
     * and the third for BottomEnd.
     */
    @JvmStatic
    fun roundedCornerBorder(
        modifier: h1.r_2,
        corner: Corner,
        radius: Float,
        strokeWidth: Float,
        color: Long,
    ): h1.r_2 {
        val bordered = androidx.compose.ui.draw.a_2.a(modifier, k70.j_2(strokeWidth, radius, corner, color))
        return when (corner) {
            Corner.TopStart -> za.j_2.y(bordered, h0.f_2.c(radius, 0.0f, 0.0f, 0.0f, 14))
            Corner.TopEnd -> za.j_2.y(bordered, h0.f_2.c(0.0f, radius, 0.0f, 0.0f, 13))
            Corner.BottomStart -> za.j_2.y(bordered, h0.f_2.c(0.0f, 0.0f, 0.0f, radius, 7))
            Corner.BottomEnd -> za.j_2.y(bordered, h0.f_2.c(0.0f, 0.0f, radius, 0.0f, 11))
        }
    }

    /**
     * Chains the single-corner overload once for each corner whose radius compares greater than
     * zero, in the order TopStart, TopEnd, BottomStart, BottomEnd, each call wrapping the result
     * of the previous one. Example: radii 4, 0, 0, 4 apply TopStart and then BottomEnd; four radii
     * at zero or below return modifier unchanged.
     */
    @JvmStatic
    fun roundedCornerBorder(
        modifier: h1.r_2,
        strokeWidth: Float,
        color: Long,
        topStart: Float,
        topEnd: Float,
        bottomStart: Float,
        bottomEnd: Float,
    ): h1.r_2 {
        var result =
            if (topStart.compareTo(0f) > 0) roundedCornerBorder(modifier, Corner.TopStart, topStart, strokeWidth, color)
            else modifier
        if (topEnd.compareTo(0f) > 0) {
            result = roundedCornerBorder(result, Corner.TopEnd, topEnd, strokeWidth, color)
        }
        if (bottomStart.compareTo(0f) > 0) {
            result = roundedCornerBorder(result, Corner.BottomStart, bottomStart, strokeWidth, color)
        }
        if (bottomEnd.compareTo(0f) > 0) {
            return roundedCornerBorder(result, Corner.BottomEnd, bottomEnd, strokeWidth, color)
        }
        return result
    }

    /**
     * Tracks the first-screen event only while firstScreenSent is false. A null destination is
     * treated as HomeDestination, while hidden or transient destinations and destinations without
     * a ScreenName mapping return early without touching the flag.
     */
    @JvmStatic
    fun sendFirstScreenEvent(destination: Destination?) {
        var current: Destination? = destination ?: HomeDestination
        if (current is HiddenDestination || current is TransientDestination) {
            current = null
        }
        if (current == null) {
            return
        }
        // The type checks run top to bottom, so a destination implementing several of these types
        // gets the first match; MainDestination and HomeDestination both map to ScreenName.Home.
        val screen = when (current) {
            is AccountDestination -> ScreenName.Account
            is BrandsDestination -> ScreenName.Brands
            is CartDestination -> ScreenName.Cart
            is CategoriesDestination -> ScreenName.Categories
            is MainDestination, is HomeDestination -> ScreenName.Home
            is ProductDestination -> ScreenName.Product
            is ProductListingDestination -> ScreenName.ProductListing
            is WebViewDestination -> ScreenName.WebView
            is FavouritesListingDestination -> ScreenName.FavouritesListing
            is SearchDestination -> ScreenName.Search
            is AccountDiscountDestination -> ScreenName.SelleVel
            is PromotionsDestination -> ScreenName.Promotions
            is AccountMyOrdersDestination -> ScreenName.AccountMyOrders
            is AccountNotificationPreferencesDestination -> ScreenName.AccountNotificationPreferences
            else -> null
        }
        // An unmapped destination returns here and leaves the flag false, so the next mapped
        // destination can still send the event.
        val screenName = screen?.name ?: return
        if (!firstScreenSent) {
            // The flag is set before tracking, so it stays set even if track or log throws.
            firstScreenSent = true
            EventTracker.track(FirstScreenViewEvent(screenName))
            Logger.log(6, "GenericAppsflyerFirstScreenViewEvent: $screenName", null)
            return
        }
        Logger.logMessage("GenericAppsflyerFirstScreenViewEvent has been already sent: $screenName")
    }

    /**
     * Converts a map of String keys to ParamValue values into a Bundle, picking the typed put call
     * from the runtime type of each converted value. Nested MapParam values become Bundles stored
     * with putParcelable. A key that is not a String, or a value that is not a ParamValue, null
     * included, throws; converted values of any type not listed, null among them, are left out.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun toBundle(map: Map<*, *>): Bundle {
        val bundle = Bundle()
        for (entry in map.entries) {
            val value = toBundleValue(entry.value as ParamValue)
            when (value) {
                is Int -> bundle.putInt(entry.key as String, value)
                is Long -> bundle.putLong(entry.key as String, value)
                is Float -> bundle.putFloat(entry.key as String, value)
                is Boolean -> bundle.putBoolean(entry.key as String, value)
                is String -> bundle.putString(entry.key as String, value)
                is Double -> bundle.putDouble(entry.key as String, value)
                is Bundle -> bundle.putParcelable(entry.key as String, value)
                is List<*> -> {
                    val key = entry.key as String
                    // The array type is taken from the first element only and the whole list is
                    // cast to it, so [1, 2] becomes an IntArray while [1, "a"] throws
                    // ClassCastException. Empty lists, and lists whose first element is null or of
                    // another type such as a nested list, add nothing. Bundles are Parcelable, so
                    // a list of converted maps goes to putParcelableArray.
                    if (value.isNotEmpty()) {
                        when (value.first()) {
                            is Parcelable -> bundle.putParcelableArray(key, (value as List<Parcelable>).toTypedArray())
                            is String -> bundle.putStringArray(key, (value as List<String>).toTypedArray())
                            is Int -> bundle.putIntArray(key, (value as List<Int>).toIntArray())
                            is Boolean -> bundle.putBooleanArray(key, (value as List<Boolean>).toBooleanArray())
                            is Double -> bundle.putDoubleArray(key, (value as List<Double>).toDoubleArray())
                            is Long -> bundle.putLongArray(key, (value as List<Long>).toLongArray())
                            is Float -> bundle.putFloatArray(key, (value as List<Float>).toFloatArray())
                        }
                    }
                }
            }
        }
        return bundle
    }

    /**
     * Recursively unwraps a ParamValue: maps become Bundles through toBundle and lists are
     * converted element by element, while the other variants return their value as is. A subtype
     * not listed here throws NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun toBundleValue(param: ParamValue): Any? = when (param) {
        is PrimitiveParam -> param.value
        is MapParam -> toBundle(param.value)
        is NumericParam -> param.value
        is TextParam -> param.value
        is ListParam -> param.value.map { toBundleValue(it) }
        is ObjectParam -> param.value
        else -> throw NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun toProductRating(rating: APIProductRating): ProductRating {
        return ProductRating(rating.rating, rating.reviewsCount)
    }

    /**
     * Maps the API carousel field by field; the header and visible rules stay null when absent,
     * and items keep their order, with each title, image and deeplink converted separately.
     */
    @JvmStatic
    fun toImageCarousel(carousel: APICmsImageCarousel): CmsImageCarousel {
        val header = carousel.headerComponent?.let { CmsMapping.toHeader(it) }
        val items = carousel.items.map { item ->
            CmsImageCarouselItem(item.title, CmsMapping.toImage(item.image), DeeplinkMapping.toDeeplink(item.deeplink))
        }
        val analyticsTag = carousel.analyticsTag?.value
        val visibleRules = carousel.visibleRules?.let { toVisibleRules(it) }
        return CmsImageCarousel(header, items, analyticsTag, visibleRules)
    }

    @JvmStatic
    fun toVisibleRules(rules: APICmsVisibleRules): CmsVisibleRules {
        return CmsVisibleRules(rules.fromDate, rules.toDate)
    }

    /**
     * Uses the API enum's ordinal as an index into SortOrderMappings.sortOrderSwitchMap and maps
     * the number stored there; 1 and 5 both give DEFAULT, and any other number, 0 included, throws
     * NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun toSortOrder(type: APISearchSortOrderType): SortOrder = when (SortOrderMappings.sortOrderSwitchMap[type.ordinal]) {
        1 -> SortOrder.DEFAULT
        2 -> SortOrder.NEWS
        3 -> SortOrder.PRICE_ASC
        4 -> SortOrder.PRICE_DESC
        5 -> SortOrder.DEFAULT
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Mirrors toBundle for plain Kotlin values: entries keep their insertion order and their keys
     * unchanged, nested maps become LinkedHashMaps and lists become Lists. A value that is not a
     * ParamValue, null included, throws.
     */
    @JvmStatic
    fun toValueMap(map: Map<*, *>): LinkedHashMap<Any?, Any?> {
        val result = LinkedHashMap<Any?, Any?>()
        for (entry in map.entries) {
            result[entry.key] = toPlainValue(entry.value as ParamValue)
        }
        return result
    }

    /**
     * Same dispatch as toBundleValue, except that MapParam recurses into toValueMap instead of
     * producing a Bundle.
     */
    @JvmStatic
    fun toPlainValue(param: ParamValue): Any? = when (param) {
        is PrimitiveParam -> param.value
        is MapParam -> toValueMap(param.value)
        is NumericParam -> param.value
        is TextParam -> param.value
        is ListParam -> param.value.map { toPlainValue(it) }
        is ObjectParam -> param.value
        else -> throw NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun getStringResource(composer: Composer, stringResId: Int): String {
        return za.n_2.X(composer, ii.c_2.a(stringResId))
    }

    /**
     * Configures and builds the Ixlera SDK and reports the outcome as a Result. The config
     * provider and push listener are fetched from Koin before runCatching, so a missing definition
     * for either throws to the caller instead of becoming a failure. Inside the block the API key
     * comes from the current config, with a fixed literal used when the config or its key is null.
     */
    @JvmStatic
    fun initIxlera(app: App): Result<Unit> {
        val configProvider = KoinJavaComponent.getKoin().get<IxleraConfigProvider>()
        val onRegisterForPushListener = KoinJavaComponent.getKoin().get<OnRegisterForPushListener>()
        return runCatching {
            val config = configProvider.configRepository.current()
            val apiKey = config?.ixlera?.apiKey ?: "<IXLERA_CLIENT_API_KEY>"
            KoinJavaComponent.getKoin().get<MobileServiceInfoProvider>()
            Ixlera.Builder.with(app, apiKey, "<IXLERA_APPLICATION_ID>")
                .mesaggingServiceType(MessagingServiceType.GMS)
                .ixleraDebugMode(false)
                .notificationDefaultChannelId("valvotra_ixlera_channel_id")
                .pushRegistrationRequired(onRegisterForPushListener)
                .build()
            // The listeners are installed only after build(), and automatic tracking is switched
            // off last; any exception from the config lookup, the build or these calls ends the
            // block with Result.failure and skips the steps after it.
            Injector.setOnInAppListener(IxleraInAppListener(KoinJavaComponent.getKoin().get<InAppMessageHandler>()))
            Injector.setOnNotificationListener(IxleraNotificationListener())
            Ixlera.settings.tracker.autoTracking.enabled = false
        }
    }

    /**
     * Renders one item card whose bottom spacing comes from UiHelpers.bottomSpacing for the
     * current theme, leaving header, state handling and content to itemCardLayout. On either path
     * it ends by assigning unnamed.b_2, built from item, callback and changed, to the d field of
     * c.s().
     */
    @JvmStatic
    fun favouriteItemCard(item: CardItem, callback: Function1<*, *>, composer: Composer?, changed: Int) {
        val c = composer as ComposerImpl
        app.animation.callbacks.Z(-1566185559)
        // Slot 0 for item is computed only when bits 1 and 2 of changed are clear; bit 3 (value 8)
        // of changed picks whether c.g or c.i supplies the answer, which becomes 4 or 2 OR-ed onto
        // changed.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) c.g(item) else c.i(item)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.i(callback)) 32 else 16)
        }
        // The second argument is false only when dirty and 0x13 equals 18: bits 1 and 4 set, as
        // when both slots received their lower choice of 2 and 16, and bit 0 clear.
        if (app.animation.callbacks.O(dirty and 1, (dirty and 0x13) != 18)) {
            val bottomSpacing = UiHelpers.bottomSpacing(c.k(ThemeLocals.localAppTheme) as AppTheme, c)
            // Slots 0 and 1 pass through unchanged, slot 2 for the modifier stays zero so
            // itemCardLayout evaluates it itself, and 0xc00 fills slot 3 so itemCardLayout's own
            // check for content, which runs only when those bits are zero, is bypassed.
            itemCardLayout(
                item,
                callback,
                androidx.compose.foundation.layout.a_2.j(h1.o_2.a, 0.0f, 0.0f, 0.0f, bottomSpacing, 7),
                d1.d_2.e(-1113451132, c, br.o_2(14, item, callback)),
                c,
                (dirty and 0xe) or 0xc00 or (dirty and 0x70),
            )
        } else {
            app.animation.callbacks.R()
        }
        c.s()?.d = unnamed.b_2(item, callback, changed, 29)
    }

    /**
     * Renders a CMS page by handing its items to cmsComponentList as a non-scrolling list, with
     * the modifier set to h1.o_2.a when bit 8 of default is set. The restart object a80.d_2
     * receives the resolved modifier and layout mode together with the original changed and
     * default.
     */
    @JvmStatic
    fun cmsPageLayout(
        cmsPageLayoutData: CmsPageLayout,
        cmsViewModelsProvider: CmsViewModelsProvider,
        cmsComponentErrorHandler: CmsComponentErrorHandler,
        modifier: h1.r_2?,
        layoutMode: CmsLayoutMode?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) {
        val c = composer as ComposerImpl
        app.animation.callbacks.Z(-2108605378)
        var dirty = if ((changed and 6) == 0) (if (c.i(cmsPageLayoutData)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or
                (if (if ((changed and 0x40) == 0) c.g(cmsViewModelsProvider) else c.i(cmsViewModelsProvider)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or
                (if (if ((changed and 0x200) == 0) c.g(cmsComponentErrorHandler) else c.i(cmsComponentErrorHandler)) 256 else 128)
        }
        val modifierDefault = default and 8
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (c.g(modifier)) 2048 else 1024)
        }
        // 0x36000 fills slots 4 and 5, so bits 13 and 16 are set whatever changed holds; 0x12493
        // selects bits 0, 1, 4, 7, 10, 13 and 16 and 74898 is the same bits without bit 0, so the
        // second argument of O depends only on the first four slots and bit 0.
        val flags = dirty or 0x36000
        val currentLayoutMode: CmsLayoutMode?
        if (app.animation.callbacks.O(flags and 1, (0x12493 and flags) != 74898)) {
            if (modifierDefault != 0) {
                currentModifier = h1.o_2.a
            }
            val lazyMode = LazyLayoutMode
            val columnMode = ColumnLayoutMode
            if (columnMode != lazyMode && columnMode != columnMode) {
                throw k40.i_2.x(c, 854807447, false)
            }
            app.animation.callbacks.X(854821019)
            // The forwarded Int keeps slots 1 and 2 for the provider and error handler, moves the
            // modifier from slot 3 up three bits into cmsComponentList's slot 4 and keeps slot 5;
            // slot 0 stays zero because the items list is not one of this function's own
            // arguments.
            cmsComponentList(
                cmsPageLayoutData.items,
                cmsViewModelsProvider,
                cmsComponentErrorHandler,
                false,
                currentModifier!!,
                c,
                (flags and 0x3f0) or ((flags shl 3) and 0xe000) or (flags and 0x70000),
            )
            c.q(false)
            // On this path the recorded layout mode is ColumnLayoutMode whatever layoutMode was
            // passed; the argument itself is kept only on the other path.
            currentLayoutMode = columnMode
        } else {
            app.animation.callbacks.R()
            currentLayoutMode = layoutMode
        }
        c.s()?.d = a80.d_2(
            cmsPageLayoutData, cmsViewModelsProvider, cmsComponentErrorHandler, currentModifier, currentLayoutMode,
            changed, default,
        )
    }

    /**
     * Dispatches one CMS item to its renderer by runtime type, testing types in the order written.
     * Every branch except the final throw opens with app.animation.callbacks.X under its own key
     * and closes each X with a matching c.q(false) before returning; recommendations and
     * collections open two and close two. Spacer, placeholder, divider and unsupported items
     * render nothing, and any other CmsItem subtype reaches the throw. Unlike the other
     * composables here, it assigns nothing to c.s().
     */
    @JvmStatic
    fun cmsItem(
        item: CmsItem,
        position: Int,
        cmsViewModelsProvider: CmsViewModelsProvider,
        cmsComponentErrorHandler: CmsComponentErrorHandler,
        onCategorySelected: Function2<*, *, *>?,
        isSelected: Boolean,
        composer: Composer?,
        changed: Int,
    ) {
        val c = composer as ComposerImpl
        if (item is CmsBanner) {
            app.animation.callbacks.X(251952169)
            CmsComponents.banner(item, cmsViewModelsProvider.actionHandler, null, null, c, (changed and 0xe) or 0x40, 12)
            c.q(false)
            return
        }
        if (item is CmsHeader) {
            app.animation.callbacks.X(251956073)
            CmsHeaderUi.content(item, cmsViewModelsProvider.actionHandler, c, (changed and 0xe) or 0x40)
            c.q(false)
            return
        }
        if (item is CmsMarketingBar) {
            app.animation.callbacks.X(251959955)
            val viewModels = cmsViewModelsProvider.viewModels
            // View models are cached in the provider's viewModels map under the class name plus
            // the item's hashCode, so items with equal hash codes share one instance; on a miss
            // the instance is fetched from the Koin root scope with parameters from ar.d_2 and
            // stored before use.
            val key = (MarketingBarViewModel::class.java.canonicalName ?: "") + "_" + item.hashCode()
            var viewModel = viewModels[key] as? MarketingBarViewModel
            if (viewModel == null) {
                viewModel = GlobalContext.get().scopeRegistry.rootScope
                    .get<MarketingBarViewModel>(MarketingBarViewModel::class, null, ar.d_2(item, 10))
                viewModels[key] = viewModel
            }
            com.bumptech.glide.c_2.a(viewModel, cmsViewModelsProvider.actionHandler, null, c, 72)
            c.q(false)
            return
        }
        if (item is CmsMenuList) {
            app.animation.callbacks.X(251965978)
            val viewModels = cmsViewModelsProvider.viewModels
            // Same caching as the marketing bar, but the instance is fetched through
            // UiHelpers.rootScope and with no parameters.
            val key = (MenuListViewModel::class.java.canonicalName ?: "") + "_" + item.hashCode()
            var viewModel = viewModels[key] as? MenuListViewModel
            if (viewModel == null) {
                viewModel = UiHelpers.rootScope(GlobalContext)
                    .get<MenuListViewModel>(MenuListViewModel::class, null, null)
                viewModels[key] = viewModel
            }
            af0.f_2.c(item, viewModel, c, (changed and 0xe) or 0x40)
            c.q(false)
            return
        }
        if (item is CmsIndexedComponent) {
            app.animation.callbacks.X(251970479)
            // Indexed components build their key with CmsViewModelKey.withPosition, so the same
            // component at two positions produces two different keys, while listing components
            // below are keyed by the item alone.
            CmsIndexedUi.content(
                cmsViewModelsProvider.obtain(
                    CmsViewModelKey.withPosition(CmsComponents.indexedKey(item), position),
                    cmsComponentErrorHandler,
                ),
                c,
                8,
            )
            c.q(false)
            return
        }
        if (item is CmsListingComponent) {
            app.animation.callbacks.X(251977592)
            CmsListingUi.content(
                cmsViewModelsProvider.obtain(CmsComponents.listingKey(item), cmsComponentErrorHandler),
                c,
                8,
            )
            c.q(false)
            return
        }
        if (item is CmsRecommendations) {
            app.animation.callbacks.X(-778392894)
            // A null key renders nothing for this item; otherwise the view model from obtain is
            // passed on with the item and the action handler.
            val key = CmsComponents.recommendationsKey(item)
            if (key == null) {
                app.animation.callbacks.X(-778392895)
                c.q(false)
            } else {
                app.animation.callbacks.X(-778392894)
                androidx.compose.runtime.b_2.c(
                    item,
                    cmsViewModelsProvider.actionHandler,
                    cmsViewModelsProvider.obtain(key, cmsComponentErrorHandler),
                    c,
                    (changed and 0xe) or 0x240,
                )
                c.q(false)
            }
            c.q(false)
            return
        }
        if (item is CmsCollection) {
            app.animation.callbacks.X(-777995102)
            val key = CmsComponents.collectionKey(item)
            if (key == null) {
                app.animation.callbacks.X(-777995103)
                c.q(false)
            } else {
                app.animation.callbacks.X(-777995102)
                CmsCollectionUi.content(
                    item,
                    cmsViewModelsProvider.actionHandler,
                    cmsViewModelsProvider.obtain(key, cmsComponentErrorHandler),
                    c,
                    (changed and 0xe) or 0x240,
                )
                c.q(false)
            }
            c.q(false)
            return
        }
        if (item is CmsMainCategoriesPager) {
            app.animation.callbacks.X(-777622668)
            val viewModels = cmsViewModelsProvider.viewModels
            val key = (MainCategoriesPagerViewModel::class.java.canonicalName ?: "") + "_" + item.hashCode()
            var viewModel = viewModels[key] as? MainCategoriesPagerViewModel
            if (viewModel == null) {
                viewModel = GlobalContext.get().scopeRegistry.rootScope
                    .get<MainCategoriesPagerViewModel>(MainCategoriesPagerViewModel::class, null, ar.d_2(item, 9))
                viewModels[key] = viewModel
            }
            // invalid holds when the onCategorySelected slot reads 16384 under mask 0x6000, when
            // that slot XOR 0x6000 exceeds 16384 and c.g(onCategorySelected) is true, or when
            // c.i(item) is true; then, or when the stored value is the n_2.a marker, a new a0.v0_2
            // replaces the stored handler through c.i0.
            val invalid = (
                ((((changed and 0xe000) xor 0x6000) > 16384) && c.g(onCategorySelected)) ||
                    (changed and 0x6000) == 16384
                ) or c.i(item)
            var onSelect = app.animation.callbacks.L()
            if (invalid || onSelect === androidx.compose.runtime.n_2.a) {
                onSelect = a0.v0_2(14, onCategorySelected, item)
                c.i0(onSelect)
            }
            val shifted = changed shr 3
            // Slots are re-based for the callee: provider slot 2 and handler slot 3 shift right by
            // 3 into slots 1 and 2, isSelected in slot 5 shifts right by 6 into slot 3, and 8
            // fills slot 0 for the view model.
            MainCategoriesPagerUi.content(
                viewModel,
                cmsViewModelsProvider,
                cmsComponentErrorHandler,
                isSelected,
                onSelect as Function1<*, *>,
                null,
                c,
                (shifted and 0x380) or (8 or (shifted and 0x70)) or ((changed shr 6) and 0x1c00),
            )
            c.q(false)
            return
        }
        if (item is CmsRichText) {
            app.animation.callbacks.X(252023057)
            RichTextUi.content(item, cmsViewModelsProvider.actionHandler, null, c, (changed and 0xe) or 0x40)
            c.q(false)
            return
        }
        if (item is CmsImageCarousel) {
            app.animation.callbacks.X(252027152)
            ImageCarouselUi.content(item, cmsViewModelsProvider.actionHandler, null, c, (changed and 0xe) or 0x40)
            c.q(false)
            return
        }
        if (item is CmsBannerGrid) {
            app.animation.callbacks.X(252031150)
            BannerGridUi.content(item, cmsViewModelsProvider.actionHandler, null, c, (changed and 0xe) or 0x40)
            c.q(false)
            return
        }
        if (item is CmsProductTiles) {
            app.animation.callbacks.X(252035284)
            ProductTilesUi.content(item, cmsViewModelsProvider.actionHandler, null, c, (changed and 0xe) or 0x40)
            c.q(false)
            return
        }
        // These four types are the only ones allowed to render nothing; they still make one X call
        // paired with c.q(false), like the other branches.
        if (item !is CmsSpacer && item !is CmsPlaceholder && item !is CmsDivider && item !is CmsUnsupported) {
            throw k40.i_2.x(c, 251953764, false)
        }
        app.animation.callbacks.X(-776607976)
        c.q(false)
    }

    /**
     * Same structure as favouriteItemCard, except that the bottom spacing comes from
     * AppTheme.dimensions(c).itemSpacing(), the content lambda is built by a3.a_2, and the restart
     * object is a d0_2 with tag 24.
     */
    @JvmStatic
    fun itemCard(item: CardItem, callback: Function1<*, *>, composer: Composer?, changed: Int) {
        val c = composer as ComposerImpl
        app.animation.callbacks.Z(-2071716747)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) c.g(item) else c.i(item)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.i(callback)) 32 else 16)
        }
        if (app.animation.callbacks.O(dirty and 1, (dirty and 0x13) != 18)) {
            c.k(ThemeLocals.localAppTheme)
            val spacing = AppTheme.dimensions(c).itemSpacing()
            itemCardLayout(
                item,
                callback,
                androidx.compose.foundation.layout.a_2.j(h1.o_2.a, 0.0f, 0.0f, 0.0f, spacing, 7),
                d1.d_2.e(-1618982320, c, a3.a_2(7, callback, item)),
                c,
                (dirty and 0xe) or 0xc00 or (dirty and 0x70),
            )
        } else {
            app.animation.callbacks.R()
        }
        c.s()?.d = androidx.compose.runtime.d0_2(item, callback, changed, 24)
    }

    /**
     * Emits one layout node with a modifier from e_2.b at 1.0f and a measure policy from
     * a0.a1_2.a, then fills it by state: loading and refreshing states show s8.b_2.j, a loaded
     * state invokes content with state.content, an empty state adds nothing, and any other state
     * throws. Content receives its own slot, dirty and 0x70, as its changed value.
     */
    @JvmStatic
    fun itemContent(state: CardContentState, content: d1.c_2, composer: Composer?, changed: Int) {
        val c = composer as ComposerImpl
        app.animation.callbacks.Z(666035117)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) c.g(state) else c.i(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.i(content)) 32 else 16)
        }
        if (app.animation.callbacks.O(dirty and 1, (dirty and 0x13) != 18)) {
            val rowModifier = androidx.compose.foundation.layout.e_2.b(h1.o_2.a, 1.0f)
            val measurePolicy = a0.a1_2.a(a0.j_2.a, h1.d_2.j, c, 0)
            val compositeKeyHash = app.animation.callbacks.T.hashCode()
            val localMap = c.m()
            val materialized = androidx.datastore.preferences.protobuf.p1_2.l0(c, rowModifier)
            val constructor = g2.j_2.b
            // The emission order used here, c.b0, then c.l(constructor) or c.l0 depending on
            // callbacks.S, then the C calls for measure policy, local map, key hash and modifier,
            // and finally c.q(true) after the children, is repeated in itemCardLayout,
            // smallProductCard and cmsComponentList and must stay in this order.
            c.b0()
            if (app.animation.callbacks.S) {
                c.l(constructor)
            } else {
                c.l0()
            }
            androidx.compose.runtime.c0_2.C(c, measurePolicy, g2.j_2.e)
            androidx.compose.runtime.c0_2.C(c, localMap, g2.j_2.d)
            val setCompositeKeyHash = g2.j_2.f
            // The key hash is written when callbacks.S is true or when the value from
            // callbacks.L() differs from it.
            if (app.animation.callbacks.S || app.animation.callbacks.L() != compositeKeyHash) {
                unnamed.c_2.x(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.c0_2.C(c, materialized, g2.j_2.c)
            // LoadingState and RefreshingState share the first branch; each state branch uses its
            // own X key and closes it with c.q(false).
            if (state !is LoadingState && state !is RefreshingState) {
                if (state is LoadedState) {
                    app.animation.callbacks.X(-2105199003)
                    content.invoke(state.content, c, dirty and 0x70)
                    c.q(false)
                } else {
                    if (state !is EmptyState) {
                        throw k40.i_2.x(c, -1869032124, false)
                    }
                    app.animation.callbacks.X(-2105105135)
                    c.q(false)
                }
            } else {
                app.animation.callbacks.X(-2105334566)
                s8.b_2.j(0.0f, 6, c, null)
                c.q(false)
            }
            c.q(true)
        } else {
            app.animation.callbacks.R()
        }
        c.s()?.d = androidx.compose.runtime.d0_2(state, content, changed, 23)
    }

    /**
     * Renders a component's header, linking it only when state is a LoadedState with linkEnabled
     * set and data.headerLinkEnabled() returns exactly false; a null or true result leaves the
     * link null. A null header records ok.c_2 with tag 0 and returns before drawing; otherwise
     * p1_2.c draws the header, and UiHelpers.headerDivider follows only when the linked header's
     * link is non-null.
     */
    @JvmStatic
    fun itemHeader(
        data: CmsHeaderedComponent,
        state: CardContentState?,
        onClick: Function1<*, *>,
        composer: Composer?,
        changed: Int,
    ) {
        val c = composer as ComposerImpl
        app.animation.callbacks.Z(1516692515)
        var dirty = if ((changed and 6) == 0) (if (c.i(data)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) c.g(state) else c.i(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (c.i(onClick)) 256 else 128)
        }
        // 0x93 selects bit 0 and the low bit of slots 0 to 2, and 146 is those three slot bits
        // alone.
        if (app.animation.callbacks.O(dirty and 1, (dirty and 0x93) != 146)) {
            val loaded = (state as? LoadedState)?.takeIf { it.linkEnabled && data.headerLinkEnabled() == false }
            val link = loaded?.destination
            val header = data.header()
            if (header == null) {
                c.s()?.d = ok.c_2(data, state, onClick, changed, 0)
                return
            }
            val linkedHeader = CmsHeader.withLink(header, link)
            // (dirty shr 3) and 0x70 moves the onClick slot from slot 2 into slot 1, matching
            // onClick's position as the callee's second argument.
            androidx.datastore.preferences.protobuf.p1_2.c(linkedHeader, onClick, c, (dirty shr 3) and 0x70)
            if (linkedHeader.link != null) {
                app.animation.callbacks.X(731245814)
                UiHelpers.headerDivider(c.k(ThemeLocals.localAppTheme) as AppTheme, c, null, c, 0)
            } else {
                app.animation.callbacks.X(727515615)
            }
            c.q(false)
        } else {
            app.animation.callbacks.R()
        }
        c.s()?.d = ok.c_2(data, state, onClick, changed, 1)
    }

    /**
     * Lays out a card as a column with itemHeader above itemContent, but only when the item has a
     * header and a state that is neither null nor EmptyState; otherwise it records ok.d_2 with tag
     * 0 or 1 and returns without emitting anything. Before the column, c0_2.f receives the state
     * together with an ok.e_2 object built from state, callback and item.
     */
    @JvmStatic
    fun itemCardLayout(
        item: CardItem,
        callback: Function1<*, *>,
        modifier: h1.r_2,
        content: d1.c_2,
        composer: Composer?,
        changed: Int,
    ) {
        val c = composer as ComposerImpl
        app.animation.callbacks.Z(-1416919799)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) c.g(item) else c.i(item)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.i(callback)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (c.g(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (c.i(content)) 2048 else 1024)
        }
        if (app.animation.callbacks.O(dirty and 1, (dirty and 0x493) != 1170)) {
            val header = item.header
            if (header == null) {
                c.s()?.d = ok.d_2(item, callback, modifier, content, changed, 0)
                return
            }
            var state: CardContentState? = item.state
            if (state is EmptyState) {
                state = null
            }
            if (state == null) {
                c.s()?.d = ok.d_2(item, callback, modifier, content, changed, 1)
                return
            }
            // The stored ok.e_2 is rebuilt when the callback slot reads 32, c.i(state) is true,
            // the item slot reads 4, or bit 3 is set and c.i(item) is true, and also when the
            // stored value is the n_2.a marker.
            val stateChanged = ((dirty and 0x70) == 32) or c.i(state)
            val invalid = (((dirty and 0xe) == 4) || ((dirty and 8) != 0 && c.i(item))) or stateChanged
            var effect = app.animation.callbacks.L()
            if (invalid || effect === androidx.compose.runtime.n_2.a) {
                effect = ok.e_2(state, callback, item, null)
                c.i0(effect)
            }
            androidx.compose.runtime.c0_2.f(c, state, effect as Function2<*, *, *>)
            val shifted = dirty shr 6
            val measurePolicy = a0.y_2.a(a0.j_2.c, h1.d_2.m, c, 0)
            val compositeKeyHash = app.animation.callbacks.T.hashCode()
            val localMap = c.m()
            val materialized = androidx.datastore.preferences.protobuf.p1_2.l0(c, modifier)
            val constructor = g2.j_2.b
            c.b0()
            if (app.animation.callbacks.S) {
                c.l(constructor)
            } else {
                c.l0()
            }
            androidx.compose.runtime.c0_2.C(c, measurePolicy, g2.j_2.e)
            androidx.compose.runtime.c0_2.C(c, localMap, g2.j_2.d)
            val setCompositeKeyHash = g2.j_2.f
            if (app.animation.callbacks.S || app.animation.callbacks.L() != compositeKeyHash) {
                unnamed.c_2.x(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.c0_2.C(c, materialized, g2.j_2.c)
            // itemHeader gets only the callback slot, moved from slot 1 to its own slot 2, and
            // itemContent gets only the content slot, moved from slot 3 to slot 1; the header and
            // state slots stay zero, so both callees evaluate those themselves.
            itemHeader(header, state, callback, c, (dirty shl 3) and 0x380)
            itemContent(state, content, c, shifted and 0x70)
            c.q(true)
        } else {
            app.animation.callbacks.R()
        }
        c.s()?.d = ok.d_2(item, callback, modifier, content, changed, 2)
    }

    /**
     * Wraps p1_2.h as a vertical list, passing true as its fourth argument, with defaults chosen
     * by bits of default: 1 for modifier, 2 for state, 4 for content padding and 0x10 for
     * arrangement, giving h1.o_2.a, c0.e0_2.a(c), zero padding on all sides and a0.j_2.c. On the
     * branch taken when bit 0 of changed is clear or c.y() is true, alignment becomes h1.d_2.m,
     * fling comes from the decay, overscroll from u.r1_2.a and scrollEnabled becomes true whatever
     * was passed; the other branch keeps the arguments.
     */
    @JvmStatic
    fun verticalLazyList(
        modifier: h1.r_2?,
        state: c0.c0_2?,
        contentPadding: a0.x0_2?,
        verticalArrangement: a0.i_2?,
        horizontalAlignment: h1.g_2?,
        flingBehavior: w.q0_2?,
        userScrollEnabled: Boolean,
        overscrollEffect: u.r_2?,
        content: Function1<*, *>,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) {
        val c = composer as ComposerImpl
        app.animation.callbacks.Z(53695811)
        val modifierDefault = default and 1
        var currentModifier = modifier
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (c.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        var currentState = state
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((default and 2) == 0 && c.g(state)) 32 else 16)
        }
        val paddingDefault = default and 4
        var currentPadding = contentPadding
        if (paddingDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (c.g(contentPadding)) 256 else 128)
        }
        var flags = dirty or 0xc00
        var currentArrangement = verticalArrangement
        if ((changed and 0x6000) == 0) {
            flags = flags or (if ((default and 0x10) == 0 && c.g(verticalArrangement)) 16384 else 8192)
        }
        var flags2 = 0x30000 or flags
        if ((0x180000 and changed) == 0) {
            flags2 = 0xb0000 or flags
        }
        var flags3 = 0xc00000 or flags2
        if ((0x6000000 and changed) == 0) {
            flags3 = 0x2c00000 or flags2
        }
        if ((0x30000000 and changed) == 0) {
            flags3 = flags3 or (if (c.i(content)) 536870912 else 268435456)
        }
        var scrollEnabled = userScrollEnabled
        val currentFlingBehavior: w.q0_2?
        val currentOverscroll: u.r_2?
        val currentAlignment: h1.g_2?
        if (app.animation.callbacks.O(flags3 and 1, (0x12492493 and flags3) != 306783378)) {
            app.animation.callbacks.T()
            val resolved: Int
            if ((changed and 1) != 0 && !c.y()) {
                app.animation.callbacks.R()
                if ((default and 2) != 0) {
                    flags3 = flags3 and 0x70.inv()
                }
                // 0xf1c7ffff clears bits 19 to 21 and 25 to 27 of the flags; on this branch the
                // state and arrangement slots are also cleared when those arguments were
                // defaulted.
                resolved = (if ((default and 0x10) != 0) flags3 and 0xe000.inv() else flags3) and 0xf1c7ffff.toInt()
                currentAlignment = horizontalAlignment
                currentFlingBehavior = flingBehavior
                currentOverscroll = overscrollEffect
            } else {
                if (modifierDefault != 0) {
                    currentModifier = h1.o_2.a
                }
                if ((default and 2) != 0) {
                    currentState = c0.e0_2.a(c)
                    flags3 = flags3 and 0x70.inv()
                }
                if (paddingDefault != 0) {
                    val zero = 0f
                    currentPadding = a0.x0_2(zero, zero, zero, zero)
                }
                if ((default and 0x10) != 0) {
                    currentArrangement = a0.j_2.c
                    flags3 = flags3 and 0xe000.inv()
                }
                currentAlignment = h1.d_2.m
                val decay = r.b1_2.a(c)
                val decayChanged = c.g(decay)
                var fling = app.animation.callbacks.L()
                // The fling object is rebuilt only when c.g(decay) is true or the stored value is
                // the n_2.a marker; otherwise the stored w.m_2 is reused.
                if (decayChanged || fling === androidx.compose.runtime.n_2.a) {
                    fling = w.m_2(decay)
                    c.i0(fling)
                }
                currentOverscroll = u.r1_2.a(c)
                resolved = flags3 and 0xf1c7ffff.toInt()
                currentFlingBehavior = fling as w.m_2
                scrollEnabled = true
            }
            c.r()
            androidx.datastore.preferences.protobuf.p1_2.h(
                currentModifier, currentState, currentPadding, true, currentFlingBehavior, scrollEnabled,
                currentOverscroll, currentAlignment, currentArrangement, null, null, content, c,
                (resolved and 0xe) or 0x6000 or (resolved and 0x70) or (resolved and 0x380) or (resolved and 0x1c00) or
                    ((resolved shr 3) and 0x380000) or ((resolved shl 12) and 0x70000000),
                ((resolved shr 12) and 0xe) or ((resolved shr 18) and 0x1c00),
                6400,
            )
        } else {
            app.animation.callbacks.R()
            currentAlignment = horizontalAlignment
            currentOverscroll = overscrollEffect
            currentFlingBehavior = flingBehavior
        }
        c.s()?.d = c0.b_2(
            currentModifier, currentState, currentPadding, currentArrangement, currentAlignment, currentFlingBehavior,
            scrollEnabled, currentOverscroll, content, changed, default, 0,
        )
    }

    /**
     * Horizontal counterpart of verticalLazyList, passing false as p1_2.h's fourth argument. Bit
     * 0x20 of default marks the vertical alignment, which becomes h1.d_2.j only when that bit is
     * set, so unlike the vertical version a passed alignment survives the default branch.
     * Arrangement defaults to a0.j_2.a; fling, overscroll and scrollEnabled are replaced on the
     * default branch just as in the vertical version.
     */
    @JvmStatic
    fun horizontalLazyList(
        modifier: h1.r_2?,
        state: c0.c0_2?,
        contentPadding: a0.x0_2?,
        horizontalArrangement: a0.g_2?,
        verticalAlignment: h1.h?,
        flingBehavior: w.q0_2?,
        userScrollEnabled: Boolean,
        overscrollEffect: u.r_2?,
        content: Function1<*, *>,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) {
        val c = composer as ComposerImpl
        app.animation.callbacks.Z(-1884325601)
        val modifierDefault = default and 1
        var currentModifier = modifier
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (c.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        var currentState = state
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((default and 2) == 0 && c.g(state)) 32 else 16)
        }
        val paddingDefault = default and 4
        var currentPadding = contentPadding
        if (paddingDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (c.g(contentPadding)) 256 else 128)
        }
        var flags = dirty or 0xc00
        var currentArrangement = horizontalArrangement
        if ((changed and 0x6000) == 0) {
            flags = flags or (if ((default and 0x10) == 0 && c.g(horizontalArrangement)) 16384 else 8192)
        }
        val alignmentDefault = default and 0x20
        var currentAlignment = verticalAlignment
        if (alignmentDefault != 0) {
            flags = flags or 0x30000
        } else if ((0x30000 and changed) == 0) {
            flags = flags or (if (c.g(verticalAlignment)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            flags = flags or 0x80000
        }
        var flags2 = 0xc00000 or flags
        if ((0x6000000 and changed) == 0) {
            flags2 = 0x2c00000 or flags
        }
        if ((0x30000000 and changed) == 0) {
            flags2 = flags2 or (if (c.i(content)) 536870912 else 268435456)
        }
        var scrollEnabled = userScrollEnabled
        val currentFlingBehavior: w.q0_2?
        val currentOverscroll: u.r_2?
        if (app.animation.callbacks.O(flags2 and 1, (0x12492493 and flags2) != 306783378)) {
            app.animation.callbacks.T()
            val resolved: Int
            if ((changed and 1) != 0 && !c.y()) {
                app.animation.callbacks.R()
                if ((default and 2) != 0) {
                    flags2 = flags2 and 0x70.inv()
                }
                resolved = (if ((default and 0x10) != 0) flags2 and 0xe000.inv() else flags2) and 0xf1c7ffff.toInt()
                currentFlingBehavior = flingBehavior
                currentOverscroll = overscrollEffect
            } else {
                if (modifierDefault != 0) {
                    currentModifier = h1.o_2.a
                }
                if ((default and 2) != 0) {
                    currentState = c0.e0_2.a(c)
                    flags2 = flags2 and 0x70.inv()
                }
                if (paddingDefault != 0) {
                    val zero = 0f
                    currentPadding = a0.x0_2(zero, zero, zero, zero)
                }
                if ((default and 0x10) != 0) {
                    currentArrangement = a0.j_2.a
                    flags2 = flags2 and 0xe000.inv()
                }
                if (alignmentDefault != 0) {
                    currentAlignment = h1.d_2.j
                }
                val decay = r.b1_2.a(c)
                val decayChanged = c.g(decay)
                var fling = app.animation.callbacks.L()
                if (decayChanged || fling === androidx.compose.runtime.n_2.a) {
                    fling = w.m_2(decay)
                    c.i0(fling)
                }
                currentOverscroll = u.r1_2.a(c)
                resolved = flags2 and 0xf1c7ffff.toInt()
                scrollEnabled = true
                currentFlingBehavior = fling as w.m_2
            }
            c.r()
            androidx.datastore.preferences.protobuf.p1_2.h(
                currentModifier, currentState, currentPadding, false, currentFlingBehavior, scrollEnabled,
                currentOverscroll, null, null, currentAlignment, currentArrangement, content, c,
                (resolved and 0xe) or 0x6000 or (resolved and 0x70) or (resolved and 0x380) or (resolved and 0x1c00) or
                    ((resolved shr 3) and 0x380000),
                ((resolved shr 12) and 0x70) or ((resolved shr 6) and 0x380) or ((resolved shr 18) and 0x1c00),
                1792,
            )
        } else {
            app.animation.callbacks.R()
            currentOverscroll = overscrollEffect
            currentFlingBehavior = flingBehavior
        }
        c.s()?.d = c0.b_2(
            currentModifier, currentState, currentPadding, currentArrangement, currentAlignment, currentFlingBehavior,
            scrollEnabled, currentOverscroll, content, changed, default, 1,
        )
    }

    /**
     * Passes the owner from LocalLifecycleOwner and an object built by bi.i_2 to c0_2.d; that
     * object combines the owner, a Boolean read from h2.i2.a, onResume and onPause wrapped by
     * c0_2.B, and onStart and onStop. Bits 2, 4 and 8 of default mark onPause, onStart and onStop
     * as defaulted; onPause then becomes a stored a0.n1_2 and the other two become null. Unlike
     * the others, every slot is evaluated regardless of changed.
     */
    @JvmStatic
    fun lifecycleResumeEffect(
        onResume: Function1<*, *>,
        onPause: Function0<*>?,
        onStart: Function0<*>?,
        onStop: Function0<*>?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) {
        val c = composer as ComposerImpl
        app.animation.callbacks.Z(-457253513)
        val base = changed or (if (c.i(onResume)) 4 else 2)
        val pauseDefault = default and 2
        var currentOnPause = onPause
        var dirty = if (pauseDefault != 0) base or 0x30 else base or (if (c.i(onPause)) 32 else 16)
        val startDefault = default and 4
        var currentOnStart = onStart
        dirty = if (startDefault != 0) dirty or 0x180 else dirty or (if (c.i(onStart)) 256 else 128)
        val stopDefault = default and 8
        var currentOnStop = onStop
        dirty = if (stopDefault != 0) dirty or 0xc00 else dirty or (if (c.i(onStop)) 2048 else 1024)
        if (app.animation.callbacks.O(dirty and 1, (dirty and 0x493) != 1170)) {
            val empty = androidx.compose.runtime.n_2.a
            if (pauseDefault != 0) {
                // The a0.n1_2 is created only when callbacks.L() returns the n_2.a marker and is
                // then handed to c.i0, so later calls reuse the stored instance.
                var noop = app.animation.callbacks.L()
                if (noop === empty) {
                    noop = a0.n1_2(10)
                    c.i0(noop)
                }
                currentOnPause = noop as Function0<*>
            }
            if (startDefault != 0) {
                currentOnStart = null
            }
            if (stopDefault != 0) {
                currentOnStop = null
            }
            val inspectionMode = c.k(h2.i2.a) as Boolean
            val lifecycleOwner = c.k(LocalLifecycleOwner) as androidx.lifecycle.w_2
            val onResumeState = androidx.compose.runtime.c0_2.B(onResume, c)
            val onPauseState = androidx.compose.runtime.c0_2.B(currentOnPause, c)
            // The bi.i_2 object is rebuilt when the onStart or onStop slot reads 256 or 2048, when
            // c.h(inspectionMode), c.g on either wrapped callback or c.i(lifecycleOwner) is true,
            // or when the stored value is the n_2.a marker.
            val invalid = ((dirty and 0x380) == 256) or (c.h(inspectionMode) or c.g(onResumeState)) or
                ((dirty and 0x1c00) == 2048) or c.g(onPauseState) or c.i(lifecycleOwner)
            var effect = app.animation.callbacks.L()
            if (invalid || effect === empty) {
                val created = bi.i_2(lifecycleOwner, inspectionMode, onResumeState, currentOnStart, currentOnStop, onPauseState)
                c.i0(created)
                effect = created
            }
            androidx.compose.runtime.c0_2.d(lifecycleOwner, effect as Function1<*, *>, c)
        } else {
            app.animation.callbacks.R()
        }
        c.s()?.d = b70.a_2(onResume, currentOnPause, currentOnStart, currentOnStop, changed, default)
    }

    /**
     * Draws placeholder through TextUi.text with at most maxLines lines, using a style whose color
     * is style.textColor() resolved with the composer and whose font size is style.fontSize(); the
     * other arguments given to r2.v0_2.a are zero or null. Every slot is evaluated regardless of
     * changed.
     */
    @JvmStatic
    fun placeholderText(style: PlaceholderTextStyle, placeholder: String, maxLines: Int, composer: Composer?, changed: Int) {
        val c = composer as ComposerImpl
        app.animation.callbacks.Z(1479125062)
        val dirty = changed or (if (c.g(style)) 4 else 2) or (if (c.g(placeholder)) 32 else 16) or
            (if (c.e(maxLines)) 256 else 128)
        if (app.animation.callbacks.O(dirty and 1, (dirty and 0x93) != 146)) {
            TextUi.text(
                placeholder, null, 0L, 0L, 0L, null, null, 0L, 2, false, maxLines, null,
                r2.v0_2.a(style.textColor().resolve(c), style.fontSize(), 0L, null, 0L, null, 0L, null, null, 16777214),
                c,
                (dirty shr 3) and 0xe,
                ((dirty shl 3) and 0x1c00) or 0x30,
                22526,
            )
        } else {
            app.animation.callbacks.R()
        }
        c.s()?.d = androidx.compose.runtime.d0_2(style, placeholder, maxLines, changed)
    }

    /**
     * Renders a compact product card: an optional label above a ProductCardLayout, both inside one
     * column built with the passed modifier. The card itself gets a new modifier tagged
     * productCardSmall, and its colors come from productCardType's ordinal: 0 and 2 use x90.c_2
     * with 0 and 1, 1 and 3 use x90.b_2 with 0 and 1, and any higher ordinal throws. Change bits
     * are kept in two Ints, dirty for the first ten arguments and dirty1 for the next eight.
     */
    @JvmStatic
    fun smallProductCard(
        style: SmallProductCardStyle,
        productCardType: ProductCardType,
        title: String,
        description: String,
        price: ProductPrice?,
        photoList: List<*>,
        onCardClick: Function0<*>,
        onFavouriteClick: Function1<*, *>,
        modifier: h1.r_2,
        isFavourite: Boolean,
        badges: CardBadges?,
        tags: CardTags?,
        primaryTags: List<*>?,
        secondaryTags: List<*>?,
        label: Label?,
        rating: CardRating?,
        onRatingClick: Function0<*>?,
        onLabelClick: Function0<*>?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
    ) {
        val c = composer as ComposerImpl
        app.animation.callbacks.Z(43008503)
        val dirty = changed or (if (c.g(style)) 4 else 2) or
            (if (c.e(productCardType.ordinal)) 32 else 16) or
            (if (c.g(title)) 256 else 128) or
            (if (c.g(description)) 2048 else 1024) or
            (if (c.i(price)) 16384 else 8192) or
            (if (c.i(photoList)) 131072 else 65536) or
            (if (c.i(onCardClick)) 1048576 else 524288) or
            (if (c.i(onFavouriteClick)) 8388608 else 4194304) or
            (if (c.g(modifier)) 67108864 else 33554432) or
            (if (c.h(isFavourite)) 536870912 else 268435456)
        var dirty1 = if ((changed1 and 6) == 0) (if (c.i(badges)) 4 else 2) or changed1 else changed1
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (c.i(tags)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (c.i(primaryTags)) 256 else 128)
        }
        if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1 or (if (c.i(secondaryTags)) 2048 else 1024)
        }
        if ((changed1 and 0x6000) == 0) {
            dirty1 = dirty1 or (if (if ((0x8000 and changed1) == 0) c.g(label) else c.i(label)) 16384 else 8192)
        }
        if ((0x30000 and changed1) == 0) {
            dirty1 = dirty1 or (if (c.g(rating)) 131072 else 65536)
        }
        if ((changed1 and 0x180000) == 0) {
            dirty1 = dirty1 or (if (c.i(onRatingClick)) 1048576 else 524288)
        }
        if ((changed1 and 0xc00000) == 0) {
            dirty1 = dirty1 or (if (c.i(onLabelClick)) 8388608 else 4194304)
        }
        // The second argument of O is false only when dirty under 0x12492493 equals 306783378 and
        // dirty1 under 0x492493 equals 4793490, with bit 0 of dirty clear.
        if (app.animation.callbacks.O(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x492493) != 4793490)) {
            val measurePolicy = a0.y_2.a(a0.j_2.c, h1.d_2.m, c, 0)
            val compositeKeyHash = app.animation.callbacks.T.hashCode()
            val localMap = c.m()
            val materialized = androidx.datastore.preferences.protobuf.p1_2.l0(c, modifier)
            val constructor = g2.j_2.b
            c.b0()
            if (app.animation.callbacks.S) {
                c.l(constructor)
            } else {
                c.l0()
            }
            androidx.compose.runtime.c0_2.C(c, measurePolicy, g2.j_2.e)
            androidx.compose.runtime.c0_2.C(c, localMap, g2.j_2.d)
            val setCompositeKeyHash = g2.j_2.f
            if (app.animation.callbacks.S || app.animation.callbacks.L() != compositeKeyHash) {
                unnamed.c_2.x(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.c0_2.C(c, materialized, g2.j_2.c)
            // With a label, three X calls are closed by three c.q(false) calls, two before
            // LabelUi.content and one after; without a label, one X is closed by one.
            if (label == null) {
                app.animation.callbacks.X(-144781512)
                c.q(false)
            } else {
                app.animation.callbacks.X(-144781511)
                app.animation.callbacks.X(-824920448)
                c.k(LabelLocals.localLabelStyles)
                app.animation.callbacks.X(-657849779)
                c.q(false)
                c.q(false)
                // onLabelClick's slot 7 in dirty1 is shifted right by 12 into slot 3, matching its
                // position as LabelUi.content's fourth argument.
                LabelUi.content(null, DefaultLabelStyle, label, onLabelClick, c, (dirty1 shr 12) and 0x1c00, 1)
                c.q(false)
            }
            val cardModifier = CmsMapping.testTag(h1.o_2.a, "productCardSmall", c)
            val colors: ProductCardColors = when (productCardType.ordinal) {
                0 -> {
                    app.animation.callbacks.X(-853685147)
                    app.animation.callbacks.X(-881309830)
                    val resolved = x90.c_2(c, 0)
                    c.q(false)
                    c.q(false)
                    resolved
                }
                1 -> {
                    app.animation.callbacks.X(-853682461)
                    app.animation.callbacks.X(-712363258)
                    val resolved = x90.b_2(c, 0)
                    c.q(false)
                    c.q(false)
                    resolved
                }
                2 -> {
                    app.animation.callbacks.X(-853683802)
                    app.animation.callbacks.X(1978715086)
                    val resolved = x90.c_2(c, 1)
                    c.q(false)
                    c.q(false)
                    resolved
                }
                3 -> {
                    app.animation.callbacks.X(-853681244)
                    app.animation.callbacks.X(-353837906)
                    val resolved = x90.b_2(c, 1)
                    c.q(false)
                    c.q(false)
                    resolved
                }
                else -> throw k40.i_2.x(c, -853686326, false)
            }
            val shiftedRight = dirty shr 9
            val shiftedLeft = dirty shl 9
            val shifted1 = dirty1 shr 6
            ProductCardLayout.content(
                colors, photoList, title, onCardClick, onFavouriteClick, cardModifier, description, price, isFavourite,
                badges, tags, primaryTags, secondaryTags, rating, onRatingClick, c,
                ((dirty shr 3) and 0xe000000) or
                    (((dirty shr 12) and 0x70) or (dirty and 0x380) or (shiftedRight and 0x1c00) or
                        (shiftedRight and 0xe000) or (0x380000 and shiftedLeft) or 0x1000000 or
                        (shiftedLeft and 0x1c00000)) or
                    ((dirty1 shl 27) and 0x70000000),
                ((dirty1 shr 3) and 0x3fe) or (shifted1 and 0x1c00) or (shifted1 and 0xe000),
                0,
            )
            c.q(true)
        } else {
            app.animation.callbacks.R()
        }
        c.s()?.d = p90.g_2(
            style, productCardType, title, description, price, photoList, onCardClick, onFavouriteClick, modifier,
            isFavourite, badges, tags, primaryTags, secondaryTags, label, rating, onRatingClick, onLabelClick,
            changed, changed1,
        )
    }

    /**
     * Builds a rect whose four corner fields all hold the same packed value, with x read from the
     * high 32 bits and y from the low 32 bits and packed back in that order. Because the four
     * fields are equal, hasUniformCircularCorners on the result depends only on whether the two
     * halves match.
     */
    @JvmStatic
    fun roundRectOf(left: Float, top: Float, right: Float, bottom: Float, radius: Long): n1.d_2 {
        val x = Float.fromBits((radius shr 32).toInt())
        val y = Float.fromBits((radius and 0xffffffffL).toInt())
        val packed = (x.toRawBits().toLong() shl 32) or (0xffffffffL and y.toRawBits().toLong())
        return n1.d_2(left, top, right, bottom, packed, packed, packed, packed)
    }

    /**
     * Renders items one after another in a single column, each through cmsItem with its list index
     * as position, no category callback and isSelected false. When scrollable is true the modifier
     * first gets the cmsScrollContainer test tag and goes through s90.a_2.y; otherwise it is used
     * as given. Every element must be a CmsItem, or the cast throws ClassCastException.
     */
    @JvmStatic
    fun cmsComponentList(
        items: List<*>,
        cmsViewModelsProvider: CmsViewModelsProvider,
        cmsComponentErrorHandler: CmsComponentErrorHandler,
        scrollable: Boolean,
        modifier: h1.r_2,
        composer: Composer?,
        changed: Int,
    ) {
        val c = composer as ComposerImpl
        app.animation.callbacks.Z(-1700000304)
        var dirty = if ((changed and 6) == 0) (if (c.i(items)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or
                (if (if ((changed and 0x40) == 0) c.g(cmsViewModelsProvider) else c.i(cmsViewModelsProvider)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or
                (if (if ((changed and 0x200) == 0) c.g(cmsComponentErrorHandler) else c.i(cmsComponentErrorHandler)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (c.h(scrollable)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (c.g(modifier)) 16384 else 8192)
        }
        val flags = if ((0x30000 and changed) == 0) dirty or (if (c.i(null)) 131072 else 65536) else dirty
        if (app.animation.callbacks.O(flags and 1, (0x12493 and flags) != 74898)) {
            app.animation.callbacks.X(-1612708998)
            val columnModifier = if (scrollable) {
                s90.a_2.y(CmsMapping.testTag(modifier, "cmsScrollContainer", c), s90.a_2.u(c), 14)
            } else {
                modifier
            }
            c.q(false)
            val measurePolicy = a0.y_2.a(a0.j_2.c, h1.d_2.m, c, 0)
            val compositeKeyHash = app.animation.callbacks.T.hashCode()
            val localMap = c.m()
            val materialized = androidx.datastore.preferences.protobuf.p1_2.l0(c, columnModifier)
            val constructor = g2.j_2.b
            c.b0()
            if (app.animation.callbacks.S) {
                c.l(constructor)
            } else {
                c.l0()
            }
            androidx.compose.runtime.c0_2.C(c, measurePolicy, g2.j_2.e)
            androidx.compose.runtime.c0_2.C(c, localMap, g2.j_2.d)
            val setCompositeKeyHash = g2.j_2.f
            if (app.animation.callbacks.S || app.animation.callbacks.L() != compositeKeyHash) {
                unnamed.c_2.x(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.c0_2.C(c, materialized, g2.j_2.c)
            app.animation.callbacks.X(458698439)
            items.forEachIndexed { index, item ->
                val shifted = flags shl 3
                // Provider and handler slots move up three bits into cmsItem's slots 2 and 3, and
                // 0x36000 fills slots 4 and 5 for the constant callback and selection arguments;
                // the item and position slots stay zero.
                cmsItem(
                    item as CmsItem, index, cmsViewModelsProvider, cmsComponentErrorHandler, null, false, c,
                    (shifted and 0x380) or 0x36000 or (shifted and 0x1c00),
                )
            }
            c.q(false)
            app.animation.callbacks.X(1335023731)
            c.q(false)
            c.q(true)
        } else {
            app.animation.callbacks.R()
        }
        c.s()?.d = d90.a_2(items, cmsViewModelsProvider, cmsComponentErrorHandler, scrollable, modifier, changed, 1)
    }

    /**
     * Places three composable slots with a measure policy from a50.d_2 built from the left, right
     * and middle components and passes it to e2.v1_2.b with the modifier. Only the modifier gets a
     * slot here, slot 3 from c.g(modifier), shifted right by 9 into slot 0 for the callee. The
     * policy is built only when callbacks.L() returns the n_2.a marker; otherwise the stored one
     * is reused.
     */
    @JvmStatic
    fun threeSlotLayout(
        middleComponent: d1.c_2,
        leftComponent: d1.c_2,
        rightComponent: d1.c_2,
        modifier: h1.r_2,
        composer: Composer?,
        changed: Int,
    ) {
        val c = composer as ComposerImpl
        app.animation.callbacks.Z(-892220831)
        val dirty = (if (c.g(modifier)) 2048 else 1024) or changed
        // 0x493 selects bit 0 and the low bit of slots 0 to 3 and is compared with 1170; slots 0
        // to 2 are never set here, so their bits can only come from changed.
        if (app.animation.callbacks.O(dirty and 1, (dirty and 0x493) != 1170)) {
            var measurePolicy = app.animation.callbacks.L()
            if (measurePolicy === androidx.compose.runtime.n_2.a) {
                measurePolicy = a50.d_2(leftComponent, 4, rightComponent, middleComponent)
                c.i0(measurePolicy)
            }
            e2.v1_2.b(modifier, measurePolicy as Function2<*, *, *>, c, (dirty shr 9) and 0xe, 0)
        } else {
            app.animation.callbacks.R()
        }
        c.s()?.d = az.i_2(middleComponent, leftComponent, rightComponent, modifier, changed, 2)
    }

    /**
     * Suspends the calling producer until its channel is closed, then runs block; block also runs
     * when the wait ends through cancellation, because it sits in finally. The check requires the
     * caller's Job to be the scope itself, so calling it from a child coroutine throws
     * IllegalStateException with the given message. A channel accepts one invokeOnClose handler,
     * so registering a second on the same channel throws.
     */
    @JvmStatic
    suspend fun awaitClose(scope: ProducerScope<*>, block: () -> Unit) {
        check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                scope.invokeOnClose { continuation.resume(Unit) }
            }
        } finally {
            block()
        }
    }

    /**
     * Throws TypeCastException with kClass.k() in the message when kClass.i(value) is false; when
     * the check passes, value as Any still throws for null.
     */
    @JvmStatic
    fun castValue(kClass: rg0.d_2<*>, value: Any?) {
        if (!kClass.i(value)) {
            throw TypeCastException("Value cannot be cast to " + kClass.k())
        }
        value as Any
    }

    /**
     * Accepts null and swallows only IOException from close; runtime exceptions still propagate.
     */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * Opens the raw resource and copies it into file through copyToFile, closing the stream in
     * finally whether the copy succeeds, fails or openRawResource throws;
     * Resources.NotFoundException for an unknown id is not caught here.
     */
    @JvmStatic
    fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
        var stream: InputStream? = null
        try {
            stream = resources.openRawResource(id)
            return copyToFile(stream, file)
        } finally {
            closeQuietly(stream)
        }
    }

    /**
     * Overwrites file with everything readable from stream in 1024-byte chunks and returns true.
     * Disk writes are allowed under StrictMode for the duration and the previous thread policy is
     * restored in finally. On IOException, a1_2.b gets the tag and message, false is returned and
     * whatever was already written stays in the file. The output is closed here, while the input
     * stream stays the caller's to close.
     */
    @JvmStatic
    fun copyToFile(stream: InputStream, file: File): Boolean {
        val policy = StrictMode.allowThreadDiskWrites()
        var output: FileOutputStream? = null
        try {
            output = FileOutputStream(file, false)
            val buffer = ByteArray(1024)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            return true
        } catch (e: IOException) {
            io.sentry.android.core.a1_2.b(
                "TypefaceCompatUtil",
                "Error copying resource contents to temp file: " + e.message,
            )
            return false
        } finally {
            closeQuietly(output)
            StrictMode.setThreadPolicy(policy)
        }
    }

    /**
     * Applies only when subDescriptor is an lh0.e_2 and superDescriptor an ah0.w_2, otherwise
     * returns false. Parameters from a_6().D() of each side are paired by zip, so extra parameters
     * on the longer side are ignored, and the result is true at the first pair where exactly one
     * side's jvmTypeOfParameter result is an sh0.k_2.
     */
    @JvmStatic
    fun hasDifferentPrimitiveness(superDescriptor: ah0.b_2, subDescriptor: ah0.b_2): Boolean {
        if (subDescriptor is lh0.e_2 && superDescriptor is ah0.w_2) {
            subDescriptor.D().size
            superDescriptor.D().size
            val subParameters = subDescriptor.a_6().D()
            val superParameters = superDescriptor.a_6().D()
            for ((subParameter, superParameter) in subParameters.zip(superParameters)) {
                val isSubObject =
                    jvmTypeOfParameter(subDescriptor as ah0.w_2, subParameter as dh0.x0_2) is sh0.k_2
                if (isSubObject != jvmTypeOfParameter(superDescriptor, superParameter as dh0.x0_2) is sh0.k_2) {
                    return true
                }
            }
        }
        return false
    }

    // Removes the triggers Room creates to keep FTS content tables in sync.
    @JvmStatic
    fun dropFtsSyncTriggers(db: i8.a_2) {
        // Trigger names are collected into a list and the cursor is closed by use before any DROP
        // statement is passed to db.x; the listing query goes to db.l1.
        val triggerNames = buildList {
            (db.l1("SELECT name FROM sqlite_master WHERE type = 'trigger'") as Cursor).use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getString(0))
                }
            }
        }
        for (triggerName in triggerNames) {
            // Only names with the room_fts_content_sync_ prefix are dropped, and IF EXISTS keeps a
            // repeated drop from failing.
            if (triggerName.startsWith("room_fts_content_sync_")) {
                db.x("DROP TRIGGER IF EXISTS $triggerName")
            }
        }
    }

    // Clamps the height first, then limits the width to what the packed constraints can still hold.
    @JvmStatic
    fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        var maxAllowed = 262142
        val clampedMinHeight = Math.min(minHeight, 262142)
        val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
        // When maxHeight is unbounded, the cap for width is judged from the clamped minimum height
        // instead.
        val size = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
        // The cap for width falls as the chosen height grows: below 8191 it stays 262142, up to
        // 32766 it is 65534, up to 65534 it is 32766, and above that 8190. Example: maxHeight
        // 40000 gives size 40000, so both width bounds are capped at 32766; an unbounded maxHeight
        // with minHeight 100 uses 100 and leaves the cap at 262142.
        if (size >= 8191) {
            maxAllowed = when {
                size < 32767 -> 65534
                size < 65535 -> 32766
                size >= 262143 -> e3.b_2.k(size)
                else -> 8190
            }
        }
        // An unbounded maxWidth stays unbounded; otherwise both width bounds are capped at
        // maxAllowed before e3.b_2.a packs the four values.
        val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(maxAllowed, maxWidth) else Int.MAX_VALUE
        return e3.b_2.a(Math.min(maxAllowed, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
    }

    // Clamps the width first, then limits the height to what the packed constraints can still hold.
    @JvmStatic
    fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        var maxAllowed = 262142
        val clampedMinWidth = Math.min(minWidth, 262142)
        val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
        // Same steps as fitPrioritizingHeight with the roles swapped: the width decides the cap
        // applied to both height bounds. Example: maxWidth 10000 gives size 10000 and a height cap
        // of 65534.
        val size = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
        if (size >= 8191) {
            maxAllowed = when {
                size < 32767 -> 65534
                size < 65535 -> 32766
                size >= 262143 -> e3.b_2.k(size)
                else -> 8190
            }
        }
        val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(maxAllowed, maxHeight) else Int.MAX_VALUE
        return e3.b_2.a(clampedMinWidth, clampedMaxWidth, Math.min(maxAllowed, minHeight), clampedMaxHeight)
    }

    /**
     * Matches the protocol string exactly and case-sensitively against six known identifiers;
     * anything else, such as HTTP/1.1 in upper case, throws IOException naming the string.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun parseProtocol(protocol: String): jl0.i0_2 {
        if (protocol == "http/1.0") {
            return jl0.i0_2.HTTP_1_0
        }
        if (protocol == "http/1.1") {
            return jl0.i0_2.HTTP_1_1
        }
        if (protocol == "h2_prior_knowledge") {
            return jl0.i0_2.H2_PRIOR_KNOWLEDGE
        }
        if (protocol == "h2") {
            return jl0.i0_2.HTTP_2
        }
        if (protocol == "spdy/3.1") {
            return jl0.i0_2.SPDY_3
        }
        if (protocol != "quic") {
            throw IOException("Unexpected protocol: $protocol")
        }
        return jl0.i0_2.QUIC
    }

    /**
     * Reads ThemeLocals.localThemeConfig through ComposerImpl.k, with the same casting
     * requirements as getAppTheme.
     */
    @JvmStatic
    fun getThemeConfig(composer: Composer): ThemeConfig {
        return (composer as ComposerImpl).k(ThemeLocals.localThemeConfig) as ThemeConfig
    }
}
