/*
 * Holds unrelated top-level helpers: product origin and tags, pagination list markers, global
 * error routing, file-backed event storage, Compose UI rows, focus interop between Android views
 * and Compose codes, API-to-domain mappers, HTTP header merging, index checks, resource closing
 * and Handler creation. The composable functions each build a dirty bitmask from changed and
 * defaults, then either emit their layout with defaults filled in or take the skip path, and in
 * both cases hand an updater holding their arguments to the scope. State is shared through
 * errorHandler (read by onError), the "AppEventsLogger.persistedevents" file (written by
 * persistEvents, consumed by readAndClearStore), ParamRule.all() (appended to by loadParamRules)
 * and the location buffer used by calculateBoundingRect. The list helpers keep at most one
 * trailing LoadingItem or ErrorItem, and withLoadingItem and withErrorItem swap one marker for the
 * other.
 */
package app.util8

import analytics.ProductOrigin
import analytics.ProductTag
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.datastore.preferences.protobuf.p1_2
import annotations.ResolvedAnnotations
import assets.ImageAsset
import assets.ThemedImages
import base.ExceptionSuppression
import base.UnmatchedBranchException
import box.Boxes
import callbacks.CallbackAdapter
import category.CategoryId
import cms.MainCategoriesPager
import cms.MainCategoryTab
import cms.VisibilityAware
import cmsmapping.CmsComponentMapper
import colormode.ColorTokens
import com.google.android.gms.tasks.Task
import com.valvotra.api.model.APICmsMainCategoriesPager
import com.valvotra.api.model.APIPriceLabel
import com.valvotra.api.model.APIThemeColorHex
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.thesign.resources.Image
import composeutils.ComposeUtils
import convert.Converters
import counters.TabCounters
import display.DisplayTypeMappers
import divider.Dividers
import errors.ErrorUtils
import exceptions.BackpressureException
import exceptions.CompositeErrorException
import exceptions.OnErrorMissingException
import exceptions.UndeliveredException
import focus.FocusDirectionCode
import focus.FocusInteropBuffers
import geometry.BoundsRect
import graphics.Colors
import graphics.Shapes
import handlers.AsyncHandlers
import http.HeaderList
import http.HeaderListBuilder
import http.TlsProtocolVersion
import image.Images
import interaction.InteractionSource
import io.sentry.android.core.a1_2
import io.sentry.v_2
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import lambda.ComposableBlock
import layout.Arrangements
import layout.ColumnLayout
import layout.RowLayout
import layout.RowScopeHolder
import mappers.ColorMapping
import mappers.PriceHighlightTypeMapping
import mappers.PriceLabelTypeMapping
import modifiers.SemanticsBlock
import node.NodeOps
import org.json.JSONObject
import app.di5.CountedPagerState
import pager.CountedPagerStateFactory
import pagination.ErrorItem
import pagination.LoadingItem
import params.ParamRule
import pl.valvotra.modivoapp.R
import platform.PoolingListener
import pooling.PoolingListenerHolder
import pricing.PriceHighlight
import pricing.PriceLabel
import pricing.PriceLabelKind
import product.ProductDetails
import rating.EmptyStar
import rating.FullStar
import rating.HalfStar
import rating.RatingLocals
import rating.RatingStarUpdater
import rating.RatingStarsUpdater
import rating.RatingStyle
import rating.StarType
import ratingdefaults.DefaultRatingStyle
import ratingdefaults.DefaultRatingStyleProvider
import ratingdefaults.RatingStyleProvider
import reactive.ErrorConsumer
import renderer.OptionsRenderer
import renderer.RendererOptions
import resolution.JavaResolverContext
import ripple.Ripples
import rowparts.MenuRowUpdater
import rowparts.RowImage
import rowstyle.RowStyle
import saveable.Saveables
import scopes.AllNamesFilter
import scopes.DescriptorScope
import scopes.KindFilter
import sdk.SdkContext
import semantics.RoleValue
import sequences.SuspendSequence
import spacing.EmptySpaceUpdater
import sqlite.WrappedDatabase
import structure.AnnotationsOwner
import support.DatabaseRefHolder
import tabs.CategoryTabsUpdater
import tablocals.TabStyleLocal
import tabstyle.TabStyles
import taskawait.DirectExecutor
import taskawait.TaskResumeListener
import theme.ThemeColor
import themelocals.ThemeLocals
import tokens.SpacingTokens
import ui.Alignments
import ui.EmptyModifier
import ui.UiModifier
import uikit.UiKit
import unnamed.ComposeSupport
import units.UnitPriceMappers
import util.CommonOps
import viewtree.ViewTreeWalker

@Volatile
@JvmField
var errorHandler: ErrorConsumer? = null

/**
 * Classifies by the owners of all sources: some external and some internal gives MIX, only
 * external gives EXTERNAL, and no external ones gives INTERNAL. An empty sources list fails both
 * any checks, so it also counts as INTERNAL.
 */
fun ProductDetails.origin(): ProductOrigin {
    if (sources.any { !it.owner.isInternal }) {
        return if (sources.any { it.owner.isInternal }) ProductOrigin.MIX else ProductOrigin.EXTERNAL
    }
    return ProductOrigin.INTERNAL
}

/**
 * Drops a trailing LoadingItem, then appends an ErrorItem unless the list already ends with one.
 * In that case the existing ErrorItem stays and the new appErrorViewEntity is not used, so
 * repeated failures never stack errors. Example: [a, Loading] gives [a, Error].
 */
fun List<Any?>.withErrorItem(appErrorViewEntity: AppErrorViewEntity): List<Any?> {
    val items = withoutLoadingItem()
    if (items.lastOrNull() !is ErrorItem) {
        items.add(ErrorItem(appErrorViewEntity))
    }
    // toList returns a read-only copy, so the mutable working list never reaches the caller.
    return items.toList()
}

/**
 * Removes a single trailing ErrorItem and appends a LoadingItem unless one is already last.
 * Examples: [a, Error] gives [a, Loading], [a, Loading] gives an equal copy, and an empty list
 * gives [Loading].
 */
