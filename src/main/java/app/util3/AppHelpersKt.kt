/*
 * Collects standalone top-level helpers: descriptor lookups that climb or descend class and
 * package nesting, TextView metric and action-mode adapters, mappers from API and storage types to
 * app models, and composables for titles, a loading placeholder, marketing banners, CMS sections
 * and input fields. The field composables form a chain: VariantTextField chooses colors,
 * StyledTextField stabilizes callbacks, BaseTextField wires focus and clicks, and
 * DrawCardContainer draws the frame, each passing on a rearranged changed mask. Every composable
 * casts its composer to v_2 and ORs per-parameter bit pairs into a dirty mask. It then either
 * emits content or calls impl.R(), and ends by installing, on the scope from impl.s(), a lambda
 * that calls it again with changed or 1. The delivery mappers turn options and pickup points into
 * DeliveryMethodItem rows, and the remaining helpers pack window sizes, filter menu items and
 * build text layout parameters.
 */
@file:Suppress("UNCHECKED_CAST")

package app.util3

import address.UserAddressIdModel
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.SegmentFinder
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.appcompat.widget.l1_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.lazy.layout.g0_2
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.widget.i_2
import androidx.core.widget.k_2
import androidx.datastore.preferences.protobuf.p1_2
import autofill.AndroidContentType
import autofill.ContentType
import app.cms.layout.BannerImage
import banner.MarketingBannerData
import app.cms.layout.MarketingData
import bannermodel.BannerModel
import bannerstyle.BannerStyleProvider
import bannerui.BannerLocals
import bannerui.Banners
import binder.BinderDisposal
import binder.ViewBinder
import binderlocals.BinderLocals
import builtins.MapSerializer
import builtins.StringSerializer
import app.theme.ButtonState
import checks.ArgumentChecks
import cms.CmsHelpers
import collection.ObjectList
import collection.ObjectListView
import collections.Sets
import com.valvotra.api.model.APICmsMessageIconBanner
import com.valvotra.api.model.APIDeliveryMethodCode
import com.valvotra.api.model.APIPlacesListResponse
import com.valvotra.api.model.APIProductNotificationResponse
import com.valvotra.modivoapp.android.map.model.Coordinates
import com.valvotra.modivoapp.lib.storage.model.user.DbUserAddressId
import components.Texts
import composables.ComposableBlock
import composables.ComposableLambdas
import composesupport.ComposeSupport
import consent.ConsentFormState
import consentmessages.ConditionMessages
import constraints.ConstraintState
import contextmenu.MenuItem
import contextmenu.MenuItems
import contextmenu.MenuSeparator
import defaults.FallbackValue
import delivery.CoordinatePoint
import delivery.DeliveryMethod
import deliveryoptions.DeliveryMethodCode
import delivery.DeliveryOption
import delivery.DeliveryType
import delivery.NamedPickupPoint
import delivery.PickupPoint
import delivery.PlacePickupPoint
import delivery.PlacesModel
import delivery.PlainPoint
import delivery.SelectedPoint
import deliveryitems.DeliveryMethodItem
import descriptors.ClassDescriptor
import descriptors.ClassifierDescriptor
import descriptors.DeclarationDescriptor
import descriptors.ModuleDescriptor
import descriptors.PackageFragmentDescriptor
import dividers.DividerLocals
import dividers.Dividers
import dividerstyle.DividerStyle
import errors.NoBranchMatchedException
import ext.ClipModifiers
import ext.ThemeColorMapper
import fieldstate.FieldStyle
import fieldstyles.PrimaryFieldStyle
import focus.FocusTarget
import gestures.FlexDirection
import graphemes.GraphemeProvider
import graphics.Colors
import graphics.RectShape
import ids.AutoId
import inputform.FieldClickAction
import inputform.FieldContent
import app.inputform.InputFormColors
import app.inputform.InputFormKind
import interaction.InteractionSource
import io.sentry.util.s_2
import kotlin.math.abs
import labels.Labels
import layout.Arrangements
import layout.BoxPolicies
import layout.Columns
import layout.Spacers
import lazylayout.FlexItem
import lazylayout.FlexLine
import logging.Logs
import lookup.LookupLocation
import marketing.ImageMappers
import marketing.closeMarketingBanner
import marketingsection.SectionContent
import measure.Measurable
import menubuilder.MenuBuilder
import menucollect.ItemCollector
import menutraversal.AddFilterReference
import menutraversal.MenuTraverseKey
import names.FqName
import names.Name
import node.NodeSetters
import node.TraversableNode
import node.Traversals
import packages.PackageView
import placeholder.Decorations
import platform.KeyboardController
import platform.LegacyWindowBounds
import platform.PlatformLocals
import platform.WindowBoundsApi28
import platform.WindowBoundsApi30
import precomputed.PrecomputedParams
import ranges.InclusionStrategy
import rowcontent.RowContent
import rules.VisibleRulesMapper
import segmentfinders.GraphemeSegmentFinder
import segments.SegmentFinders
import serialization.JsonSerializer
import serializers.Serializers
import session.Session
import shapes.Shapes
import shared.SharedViewModel
import text.SpanStyleValue
import text.SpanStyles
import text.TextStyleValue
import textfield.SecondaryFieldStyle
import textfield.TextFieldStyleVariant
import textfield.TextFieldVariant
import textlayout.RangeInclusion
import textlayout.TextLayoutHelper
import textstyle.ColorForeground
import textstyle.ForegroundStyle
import app.brush.TextAlignment
import textstyle.UnspecifiedForeground
import theme.AppTheme
import themelocals.ThemeLocals
import typography.TextStyles
import ui.Alignments
import ui.EmptyModifier
import ui.UiModifier
import units.TextUnits
import unnamed.ComposeHelpers
import weblog.RequestLog

/**
 * Walks up containingDeclaration links and returns the classifier whose own container is a package
 * fragment, so nested declarations resolve to their outermost class. Trace: a member of Inner,
 * nested in top-level Outer, has container Inner; Inner's container is Outer, not a package
 * fragment, so the call recurses on Inner; there the container is Outer, whose container is a
 * package fragment, so Outer is returned. A null container returns null.
 */
fun findContainingClass(descriptor: DeclarationDescriptor): ClassifierDescriptor? {
    val container = descriptor.containingDeclaration
    if (container != null) {
        // Reaching a package fragment ends the climb with null; the check comes before the
        // recursion, so the walk never continues past a package fragment.
        if (descriptor is PackageFragmentDescriptor) return null
        if (container.containingDeclaration !is PackageFragmentDescriptor) {
            return findContainingClass(container)
        }
        // Only reached when container sits directly inside a package fragment; a container at that
        // level that is not a classifier yields null.
        if (container is ClassifierDescriptor) {
            return container
        }
    }
    return null
}

fun disposeSession(session: Session) {
    session.dispose()
}

/**
 * Multiplies the alpha of a packed color by fraction through Colors.copyWithAlpha, so the result
 * is never more opaque than the input for fractions in range. A NaN fraction, or one of 1 or more,
 * returns the color untouched. Example: alpha 0.8 with fraction 0.5 gives the same color at alpha
 * 0.4.
 */