fun List<Any?>.withLoadingItem(): List<Any?> {
    val items: MutableList<Any?>
    if (lastOrNull() is ErrorItem) {
        items = toMutableList()
        items.removeAt(items.lastIndex)
    } else {
        items = toMutableList()
    }
    if (items.lastOrNull() !is LoadingItem) {
        items.add(LoadingItem())
    }
    return items.toList()
}

/**
 * Normalizes the error before delivery. A null error becomes the throwable ErrorUtils.nullPointer
 * builds with that message. Errors of the six listed kinds pass through as they are, and anything
 * else, for example an IOException, is wrapped in UndeliveredException.
 */
fun onError(error: Throwable?) {
    val handler = errorHandler
    val throwable: Throwable = if (error == null) {
        ErrorUtils.nullPointer("onError called with a null Throwable.")
    } else if (error !is OnErrorMissingException && error !is BackpressureException && error !is IllegalStateException
        && error !is NullPointerException && error !is IllegalArgumentException && error !is CompositeErrorException
    ) {
        UndeliveredException(error)
    } else {
        error
    }
    // If the handler accepts the error, delivery ends here. If the handler itself throws, that
    // failure goes to the current thread's uncaught exception handler, and control falls through,
    // so the original throwable is reported as well.
    if (handler != null) {
        try {
            handler.accept(throwable)
            return
        } catch (e: Throwable) {
            e.printStackTrace()
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, e)
        }
    }
    throwable.printStackTrace()
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, throwable)
}

@Synchronized
fun readAndClearStore(): PersistedEvents {
    val context = SdkContext.applicationContext()
    var persistedEvents: PersistedEvents? = null
    var stream: ObjectInputStream? = null
    try {
        val fileStream = context.openFileInput("AppEventsLogger.persistedevents")
        stream = EventsObjectInputStream(BufferedInputStream(fileStream))
        persistedEvents = stream.readObject() as PersistedEvents
    } catch (e: FileNotFoundException) {
        // Nothing has been stored yet.
    } catch (e: Exception) {
        a1_2.e("za.g", "Got unexpected exception while reading events: ", e)
    } finally {
        // The file is deleted in finally whether or not reading worked, so stored events are
        // handed out at most once, and an unreadable file is discarded.
        p1_2.y(stream)
        try {
            context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
        } catch (e: Exception) {
            a1_2.e("za.g", "Got unexpected exception when removing events file: ", e)
        }
    }
    // Returns a fresh empty PersistedEvents when nothing could be read, so callers never receive
    // null.
    return persistedEvents ?: PersistedEvents()
}

/**
 * Bit 0 of defaults forces the initial page to 0, whatever initialPage was passed.
 */
fun rememberPagerState(
    initialPage: Int,
    pageCountState: () -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int
): CountedPagerState {
    var page = initialPage
    if ((defaults and 1) != 0) {
        page = 0
    }
    val keys = arrayOfNulls<Any>(0)
    val saver = CountedPagerState.saver
    val composerImpl = composer as ComposerImpl
    // invalid combines the check on page, the check on 0.0f and a test of the pageCountState bits
    // of changed. When those bits show no known state, composerImpl.g(pageCountState) decides, and
    // a group value of exactly 256 also counts as invalid.
    val invalid = composerImpl.e(page) or composerImpl.d(0.0f) or
        (if ((((changed and 0x380) xor 0x180) <= 256 || !composerImpl.g(pageCountState)) && (changed and 0x180) != 256) false else true)
    var factory = composerImpl.L()
    // A new CountedPagerStateFactory is built and stored only when invalid is true or the stored
    // value is n_2.a. Otherwise the earlier factory is reused.
    if (invalid || factory === n_2.a) {
        factory = CountedPagerStateFactory(page, pageCountState)
        composerImpl.i0(factory)
    }
    val state = Saveables.rememberSaveable(keys, saver, factory as Function0<*>, composerImpl, 0) as CountedPagerState
    // pageCount is set on every call, not only when the factory runs, so the returned state always
    // carries the current count whichever path produced it.
    state.pageCount.value = pageCountState.invoke()
    return state
}

/**
 * Always returns a new mutable ArrayList, so callers such as withErrorItem can append to it. Only
 * one trailing LoadingItem is removed.
 */
fun List<Any?>.withoutLoadingItem(): ArrayList<Any?> {
    if (lastOrNull() is LoadingItem) {
        val items = ArrayList(this)
        items.removeAt(items.lastIndex)
        return items
    }
    return ArrayList(this)
}

/**
 * Takes Android View focus direction constants. Without a direction, plain requestFocus is used. A
 * plain View gets a directional request with the rect.
 */
fun requestInteropFocus(view: View, direction: Int?, rect: Rect?): Boolean {
    if (direction == null) {
        return view.requestFocus()
    }
    if (view !is ViewGroup) {
        return view.requestFocus(direction, rect)
    }
    val group = view
    // An already focused group reports success without moving focus. A focusable group with no
    // focused descendant takes focus itself, and an AndroidComposeView gets the request directly.
    if (group.isFocused) {
        return true
    }
    if (group.isFocusable && !group.hasFocus()) {
        return group.requestFocus(direction, rect)
    }
    if (view is AndroidComposeView) {
        return view.requestFocus(direction, rect)
    }
    // With a rect, FocusFinder searches the group for the next view from that rect. When none is
    // found, the group itself is asked, so the result reflects that request.
    if (rect != null) {
        val next = FocusFinder.getInstance().findNextFocusFromRect(group, rect, direction)
        if (next != null) {
            return next.requestFocus(direction, rect)
        }
        return group.requestFocus(direction, rect)
    }
    // Without a rect, the search starts from the currently focused descendant, or from none if the
    // group holds no focus. If no next view exists, the view itself is asked.
    val focused = if (group.hasFocus()) group.findFocus() else null
    val next = FocusFinder.getInstance().findNextFocus(group, focused, direction)
    if (next != null) {
        return next.requestFocus(direction)
    }
    return view.requestFocus(direction)
}

fun JavaResolverContext.resolveAnnotations(annotationsOwner: AnnotationsOwner): ResolvedAnnotations =
    ResolvedAnnotations(this, annotationsOwner, false)

/**
 * Mode 0 is Context.MODE_PRIVATE, so each call replaces the whole file with the one events object.
 */
fun persistEvents(events: PersistedEvents?) {
    val context = SdkContext.applicationContext()
    var stream: ObjectOutputStream? = null
    try {
        stream = ObjectOutputStream(BufferedOutputStream(context.openFileOutput("AppEventsLogger.persistedevents", 0)))
        stream.writeObject(events)
    } catch (e: Throwable) {
        try {
            a1_2.e("za.g", "Got unexpected exception while persisting events: ", e)
            try {
                context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
            } catch (e3: Exception) {
            }
        } finally {
            p1_2.y(stream)
        }
        return
    }
    p1_2.y(stream)
}

/**
 * Maps a Compose focus code to an Android View focus constant: 5 to FOCUS_UP (33), 6 to FOCUS_DOWN
 * (130), 3 to FOCUS_LEFT (17), 4 to FOCUS_RIGHT (66), 1 to FOCUS_FORWARD (2) and 2 to
 * FOCUS_BACKWARD (1). Any other code gives null, and toFocusDirection is the exact inverse.
 */
fun toAndroidFocusDirection(direction: Int): Int? {
    if (FocusDirectionCode.areEqual(direction, 5)) {
        return 33
    }
    if (FocusDirectionCode.areEqual(direction, 6)) {
        return 130
    }
    if (FocusDirectionCode.areEqual(direction, 3)) {
        return 17
    }
    if (FocusDirectionCode.areEqual(direction, 4)) {
        return 66
    }
    if (FocusDirectionCode.areEqual(direction, 1)) {
        return 2
    }
    if (FocusDirectionCode.areEqual(direction, 2)) {
        return 1
    }
    return null
}

/**
 * base, minimalHistoricalPrice and unitPrice map to null when absent, and the two discounts are
 * copied unchanged.
 */
fun APIPriceLabel.toPriceLabel(): PriceLabel {
    val priceMoney = p1_2.w0(this.price)
    val base = this.base
    val baseMoney = if (base != null) p1_2.w0(base) else null
    val priceLabelType = this.priceLabelType
    // The label type must have an entry in PriceLabelTypeMapping. A missing entry yields null,
    // which the non-null cast rejects with an exception.
    val labelKindValue = PriceLabelTypeMapping.map[priceLabelType]
    p1_2.q0(labelKindValue)
    val labelKind = labelKindValue as PriceLabelKind
    val minimalHistoricalPrice = this.minimalHistoricalPrice
    val minimalHistoricalMoney = if (minimalHistoricalPrice != null) p1_2.w0(minimalHistoricalPrice) else null
    val priceHighlightType = this.priceHighlightType
    val highlight: PriceHighlight?
    if (priceHighlightType != null) {
        val highlightValue = PriceHighlightTypeMapping.map[priceHighlightType]
        p1_2.q0(highlightValue)
        highlight = highlightValue as PriceHighlight
    } else {
        highlight = null
    }
    val baseDiscount = this.baseDiscount
    val minimalHistoricalPriceDiscount = this.minimalHistoricalPriceDiscount
    val basePriceDisplayType = DisplayTypeMappers.toBasePriceDisplayType(this.basePriceDisplayType)
    val unitPrice = this.unitPrice
    val unitPriceValue = if (unitPrice != null) UnitPriceMappers.toUnitPrice(unitPrice) else null
    return PriceLabel(
        priceMoney,
        baseMoney,
        labelKind,
        minimalHistoricalMoney,
        highlight,
        baseDiscount,
        minimalHistoricalPriceDiscount,
        basePriceDisplayType,
        unitPriceValue
    )
}

/**
 * Builds one MainCategoryTab per API tab, in the API order, and passes selectedCategoryId through
 * unchanged.
 */
fun APICmsMainCategoriesPager.toMainCategoriesPager(selectedCategoryId: CategoryId?): MainCategoriesPager {
    val mainCategoryTabs = this.tabs.map { tab ->
        val categoryId = Converters.toCategoryId(tab.categoryId)
        val title = tab.title
        val items = tab.page.items
            .mapNotNull { component -> CmsComponentMapper.map(component) }
            .filter { item -> (item as? VisibilityAware)?.isVisible ?: true }
        val mainCategoryTab = MainCategoryTab(categoryId, title, items)
        // The shared TabCounters are set back to 0 after each tab is built, so every tab after the
        // first is mapped with both at zero. The first tab sees whatever values they held before
        // the call.
        TabCounters.first = 0
        TabCounters.second = 0
        mainCategoryTab
    }
    return MainCategoriesPager(mainCategoryTabs, selectedCategoryId)
}

/**
 * Inverse of toAndroidFocusDirection. For example, 130 gives the boxed code 6, and constants
 * outside the six mapped values give null.
 */
fun toFocusDirection(androidDirection: Int): FocusDirectionCode? {
    return when (androidDirection) {
        1 -> FocusDirectionCode.box(2)
        2 -> FocusDirectionCode.box(1)
        17 -> FocusDirectionCode.box(3)
        33 -> FocusDirectionCode.box(5)
        66 -> FocusDirectionCode.box(4)
        130 -> FocusDirectionCode.box(6)
        else -> null
    }
}

fun APIThemeColorHex.toThemeColor(): ThemeColor =
    ThemeColor(ColorMapping.toColor(light), ColorMapping.toColor(dark))

/**
 * Runs changeOptions on fresh options, sets isLocked only afterwards, and gives that same instance
 * to the renderer.
 */
fun withRendererOptions(changeOptions: (RendererOptions) -> Unit): OptionsRenderer {
    val options = RendererOptions()
    changeOptions.invoke(options)
    options.isLocked = true
    return OptionsRenderer(options)
}