fun Long.scaleAlpha(fraction: Float): Long =
    if (!fraction.isNaN() && fraction < 1f) {
        Colors.copyWithAlpha(this, Colors.alpha(this) * fraction)
    } else {
        this
    }

/**
 * Produces a ViewBinder for the View obtained through impl.k and attaches a BinderDisposal effect
 * to it through c0_2.d. function is captured only when a binder is built, so a different lambda
 * passed later is not picked up until the binder is rebuilt.
 */
fun rememberViewBinder(function: () -> Unit, composer: o_2, changed: Int): ViewBinder {
    val localView = AndroidCompositionLocals_androidKt.f
    val impl = composer as v_2
    val view = impl.k(localView) as View
    val viewChanged = impl.g(view)
    var binder = impl.L()
    val empty = n_2.a
    // Same pattern as every composable in this file: a value is built and handed to impl.i0 only
    // when the compared input reported true or impl.L() returned the n_2.a sentinel; otherwise the
    // value read back is used.
    if (viewChanged || binder === empty) {
        binder = ViewBinder(view, null, function)
        impl.i0(binder)
    }
    val viewBinder = binder as ViewBinder
    val binderChanged = impl.i(viewBinder)
    var effect = impl.L()
    // The effect is rebuilt whenever impl.i(viewBinder) is true, so a new binder always gets a
    // matching BinderDisposal rather than one built around the previous binder.
    if (binderChanged || effect === empty) {
        effect = BinderDisposal(viewBinder, 3)
        impl.i0(effect)
    }
    c0_2.d(viewBinder, effect as Function1<Any?, Any?>, impl)
    return viewBinder
}

/**
 * Resolves a fully qualified name to a class: first as a class in the parent package, then as an
 * inner class of the parent name resolved recursively. Trace for a.b.Outer.Inner: package
 * a.b.Outer has no classifier Inner, so a.b.Outer is resolved as a class in package a.b and Inner
 * is looked up in its unsubstitutedInnerClassesScope. The root name, or a name with no match at
 * any level, returns null.
 */
fun findClassByFqName(module: ModuleDescriptor, fqName: FqName): ClassDescriptor? {
    val lookupLocation = LookupLocation.FROM_BUILTINS
    if (!fqName.isRoot()) {
        val memberScope = (module.getPackage(fqName.parent()) as PackageView).memberScope
        val classifier = memberScope.getContributedClassifier(fqName.shortName(), lookupLocation)
        val found = classifier as? ClassDescriptor
        if (found != null) {
            return found
        }
        // The recursion takes one step per name segment and bottoms out at the root, where it
        // returns null; the safe calls turn that null into a null innerClassifier.
        val outerClass = findClassByFqName(module, fqName.parent())
        val innerClassifier = outerClass?.unsubstitutedInnerClassesScope
            ?.getContributedClassifier(fqName.shortName(), lookupLocation)
        if (innerClassifier is ClassDescriptor) {
            return innerClassifier
        }
    }
    return null
}

/**
 * False for null; otherwise true when value is not below c() of the receiver, so a value equal to
 * it counts as meeting it.
 */
fun s_2.isAtLeastMinimum(value: Double?): Boolean = value != null && !(value < c())

fun TextView.setDrawablesRelative(
    start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?
) = setCompoundDrawablesRelative(start, top, end, bottom)

/**
 * Adjusts top padding so the first baseline sits firstBaselineToTopHeight pixels below the top
 * edge. Negative values are rejected by ArgumentChecks.requireNonNegative before anything is
 * changed.
 */