fun MenuRow(
    style: RowStyle,
    title: String,
    uiTestTag: String,
    modifier: UiModifier,
    subtitle: String?,
    onClick: (() -> Unit)?,
    image: Image?,
    showDivider: Boolean,
    isEmphasized: Boolean,
    isCompact: Boolean,
    rightComponent: ComposableBlock,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var compact = isCompact
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(1836639405)
    var dirty: Int
    // dirty packs one bit group per parameter, in order: style 0xe, title 0x30, uiTestTag 0x180,
    // modifier 0xc00, subtitle 0x6000, onClick 0x30000, image 0x180000, showDivider 0xc00000,
    // isEmphasized 0x6000000 and compact 0x30000000. A group the caller left at zero is filled
    // from the composer check, taking the higher value (for example 4) when it returns true and
    // the lower (2) otherwise. For style, bit 8 of changed picks which check is used.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composerImpl.g(style) else composerImpl.i(style)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(uiTestTag)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 2048 else 1024)
    }
    // Defaults bits 0x10, 0x40 and 0x200 mark subtitle, image and compact as defaulted. Their
    // groups are forced to both bits, and the default values null, null and false replace the
    // arguments only inside the branch that emits the row.
    val subtitleDefault = defaults and 0x10
    var subtitleValue: String?
    if (subtitleDefault != 0) {
        dirty = dirty or 0x6000
        subtitleValue = subtitle
    } else if ((changed and 0x6000) == 0) {
        subtitleValue = subtitle
        dirty = dirty or (if (composerImpl.g(subtitle)) 16384 else 8192)
    } else {
        subtitleValue = subtitle
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 131072 else 65536)
    }
    val imageDefault = defaults and 0x40
    var imageValue: Image?
    if (imageDefault != 0) {
        dirty = dirty or 0x180000
        imageValue = image
    } else if ((0x180000 and changed) == 0) {
        imageValue = image
        dirty = dirty or (if (composerImpl.i(image)) 1048576 else 524288)
    } else {
        imageValue = image
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.h(showDivider)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.h(isEmphasized)) 67108864 else 33554432)
    }
    val compactDefault = defaults and 0x200
    if (compactDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.h(compact)) 536870912 else 268435456)
    }
    // 0x12492493 keeps bit 0 plus the lower marker bit of every group, and 306783378 is the same
    // mask without bit 0. The second argument is false only when bit 0 is clear and every group
    // shows its lower or forced value. For example, all groups at their lower values with bit 0
    // clear gives false.
    if (composerImpl.O(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        subtitleValue = if (subtitleDefault != 0) null else subtitleValue
        if (imageDefault != 0) {
            imageValue = null
        }
        if (compactDefault != 0) {
            compact = false
        }
        val shiftedRight = dirty shr 3
        val taggedModifier = UiKit.testTag(EmptyModifier.instance, uiTestTag, composerImpl)
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
        val hash = java.lang.Long.hashCode(composerImpl.T)
        val locals = composerImpl.m()
        val columnModifier = p1_2.l0(composerImpl, taggedModifier)
        val createNode = NodeOps.create
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(createNode)
        } else {
            composerImpl.l0()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        c0_2.C(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = NodeOps.setLocals
        c0_2.C(composerImpl, locals, setLocals)
        val setCompositeKeyHash = NodeOps.setCompositeKeyHash
        // The composite key hash is written only when composerImpl.S is set or L() returns a value
        // other than hash. The same test is used for the inner row below.
        if (composerImpl.S || composerImpl.L() != hash) {
            ComposeSupport.updateCompositeKeyHash(hash, composerImpl, hash, setCompositeKeyHash)
        }
        val setModifier = NodeOps.setModifier
        c0_2.C(composerImpl, columnModifier, setModifier)
        composerImpl.X(-1698654307)
        val withBackground = androidx.compose.foundation.a_2.b(modifier, style.background(), Shapes.rectangle)
        style.dimensions()
        composerImpl.X(-876996608)
        val spacingLocal = ThemeLocals.spacing
        composerImpl.k(spacingLocal) as SpacingTokens
        val horizontalPadding = SpacingTokens.rowSpacing(composerImpl).horizontal()
        composerImpl.q(false)
        var rowContainer = androidx.compose.foundation.layout.e_2.e(withBackground, horizontalPadding, 0.0f, 2)
        // The click wrapper, with its interaction source and ripple tinted by rippleColor at
        // rippleAlpha, is added only when onClick is non-null. Rows without onClick get neither a
        // ripple nor a click role.
        if (onClick != null) {
            val remembered = composerImpl.L()
            rowContainer = androidx.compose.foundation.a_2.d(
                rowContainer,
                (if (remembered === n_2.a) ComposeUtils.rememberInteractionSource(composerImpl) else remembered) as InteractionSource,
                Ripples.create(3, Colors.withAlpha(style.rippleColor(), style.rippleAlpha())),
                false,
                RoleValue(0),
                onClick,
                12
            )
        }
        composerImpl.q(false)
        style.dimensions()
        composerImpl.X(2033071842)
        val rowModifier = androidx.compose.foundation.layout.a_2.h(
            rowContainer, 0.0f,
            ComposeSupport.rowSpacing(composerImpl.k(spacingLocal) as SpacingTokens, composerImpl, false), 1
        )
        val verticalAlignment = Alignments.centerVertically
        val rowPolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, composerImpl, 48)
        val rowHash = java.lang.Long.hashCode(composerImpl.T)
        val rowLocals = composerImpl.m()
        val materializedRow = p1_2.l0(composerImpl, rowModifier)
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(createNode)
        } else {
            composerImpl.l0()
        }
        c0_2.C(composerImpl, rowPolicy, setMeasurePolicy)
        c0_2.C(composerImpl, rowLocals, setLocals)
        if (composerImpl.S || composerImpl.L() != rowHash) {
            ComposeSupport.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setCompositeKeyHash)
        }
        c0_2.C(composerImpl, materializedRow, setModifier)
        // Repacks dirty into each callee's own group layout. Slot 0 is fixed at 6 and style's
        // group moves from 0xe to 0x70. For RowImage, dirty >> 12 moves image's group from
        // 0x180000 into 0x380.
        val shiftedLeft = dirty shl 3
        val styleFlags = (shiftedLeft and 0x70) or 6
        val upperFlags = dirty shr 12
        RowImage.show(style, imageValue, composerImpl, (upperFlags and 0x380) or styleFlags)
        // The same shifts place title at 0x380, subtitle at 0x1c00 (dirty >> 3), isEmphasized at
        // 0xe000 and compact at 0x70000 (dirty >> 12), after the fixed slot 0 and style.
        ComposeParts.rowTexts(
            style, title, subtitleValue, isEmphasized, compact, composerImpl,
            (shiftedLeft and 0x380) or styleFlags or (shiftedRight and 0x1c00) or (0xe000 and upperFlags) or (0x70000 and upperFlags)
        )
        ComposeUtils.invokeInRow(54, rightComponent, RowScopeHolder.instance, composerImpl, true)
        // The divider is drawn under the row content only when showDivider is true, and it uses
        // style.divider().
        if (showDivider) {
            composerImpl.X(-1117913084)
            Dividers.horizontal(style.divider(), null, composerImpl, 0, 2)
        } else {
            composerImpl.X(-1120306625)
        }
        composerImpl.q(false)
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    // On both paths, a non-null scope from composerImpl.s() gets a MenuRowUpdater with the current
    // arguments and the original changed and defaults. On the emitting path, defaulted values are
    // passed as their defaults.
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = MenuRowUpdater(
            style, title, uiTestTag, modifier, subtitleValue, onClick, imageValue,
            showDivider, isEmphasized, compact, rightComponent, changed, defaults
        )
    }
}

fun CategoryTabs(
    tabs: List<*>,
    selectedCategoryId: CategoryId,
    callback: Function1<*, *>,
    modifier: UiModifier?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(-1754430604)
    var dirty: Int
    // Groups in dirty: tabs 0x6, selectedCategoryId 0x30 and callback 0x180. The modifier group is
    // then forced to 0xc00 in flags.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.i(tabs)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(selectedCategoryId)) 32 else 16)
    }
    val flags = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.i(callback)) 256 else 128) else dirty) or 0xc00
    val resolvedModifier: UiModifier?
    if (composerImpl.O(flags and 1, (flags and 0x493) != 1170)) {
        composerImpl.k(ThemeLocals.spacing) as SpacingTokens
        val padding = SpacingTokens.layoutSpacing(composerImpl).medium()
        val emptyModifier = EmptyModifier.instance
        // The emitting path ignores the modifier argument. It pads EmptyModifier horizontally by
        // the medium layout spacing, so the updater then receives EmptyModifier, while the skip
        // path keeps the passed modifier.
        val paddedModifier = androidx.compose.foundation.layout.a_2.h(emptyModifier, padding, 0.0f, 2)
        val tabStyle = (composerImpl.k(TabStyleLocal.local) as TabStyles).current(composerImpl)
        val selectedId = selectedCategoryId.value
        // The stored CallbackAdapter is rebuilt only when the callback group is exactly 256 or the
        // stored value is n_2.a. Otherwise the earlier adapter is reused.
        val callbackChanged = (flags and 0x380) == 256
        var onTabSelected = composerImpl.L()
        if (callbackChanged || onTabSelected === n_2.a) {
            onTabSelected = CallbackAdapter(callback, 2, 0.toByte())
            composerImpl.i0(onTabSelected)
        }
        // (flags shl 3) and 0x70 moves the tabs group into the second slot of tabRow, after
        // tabStyle.
        UiKit.tabRow(tabStyle, tabs, selectedId, onTabSelected as Function2<*, *, *>, paddedModifier, composerImpl, (flags shl 3) and 0x70)
        resolvedModifier = emptyModifier
    } else {
        composerImpl.R()
        resolvedModifier = modifier
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = CategoryTabsUpdater(tabs, selectedCategoryId, callback, resolvedModifier, changed)
    }
}

// Packs both floats' raw bits into one long, the first in the upper half.
fun packFloats(first: Float, second: Float): Long {
    // Example: packFloats(1f, 2f) gives 0x3F80000040000000. The mask matters for negatives: -1f's
    // bits 0xBF800000 would otherwise sign-extend to 0xFFFFFFFFBF800000 and overwrite the upper
    // half.
    val high = java.lang.Float.floatToRawIntBits(first).toLong()
    return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
}

fun RatingStar(index: Int, iconRes: Int, style: RatingStyle?, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(509051529)
    var dirty: Int
    // Groups in dirty: index 0x6, iconRes 0x30 and style 0x180. Bit 0x200 of changed picks which
    // check is used for style.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.e(index)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.e(iconRes)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.g(style) else composerImpl.i(style)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the lower marker bit of each group, and 146 is 0x92. The second
    // argument is false only when bit 0 is clear and all three groups show their lower value.
    if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
        val startPadding: Float
        // Both branches end with the small layout spacing as start padding. Indexes other than 0
        // also call style!!.theme(), and starSize below uses style!! for every index, so style
        // must be non-null whenever a star is drawn.
        if (index == 0) {
            composerImpl.X(-427747855)
            composerImpl.k(ThemeLocals.spacing) as SpacingTokens
            startPadding = SpacingTokens.layoutSpacing(composerImpl).small()
        } else {
            composerImpl.X(-427746983)
            style!!.theme()
            composerImpl.X(-1229238706)
            composerImpl.k(ThemeLocals.spacing) as SpacingTokens
            startPadding = SpacingTokens.layoutSpacing(composerImpl).small()
            composerImpl.q(false)
        }
        composerImpl.q(false)
        val starModifier = androidx.compose.foundation.layout.e_2.g(
            androidx.compose.foundation.layout.a_2.j(EmptyModifier.instance, startPadding, 0.0f, 0.0f, 0.0f, 14),
            style!!.starSize()
        )
        // (dirty shr 3) and 0xe moves the iconRes group from 0x70 into the first slot of
        // drawablePainter.
        Images.draw(
            ComposeParts.drawablePainter(iconRes, composerImpl, (dirty shr 3) and 0xe),
            null, starModifier, null, null, 0.0f, null, composerImpl, 48, 120
        )
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // A non-null scope gets a RatingStarUpdater with the same arguments and changed.
        scope.d = RatingStarUpdater(index, iconRes, style, changed)
    }
}