fun TextView.setFirstBaselineToTop(@Px firstBaselineToTopHeight: Int) {
    ArgumentChecks.requireNonNegative(firstBaselineToTopHeight)
    // From API 28 the work goes to i_2.n; older releases compute the padding from font metrics
    // below.
    if (Build.VERSION.SDK_INT >= 28) {
        i_2.n(this, firstBaselineToTopHeight)
    } else {
        val fontMetricsInt = paint.fontMetricsInt
        // Font metric top and ascent are negative offsets above the baseline; includeFontPadding
        // chooses which of the two is measured against.
        val top: Int =
            if (includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
        // Padding changes only when the request exceeds the font's own extent. Example: ascent -20
        // with a request of 32 sets top padding to 12, while a request of 15 leaves the padding as
        // it was.
        if (firstBaselineToTopHeight > abs(top)) {
            setPadding(paddingLeft, firstBaselineToTopHeight + top, paddingRight, paddingBottom)
        }
    }
}

/**
 * Bottom counterpart, applied on every API level: sets bottom padding so the last baseline sits
 * the requested distance above the bottom edge. Bottom and descent are positive offsets below the
 * baseline, so descent 6 with a request of 16 gives bottom padding 10. Requests of 6 or less
 * change nothing.
 */
fun TextView.setLastBaselineToBottom(@Px lastBaselineToBottomHeight: Int) {
    ArgumentChecks.requireNonNegative(lastBaselineToBottomHeight)
    val fontMetricsInt = paint.fontMetricsInt
    val bottom: Int =
        if (includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
    if (lastBaselineToBottomHeight > abs(bottom)) {
        setPadding(paddingLeft, paddingTop, paddingRight, lastBaselineToBottomHeight - bottom)
    }
}

/**
 * getFontMetricsInt(null) returns the font's recommended line spacing, and the difference is
 * applied as extra spacing with a multiplier of 1. Example: font spacing 19 with a request of 24
 * adds 5; a request of 16 adds -3, pulling lines closer. Equal values skip the call.
 */
fun TextView.setLineHeightPx(@Px lineHeight: Int) {
    ArgumentChecks.requireNonNegative(lineHeight)
    val fontHeight: Int = paint.getFontMetricsInt(null)
    if (lineHeight != fontHeight) {
        setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
    }
}

fun TextView.setTextAppearanceRes(@StyleRes resId: Int) = setTextAppearance(resId)

fun DeliveryMethodCode.toApiDeliveryMethodCode(): APIDeliveryMethodCode =
    APIDeliveryMethodCode(code)

/**
 * A null places list becomes an empty one, so PlacesModel always receives a list.
 */
fun APIPlacesListResponse.toPlaces(): PlacesModel =
    PlacesModel(places.orEmpty())

fun DbUserAddressId.toUserAddressModel(): UserAddressIdModel =
    UserAddressIdModel(value)

/**
 * Each optional API field is mapped only when present, so absent icons, deeplinks, colors or
 * visibility rules stay null in the BannerImage instead of reaching the mappers. header,
 * description and buttonText pass through unchanged, and analyticsTag is reduced to its value.
 */
fun APICmsMessageIconBanner.toIconBanner(): BannerImage = BannerImage(
    icon?.let { ImageMappers.toImage(it) },
    header,
    description,
    buttonText,
    deeplink?.let { CmsHelpers.toDeeplink(it) },
    contentColor?.let { ThemeColorMapper.toColor(it) },
    backgroundColor?.let { ThemeColorMapper.toColor(it) },
    buttonTextColor?.let { ThemeColorMapper.toColor(it) },
    buttonBackgroundColor?.let { ThemeColorMapper.toColor(it) },
    analyticsTag?.value,
    visibleRules?.let { VisibleRulesMapper.toVisibleRules(it) }
)

fun APIProductNotificationResponse.isSubscribed(): Boolean =
    subscribed

/**
 * Merges a foreground chosen from color into this style's span style. Every other attribute is
 * passed as TextUnits.UNSPECIFIED, Colors.UNSPECIFIED or null. Only the foreground's color, brush
 * and alpha come from the chosen ForegroundStyle.
 */
fun TextStyleValue.withColor(color: Long): SpanStyleValue {
    val base = spanStyle
    val unspecifiedUnit = TextUnits.UNSPECIFIED
    val unspecifiedColor = Colors.UNSPECIFIED
    // 16L is the packed value of an unspecified color
    val foreground: ForegroundStyle =
        if (color != 16L) ColorForeground(color) else UnspecifiedForeground.INSTANCE
    return SpanStyles.merge(
        base, foreground.color(), foreground.brush(), foreground.getAlpha(), unspecifiedUnit,
        null, null, null, null, null, unspecifiedUnit, null, null, null, unspecifiedColor,
        null, null, null
    )
}

/**
 * Mirror of toUserAddressModel: wraps the model's id back into a DbUserAddressId.
 */
fun UserAddressIdModel.toUserAddressIdPlaceholder(): DbUserAddressId =
    DbUserAddressId(id)

/**
 * Reverses wrapActionModeCallback: a k_2 wrapper yields its field a, and anything else, including
 * null, is returned as is.
 */
fun ActionMode.Callback?.unwrapCallback(): ActionMode.Callback? =
    if (this is k_2) a else this

/**
 * Averages the main-axis size of runs of consecutive items that share the same row (vertical
 * lines) or column value, then adds line.spacing. Each run contributes its largest item. size
 * packs two 32-bit halves: the low half is read for vertical lines and the high half otherwise.
 * Example: runs {20, 30} and {25} on a vertical line with spacing 4 give (30 + 25) / 2 + 4 = 31.
 * At least one item must have an index other than -1; otherwise count stays 0 and the division
 * throws ArithmeticException.
 */
fun computeAverageSize(line: FlexLine): Int {
    val vertical = line.orientation == FlexDirection.Vertical
    val items = line.items
    var index = 0
    var total = 0
    var count = 0
    while (index < items.size) {
        val lineIndex = getMainAxisSize(vertical, line, index)
        // Items whose index is -1 belong to no run; they are skipped and do not add to count.
        if (lineIndex == -1) {
            index++
            continue
        } else {
            var maxSize = 0
            // A run ends at the first item with a different index, so equal indices that are not
            // adjacent count separately. Example: indices 0, 1, 0 form three runs.
            while (index < items.size && getMainAxisSize(vertical, line, index) == lineIndex) {
                maxSize = Math.max(
                    maxSize,
                    (if (vertical) (items[index] as FlexItem).size and 0xffffffffL
                    else (items[index] as FlexItem).size shr 32).toInt()
                )
                index++
            }
            total += maxSize
            count++
        }
    }
    return total / count + line.spacing
}

/**
 * Grouping key for runs: row on vertical lines, column otherwise.
 */
fun getMainAxisSize(vertical: Boolean, line: FlexLine, index: Int): Int {
    return if (vertical) (line.items[index] as FlexItem).row else (line.items[index] as FlexItem).column
}

/**
 * Wraps a non-null callback in k_2, together with the TextView, only on API 27 and below. An
 * existing k_2 is not wrapped twice, and on newer releases the callback passes through unchanged.
 */
fun ActionMode.Callback?.wrapActionModeCallback(view: TextView): ActionMode.Callback? {
    if (Build.VERSION.SDK_INT <= 27 && this !is k_2 && this != null) {
        return k_2(this, view)
    }
    return this
}

fun reportNull(index: Int) {
    val format = if (index != 7 && index != 10) {
        "Argument for @NotNull parameter '%s' of %s.%s must not be null"
    } else {
        "@NotNull method %s.%s must not return null"
    }
    // The array length matches the placeholder count of the chosen format: two for the return
    // messages, three for the parameter messages.
    val args = arrayOfNulls<Any>(if (index != 7 && index != 10) 3 else 2)
    // For 7 and 10, slot 0 holds the class path and slot 1 the method name, filling the "%s.%s" of
    // the return format.
    args[0] = when (index) {
        1, 3, 18, 20 -> "supertype"
        4 -> "typeCheckingProcedureCallbacks"
        5, 8, 23 -> "parameter"
        6, 9 -> "argument"
        7, 10 -> "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
        11 -> "type1"
        12 -> "type2"
        13 -> "typeParameter"
        14 -> "typeArgument"
        15 -> "typeParameterVariance"
        16 -> "typeArgumentVariance"
        21 -> "subtypeArgumentProjection"
        22 -> "supertypeArgumentProjection"
        else -> "subtype"
    }
    args[1] = when (index) {
        7 -> "getOutType"
        10 -> "getInType"
        else -> "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
    }
    when (index) {
        5, 6 -> args[2] = "getOutType"
        // Indices 7 and 10 must not write args[2], because their array has only two slots and the
        // write would throw ArrayIndexOutOfBoundsException.
        7, 10 -> {}
        8, 9 -> args[2] = "getInType"
        11, 12 -> args[2] = "equalTypes"
        13, 14, 15, 16 -> args[2] = "getEffectiveProjectionKind"
        17, 18 -> args[2] = "isSubtypeOf"
        19, 20 -> args[2] = "checkSubtypeForTheSameConstructor"
        21, 22, 23 -> args[2] = "capture"
        else -> args[2] = "findCorrespondingSupertype"
    }
    val message = String.format(format, *args)
    throw if (index != 7 && index != 10) IllegalArgumentException(message) else IllegalStateException(message)
}

/**
 * Shows title full-width in the theme's body text style and the given color. The mask test passed
 * to impl.O decides between emitting the text and calling impl.R(). After the text is emitted,
 * usedModifier becomes EmptyModifier, and that value is what the restart lambda passes on.
 */
fun DrawTitle(title: String, color: Long, modifier: UiModifier?, composer: o_2, changed: Int) {
    val impl = composer as v_2
    impl.Z(-1550360861)
    // dirty is built unconditionally here: title contributes 4 or 2 from impl.g(title), color
    // contributes 32 or 16 from impl.f(color), and 0x180 is always set.
    val dirty = changed or (if (impl.g(title)) 4 else 2) or (if (impl.f(color)) 32 else 16) or 0x180
    val usedModifier: UiModifier?
    if (impl.O(dirty and 1, (dirty and 0x93) != 146)) {
        val empty = EmptyModifier.INSTANCE
        val fullWidth = e_2.b(empty, 1.0f)
        val style = (ComposeHelpers.typography(impl.k(ThemeLocals.LOCAL_THEME) as AppTheme, impl).styles as TextStyles).body
        Texts.text(
            title, fullWidth, color, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 2, null, style, impl,
            (dirty and 0xe) or ((dirty shl 3) and 0x380), 3072, 24056
        )
        usedModifier = empty
    } else {
        impl.R()
        usedModifier = modifier
    }
    // The restart lambda reuses the original changed with bit 1 added, not the computed dirty.
    val scope = impl.s()
    if (scope != null) {
        scope.d = { nextComposer: o_2, _: Int ->
            DrawTitle(title, color, usedModifier, nextComposer, changed or 1)
        }
    }
}

/**
 * Emits a column of shimmer placeholders shaped like a header followed by a list, with no data
 * inputs. It only reads changed, so the impl.O test depends on changed alone.
 */
fun DrawLoadingContent(composer: o_2, changed: Int) {
    val impl = composer as v_2
    impl.Z(1175924189)
    if (impl.O(changed and 1, changed != 0)) {
        val measurePolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, impl, 0)
        val keyHash = impl.T.hashCode()
        val localMap = impl.m()
        val empty = EmptyModifier.INSTANCE
        val materialized = p1_2.l0(impl, empty)
        val constructor = NodeSetters.CONSTRUCTOR
        // Node setup order, shared with DrawCardContainer: impl.b0, then impl.l(constructor) when
        // impl.S is true or impl.l0() otherwise, then the NodeSetters for measure policy,
        // composition locals, key hash and modifier. The key-hash setter runs only when impl.S is
        // true or impl.L() differs from keyHash.
        impl.b0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.l0()
        }
        c0_2.C(impl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        c0_2.C(impl, localMap, NodeSetters.SET_COMPOSITION_LOCALS)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (impl.S || impl.L() != keyHash) {
            ComposeHelpers.setKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        c0_2.C(impl, materialized, NodeSetters.SET_MODIFIER)
        // The header area has two shimmer boxes built from 48 and 49 with the horizontalPadding
        // value of 16, separated by an 8 spacer and followed by a divider and a 16 spacer.
        val header = e_2.c(empty, 48f)
        val horizontalPadding = 16f
        Decorations.shimmerBox(
            e_2.b(androidx.compose.foundation.layout.a_2.h(header, horizontalPadding, 0.0f, 2), 1.0f), impl, 6, 0
        )
        Spacers.spacer(impl, e_2.c(empty, 8f))
        Decorations.shimmerBox(
            e_2.b(androidx.compose.foundation.layout.a_2.h(e_2.c(empty, 49f), horizontalPadding, 0.0f, 2), 1.0f),
            impl, 6, 0
        )
        Dividers.divider((impl.k(DividerLocals.LOCAL_DIVIDER_STYLE) as DividerStyle).resolve(impl), null, impl, 0, 2)
        Spacers.spacer(impl, e_2.c(empty, horizontalPadding))
        // The loop sits between impl.X(-1695071757) and impl.q(false); impl.q(true) then follows,
        // matching impl.b0 in the same way DrawCardContainer does.
        impl.X(-1695071757)
        // Fifteen fixed rows, each a shimmer box built from 22 with padding values 16 and 18 and
        // followed by a divider. The count is a constant and is not tied to any data.
        for (row in 0 until 15) {
            Decorations.shimmerBox(
                e_2.b(
                    e_2.c(
                        androidx.compose.foundation.layout.a_2.h(
                            androidx.compose.foundation.layout.a_2.h(empty, horizontalPadding, 0.0f, 2),
                            0.0f, 18f, 1
                        ),
                        22f
                    ),
                    1.0f
                ),
                impl, 6, 0
            )
            Dividers.divider((impl.k(DividerLocals.LOCAL_DIVIDER_STYLE) as DividerStyle).resolve(impl), null, impl, 0, 2)
        }
        impl.q(false)
        impl.q(true)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { nextComposer: o_2, _: Int ->
            DrawLoadingContent(nextComposer, changed or 1)
        }
    }
}

/**
 * Wraps data and sharedViewModel into a SectionContent block, passed through
 * ComposableLambdas.rememberBlock under a fixed key, and hands it to CmsHelpers.section. Bit 0x40
 * of changed decides whether sharedViewModel is compared through impl.g or impl.i.
 */
fun DrawSharedData(
    data: MarketingData, sharedViewModel: SharedViewModel, composer: o_2, changed: Int
) {
    val impl = composer as v_2
    impl.Z(123408528)
    var dirty = if ((changed and 6) == 0) (if (impl.i(data)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        val viewModelChanged =
            if ((changed and 0x40) == 0) impl.g(sharedViewModel) else impl.i(sharedViewModel)
        dirty = dirty or (if (viewModelChanged) 32 else 16)
    }
    if (impl.O(dirty and 1, (dirty and 0x13) != 18)) {
        CmsHelpers.section(
            ComposableLambdas.rememberBlock(2128676713, impl, SectionContent(8, data, sharedViewModel)),
            impl, 6
        )
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { nextComposer: o_2, _: Int ->
            DrawSharedData(data, sharedViewModel, nextComposer, changed or 1)
        }
    }
}

/**
 * Renders a marketing banner from data unless hidden is true. A click invokes callback with data,
 * and the close action goes through closeMarketingBanner on the same callback.
 */
fun DrawMarketingBanner(
    data: MarketingBannerData, hidden: Boolean,
    callback: (Any?) -> Unit, composer: o_2, changed: Int
) {
    val impl = composer as v_2
    impl.Z(-1667426460)
    var dirty = if ((changed and 6) == 0) (if (impl.i(data)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.h(hidden)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(callback)) 256 else 128)
    }
    if (impl.O(dirty and 1, (dirty and 0x93) != 146)) {
        // When hidden, the function installs its restart lambda and returns at once, emitting
        // nothing and skipping the shared scope block at the end.
        if (hidden) {
            val hiddenScope = impl.s()
            if (hiddenScope != null) {
                hiddenScope.d = { nextComposer: o_2, _: Int ->
                    DrawMarketingBanner(data, hidden, callback, nextComposer, changed or 1)
                }
            }
            return
        }
        val style = (impl.k(BannerLocals.LOCAL_STYLE_PROVIDER) as BannerStyleProvider).resolve(impl)
        val title = data.title
        val contentColor = data.contentColor
        var backgroundColor = data.backgroundColor
        // Without a backgroundColor, the theme's surface color converted by p1_2.x0 is used. Each
        // branch opens one impl.X group, so the single impl.q(false) after the if matches either
        // branch.
        if (backgroundColor == null) {
            impl.X(-374011915)
            impl.k(ThemeLocals.LOCAL_THEME)
            backgroundColor = p1_2.x0(AppTheme.colors(impl).surface.value(impl))
        } else {
            impl.X(-374013899)
        }
        impl.q(false)
        val model = BannerModel(style, title, backgroundColor, contentColor)
        // onClick captures data, so it is rebuilt when impl.i(data) is true or the callback bits
        // equal 256. The close reference depends only on callback, so it is rebuilt on the
        // callback bits alone. Example: the same callback with new data gets a new onClick but
        // keeps the earlier close reference.
        val dataChanged = impl.i(data)
        val callbackBits = dirty and 0x380
        val clickChanged = dataChanged || callbackBits == 256
        var onClick = impl.L()
        val empty = n_2.a
        if (clickChanged || onClick === empty) {
            onClick = { callback(data) }
            impl.i0(onClick)
        }
        val click = onClick as () -> Unit
        var closeReference = impl.L()
        if (callbackBits == 256 || closeReference === empty) {
            closeReference = callback::closeMarketingBanner
            impl.i0(closeReference)
        }
        Banners.banner(model, click, closeReference as () -> Unit, null, impl, 8, 24)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { nextComposer: o_2, _: Int ->
            DrawMarketingBanner(data, hidden, callback, nextComposer, changed or 1)
        }
    }
}

/**
 * Wraps one autofill hint in a single-element set; toAutofillTypes turns the hints back into an
 * array.
 */
fun createAutofillType(hint: String): AndroidContentType {
    return AndroidContentType(Sets.singleton(hint))
}

/**
 * Middle layer of the field chain: it wraps the two callbacks in stable lambdas and passes
 * everything to BaseTextField. Each parameter owns a pair of dirty bits, which are ORed in only
 * when changed leaves that pair zero. The combined mask decides between rendering and impl.R().
 */
fun StyledTextField(
    changed: Int,
    composer: o_2,
    style: InputFormColors,
    kind: InputFormKind?,
    modifier: UiModifier?,
    placeholder: String,
    value: String?,
    supportingText: String?,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit
) {
    val impl = composer as v_2
    impl.Z(2084074640)
    // For style and kind, a set bit in changed (8 for style, 0x40000 for kind) switches the
    // comparison from impl.g to impl.i.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.g(style) else impl.i(style)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(placeholder)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(onValueChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(onFocusChange)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (if ((changed and 0x40000) == 0) impl.g(kind) else impl.i(kind)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.g(value)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.g(supportingText)) 8388608 else 4194304)
    }
    if (impl.O(dirty and 1, (dirty and 0x492493) != 4793490)) {
        // The wrappers forward to the current onValueChange and onFocusChange. They are rebuilt
        // only when those callbacks' bits read 256 and 2048 respectively; otherwise the wrappers
        // read back are passed down, giving BaseTextField the same objects.
        val valueCallbackChanged = (dirty and 0x380) == 256
        var valueCallback = impl.L()
        val empty = n_2.a
        if (valueCallbackChanged || valueCallback === empty) {
            valueCallback = { text: String -> onValueChange(text) }
            impl.i0(valueCallback)
        }
        val focusCallbackChanged = (dirty and 0x1c00) == 2048
        var focusCallback = impl.L()
        if (focusCallbackChanged || focusCallback === empty) {
            focusCallback = { focused: Boolean -> onFocusChange(focused) }
            impl.i0(focusCallback)
        }
        // The mask for BaseTextField is reassembled with shifts and masks because BaseTextField
        // orders placeholder and kind differently. Any reordering of either parameter list
        // requires moving these bit groups with it.
        BaseTextField(
            (dirty and 0x7e) or ((dirty shr 9) and 0x380) or ((dirty shl 3) and 0x70000) or
                (dirty and 0x380000) or (dirty and 0x1c00000),
            impl, style, kind, modifier, placeholder, value, supportingText,
            valueCallback as (String) -> Unit, focusCallback as (Boolean) -> Unit
        )
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { nextComposer: o_2, _: Int ->
            StyledTextField(
                changed or 1, nextComposer, style, kind, modifier, placeholder, value, supportingText,
                onValueChange, onFocusChange
            )
        }
    }
}

/**
 * Top of the field chain: maps styleVariant to a color set and forwards everything else to
 * StyledTextField. Ordinal 0 gives PrimaryFieldStyle and ordinal 1 gives SecondaryFieldStyle; any
 * other ordinal throws the exception built by ComposeSupport.noBranchMatched, so a new
 * TextFieldStyleVariant entry needs its own branch. styleVariant is compared by ordinal through
 * impl.e.
 */
fun VariantTextField(
    variant: TextFieldVariant,
    styleVariant: TextFieldStyleVariant,
    placeholder: String,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    modifier: UiModifier?,
    kind: InputFormKind?,
    value: String?,
    supportingText: String?,
    composer: o_2,
    changed: Int
) {
    val impl = composer as v_2
    impl.Z(-994580671)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.g(variant) else impl.i(variant)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.e(styleVariant.ordinal)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(placeholder)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(onValueChange)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(onFocusChange)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (if ((changed and 0x200000) == 0) impl.g(kind) else impl.i(kind)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.g(value)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.g(supportingText)) 67108864 else 33554432)
    }
    if (impl.O(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        val ordinal = styleVariant.ordinal
        val style: InputFormColors
        // Each branch opens two impl.X groups and closes both with impl.q(false) before leaving,
        // so the groups stay balanced whichever style is chosen.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw ComposeSupport.noBranchMatched(impl, 1332872898, false)
            }
            impl.X(1332875062)
            impl.X(640947543)
            style = SecondaryFieldStyle(impl)
            impl.q(false)
            impl.q(false)
        } else {
            impl.X(1332874037)
            impl.X(111439067)
            style = PrimaryFieldStyle(impl)
            impl.q(false)
            impl.q(false)
        }
        // The mask is shifted right by 3 and masked with 0x1fffff0 before it becomes
        // StyledTextField's changed.
        StyledTextField(
            (dirty shr 3) and 0x1fffff0, impl, style, kind,
            modifier, placeholder, value, supportingText, onValueChange, onFocusChange
        )
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { nextComposer: o_2, _: Int ->
            VariantTextField(
                variant, styleVariant, placeholder, onValueChange, onFocusChange, modifier, kind,
                value, supportingText, nextComposer, changed or 1
            )
        }
    }
}