fun EmptySpace(modifier: UiModifier?, composer: Composer, changed: Int, defaults: Int) {
    var resolvedModifier = modifier
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(616268426)
    val modifierDefault = defaults and 1
    val dirty: Int
    // Bit 1 of defaults marks modifier as defaulted and forces its group to 6. The value becomes
    // EmptyModifier only on the emitting path.
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composerImpl.g(resolvedModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Emits nothing unless the second argument is true, which it is except when bit 0 is clear and
    // the modifier group equals 2.
    if (composerImpl.O(dirty and 1, (dirty and 3) != 2)) {
        if (modifierDefault != 0) {
            resolvedModifier = EmptyModifier.instance
        }
        // The spacer's modifier is the resolved modifier combined with SemanticsBlock(1) through
        // p1_2.A.
        Boxes.spacer(p1_2.A(resolvedModifier, SemanticsBlock(1)), composerImpl, 0)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = EmptySpaceUpdater(resolvedModifier, changed, defaults, 0)
    }
}

fun RatingStars(
    rating: Double,
    modifier: UiModifier?,
    style: RatingStyle?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var resolvedStyle = style
    val composerImpl = composer as ComposerImpl
    composerImpl.Z(1216196538)
    var dirty: Int
    // Groups in dirty: rating 0x6, modifier 0x30 (defaulted by defaults bit 2) and style 0x180
    // (defaulted by defaults bit 4). A defaulted style always takes the lower value 128.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.c(rating)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    var resolvedModifier: UiModifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        resolvedModifier = modifier
    } else if ((changed and 0x30) == 0) {
        resolvedModifier = modifier
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    } else {
        resolvedModifier = modifier
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if ((defaults and 4) == 0 && (if ((changed and 0x200) == 0) composerImpl.g(style) else composerImpl.i(style))) 256 else 128)
    }
    if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
        composerImpl.T()
        // When bit 0 of changed is set and composerImpl.y() is false, defaults are not evaluated
        // again. Only a defaulted style's group is cleared, and resolvedStyle stays the passed
        // argument.
        if ((changed and 1) != 0 && !composerImpl.y()) {
            composerImpl.R()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = EmptyModifier.instance
            }
            // A defaulted style is built as DefaultRatingStyle from the composer. This requires
            // the value read from RatingLocals.style to be a DefaultRatingStyleProvider, or the
            // cast throws. Its group is then cleared, so each RatingStar gets 0 for style.
            if ((defaults and 4) != 0) {
                (composerImpl.k(RatingLocals.style) as RatingStyleProvider) as DefaultRatingStyleProvider
                composerImpl.X(-1118421179)
                resolvedStyle = DefaultRatingStyle(composerImpl)
                composerImpl.q(false)
                dirty = dirty and 0x380.inv()
            }
        }
        composerImpl.r()
        val rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.top, composerImpl, 0)
        val hash = java.lang.Long.hashCode(composerImpl.T)
        val locals = composerImpl.m()
        val materializedRow = p1_2.l0(composerImpl, resolvedModifier)
        val createNode = NodeOps.create
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.l(createNode)
        } else {
            composerImpl.l0()
        }
        c0_2.C(composerImpl, rowPolicy, NodeOps.setMeasurePolicy)
        c0_2.C(composerImpl, locals, NodeOps.setLocals)
        val setCompositeKeyHash = NodeOps.setCompositeKeyHash
        if (composerImpl.S || composerImpl.L() != hash) {
            ComposeSupport.updateCompositeKeyHash(hash, composerImpl, hash, setCompositeKeyHash)
        }
        c0_2.C(composerImpl, materializedRow, NodeOps.setModifier)
        composerImpl.X(-30003881)
        resolvedStyle!!.theme()
        composerImpl.X(657720331)
        composerImpl.q(false)
        val full = FullStar.instance
        val stars: ArrayList<StarType>
        // Always produces exactly five stars. A rating of 5 or more gives five full stars, and
        // anything below 0.25, including negatives, gives five empty ones.
        if (rating >= 5) {
            stars = ArrayList(5)
            for (i in 0 until 5) {
                stars.add(full)
            }
        } else {
            val empty = EmptyStar.instance
            if (rating < 0.25) {
                stars = ArrayList(5)
                for (i in 0 until 5) {
                    stars.add(empty)
                }
            } else {
                stars = ArrayList()
                // Building the BigDecimal from rating.toString() keeps the decimal digits as
                // written, so 3.3 yields a fraction of exactly 0.3. BigDecimal(0.25) and
                // BigDecimal(0.75) are exact because both doubles are exact.
                val decimal = BigDecimal(rating.toString())
                val one = BigDecimal.ONE
                val fraction = decimal.remainder(one)
                // A fraction of at least 0.75 rounds up to one more full star.
                val fullCount = decimal.setScale(
                    0,
                    if (decimal.remainder(one).abs().compareTo(BigDecimal(0.75)) >= 0) RoundingMode.CEILING else RoundingMode.FLOOR
                ).toInt()
                val fullStars = ArrayList<StarType>(fullCount)
                for (i in 0 until fullCount) {
                    fullStars.add(full)
                }
                stars.addAll(fullStars)
                // A half star is added only for fractions in [0.25, 0.75), and the rest is filled
                // with empty stars. Examples: 3.5 gives 3 full, half, 1 empty; 3.8 gives 4 full, 1
                // empty; 4.2 gives 4 full, 1 empty; 0.3 gives half and 4 empty.
                stars.addAll(
                    if (fraction.compareTo(BigDecimal(0.25)) >= 0 && fraction.compareTo(BigDecimal(0.75)) < 0)
                        listOf(HalfStar.instance)
                    else
                        emptyList()
                )
                val emptyCount = 5 - stars.size
                val emptyStars = ArrayList<StarType>(emptyCount)
                for (i in 0 until emptyCount) {
                    emptyStars.add(empty)
                }
                stars.addAll(emptyStars)
            }
        }
        // The icon for each star depends on its type and the color mode ordinal: 0 picks the light
        // drawable and 1 the dark-mode one, and any other ordinal throws UnmatchedBranchException.
        // A star of any other type throws the error from ComposeUtils.noBranch.
        stars.forEachIndexed { index, star ->
            val icon: Int
            if (star is FullStar) {
                composerImpl.X(1107595004)
                resolvedStyle!!.theme()
                composerImpl.X(-806262720)
                composerImpl.k(ThemeLocals.colors) as ColorTokens
                val ordinal = ColorTokens.current(composerImpl).mode().ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw UnmatchedBranchException(0)
                    }
                    icon = R.drawable.ic_star_full_dark_mode
                } else {
                    icon = R.drawable.ic_star_full
                }
                composerImpl.q(false)
                composerImpl.q(false)
            } else if (star is HalfStar) {
                composerImpl.X(1107597244)
                resolvedStyle!!.theme()
                composerImpl.X(1711559652)
                composerImpl.k(ThemeLocals.colors) as ColorTokens
                val ordinal = ColorTokens.current(composerImpl).mode().ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw UnmatchedBranchException(0)
                    }
                    icon = R.drawable.ic_star_half_dark_mode
                } else {
                    icon = R.drawable.ic_star_half
                }
                composerImpl.q(false)
                composerImpl.q(false)
            } else {
                if (star !is EmptyStar) {
                    throw ComposeUtils.noBranch(composerImpl, 1107593021, false)
                }
                composerImpl.X(1107599517)
                resolvedStyle!!.theme()
                composerImpl.X(1375683746)
                composerImpl.k(ThemeLocals.colors) as ColorTokens
                val ordinal = ColorTokens.current(composerImpl).mode().ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw UnmatchedBranchException(0)
                    }
                    icon = R.drawable.ic_star_empty_dark_mode
                } else {
                    icon = R.drawable.ic_star_empty
                }
                composerImpl.q(false)
                composerImpl.q(false)
            }
            // dirty and 0x380 passes the style group in the same position RatingStar reads it
            // from, and the index drives that star's start padding.
            RatingStar(index, icon, resolvedStyle, composerImpl, dirty and 0x380)
        }
        composerImpl.q(false)
        composerImpl.q(true)
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = RatingStarsUpdater(rating, resolvedModifier, resolvedStyle, changed, defaults)
    }
}