/**
 * Innermost field layer. It creates a FocusTarget only when impl.L() returns n_2.a, builds a
 * FieldClickAction from that target and the KeyboardController, and draws a DrawCardContainer. The
 * container's content is a FieldContent block holding every value, the FocusTarget and both
 * callbacks.
 */
fun BaseTextField(
    changed: Int,
    composer: o_2,
    style: InputFormColors,
    kind: InputFormKind?,
    modifier: UiModifier?,
    placeholder: String?,
    value: String?,
    supportingText: String?,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit
) {
    val impl = composer as v_2
    impl.Z(814612849)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.g(style) else impl.i(style)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(placeholder)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) impl.g(kind) else impl.i(kind)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(onValueChange)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(onFocusChange)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.g(value)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.g(supportingText)) 8388608 else 4194304)
    }
    if (impl.O(dirty and 1, (dirty and 0x492493) != 4793490)) {
        var focus = impl.L()
        val empty = n_2.a
        // The same FocusTarget instance goes to both FieldClickAction and FieldContent, so a click
        // on the card and the inner content refer to one target.
        if (focus === empty) {
            focus = FocusTarget()
            impl.i0(focus)
        }
        val focusTarget = focus as FocusTarget
        val keyboard = impl.k(PlatformLocals.LOCAL_KEYBOARD) as KeyboardController
        val keyboardChanged = impl.g(keyboard)
        var onClick = impl.L()
        // The click action is rebuilt only when impl.g(keyboard) is true or nothing was read back;
        // the FocusTarget needs no check because it is not replaced once created.
        if (keyboardChanged || onClick === empty) {
            onClick = FieldClickAction(focusTarget, keyboard, 0)
            impl.i0(onClick)
        }
        DrawCardContainer(
            style,
            null,
            onClick as () -> Unit,
            ComposableLambdas.rememberBlock(
                1365061039, impl,
                FieldContent(
                    style, value, modifier, placeholder, supportingText, kind, focusTarget,
                    onValueChange, onFocusChange
                )
            ),
            impl, (dirty and 0xe) or 0xc00
        )
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { nextComposer: o_2, _: Int ->
            BaseTextField(
                changed or 1, nextComposer, style, kind, modifier, placeholder, value, supportingText,
                onValueChange, onFocusChange
            )
        }
    }
}

/**
 * Draws the frame of a field. It clips to the theme's input corner radius and field height, fills
 * style.backgroundColor(), draws a border of the theme's width in style.borderColor(), adds a
 * click handler calling onClick, and places content in a top-start box node. 0x30 is always ORed
 * into dirty, and the interaction source is created only when impl.L() returns n_2.a.
 */
fun DrawCardContainer(
    style: InputFormColors,
    modifier: UiModifier?,
    onClick: () -> Unit,
    content: ComposableBlock,
    composer: o_2,
    changed: Int
) {
    val impl = composer as v_2
    impl.Z(208463429)
    var dirty = (if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.g(style) else impl.i(style)) 4 else 2) or changed
    } else {
        changed
    }) or 0x30
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(content)) 2048 else 1024)
    }
    val usedModifier: UiModifier?
    if (impl.O(dirty and 1, (dirty and 0x493) != 1170)) {
        style.size()
        // Each theme read (corner radius, field height, border width) sits in its own impl.X /
        // impl.q(false) pair.
        impl.X(609708370)
        val localTheme = ThemeLocals.LOCAL_THEME
        impl.k(localTheme)
        val cornerRadius = AppTheme.shapes(impl).inputShape().cornerRadius(impl)
        impl.q(false)
        val shape = Shapes.rounded(cornerRadius)
        style.size()
        impl.X(226303586)
        impl.k(localTheme)
        val fieldHeight = AppTheme.dimensions(impl).fieldHeight()
        impl.q(false)
        val empty = EmptyModifier.INSTANCE
        // The modifier chain is built in this order: field height and clip with shape, then
        // background, then border with the same shape, then the clickable call.
        val background = androidx.compose.foundation.a_2.b(
            ClipModifiers.clip(e_2.c(empty, fieldHeight), shape), style.backgroundColor(), RectShape.INSTANCE
        )
        style.size()
        impl.X(-994603507)
        impl.k(localTheme)
        val borderWidth = AppTheme.dimensions(impl).borderWidth()
        impl.q(false)
        val bordered = Decorations.border(background, borderWidth, style.borderColor(), shape)
        var remembered = impl.L()
        if (remembered === n_2.a) {
            remembered = ComposeSupport.createInteractionSource(impl)
            impl.i0(remembered)
        }
        val clickable = androidx.compose.foundation.a_2.d(
            bordered,
            remembered as InteractionSource,
            null, false, null, onClick, 28
        )
        val measurePolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
        val keyHash = impl.T.hashCode()
        val localMap = impl.m()
        val materialized = p1_2.l0(impl, clickable)
        val constructor = NodeSetters.CONSTRUCTOR
        impl.b0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.l0()
        }
        c0_2.C(impl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        c0_2.C(impl, localMap, NodeSetters.SET_COMPOSITION_LOCALS)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (impl.S || impl.L() != keyHash) {
            ComposeHelpers.setKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        c0_2.C(impl, materialized, NodeSetters.SET_MODIFIER)
        // content receives androidx.compose.foundation.layout.b_2.a and a changed value made from
        // the content bits shifted down, ORed with 6.
        content.invoke(androidx.compose.foundation.layout.b_2.a, impl, ((dirty shr 6) and 0x70) or 6)
        impl.q(true)
        usedModifier = empty
    } else {
        impl.R()
        usedModifier = modifier
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { nextComposer: o_2, _: Int ->
            DrawCardContainer(style, usedModifier, onClick, content, nextComposer, changed or 1)
        }
    }
}