/**
 * For a completed task, the exception is checked first, then cancellation, which becomes
 * CancellationException, and only then is result returned. This path never suspends.
 */
suspend fun Task<*>.awaitTask(): Any? {
    if (isComplete) {
        val exception = exception
        if (exception != null) {
            throw exception
        }
        if (isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")
        }
        return result
    }
    // An unfinished task suspends the caller. A TaskResumeListener wrapping the continuation is
    // registered with DirectExecutor.instance.
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener(DirectExecutor.instance, TaskResumeListener(continuation))
    }
}

/**
 * Returns the view's bounds relative to the compose view. Each coordinate pair is read right after
 * its fill because the second call overwrites the shared buffer. Example: view at (120, 300) sized
 * 50x40 with host at (20, 100) gives (100, 200, 150, 240).
 */
fun calculateBoundingRect(view: View, composeView: AndroidComposeView): BoundsRect {
    val location = FocusInteropBuffers.location
    view.getLocationInWindow(location)
    val viewX = location[0]
    val viewY = location[1]
    composeView.getLocationInWindow(location)
    val hostX = location[0]
    val hostY = location[1]
    val left = (viewX - hostX).toFloat()
    val top = (viewY - hostY).toFloat()
    return BoundsRect(left, top, view.width + left, view.height + top)
}

// Notifies the pooling listeners of the view and all its descendants, last registered first.
fun View.releasePoolingContainers() {
    val walker = ViewTreeWalker(this, null)
    for (child in SuspendSequence(walker)) {
        // poolingListenerHolder attaches an empty holder to any view that has none, so walking the
        // tree leaves a holder tag on every visited view.
        val listeners = poolingListenerHolder(child as View).listeners
        for (index in listeners.lastIndex downTo 0) {
            (listeners[index] as PoolingListener).composition.dispose()
        }
    }
}

/**
 * Valid element indexes are 0 until size. With size 3, index 3 throws IndexOutOfBoundsException.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException(CommonOps.format("index: ", index, size, ", size: "))
    }
}

/**
 * Position indexes may equal size, so with size 3, index 3 passes, and only 4 or a negative index
 * throws.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(CommonOps.format("index: ", index, size, ", size: "))
    }
}

/**
 * Bounds are checked before order. (-1, 4) with size 3 gives IndexOutOfBoundsException, while (2,
 * 1) passes the first check and gives IllegalArgumentException.
 */
fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException(
            ComposeUtils.rangeMessage(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ").append(size).toString()
        )
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(CommonOps.format("fromIndex: ", fromIndex, toIndex, " > toIndex: "))
    }
}