/**
 * Draws text in the text style of style.size(), copied with style.textColor(). Both arguments are
 * always compared through impl.g, and a null text is passed straight to Texts.text.
 */
fun DrawCardLabel(
    style: InputFormColors,
    text: String?,
    composer: o_2,
    changed: Int
) {
    val impl = composer as v_2
    impl.Z(1639771827)
    val dirty = changed or (if (impl.g(style)) 4 else 2) or (if (impl.g(text)) 32 else 16)
    if (impl.O(dirty and 1, (dirty and 0x13) != 18)) {
        val textStyle = TextStyleValue.copyWith(
            style.size().textStyle(impl), style.textColor(), 0L, null, 0L, null, 0L, null, null,
            16777214
        )
        style.size()
        Texts.text(
            text, null, 0L, 0L, 0L, null, null, 0L, 2, false, 1, null, textStyle, impl,
            (dirty shr 3) and 0xe, 48, 22526
        )
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { nextComposer: o_2, _: Int ->
            DrawCardLabel(style, text, nextComposer, changed or 1)
        }
    }
}

/**
 * Forwards modifier and content to DrawRowContent with a remapped mask. The added 0x30 makes
 * DrawRowContent skip its second parameter check.
 */
fun DrawBorderedBox(
    modifier: UiModifier?, content: ComposableBlock, composer: o_2, changed: Int
) {
    val impl = composer as v_2
    impl.Z(2064964257)
    var dirty = if ((changed and 6) == 0) (if (impl.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(content)) 32 else 16)
    }
    if (impl.O(dirty and 1, (dirty and 0x13) != 18)) {
        DrawRowContent(
            modifier, content, impl, ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30)
        )
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { nextComposer: o_2, _: Int ->
            DrawBorderedBox(modifier, content, nextComposer, changed or 1)
        }
    }
}

/**
 * Creates a state through c0_2.x(null, b1_2.c) and a g0_2 over it, each only when impl.L() returns
 * n_2.a. The g0_2 becomes the function of a ViewBinder from rememberViewBinder. The binder is
 * provided through BinderLocals.LOCAL_BINDER while RowContent renders with modifier, the state and
 * content.
 */
fun DrawRowContent(
    modifier: UiModifier?, content: ComposableBlock, composer: o_2, changed: Int
) {
    val impl = composer as v_2
    impl.Z(771959668)
    var dirty = if ((changed and 6) == 0) (if (impl.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(null)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(content)) 256 else 128)
    }
    if (impl.O(dirty and 1, (dirty and 0x93) != 146)) {
        var stateValue = impl.L()
        val empty = n_2.a
        if (stateValue === empty) {
            stateValue = c0_2.x(null, b1_2.c)
            impl.i0(stateValue)
        }
        val state = stateValue as g1_2
        var dismiss = impl.L()
        if (dismiss === empty) {
            dismiss = g0_2(state, 6)
            impl.i0(dismiss)
        }
        // rememberViewBinder keeps the first function until the host view changes; dismiss is
        // itself built once, so the binder always holds the same one.
        val binder = rememberViewBinder(dismiss as () -> Unit, impl, 0)
        c0_2.a(
            BinderLocals.LOCAL_BINDER.a(binder),
            ComposableLambdas.rememberBlock(-291176396, impl, RowContent(modifier, 1, state, content)),
            impl, 56
        )
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { nextComposer: o_2, _: Int ->
            DrawRowContent(modifier, content, nextComposer, changed or 1)
        }
    }
}

/**
 * Appends name to parent as a single identifier segment.
 */
fun childFqName(name: String, parent: FqName): FqName {
    return parent.child(Name.identifier(name))
}

/**
 * A NaN falls back to fallback's result, which must be a Number or the cast throws
 * ClassCastException. Every other value, including infinities, is returned unchanged.
 */
fun Float.valueOrDefault(fallback: FallbackValue): Float =
    if (isNaN()) (fallback.invoke() as Number).toFloat() else this

/**
 * Attaches each measurable to the constraint reference named by its id string, and to that
 * reference's widget when one exists. Measurables whose id matches no reference are left
 * unattached. Ids come from androidx.compose.ui.layout.a_2.a, with AutoId(9) used when that
 * returns null.
 */
fun applyMeasurables(state: ConstraintState, measurables: List<*>) {
    val size = measurables.size
    for (index in 0 until size) {
        val measurable = measurables[index] as Measurable
        var id: Any? = androidx.compose.ui.layout.a_2.a(measurable)
        if (id == null) {
            measurable.parentData()
            id = AutoId(9)
        }
        val reference = state.reference(id.toString())
        if (reference != null) {
            reference.measurable = measurable
            val widget = reference.widget
            if (widget != null) {
                widget.measurable = measurable
            }
        }
        measurable.parentData()
    }
}

/**
 * Returns the window size packed into a Long, width in the high 32 bits and height in the low 32.
 * Example: 1080 by 2400 gives (1080L shl 32) or 2400.
 */
fun AndroidComposeView.getWindowSize(): Long {
    val viewContext = context
    var current: Context = viewContext
    var activity: Activity? = null
    // Unwraps ContextWrapper layers until an Activity appears. The walk stops at a non-wrapper, or
    // at a wrapper whose baseContext is itself, which would otherwise loop forever.
    while (true) {
        if (current is Activity) {
            activity = current
            break
        }
        if (current !is ContextWrapper || current == current.baseContext) {
            break
        }
        current = current.baseContext
    }
    val height: Int
    val width: Long
    if (activity != null) {
        val sdk = Build.VERSION.SDK_INT
        // With an Activity, the bounds come from the helper for the running API level: 30 and up,
        // 29, 28, or older.
        val bounds: Rect = (
            if (sdk >= 30) WindowBoundsApi30.INSTANCE
            else if (sdk >= 29) LegacyWindowBounds.API_29
            else if (sdk >= 28) WindowBoundsApi28.INSTANCE
            else LegacyWindowBounds.BASE
            ).currentBounds(activity)
        width = bounds.width().toLong()
        height = bounds.height()
    } else {
        // Without an Activity, the configuration's dp size is scaled by density and rounded.
        // Example: 411 dp at density 2.625 gives 1078.875, rounded to 1079 px.
        val configuration = viewContext.resources.configuration
        val density = viewContext.resources.displayMetrics.density
        width = Math.round(configuration.screenWidthDp * density).toLong()
        height = Math.round(configuration.screenHeightDp * density)
    }
    // Height is masked to 32 bits so sign extension cannot spill into the width half.
    return (height.toLong() and 0xffffffffL) or (width shl 32)
}

/**
 * Traverses the descendants of node under MenuTraverseKey, letting the visitor fill a MenuBuilder
 * with items and filter functions. It then copies the items into a new list, applying the filters
 * and tidying separators, and returns them wrapped in MenuItems.
 */
fun collectUniqueFilters(node: TraversableNode): MenuItems {
    val builder = MenuBuilder()
    // A bound reference to MenuBuilder's addFilter, handed to the visitor along with the
    // collector.
    val addFilter = AddFilterReference(
        1, builder, MenuBuilder::class.java, "addFilter",
        "addFilter\$foundation_release(Lkotlin/jvm/functions/Function1;)V", 0, 1
    )
    val collector = ItemCollector(builder, 10)
    val visitor = ItemCollector(11, collector, addFilter)
    Traversals.traverseDescendants(node, MenuTraverseKey.INSTANCE, visitor)
    val result = ObjectList()
    val items = builder.items
    val content = items.content
    val size = items.size
    var isFirst = true
    var previous: MenuItem? = null
    val separator = MenuSeparator.INSTANCE
    for (index in 0 until size) {
        val item = content[index] as MenuItem
        // Leading separators and separators that follow another separator are skipped
        if (!isFirst || item !== separator) {
            var accepted = false
            // previous changes only for accepted items, so a separator that follows a rejected
            // item is compared with the last accepted one. Example: [A, sep, B rejected, sep]
            // keeps A and the first sep, skips the second sep because previous is still a
            // separator, and the trailing check then removes the first sep, leaving [A].
            if (item !== separator || previous !== separator) {
                accepted = true
                if (item !== separator) {
                    val filters = builder.filters
                    val filterArray = filters.content
                    val filterCount = filters.size
                    // Every filter must return true; the first false rejects the item. Separators
                    // are not passed to the filters.
                    for (filterIndex in 0 until filterCount) {
                        if (!((filterArray[filterIndex] as (Any?) -> Any?).invoke(item) as Boolean)) {
                            accepted = false
                            break
                        }
                    }
                }
            }
            if (accepted) {
                result.add(item)
                previous = item
            }
            isFirst = false
        }
    }
    // A trailing separator is dropped
    if ((if (!result.isEmpty()) result.content[result.size - 1] else null) === separator) {
        result.removeAt(result.size - 1)
    }
    // The view is cached on result.listView, so repeated calls on the same list share one
    // ObjectListView.
    var view = result.listView
    if (view == null) {
        view = ObjectListView(result)
        result.listView = view
    }
    return MenuItems(view)
}

/**
 * Builds the initial consent form for email: FieldStyle.BASE, ButtonState.ACTIVE, an empty string
 * as the third argument and null as the eighth, with the caller's messages, checkboxes, required
 * text and marketing flag.
 */
fun createConsentForm(
    email: String,
    conditionMessages: ConditionMessages,
    agreementCheckboxes: ArrayList<*>,
    requiredAgreementText: String,
    marketingAgreement: Boolean
): ConsentFormState {
    val fieldStyle = FieldStyle.BASE
    val buttonState = ButtonState.ACTIVE
    return ConsentFormState(
        email, fieldStyle, "", conditionMessages, agreementCheckboxes, buttonState,
        requiredAgreementText, null, marketingAgreement
    )
}

/**
 * Builds a delivery list row for a method and an optional pickup point. The label comes from c_2.v
 * for place points, from the place name for named points, and from the method title when there is
 * no point; any other PickupPoint subtype throws NoBranchMatchedException.
 */