fun closeFinally(resource: v_2?, cause: Throwable?) {
    // With a pending cause, any failure while closing goes to ExceptionSuppression.add together
    // with cause, and nothing is thrown from here.
    if (cause != null) {
        try {
            CommonOps.close(resource)
            return
        } catch (e: Throwable) {
            ExceptionSuppression.add(cause, e)
            return
        }
    }
    // Without a cause, an AutoCloseable is closed directly. Any other value, including null, must
    // be an ExecutorService, or IllegalArgumentException is thrown.
    if (resource is AutoCloseable) {
        resource.close()
    } else {
        val value: Any? = resource
        if (value !is ExecutorService) {
            throw IllegalArgumentException()
        }
        val service = value
        // The common ForkJoinPool is never shut down here. Other services are shut down and
        // awaited in one-day waits until they terminate.
        if (service !== ForkJoinPool.commonPool()) {
            var terminated = service.isTerminated
            if (!terminated) {
                service.shutdown()
                var interrupted = false
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        if (!interrupted) {
                            service.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }
    }
}

// Merges cached headers with the ones from a conditional network response.
fun combineHeaders(cachedHeaders: HeaderList, networkHeaders: HeaderList): HeaderList {
    val builder = HeaderListBuilder(1, false)
    val size = cachedHeaders.size()
    for (i in 0 until size) {
        val name = cachedHeaders.name(i)
        val value = cachedHeaders.value(i)
        // A cached header is kept unless it is a Warning whose value starts with "1".
        // Content-Length, Content-Encoding, Content-Type and hop-by-hop headers always come from
        // the cache, and other headers are kept only when the network response lacks them.
        if ((!"Warning".equals(name, ignoreCase = true) || !value.startsWith("1", false)) && (
                "Content-Length".equals(name, ignoreCase = true) ||
                    "Content-Encoding".equals(name, ignoreCase = true) ||
                    "Content-Type".equals(name, ignoreCase = true) ||
                    !isEndToEndHeader(name) ||
                    networkHeaders.get(name) == null)
        ) {
            builder.addUnchecked(name, value)
        }
    }
    val networkSize = networkHeaders.size()
    // End-to-end headers from the network response are added, except the three content headers.
    // Example: cached ETag "a" with Content-Type text and network ETag "b" give Content-Type from
    // the cache and ETag "b".
    for (i in 0 until networkSize) {
        val name = networkHeaders.name(i)
        if (!"Content-Length".equals(name, ignoreCase = true) &&
            !"Content-Encoding".equals(name, ignoreCase = true) &&
            !"Content-Type".equals(name, ignoreCase = true) &&
            isEndToEndHeader(name)
        ) {
            builder.addUnchecked(name, networkHeaders.value(i))
        }
    }
    return builder.build()
}

fun loadParamRules(rules: JSONObject) {
    val keys = rules.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        // Keys whose value is not a JSON object are skipped. A missing "k" or "v" reads as an
        // empty string, and an empty "k" skips the key.
        val rule = rules.optJSONObject(key) ?: continue
        val k = rule.optString("k")
        val v = rule.optString("v")
        if (k.length == 0) {
            continue
        }
        // Example: {"a": {"k": "x,y", "v": "1"}} appends ParamRule("a", ["x", "y"], "1"). Entries
        // are appended to the shared list, so loading the same JSON twice adds them again.
        ParamRule.all().add(ParamRule(key, k.split(","), v))
    }
}

fun createAsyncHandler(looper: Looper): Handler {
    // From API 28, AsyncHandlers creates the handler. Older versions look up the three-argument
    // Handler constructor by reflection and pass true as its last argument.
    if (Build.VERSION.SDK_INT >= 28) {
        return AsyncHandlers.createAsync(looper)
    }
    try {
        return Handler::class.java
            .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            .newInstance(looper, null, java.lang.Boolean.TRUE)
    } catch (e: IllegalAccessException) {
        a1_2.e("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: InstantiationException) {
        a1_2.e("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: NoSuchMethodException) {
        a1_2.e("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: InvocationTargetException) {
        val cause = e.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }
        throw RuntimeException(cause)
    }
}

/**
 * Always joins two tags in this order: the size tag (ONE_SIZE or MULTI_SIZE from isOneSize), then
 * the tag for origin().
 */
fun ProductDetails.trackingTags(): String =
    Converters.joinTags(
        listOf(if (isOneSize) ProductTag.ONE_SIZE else ProductTag.MULTI_SIZE, Converters.toProductTag(origin()))
    )

/**
 * The file lives under the application context's filesDir, so the path does not depend on which
 * Context receiver is used.
 */
fun Context.dataStoreFile(fileName: String): File =
    File(applicationContext.filesDir, ComposeSupport.concat("datastore/", fileName))

/**
 * Returns the key of the first entry, in the map's iteration order, whose value equals value. A
 * matching entry with a null key is passed over, and no match throws NoSuchElementException.
 */
fun findKeyForValue(value: Any?, map: Map<*, *>): Any {
    for (entry in map.entries) {
        val key = if (entry.value == value) entry.key else null
        if (key != null) {
            return key
        }
    }
    throw NoSuchElementException("No element of the map was transformed to a non-null value.")
}

/**
 * Matching is exact and case-sensitive, so "tlsv1.2" throws IllegalArgumentException.
 */
fun tlsVersionForJavaName(javaName: String): TlsProtocolVersion {
    when (javaName) {
        "TLSv1.1" -> return TlsProtocolVersion.TLS_1_1
        "TLSv1.2" -> return TlsProtocolVersion.TLS_1_2
        "TLSv1.3" -> return TlsProtocolVersion.TLS_1_3
        "TLSv1" -> return TlsProtocolVersion.TLS_1_0
        "SSLv3" -> return TlsProtocolVersion.SSL_3_0
    }
    throw IllegalArgumentException("Unexpected TLS version: $javaName")
}

fun contributedDescriptors(scope: DescriptorScope, kindFilter: KindFilter?, defaults: Int): Collection<*> {
    // Bit 1 of defaults replaces kindFilter with KindFilter.all, and names are never filtered.
    val filter = if ((defaults and 1) != 0) KindFilter.all else kindFilter
    return scope.contributedDescriptors(filter, AllNamesFilter.instance)
}

fun poolingListenerHolder(view: View): PoolingListenerHolder {
    // The holder is stored in the view's tag under pooling_container_listener_holder_tag and
    // created on first access. Later calls return the same instance.
    var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingListenerHolder?
    if (holder == null) {
        holder = PoolingListenerHolder()
        view.setTag(R.id.pooling_container_listener_holder_tag, holder)
    }
    return holder
}

fun ThemedImages.forCurrentMode(composer: Composer): ImageAsset {
    if (UiKit.isDarkMode(composer)) {
        return dark
    }
    return light
}

/**
 * Example: ("user", "INSERT") gives `room_table_modification_trigger_user_INSERT`, with the
 * backticks included in the result.
 */
fun triggerName(tableName: String, triggerType: String): String =
    "`room_table_modification_trigger_${tableName}_${triggerType}`"

// Reuses the wrapper held by the holder while it still wraps the same database.
fun wrappedDatabase(refHolder: DatabaseRefHolder, sqLiteDatabase: SQLiteDatabase): WrappedDatabase {
    val existing = refHolder.database as WrappedDatabase?
    if (existing != null) {
        // The delegate is compared with ==, that is equals. On a mismatch, or with no stored
        // wrapper, a new wrapper replaces the holder's value, so the next call for the same
        // database reuses it.
        if (existing.delegate == sqLiteDatabase) {
            return existing
        }
    }
    val wrapped = WrappedDatabase(sqLiteDatabase)
    refHolder.database = wrapped
    return wrapped
}

/**
 * Only the eight listed names, matched case-insensitively, count as hop-by-hop. Every other header
 * name, including an empty one, returns true.
 */
fun isEndToEndHeader(name: String): Boolean =
    !"Connection".equals(name, ignoreCase = true) &&
        !"Keep-Alive".equals(name, ignoreCase = true) &&
        !"Proxy-Authenticate".equals(name, ignoreCase = true) &&
        !"Proxy-Authorization".equals(name, ignoreCase = true) &&
        !"TE".equals(name, ignoreCase = true) &&
        !"Trailers".equals(name, ignoreCase = true) &&
        !"Transfer-Encoding".equals(name, ignoreCase = true) &&
        !"Upgrade".equals(name, ignoreCase = true)