fun toDeliveryPointModel(
    option: DeliveryOption,
    deliveryMethod: DeliveryMethod,
    point: PickupPoint?,
    selectedPoint: SelectedPoint?,
    selectedType: DeliveryType?
): DeliveryMethodItem {
    val labelText: String = when (point) {
        is PlacePickupPoint -> com.bumptech.glide.c_2.v(deliveryMethod, point.place)
        is NamedPickupPoint -> point.place.name
        else -> {
            if (point != null) {
                throw NoBranchMatchedException(0)
            }
            deliveryMethod.title
        }
    }
    val label = Labels.of(labelText)
    // A method without a point has no point details or id.
    val details = com.bumptech.glide.c_2.u(deliveryMethod.description, point?.details())
    var coordinates: Coordinates? = null
    // Selection needs equal ids and option.type identical to selectedType. Ids compare as nullable
    // values, so a null point with a null selectedPoint counts as matching.
    val selected = selectedPoint?.id() == point?.id() && option.type === selectedType
    val id = point?.id()
    if (point is PlacePickupPoint) {
        // Coordinates exist only for place points with parsable latitude and longitude. Example:
        // "52.23" and "21.01" give Coordinates(52.23, 21.01). Any exception during parsing, such
        // as one from a non-numeric string, leaves coordinates null, and the row is still
        // returned.
        try {
            val latitude = java.lang.Double.parseDouble(point.place.latitude)
            val longitude = java.lang.Double.parseDouble(point.place.longitude)
            coordinates = Coordinates(latitude, longitude)
        } catch (e: Exception) {
        }
    } else if (point != null && point !is NamedPickupPoint) {
        throw NoBranchMatchedException(0)
    }
    return DeliveryMethodItem(option, deliveryMethod, label, details, selected, id, coordinates)
}

/**
 * Builds the same row shape for an already selected point. The label comes from c_2.w and
 * selection depends on the delivery type alone. Coordinates come only from a CoordinatePoint, a
 * PlainPoint has none, and any other SelectedPoint subtype throws NoBranchMatchedException.
 */
fun DeliveryOption.toDeliveryMethodModel(
    deliveryMethod: DeliveryMethod,
    point: SelectedPoint,
    selectedType: DeliveryType?
): DeliveryMethodItem {
    val label = com.bumptech.glide.c_2.w(deliveryMethod, point)
    val details = com.bumptech.glide.c_2.u(deliveryMethod.description, point.details())
    val selected = type === selectedType
    val id = point.id()
    var coordinates: Coordinates? = null
    if (point is CoordinatePoint) {
        try {
            val latitude = java.lang.Double.parseDouble(point.place.latitude)
            val longitude = java.lang.Double.parseDouble(point.place.longitude)
            coordinates = Coordinates(latitude, longitude)
        } catch (e: Exception) {
        }
    } else if (point !is PlainPoint) {
        throw NoBranchMatchedException(0)
    }
    return DeliveryMethodItem(this, deliveryMethod, label, details, selected, id, coordinates)
}

/**
 * Converts a possibly null web request into a RequestLog; a null request gives null for every
 * field. The headers are serialized to a JSON string, and a serialization failure is logged
 * through Logs.error and leaves headersJson null, so a RequestLog is still returned.
 */
fun WebResourceRequest?.toRequestLog(): RequestLog {
    var headersJson: String? = null
    val isRedirect = this?.isRedirect
    val url = this?.url?.toString()
    val isForMainFrame = this?.isForMainFrame
    val hasGesture = this?.hasGesture()
    val method = this?.method
    val logger = JsonSerializer.INSTANCE
    val headers = this?.requestHeaders
    try {
        // The serializer is nullable at map, key and value level, so a null map or null header
        // names and values still encode; a null map encodes as the JSON literal null.
        val json = JsonSerializer.json()
        val stringSerializer = StringSerializer.INSTANCE
        headersJson = json.encodeToString(
            Serializers.nullable(
                MapSerializer(Serializers.nullable(stringSerializer), Serializers.nullable(stringSerializer))
            ),
            headers
        )
    } catch (e: Throwable) {
        Logs.error(
            com.selviren.mobile.sdk.activity.a_2.a(e, StringBuilder("Failed to serialize object to string: ")),
            null, 6, logger
        )
    }
    return RequestLog(url, isForMainFrame, isRedirect, hasGesture, method, headersJson)
}

fun TextView.getDrawablesRelative(): Array<Drawable> {
    return this.compoundDrawablesRelative
}

/**
 * Casts to AndroidContentType, so any other ContentType implementation throws ClassCastException.
 * The hints are copied into a new array.
 */
fun ContentType.toAutofillTypes(): Array<String> {
    return ((this as AndroidContentType).contentHints as Collection<String>).toTypedArray()
}

/**
 * Returns the text offsets covered by bounds, using Layout.getRangeForRect. Granularity 1 selects
 * grapheme segments over the layout text; any other value selects word segments for textLocale.
 * strategy is wrapped in RangeInclusion to decide which segments count as inside. The result holds
 * a start and an end offset, or is null when no segment qualifies.
 */
fun TextLayoutHelper.getTextRangesForRect(
    bounds: RectF, granularity: Int, strategy: InclusionStrategy
): IntArray? {
    val finder: SegmentFinder
    if (granularity == 1) {
        val source = GraphemeProvider(25, layout.text, charIterator())
        finder = GraphemeSegmentFinder(source)
    } else {
        SegmentFinders.prepare()
        val text = layout.text
        finder = SegmentFinders.wordFinder(SegmentFinders.createIterator(textLocale, text))
    }
    return layout.getRangeForRect(bounds, finder, RangeInclusion(strategy))
}

/**
 * Builds precomputed-text parameters matching this text view. From API 28 this is delegated to
 * i_2.k. Earlier releases use a copy of the paint, a direction heuristic, and the view's break
 * strategy and hyphenation frequency.
 */
fun l1_2.toTextLayoutParams(): PrecomputedParams {
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 28) {
        return PrecomputedParams(i_2.k(this))
    }
    // TextPaint copies the view's paint, so later changes to the view's paint do not alter these
    // parameters.
    val textPaint = TextPaint(this.paint)
    var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
    val strategy = this.breakStrategy
    val hyphenation = this.hyphenationFrequency
    // Password fields always use left-to-right, whatever textDirection holds.
    if (transformationMethod is PasswordTransformationMethod) {
        heuristic = TextDirectionHeuristics.LTR
    } else if (sdk >= 28 && (inputType and 0xf) == 3) {
        val directionality = Character.getDirectionality(
            i_2.b(DecimalFormatSymbols.getInstance(textLocale))[0].codePointAt(0)
        ).toInt()
        heuristic = if (directionality != 1 && directionality != 2) {
            TextDirectionHeuristics.LTR
        } else {
            TextDirectionHeuristics.RTL
        }
    } else {
        // textDirection 2 maps to ANYRTL_LTR, 3 to LTR, 4 to RTL, 5 to LOCALE and 7 to
        // FIRSTSTRONG_RTL, while 6 keeps FIRSTSTRONG_LTR. Any other value picks FIRSTSTRONG_RTL
        // when layoutDirection is 1 and FIRSTSTRONG_LTR otherwise.
        val isRtl = layoutDirection == 1
        when (textDirection) {
            2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
            3 -> heuristic = TextDirectionHeuristics.LTR
            4 -> heuristic = TextDirectionHeuristics.RTL
            5 -> heuristic = TextDirectionHeuristics.LOCALE
            6 -> {}
            7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
            else -> if (isRtl) {
                heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
            }
        }
    }
    return PrecomputedParams(textPaint, heuristic, strategy, hyphenation)
}
