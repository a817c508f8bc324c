/*
 * Collects top-level helpers for an Android app built on Jetpack Compose, Sentry and Kotlin
 * coroutines. The reflection helpers form a chain: invokeComposable finds a method through
 * findComposableMethod, which builds the expected signature and defers to findMethod, and then
 * invokeComposableMethod fills the argument array. The composable functions all follow one
 * pattern: they fold the caller's changed bits and fresh comparisons into dirty, then either run
 * the body or skip it, then hand the original arguments to the scope returned by impl.s(). Key
 * dispatch below API 28 keeps its reflection lookups in four global fields, which are resolved on
 * first use and never retried.
 */
package app.util5

import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.text.Layout
import android.util.DisplayMetrics
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.HandwritingGesture
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.datastore.preferences.protobuf.ByteString
import androidx.datastore.preferences.protobuf.p1_2
import com.valvotra.api.model.APIDeeplinkResponse
import com.valvotra.api.model.APIDeliveryMethod
import com.valvotra.api.model.APIDeliveryMethodType
import com.valvotra.api.model.APINearestPoints
import com.valvotra.api.model.APIPhoneNumber
import com.valvotra.api.model.APIUnitPrice
import com.valvotra.api.model.APIUserAddressData
import com.valvotra.api.model.APIUserAddressDataV2
import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.thesign.resources.Label
import app.ui.helpers2.l_2
import deliveryoptions.DeliveryMethodCode
import deliveryoptions.DeliveryMethodId
import deliveryoptions.DeliveryMethodType
import deliveryoptions.DeliveryMethodData
import deliveryoptions.NearestParcelshops
import deliveryoptions.NearestStores
import io.sentry.o6
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.math.BigDecimal
import java.util.Locale
import java.util.UUID
import k10.PhoneNumber
import k10.UserAddress
import kotlin.math.ceil
import pl.valvotra.modivoapp.R

/**
 * Builds a C-style escaped form of the bytes. The listed control characters and quotes get named
 * escapes, codes 32..126 are kept as they are, and every other value becomes a backslash plus
 * three octal digits. The builder's initial capacity of one char per byte is exact only when
 * nothing needs escaping.
 */
fun escapeBytes(bytes: ByteString): String {
    val builder = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        // toInt keeps the sign of a negative value, but the octal branch masks every digit, so the
        // output matches that of the unsigned byte.
        val b = bytes.b(i).toInt()
        when (b) {
            // Kotlin has no \a or \v char escape, so 0x07 and 0x0b are matched by number while the
            // other named cases use char codes.
            0x07 -> builder.append("\\a")
            '\b'.code -> builder.append("\\b")
            '\u000C'.code -> builder.append("\\f")
            '\n'.code -> builder.append("\\n")
            '\r'.code -> builder.append("\\r")
            '\t'.code -> builder.append("\\t")
            0x0b -> builder.append("\\v")
            '\\'.code -> builder.append("\\\\")
            '\''.code -> builder.append("\\\'")
            '"'.code -> builder.append("\\\"")
            else ->
                // Bytes outside the printable ASCII range are written as three-digit octal escapes.
                if (b in 32..126) {
                    builder.append(b.toChar())
                } else {
                    builder.append('\\')
                    // The three groups are taken from the top: for 200, (200 ushr 6) and 3 = 3,
                    // (200 ushr 3) and 7 = 1 and 200 and 7 = 0, which gives \310. A sign-extended
                    // -56 yields the same digits because the masks keep only the low eight bits.
                    // 48 is the code of '0'.
                    builder.append((48 + ((b ushr 6) and 3)).toChar())
                    builder.append((48 + ((b ushr 3) and 7)).toChar())
                    builder.append((48 + (b and 7)).toChar())
                }
        }
    }
    return builder.toString()
}

/**
 * Wraps the gesture's fallback text with w2.a_2 and 1, hands it to editCommandConsumer and returns
 * 5. When the gesture carries no fallback text, nothing is sent and 3 is returned. The gesture is
 * not applied in any other way.
 */
fun HandwritingGesture.handleHandwritingGesture(
    editCommandConsumer: jr.j_2
): Int {
    val fallbackText = fallbackText
    if (fallbackText == null) {
        return 3
    } else {
        editCommandConsumer.invoke(w2.a_2(fallbackText, 1))
        return 5
    }
}

// caching methods
@JvmField
var menuKeyMethodResolved: Boolean = false
/**
 * Holds ActionBar.onMenuKeyEvent(KeyEvent) once dispatchKeyEventCompat finds it by reflection, or
 * null if the lookup failed. The flag above becomes true after the first attempt either way, so a
 * failed lookup is never repeated.
 */
@JvmField
var onMenuKeyEventMethod: Method? = null
/**
 * Becomes true after dispatchKeyEventCompat first tries to reach Dialog's private mOnKeyListener
 * field, whether or not that succeeds.
 */
@JvmField
var dialogListenerResolved: Boolean = false
/**
 * Dialog.mOnKeyListener, made accessible by reflection, or null when the field was not found.
 * Every later Dialog dispatch reads it.
 */
@JvmField
var dialogOnKeyListenerField: Field? = null

/**
 * Returns the first method, in array order, whose name equals name or starts with name plus a
 * hyphen and whose parameter count matches. Each declared parameter type must either equal the
 * expected one after both pass through l_2.N or be assignable from it. Class.getDeclaredMethods
 * returns methods in no particular order, so when several overloads qualify, which one wins is not
 * fixed. Throws NoSuchMethodException when nothing matches.
 */
fun findMethod(methods: Array<Method>, name: String, vararg parameterTypes: Class<*>): Method {
    var found: Method? = null
    for (method in methods) {
        if (name == method.name || method.name.startsWith("$name-")) {
            val methodParameterTypes = method.parameterTypes
            if (methodParameterTypes.size == parameterTypes.size) {
                val matches = ArrayList<Boolean>(methodParameterTypes.size)
                for ((index, parameterType) in methodParameterTypes.withIndex()) {
                    val expectedType = parameterTypes[index]
                    matches.add(
                        l_2.N(parameterType) == l_2.N(expectedType) || parameterType.isAssignableFrom(expectedType)
                    )
                }
                if (matches.all { it }) {
                    found = method
                    break
                }
            }
        }
    }
    return found ?: throw NoSuchMethodException("$name not found")
}

/**
 * Builds the parameter list expected for a composable: the classes of the non-null arguments, then
 * Composer, then the changed ints. Null arguments add no type, so passing (a, null, b) searches
 * for (A, B, Composer, int). If that exact search throws, the first declared method whose name
 * matches (exactly or with a hyphen suffix) is returned regardless of its parameters, or null when
 * no such name exists.
 */
fun findComposableMethod(clazz: Class<*>, name: String, vararg args: Any?): Method? {
    val argumentTypes = ArrayList<Class<*>>()
    for (arg in args) {
        val type = arg?.javaClass
        if (type != null) {
            argumentTypes.add(type)
        }
    }
    val types = argumentTypes.toTypedArray()
    return try {
        val count = types.size
        // One "changed" int parameter for every ten arguments, at least one
        val changedParameterCount = if (count == 0) 1 else ceil(count / 10.0).toInt()
        val intType = Int::class.javaPrimitiveType!!
        // For example, 12 argument types give ceil(1.2) = 2 int parameters, and exactly 10 give 1.
        val changedTypes = (0 until changedParameterCount).map { intType }.toTypedArray()
        val declaredMethods = clazz.declaredMethods
        // Composer and the changed ints must follow the argument types in this order, which is the
        // layout invokeComposableMethod relies on when it looks for the last Composer parameter.
        findMethod(declaredMethods, name, *types, Composer::class.java, *changedTypes)
    } catch (e: ReflectiveOperationException) {
        try {
            clazz.declaredMethods.firstOrNull { it.name == name || it.name.startsWith("$name-") }
        } catch (e: ReflectiveOperationException) {
            null
        }
    }
}

/**
 * Turns one view into a session-replay hierarchy node. It first decides visibility, then whether
 * to mask, then builds one of three node classes depending on whether the view is a TextView, an
 * ImageView or anything else. Each node gets the view's width and height, an elevation that adds
 * the parent's c (0 without a parent) to the view's own, the parent, and the visible rect.
 */
fun createViewHierarchyNode(
    view: View,
    parent: io.sentry.android.replay.viewhierarchy.f_2?,
    options: o6
): io.sentry.android.replay.viewhierarchy.f_2 {
    val visibility: Pair<Boolean, Rect?> = run {
        // A view counts as visible only when it is attached, its window is visible, and it and
        // every View ancestor have positive alpha, positive transitionAlpha and VISIBLE.
        // transitionAlpha is read only from API 29 and treated as 1 before that. The walk stops at
        // the first parent that is not a View, and getGlobalVisibleRect may still report false.
        if (view.isAttachedToWindow && view.windowVisibility == View.VISIBLE) {
            var current: Any? = view
            while (current is View) {
                val transitionAlpha = if (Build.VERSION.SDK_INT >= 29) current.transitionAlpha else 1.0f
                if (current.alpha <= 0.0f || transitionAlpha <= 0.0f || current.visibility != View.VISIBLE) {
                    return@run Pair(false, null)
                }
                current = current.parent
            }
            val rect = Rect()
            Pair(view.getGlobalVisibleRect(rect, Point()), rect)
        } else {
            Pair(false, null)
        }
    }
    val (isVisible, visibleRect) = visibility

    // Invisible views are never masked. For a visible view the first matching rule wins. A
    // lowercased tag containing sentry-unmask, or an R.id.sentry_privacy tag of "unmask", clears
    // masking. sentry-mask or "mask" sets it. Otherwise a class name in sessionReplay.d for the
    // view's class or any superclass clears it, and one in sessionReplay.c sets it. A view
    // matching neither stays unmasked.
    val shouldMask = if (isVisible) {
        val tag = (view.tag as? String)?.lowercase(Locale.ROOT)
        when {
            tag?.contains("sentry-unmask") == true || view.getTag(R.id.sentry_privacy) == "unmask" -> false
            tag?.contains("sentry-mask") == true || view.getTag(R.id.sentry_privacy) == "mask" -> true
            // generateSequence walks superclasses until the null superclass of Object, so a name
            // listed for a base class also covers all of its subclasses.
            generateSequence<Class<*>>(view.javaClass) { it.superclass }
                .any { options.sessionReplay.d.contains(it.name) } -> false
            else -> generateSequence<Class<*>>(view.javaClass) { it.superclass }
                .any { options.sessionReplay.c.contains(it.name) }
        }
    } else {
        false
    }

    if (view is TextView) {
        val layout: Layout? = view.layout
        // TextView.getLayout is null before the text has been laid out; ha.a_2 is then skipped and
        // null is passed on.
        val textLayout = if (layout != null) ha.a_2(layout) else null
        // ORing 0xff000000 forces the alpha byte to opaque and keeps the RGB, so 0x80FF0000
        // becomes 0xFFFF0000.
        val dominantColor = view.currentTextColor or 0xff000000.toInt()
        val paddingLeft = view.totalPaddingLeft
        // If totalPaddingTop throws NullPointerException, extendedPaddingTop is used instead.
        val paddingTop = try {
            view.totalPaddingTop
        } catch (e: NullPointerException) {
            view.extendedPaddingTop
        }
        val width = view.width
        val height = view.height
        val parentElevation = parent?.c ?: 0.0f
        val elevation = view.elevation + parentElevation
        return io.sentry.android.replay.viewhierarchy.e_2(
            textLayout, dominantColor, paddingLeft, paddingTop, width, height, elevation, parent, shouldMask, visibleRect
        )
    }
    if (view is ImageView) {
        val width = view.width
        val height = view.height
        val elevation = (parent?.c ?: 0.0f) + view.elevation
        // Image content is masked only when the view itself is masked and the drawable qualifies.
        // InsetDrawable, ColorDrawable, VectorDrawable and GradientDrawable never qualify. A
        // BitmapDrawable qualifies only when its bitmap exists, is not recycled and is over 10
        // pixels on both sides, so an 8 by 40 bitmap stays visible. Any other drawable type always
        // qualifies, and a missing drawable never does.
        val maskImage = if (shouldMask) {
            val drawable: Drawable? = view.drawable
            if (drawable != null) {
                if (drawable is InsetDrawable || drawable is ColorDrawable || drawable is VectorDrawable ||
                    drawable is GradientDrawable
                ) {
                    false
                } else if (drawable is BitmapDrawable) {
                    val bitmap: Bitmap? = drawable.bitmap
                    bitmap != null && !bitmap.isRecycled && bitmap.height > 10 && bitmap.width > 10
                } else {
                    true
                }
            } else {
                false
            }
        } else {
            false
        }
        return io.sentry.android.replay.viewhierarchy.d_2(width, height, elevation, parent, maskImage, visibleRect)
    }
    // Views that are neither TextView nor ImageView pass the shouldMask result through unchanged.
    val width = view.width
    val height = view.height
    val elevation = (parent?.c ?: 0.0f) + view.elevation
    return io.sentry.android.replay.viewhierarchy.c_2(width, height, elevation, parent, shouldMask, visibleRect)
}

/**
 * Keeps, in a new ArrayList and in the original order, the items whose b is CHECKBOX. The hidden
 * variant below does the same for HIDDEN.
 */
fun List<n00.a_2>.filterCheckboxFields(): ArrayList<n00.a_2> =
    filterTo(ArrayList()) { it.b == n00.c_2.CHECKBOX }

fun List<n00.a_2>.filterHiddenFields(): ArrayList<n00.a_2> =
    filterTo(ArrayList()) { it.b == n00.c_2.HIDDEN }

/**
 * Reads the value held in h2.a2_2.f. The !! throws NullPointerException when nothing is set, and
 * the cast throws ClassCastException for any other type.
 */
fun getCurrentInstance(): h2.a2_2 {
    return h2.a2_2.f.get()!! as h2.a2_2
}

/**
 * Returns candidate property names for an accessor method name: a getter or `is`-getter gives one name,
 * a setter gives the names with and without an `is` prefix, and any other name is looked up among the
 * known special names.
 */
fun getSetterNames(name: zh0.f_2): List<zh0.f_2> {
    // The get and is check runs first, so getFoo or isFoo never reach the setter branch even if
    // jh0.y_2.b would accept them.
    val string = name.b()
    if (!string.startsWith("get") && !string.startsWith("is")) {
        // For setFoo, the first call strips set and passes the rest through the case handling of
        // removeAccessorPrefix. The second call has addPrefix "is" and gives isFoo. listOfNotNull
        // drops whichever result is null.
        if (jh0.y_2.b(string)) {
            return listOfNotNull(
                removeAccessorPrefix(name, "set", null, 4),
                removeAccessorPrefix(name, "set", "is", 4)
            )
        }
        // Any other name yields the list stored for it in jh0.g_2.b, or an empty list when it has
        // no entry.
        return jh0.g_2.b[name] ?: emptyList()
    }
    // Flags 12 set both bits, so get is removed and the rest is case-adjusted. Only when that
    // returns null, for example for isFoo, does the is call run. With flags 8 it returns the name
    // unchanged, so isFoo maps to isFoo, while getvalue and isvalue give an empty list.
    val getterName = removeAccessorPrefix(name, "get", null, 12)
    return listOfNotNull(getterName ?: removeAccessorPrefix(name, "is", null, 8))
}

/**
 * Derives a property name from an accessor name. Bit 4 of flags requests prefix removal, and bit 8
 * disables addPrefix. The checks run in order. A special name gives null, as does a name that
 * lacks prefix, equals it, or continues with a lowercase ASCII letter. Next, a non-null addPrefix
 * replaces prefix (setFoo with "is" becomes isFoo). Without bit 4 the name is returned unchanged.
 * Otherwise the remainder is case-adjusted and kept only if zh0.f_2.f accepts it.
 */
fun removeAccessorPrefix(methodName: zh0.f_2, prefix: String, addPrefix: String?, flags: Int): zh0.f_2? {
    val removePrefix = (flags and 4) != 0
    val prefixFallback = if ((flags and 8) != 0) null else addPrefix
    if (methodName.b) {
        return null // Special names are not accessors
    }
    val string = methodName.c()
    if (!string.startsWith(prefix) || string.length == prefix.length) {
        return null // Not a proper accessor for the given prefix (either with-no-suffix or bare prefix)
    }

    val charAfterGet = string[prefix.length]
    if (charAfterGet in 'a'..'z') {
        return null // "getValue", for example, should be skipped
    }

    if (prefixFallback != null) {
        return zh0.f_2.e(prefixFallback + string.removePrefix(prefix))
    }

    if (!removePrefix) {
        return methodName // Use prefix + unmodified suffix
    }

    var restOfString = string.removePrefix(prefix)

    // The remainder is adjusted only when its first character passes t0.y1_2.g. If the second also
    // passes, everything before the last passing character of the leading run goes through
    // t0.y1_2.j, and that last character begins the unchanged rest; if every character passes, the
    // whole remainder goes through j. Otherwise only an ASCII capital first letter is lowered, so
    // a one-character remainder X becomes x.
    if (restOfString.isNotEmpty() && t0.y1_2.g(0, restOfString)) {
        val rest = restOfString
        restOfString = if (rest.length != 1 && t0.y1_2.g(1, rest)) {
            val firstNotUpperIndex = rest.indices.firstOrNull { !t0.y1_2.g(it, rest) }
            if (firstNotUpperIndex != null) {
                // Positions 0 and 1 both passed, so the first failing index is at least 2, end is
                // at least 1, and the converted prefix is never empty.
                val end = firstNotUpperIndex - 1
                t0.y1_2.j(rest.substring(0, end)) + rest.substring(end)
            } else {
                t0.y1_2.j(rest)
            }
        } else {
            val firstChar = rest[0]
            if (firstChar in 'A'..'Z') {
                firstChar.lowercaseChar() + rest.substring(1)
            } else {
                rest
            }
        }
    }

    // Only a remainder that zh0.f_2.f accepts becomes a name; anything else yields null.
    if (!zh0.f_2.f(restOfString)) {
        return null
    }

    return zh0.f_2.e(restOfString)
}

/**
 * Rounds each float with Math.round, which rounds halves toward positive infinity: 1.5 becomes 2
 * and -1.5 becomes -1. toRect below converts back, so a round trip turns 1.4 into 1.0.
 */
fun n1.c_2.toIntRect(): e3.k_2 = e3.k_2(
    Math.round(this.a),
    Math.round(this.b),
    Math.round(this.c),
    Math.round(this.d)
)

/**
 * Collects the type parameters of the descriptor's container: r().parameters for an ah0.j_2,
 * typeParameters for an ah0.w_2. It converts each with r() and lets approximateUpperBound pick a
 * type from this descriptor's upper bounds. Any other container type throws
 * IllegalArgumentException.
 */
fun ah0.a1_2.createStarProjection(): qi0.x_2 {
    val typeParameters = when (val container = this.h_3()) {
        is ah0.j_2 -> container.r().parameters
        is ah0.w_2 -> container.typeParameters
        else -> throw IllegalArgumentException(
            "Unsupported descriptor type to build star projection type based on type parameters of it"
        )
    }
    val typeConstructors = typeParameters.mapTo(ArrayList()) { it.r() }
    val upperBounds = this.upperBounds
    return typeConstructors.approximateUpperBound(upperBounds, gi0.f_2.e(this))
}

/**
 * Converts a node tree into selectable items recursively through both the c and d lists, so work
 * grows with the total node count and stack depth with the tree depth. Each item records whether
 * its own id is selected, and the count t2.e_2.c reports for the ids of its direct children and
 * direct nested entries only.
 */
fun List<ho.c_2>.toSelectableItems(
    selectedItemsIds: List<ho.q_2>,
    selectedComplexities: Map<ho.q_2, ho.o_2>
): ArrayList<ox.b_2> {
    val result = ArrayList<ox.b_2>(size)
    for (node in this) {
        val id = node.a
        val nested = node.d
        val children = node.c
        val name = node.b
        val childItems = children.toSelectableItems(selectedItemsIds, selectedComplexities)
        // all returns true on an empty list, so a node without children reports its children as
        // leaves.
        val childrenAreLeaves = children.all { it.c.isEmpty() }
        val isSelected = selectedItemsIds.contains(id)
        val childIds = children.map { it.a }
        val nestedIds = nested.map { it.a }
        val selectedCount = t2.e_2.c(selectedItemsIds, childIds + nestedIds)
        val hasNested = nested.isNotEmpty()
        // A node without an entry in selectedComplexities falls back to ho.n_2.a.
        val complexity = selectedComplexities[id] ?: ho.n_2.a
        val nestedItems = nested.toSelectableItems(selectedItemsIds, selectedComplexities)
        result.add(
            ox.b_2(id, name, childItems, childrenAreLeaves, isSelected, hasNested, complexity, selectedCount, nestedItems)
        )
    }
    return result
}

/**
 * Copies the address fields one to one and wraps the phone value in APIPhoneNumber; country is not
 * among the values passed.
 */
fun UserAddress.toApiAddressV2(): APIUserAddressDataV2 {
    val number = APIPhoneNumber(phoneNumber.value)
    return APIUserAddressDataV2(firstName, lastName, number, street, buildingNumber, localNumber, postCode, city)
}

/**
 * Builds a snackbar from the error through zj0.v_2.J. It then attaches an action labeled with the
 * snackbar_error_unexpected_retry_action string and the tj.c_2.RETRY kind; the other numbers are
 * passed through as they are.
 */
fun createRetrySnackbar(appError: g00.a_2): tj.d_2 {
    val snackbar = zj0.v_2.J(appError, Unit)
    return tj.d_2.a(
        snackbar,
        ya0.h.a(
            snackbar.a,
            com.valvotra.thesign.resources.e_2.a(R.string.snackbar_error_unexpected_retry_action),
            455
        ),
        tj.c_2.RETRY,
        4
    )
}

/**
 * size goes through its string form, so BigDecimal receives the decimal text that toString prints.
 * For a Double 0.1 that is exactly 0.1, not the binary expansion BigDecimal(double) would give.
 */
fun APIUnitPrice.toUnitPrice(): e10.t_2 {
    return e10.t_2(p1_2.w0(value), unit, unitFactor, BigDecimal(size.toString()))
}

fun APIDeeplinkResponse.toDeeplink(): sn.a_2 {
    return sn.a_2(bb.d_2.X(deeplink))
}

/**
 * An UNKNOWN_TYPE method makes the whole result null. An unknown nearest-point entry throws
 * IllegalArgumentException, so a single such entry fails the whole mapping. A null nearestPoints
 * stays null rather than becoming an empty list.
 */
fun APIDeliveryMethod.toDeliveryMethodData(): DeliveryMethodData? {
    val methodType = when (type) {
        APIDeliveryMethodType.COURIER -> DeliveryMethodType.COURIER
        APIDeliveryMethodType.PARCELSHOP -> DeliveryMethodType.PARCELSHOP
        APIDeliveryMethodType.INSTORE -> DeliveryMethodType.INSTORE
        APIDeliveryMethodType.DIGITAL -> DeliveryMethodType.DIGITAL
        APIDeliveryMethodType.UNKNOWN_TYPE -> null
    } ?: return null
    val methodId = DeliveryMethodId(id.value)
    val methodCode = DeliveryMethodCode(code.value)
    val methodLogo = le0.e_2.U(logo)
    val points = nearestPoints?.map { point ->
        when (point) {
            is APINearestPoints.Parcelshop -> NearestParcelshops(com.bumptech.glide.c_2.n0(point.value))
            is APINearestPoints.Instore -> NearestStores(jc.a_2.W(point.value))
            APINearestPoints.UnknownType -> throw IllegalArgumentException("Not supported APINearestPoints type!")
        }
    }
    return DeliveryMethodData(methodId, methodCode, title, description, methodLogo, methodType, points)
}

/**
 * Returns null when the API address has no phone number; every other field is copied as it is,
 * country included.
 */
fun APIUserAddressData.toUserAddress(): UserAddress? {
    val phone = phoneNumber ?: return null
    return UserAddress(
        firstName,
        lastName,
        PhoneNumber(phone.value),
        street,
        buildingNumber,
        localNumber,
        postCode,
        city,
        country
    )
}

/**
 * Picks by subtype: k10.n_2 formats from its a.b, and k10.m_2 formats its a with the label, so
 * vatIdLabel matters only for the latter. The when has no else branch, so these two cases cover
 * every subtype the compiler allows.
 */
fun k10.o_2.formatInvoiceAddress(vatIdLabel: String): String {
    return when (this) {
        is k10.n_2 -> a.b.l()
        is k10.m_2 -> a.a(vatIdLabel)
    }
}

/**
 * Reverses toIntRect apart from rounding: each integer edge becomes the same value as a float.
 */
fun e3.k_2.toRect(): n1.c_2 = n1.c_2(a.toFloat(), b.toFloat(), c.toFloat(), d.toFloat())

/**
 * Emits two nested layout nodes, then one spacer, then one key plus one spacer per character, so n
 * characters produce n + 1 spacers. dirty combines changed with comparisons of characters (4 if
 * impl.i reports a change, else 2) and onClickAction (32, else 16). When neither changed and bit 0
 * is clear, (dirty and 0x13) is 18 and impl.O gets false.
 */
fun CharacterKeyboard(characters: List<li.a_2>, onClickAction: (String) -> Unit, composer: Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.v_2
    impl.Z(-1855229454)
    val dirty = (if (impl.i(characters)) 4 else 2) or changed or (if (impl.i(onClickAction)) 32 else 16)
    if (impl.O(dirty and 1, (dirty and 0x13) != 18)) {
        val scrollState = s90.a_2.u(impl)
        val modifierCompanion = h1.o_2.a
        val scrollModifier = s90.a_2.x(modifierCompanion, scrollState, true, false)
        val arrangement = a0.j_2.a
        val columnPolicy = a0.a1_2.a(arrangement, h1.d_2.j, impl, 0)
        // Each node goes through the same order. The key hash and locals are read and the modifier
        // is prepared with p1_2.l0. Then comes b0, then l(constructor) when S is true or l0
        // otherwise. Policy, locals and modifier are then applied through c0_2.C, and the key hash
        // is written only when S is true or L() differs from it. The inner node repeats this with
        // its own policy and modifier.
        val columnKeyHash = impl.T.hashCode()
        val columnLocals = impl.m()
        val columnModifier = p1_2.l0(impl, scrollModifier)
        val constructor = g2.j_2.b
        impl.b0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.l0()
        }
        val setMeasurePolicy = g2.j_2.e
        androidx.compose.runtime.c0_2.C(impl, columnPolicy, setMeasurePolicy)
        val setLocals = g2.j_2.d
        androidx.compose.runtime.c0_2.C(impl, columnLocals, setLocals)
        val setKeyHash = g2.j_2.f
        if (impl.S || impl.L() != columnKeyHash) {
            unnamed.c_2.x(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        val setModifier = g2.j_2.c
        androidx.compose.runtime.c0_2.C(impl, columnModifier, setModifier)
        val themeLocal = j70.a_2.b
        impl.k(themeLocal)
        val sizedModifier = androidx.compose.foundation.layout.e_2.c(modifierCompanion, dc0.a_2.h(impl).g())
        impl.k(themeLocal)
        val clippedModifier = za.j_2.y(sizedModifier, h0.f_2.a(dc0.a_2.g(impl).a().a(impl)))
        impl.k(themeLocal)
        val rowModifier =
            androidx.compose.foundation.a_2.b(clippedModifier, dc0.a_2.b(impl).surface.c(impl), o1.n_2.a)
        val rowPolicy = a0.a1_2.a(arrangement, h1.d_2.k, impl, 48)
        val rowKeyHash = impl.T.hashCode()
        val rowLocals = impl.m()
        val materializedRow = p1_2.l0(impl, rowModifier)
        impl.b0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.l0()
        }
        androidx.compose.runtime.c0_2.C(impl, rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.c0_2.C(impl, rowLocals, setLocals)
        if (impl.S || impl.L() != rowKeyHash) {
            unnamed.c_2.x(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(impl, materializedRow, setModifier)
        CharacterSpacer(impl, 0)
        impl.X(1449931544)
        for (character in characters) {
            // (dirty shl 3) and 0x380 moves the onClickAction bits from 0x70 into CharacterKey's
            // third slot. A reported change (32) becomes 256, so CharacterKey skips its own
            // onClick comparison and counts it as changed; 16 becomes 128 and counts as unchanged.
            CharacterKey(character.a, character.b, onClickAction, impl, (dirty shl 3) and 0x380)
            CharacterSpacer(impl, 0)
        }
        u1.b0_2.v(impl, false, true, true)
    } else {
        impl.R()
    }
    // The scope's d receives the original arguments and the incoming changed, not dirty.
    val scope = impl.s()
    if (scope != null) {
        scope.d = at.c_2(characters, onClickAction, changed, 1)
    }
}

/**
 * Reads the spacing from dc0.a_2.i after impl.k(j70.a_2.b) and emits a0.p1_2.b with a modifier
 * built from it. The second argument to impl.O is false only when changed is 0.
 */
fun CharacterSpacer(composer: Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.v_2
    impl.Z(288439533)
    if (impl.O(changed and 1, changed != 0)) {
        impl.k(j70.a_2.b)
        val spacing = dc0.a_2.i(impl).j()
        a0.p1_2.b(impl, androidx.compose.foundation.layout.e_2.j(h1.o_2.a, spacing))
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = ag0.a_2(changed, 19)
    }
}

/**
 * Each slot is copied from changed when the caller filled it (bits 6, 0x30 and 0x180). Otherwise
 * the argument is compared here: text adds 4 or 2, isEnabled 32 or 16, onClick 256 or 128. (dirty
 * and 0x93) is 146 when none of the three reports a change and bit 0 is clear.
 */
fun CharacterKey(text: String, isEnabled: Boolean, onClick: (String) -> Unit, composer: Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.v_2
    impl.Z(557793457)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.g(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.h(isEnabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(onClick)) 256 else 128)
    }
    if (impl.O(dirty and 1, (dirty and 0x93) != 146)) {
        impl.X(-831388635)
        sg0.b_2.D(impl)
        val keySize = dc0.a_2.h(impl).d()
        val modifierCompanion = h1.o_2.a
        val sizedModifier = androidx.compose.foundation.layout.e_2.g(modifierCompanion, keySize)
        sg0.b_2.D(impl)
        val clippedModifier = za.j_2.y(sizedModifier, h0.f_2.a(dc0.a_2.g(impl).a().d(impl)))
        sg0.b_2.D(impl)
        var keyModifier =
            androidx.compose.foundation.a_2.b(clippedModifier, dc0.a_2.b(impl).surface.a(impl), o1.n_2.a)
        // A disabled key gets no click modifier; it keeps only the modifier built above.
        if (isEnabled) {
            val remembered = impl.L()
            val empty = androidx.compose.runtime.n_2.a
            val interactionSource = (if (remembered == empty) k40.i_2.y(impl) else remembered) as y.j_2
            sg0.b_2.D(impl)
            val indication = af0.f_2.W(3, dc0.a_2.b(impl).l().f(impl))
            val role = o2.h(0)
            // The click handler is rebuilt only when text changed (slot bits equal 4) or onClick
            // changed (slot bits equal 256). isEnabled is left out because the handler is built
            // only from onClick and text.
            val invalid = ((dirty and 0xe) == 4) || ((dirty and 0x380) == 256)
            var clickHandler = impl.L()
            if (invalid || clickHandler == empty) {
                clickHandler = ca0.a_2(onClick, text, 1)
                impl.i0(clickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            keyModifier = androidx.compose.foundation.a_2.d(
                keyModifier, interactionSource, indication, false, role, clickHandler as () -> Unit, 12
            )
        }
        impl.q(false)
        val boxPolicy = a0.q_2.d(h1.d_2.a, false)
        val keyHash = impl.T.hashCode()
        val locals = impl.m()
        val materialized = p1_2.l0(impl, keyModifier)
        val constructor = g2.j_2.b
        impl.b0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.l0()
        }
        androidx.compose.runtime.c0_2.C(impl, boxPolicy, g2.j_2.e)
        androidx.compose.runtime.c0_2.C(impl, locals, g2.j_2.d)
        val setKeyHash = g2.j_2.f
        if (impl.S || impl.L() != keyHash) {
            unnamed.c_2.x(keyHash, impl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(impl, materialized, g2.j_2.c)
        val textModifier = androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, h1.d_2.e)
        val textStyle = k40.i_2.l(impl, impl).i as r2.v0_2
        val textColor: Long
        // The enabled and disabled branches take the text color from content.a or content.e, and
        // each calls impl.X with its own constant.
        if (isEnabled) {
            impl.X(502057248)
            sg0.b_2.D(impl)
            textColor = dc0.a_2.b(impl).content.a(impl)
        } else {
            impl.X(502058689)
            sg0.b_2.D(impl)
            textColor = dc0.a_2.b(impl).content.e(impl)
        }
        impl.q(false)
        // dirty and 0xe forwards only the text slot, which is also the first argument of this
        // call.
        ob0.g_2.b(
            text, textModifier, textColor, 0L, 0L, null, c3.k_2(3), 0L, 2, false, 1, null, textStyle, impl,
            dirty and 0xe, 3120, 22008
        )
        impl.q(true)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = li.c_2(text, isEnabled, onClick, changed, 0)
    }
}

fun EmptyStyledSlot(style: b80.n_2, index: Int, composer: Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.v_2
    impl.Z(-363558409)
    // style adds 4 or 2, index 32 or 16, and the null comparison 256 or 128; (dirty and 0x93) is
    // 146 when none reports a change and bit 0 is clear.
    val dirty = (if (impl.g(style)) 4 else 2) or changed or (if (impl.e(index)) 32 else 16) or
        (if (impl.g(null)) 256 else 128)
    if (impl.O(dirty and 1, (dirty and 0x93) != 146)) {
        impl.X(1139121085)
        impl.q(false)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = a90.a_2(style, index, changed)
    }
}

/**
 * Shows tabs built from the view model's state, and below them, unless hideContent is true, the
 * components of the selected tab. The selected id is read from state.b only while the remembered
 * slot holds n_2.a. Later compositions reuse that holder, which is also given to the tab handler,
 * so later changes to state.b do not replace it here.
 */
fun CategoryTabs(
    viewModel: lk.h,
    cmsViewModelsProvider: dk.c_2,
    cmsComponentErrorHandler: ik.a_2,
    hideContent: Boolean,
    onCategoryTabChanged: (String) -> Unit,
    modifier: h1.r_2,
    composer: Composer,
    changed: Int
) {
    val impl = composer as androidx.compose.runtime.v_2
    impl.Z(1451282241)
    // For object parameters, an extra caller bit (8, 0x40 or 0x200) chooses between impl.i and
    // impl.g for the comparison. Slots that the caller already filled are copied from changed.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.g(viewModel) else impl.i(viewModel)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) impl.g(cmsViewModelsProvider) else impl.i(cmsViewModelsProvider)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) impl.g(cmsComponentErrorHandler) else impl.i(cmsComponentErrorHandler)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(hideContent)) 2048 else 1024)
    }
    // 0x30000 is always set for the modifier slot. (0x12493 and dirtyAll) equals 74898 only when
    // bit 0 is clear and every slot carries its no-change bit: 2, 16, 128, 1024, 8192 and 0x10000.
    val dirtyAll = (if ((changed and 0x6000) == 0) {
        dirty or (if (impl.i(onCategoryTabChanged)) 16384 else 8192)
    } else {
        dirty
    }) or 0x30000
    val usedModifier: h1.r_2
    if (impl.O(dirtyAll and 1, (0x12493 and dirtyAll) != 74898)) {
        val state = androidx.compose.runtime.c0_2.m(viewModel.c(), impl, 0).value as ln.r_2
        var remembered = impl.L()
        val empty = androidx.compose.runtime.n_2.a
        if (remembered == empty) {
            val initialTab = state.b
            // An empty state.b gives a null selection, so no tab in state.a matches below and the
            // content list is empty.
            remembered = androidx.compose.runtime.c0_2.y(initialTab?.a)
            impl.i0(remembered)
        }
        val selectedTab = remembered as androidx.compose.runtime.g1_2
        val tabsStyle = (impl.k(mb0.c_2.a) as nb0.a_2).a(impl)
        val tabs = state.a.map { tab ->
            val tabId = tab.a.a
            val label: Label = k70.k_2.c(tab.b)
            mb0.a_2(label, tabId)
        }
        val selectedId = selectedTab.value as String?
        val invalid = impl.i(state) or
            ((dirtyAll and 0xe) == 4 || (dirtyAll and 8) != 0 && impl.i(viewModel)) or
            ((dirtyAll and 0xe000) == 16384)
        var onTabSelected = impl.L()
        if (invalid || onTabSelected == empty) {
            val handler = androidx.compose.foundation.lazy.layout.f0_2(state, selectedTab, viewModel, onCategoryTabChanged, 12)
            impl.i0(handler)
            onTabSelected = handler
        }
        @Suppress("UNCHECKED_CAST")
        val tabSelectedHandler = onTabSelected as (Any?, Any?) -> Unit
        impl.k(j70.a_2.b)
        val horizontalPadding = dc0.a_2.i(impl).b()
        val modifierCompanion = h1.o_2.a
        mk.l_2.p(
            tabsStyle, tabs, selectedId, tabSelectedHandler,
            androidx.compose.foundation.layout.a_2.h(modifierCompanion, horizontalPadding, 0.0f, 2), impl, 0
        )
        if (!hideContent) {
            impl.X(2009561739)
            // The content follows the remembered id, not state.b. If no tab in state.a has that
            // id, an empty component list is passed.
            val selected = state.a.firstOrNull { it.a.a == selectedTab.value }
            val components = selected?.c ?: emptyList()
            // (dirtyAll shr 6) and 0x1c00 turns the forced modifier bits 0x30000 into 0xc00, the
            // fourth slot, where modifierCompanion sits. dirtyAll and 0x3f0 keeps the bits of the
            // provider and the error handler in slots two and three, their positions in sg0.b_2.b
            // too.
            sg0.b_2.b(
                ln.z_2(components), cmsViewModelsProvider, cmsComponentErrorHandler, modifierCompanion, null, impl,
                ((dirtyAll shr 6) and 0x1c00) or (dirtyAll and 0x3f0), 48
            )
        } else {
            impl.X(2007477857)
        }
        impl.q(false)
        // When the body runs, the modifier argument is replaced by h1.o_2.a, and that value goes
        // to the restart object. When the body is skipped, the caller's modifier is kept.
        usedModifier = modifierCompanion
    } else {
        impl.R()
        usedModifier = modifier
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = gk.s_2(
            viewModel, cmsViewModelsProvider, cmsComponentErrorHandler, hideContent, onCategoryTabChanged,
            usedModifier, changed
        )
    }
}

/**
 * Builds a popup layout for a given view and density, links its inner view to the parent
 * composition and the content, and remembers three values built from it: i3.a_2, i3.b_2 and
 * i3.c_2. These go to c0_2.f, c0_2.d and c0_2.i, each rebuilt only when its own inputs change.
 */
fun Popup(onDismissRequest: () -> Unit, properties: i3.u_2, content: d1.c_2, composer: Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.v_2
    impl.Z(826668973)
    val dirty = changed or (if (impl.i(onDismissRequest)) 4 else 2) or (if (impl.g(properties)) 32 else 16)
    if (impl.O(dirty and 1, (dirty and 0x93) != 146)) {
        val view = impl.k(AndroidCompositionLocals_androidKt.f) as View
        val density = impl.k(h2.u1_2.h) as e3.c_2
        val layoutDirection = impl.k(h2.u1_2.n) as e3.m_2
        val parentComposition = androidx.compose.runtime.c0_2.A(impl)
        // content is not part of dirty; it goes through c0_2.B, and the result is captured in
        // contentLambda when the layout is built.
        val currentContent = androidx.compose.runtime.c0_2.B(content, impl)
        val inputs = arrayOf<Any>()
        var idFactory = impl.L()
        val empty = androidx.compose.runtime.n_2.a
        if (idFactory == empty) {
            // The id factory i3.e_2.d is remembered on first use, and e1.l_2.e with no inputs
            // produces the UUID that is passed as the popup id.
            idFactory = i3.e_2.d
            impl.i0(idFactory)
        }
        @Suppress("UNCHECKED_CAST")
        val popupId = e1.l_2.e(inputs, idFactory as () -> Any?, impl, 48) as UUID
        val layoutInvalid = impl.g(view) or impl.g(density)
        var remembered = impl.L()
        // Only a new view or density rebuilds the popup layout. Changes to onDismissRequest,
        // properties or layoutDirection reach the existing layout through i3.c_2 below.
        if (layoutInvalid || remembered == empty) {
            val popupLayout = i3.x_2(onDismissRequest, properties, view, layoutDirection, density, popupId)
            val contentLambda = bb.k_2(currentContent, 2)
            val composableContent = d1.c_2(346960332, contentLambda, true)
            val popupView = popupLayout.d
            popupView.setParentCompositionContext(parentComposition)
            (popupView.j as androidx.compose.runtime.z2_2).value = composableContent
            popupView.n = true
            // The composition is created right away and needs either popupView.d set or the view
            // attached to a window. Otherwise IllegalStateException is thrown before anything is
            // remembered.
            if (popupView.d == null && !popupView.isAttachedToWindow) {
                throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.")
            }
            popupView.d()
            impl.i0(popupLayout)
            remembered = popupLayout
        }
        val popupLayout = remembered as i3.x_2
        val layoutChanged = impl.i(popupLayout)
        var effect = impl.L()
        if (layoutChanged || effect == empty) {
            effect = i3.a_2(popupLayout, null)
            impl.i0(effect)
        }
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.c0_2.f(impl, Unit, effect as (Any?, Any?) -> Any?)
        val disposeChanged = impl.i(popupLayout)
        var disposable = impl.L()
        if (disposeChanged || disposable == empty) {
            disposable = i3.b_2(popupLayout, 0)
            impl.i0(disposable)
        }
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.c0_2.d(popupLayout, disposable as (Any?) -> Any?, impl)
        // The rebuild triggers are a changed layout, (dirty and 0xe) == 4 for onDismissRequest,
        // (dirty and 0x70) == 32 for properties, and a changed ordinal of the layout direction.
        val updateInvalid = impl.i(popupLayout) or ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
            impl.e(layoutDirection.ordinal)
        var update = impl.L()
        if (updateInvalid || update == empty) {
            update = i3.c_2(popupLayout, onDismissRequest, properties, layoutDirection)
            impl.i0(update)
        }
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.c0_2.i(update as () -> Unit, impl)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = e2.c0_2(onDismissRequest, properties, content, changed, 1)
    }
}

/**
 * Picks the message style from the runtime type of style, testing b80.l_2 first, then e80.d_2,
 * then falling back for any other type. It then renders message.a's text and message.b with the
 * given modifier. The b80.l_2 branch makes a second impl.X call, which is matched by the second
 * q(false).
 */
fun InlineMessage(modifier: LayoutWeightElement, style: b80.n_2, message: m80.e_2, composer: Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.v_2
    impl.Z(-1525279203)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) impl.g(style) else impl.i(style)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) impl.g(message) else impl.i(message)) 256 else 128)
    }
    if (impl.O(dirty and 1, (dirty and 0x93) != 146)) {
        val messageStyle: m80.d_2
        if (style is b80.l_2) {
            impl.X(125850078)
            impl.k(m80.f_2.a)
            impl.X(-493104155)
            messageStyle = n80.d_2(impl)
            impl.q(false)
            impl.q(false)
        } else if (style is e80.d_2) {
            impl.X(125852411)
            impl.k(m80.f_2.a)
            messageStyle = n80.e_2.b.a(impl)
            impl.q(false)
        } else {
            impl.X(125854363)
            impl.k(m80.f_2.a)
            messageStyle = n80.e_2.c.a(impl)
            impl.q(false)
        }
        val text: Label = message.a
        // (dirty shl 6) and 0x380 moves the modifier's slot bits from 0xe to 0x380, the third
        // slot, where modifier sits in this call, so a changed modifier (4) becomes 256.
        l_2.h(messageStyle, text.c(impl), modifier, message.b, null, impl, (dirty shl 6) and 0x380, 16)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = aa0.e_2(modifier, style, message, changed, 6)
    }
}

/**
 * Builds a text area around a status state. The holder is created once from the initial value's
 * length and passed, with Int.MAX_VALUE and onValueChange, to b80.a_2, whose result becomes the
 * value callback for l_2.e. When the status reads EXCEEDED, the style from b80.o_2.a replaces
 * style. Slots seven to ten and the three slots of changed1 compare null rather than an argument.
 */
fun TextArea(
    style: b80.n_2,
    placeholder: String,
    onValueChange: (Any?, Any?) -> Unit,
    modifier: h1.r_2,
    onFocusChanged: (Any?) -> Unit,
    value: String?,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    var currentStyle = style
    val impl = composer as androidx.compose.runtime.v_2
    impl.Z(-1159309287)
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
        dirty = dirty or (if (impl.g(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(onFocusChanged)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.g(value)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (if ((changed and 0x200000) == 0) impl.g(null) else impl.i(null)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.g(null)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.g(null)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (impl.g(null)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) {
        (if (impl.g(null)) 4 else 2) or changed1
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (impl.g(null)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (if ((changed1 and 0x200) == 0) impl.g(null) else impl.i(null)) 256 else 128)
    }
    // 0x12492493 keeps bit 0 and the lowest bit of each of the ten three-bit slots. 306783378
    // (0x12492492) is the value when bit 0 is clear and every slot has that bit set. The body is
    // skipped only when changed1 also shows the 146 pattern.
    if (impl.O(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x93) != 146)) {
        var remembered = impl.L()
        val empty = androidx.compose.runtime.n_2.a
        if (remembered == empty) {
            remembered = androidx.compose.runtime.c0_2.y(
                if ((value?.length ?: 0) <= Int.MAX_VALUE) d80.a_2.VALID else d80.a_2.EXCEEDED
            )
            impl.i0(remembered)
        }
        val lengthStatus = remembered as androidx.compose.runtime.g1_2
        val status = lengthStatus.value as d80.a_2
        when (status) {
            d80.a_2.EXCEEDED -> {
                impl.X(-1699667456)
                currentStyle = (impl.k(b80.o_2.a) as e80.f_2).c(impl)
                impl.q(false)
            }
            else -> {
                impl.X(-1699666690)
                impl.q(false)
            }
        }
        val keyboardOptions = c80.i_2.e
        val invalid = impl.e(Int.MAX_VALUE) or ((dirty and 0x380) == 256)
        var limitedChange = impl.L()
        if (invalid || limitedChange == empty) {
            limitedChange = b80.a_2(Int.MAX_VALUE, lengthStatus, onValueChange, 0)
            impl.i0(limitedChange)
        }
        @Suppress("UNCHECKED_CAST")
        val onLimitedValueChange = limitedChange as (Any?) -> Unit
        // The counter receives currentStyle, so an EXCEEDED status also changes the style the
        // counter gets.
        val counter = d1.d_2.e(-415845383, impl, aa0.c_2(3, currentStyle, value))
        val shifted = dirty shr 15
        val shifted1 = dirty1 shl 15
        // The first changed word maps dirty onto l_2.e's positions. placeholder stays at 0x70,
        // onFocusChanged moves from 0xe000 to 0x380, and modifier from 0x1c00 to 0x380000; 0x36000
        // marks the Int.MAX_VALUE and keyboardOptions slots. In the second word, value's bits
        // 0x70000 shr 15 land on 0xe, the slot for value, the eleventh argument.
        l_2.e(
            currentStyle, placeholder, onFocusChanged, onLimitedValueChange, Int.MAX_VALUE, keyboardOptions, modifier,
            0.0f, false, null, value, null, null, null, null, null, null, null, counter, impl,
            (dirty and 0x70) or 0x36000 or ((dirty shr 6) and 0x380) or ((dirty shl 9) and 0x380000),
            (shifted and 0xe000) or
                ((shifted and 0xe) or 0x6000000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00)) or
                (0x70000 and shifted1) or (shifted1 and 0x380000),
            131968
        )
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = b80.b_2(style, placeholder, onValueChange, modifier, onFocusChanged, value, changed, changed1)
    }
}

/**
 * Wraps TextArea with the BASE style and a focus handler ar.k_2(3), remembered on first use, which
 * replaces onFocusChanged whenever the body runs. dirty uses TextArea's slot positions, so
 * placeholder already sits at 0x70 and can be forwarded without shifting. Masking with 0x7ffffff0
 * clears bit 0 and the style slot, so TextArea compares the style itself.
 */
fun BaseTextArea(
    placeholder: String,
    onValueChange: (Any?, Any?) -> Unit,
    modifier: h1.r_2,
    onFocusChanged: (Any?) -> Unit,
    value: String?,
    composer: Composer,
    changed: Int
) {
    val styleVariant = e80.g_2.BASE
    val impl = composer as androidx.compose.runtime.v_2
    impl.Z(-1768211774)
    // 0x6000 marks the focus slot. 0x36d80000 sets bits in slots seven to ten, so TextArea's
    // checks against 0x180000, 0xc00000, 0x6000000 and 0x30000000 find them filled and skip the
    // null comparisons.
    val dirty = (if (impl.g(placeholder)) 32 else 16) or changed or (if (impl.i(onValueChange)) 256 else 128) or
        (if (impl.g(modifier)) 2048 else 1024) or 0x6000 or (if (impl.g(value)) 131072 else 65536) or 0x36d80000
    val usedFocusHandler: (Any?) -> Unit
    if (impl.O(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        var remembered = impl.L()
        if (remembered == androidx.compose.runtime.n_2.a) {
            remembered = ar.k_2(3)
            impl.i0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        usedFocusHandler = remembered as (Any?) -> Unit
        val style = styleVariant.a(impl)
        // 438 is 0x1b6, which fills all three changed1 slots (0x6, 0x30 and 0x180), so TextArea
        // skips its null comparisons there as well.
        TextArea(style, placeholder, onValueChange, modifier, usedFocusHandler, value, impl, dirty and 0x7ffffff0, 438)
    } else {
        impl.R()
        usedFocusHandler = onFocusChanged
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = unnamed.a_2(placeholder, onValueChange, modifier, usedFocusHandler, value, changed)
    }
}

/**
 * Places the error entity of row in one box node whose modifier is built from the surface color,
 * o1.n_2.a and the fixed values 16 and 168. It resolves the entity's three labels through c(impl)
 * and passes them, with onRetryClick, to k40.j_2.a. (dirty shl 9) and 0xe000 moves onRetryClick's
 * 0x70 bits to 0xe000 in the second changed word.
 */
fun ErrorRow(row: hl.a_2, onRetryClick: () -> Unit, composer: Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.v_2
    impl.Z(305179882)
    val dirty = changed or (if (impl.g(row)) 4 else 2) or (if (impl.i(onRetryClick)) 32 else 16)
    if (impl.O(dirty and 1, (dirty and 0x13) != 18)) {
        impl.k(j70.a_2.b)
        val backgroundColor = dc0.a_2.b(impl).surface.c(impl)
        val shape = o1.n_2.a
        val rowModifier = androidx.compose.foundation.layout.a_2.j(
            androidx.compose.foundation.a_2.b(h1.o_2.a, backgroundColor, shape),
            0.0f, 16f, 0.0f, 168f, 5
        )
        val boxPolicy = a0.q_2.d(h1.d_2.a, false)
        val keyHash = impl.T.hashCode()
        val locals = impl.m()
        val materialized = p1_2.l0(impl, rowModifier)
        val constructor = g2.j_2.b
        impl.b0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.l0()
        }
        androidx.compose.runtime.c0_2.C(impl, boxPolicy, g2.j_2.e)
        androidx.compose.runtime.c0_2.C(impl, locals, g2.j_2.d)
        val setKeyHash = g2.j_2.f
        if (impl.S || impl.L() != keyHash) {
            unnamed.c_2.x(keyHash, impl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(impl, materialized, g2.j_2.c)
        val errorStyle = (impl.k(k40.l_2.a) as l40.c_2).a(impl)
        val entity: AppErrorViewEntity = row.a
        val titleLabel: Label = entity.a
        val title = titleLabel.c(impl)
        k40.j_2.a(
            errorStyle, entity.b.c(impl), null, title, entity.c.c(impl), null, null, null, null, null, null, null,
            onRetryClick, null, impl, 0, (dirty shl 9) and 0xe000, 49124
        )
        impl.q(true)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = aa0.c_2(row, onRetryClick, changed, 14)
    }
}

fun shaderBrush(shader: Shader): o1.o_2 = o1.o_2(shader)

/**
 * Emits one layout node with the given modifier and the measure policy i3.f_2.b, remembered on
 * first use, then runs content inside it. The nested shifts reduce to (dirty shr 3) and 0xe,
 * moving content's slot to the first one: a changed content (32) is invoked with 4, an unchanged
 * one (16) with 2.
 */
fun SimpleLayout(modifier: h1.r_2, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.v_2
    impl.Z(1090521195)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(content)) 32 else 16)
    }
    if (impl.O(dirty and 1, (dirty and 0x13) != 18)) {
        var remembered = impl.L()
        if (remembered == androidx.compose.runtime.n_2.a) {
            remembered = i3.f_2.b
            impl.i0(remembered)
        }
        val measurePolicy = remembered as e2.u0_2
        val keyHash = impl.T.hashCode()
        val locals = impl.m()
        val materialized = p1_2.l0(impl, modifier)
        val constructor = g2.j_2.b
        val contentChanged =
            (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
        impl.b0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.l0()
        }
        androidx.compose.runtime.c0_2.C(impl, measurePolicy, g2.j_2.e)
        androidx.compose.runtime.c0_2.C(impl, locals, g2.j_2.d)
        val setKeyHash = g2.j_2.f
        if (impl.S || impl.L() != keyHash) {
            unnamed.c_2.x(keyHash, impl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.c0_2.C(impl, materialized, g2.j_2.c)
        content.invoke(impl, (contentChanged shr 6) and 0xe)
        impl.q(true)
    } else {
        impl.R()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = i3.g_2(modifier, content, changed)
    }
}

/**
 * Loads className, finds the matching composable method, and calls it statically or on a new
 * instance. Every exception, such as a missing class, method or constructor or anything the call
 * throws, is logged under PreviewLogger and rethrown unchanged.
 */
fun invokeComposable(className: String, methodName: String, composer: androidx.compose.runtime.v_2, vararg args: Any?) {
    try {
        val composableClass = Class.forName(className)
        val method = findComposableMethod(composableClass, methodName, *args)
            ?: throw NoSuchMethodException("Composable $className.$methodName not found")
        // Making the method accessible lets non-public methods be invoked as well.
        method.isAccessible = true
        if (Modifier.isStatic(method.modifiers)) {
            invokeComposableMethod(method, null, composer, *args)
            return
        }
        // getConstructor needs a public no-argument constructor; otherwise NoSuchMethodException
        // goes to the catch block.
        invokeComposableMethod(method, composableClass.getConstructor().newInstance(), composer, *args)
    } catch (e: Exception) {
        io.sentry.android.core.a1_2.e("PreviewLogger", "Failed to invoke Composable Method '$className.$methodName'", null)
        throw e
    }
}

/**
 * Rebuilds the argument array: leading arguments, the Composer at the last Composer parameter,
 * then the changed ints and the default ints. For a static method with composerIndex 3, ceil(3 /
 * 10.0) = 1 changed int sits at index 4, so defaultsIndex is 5. A 5-parameter method needs no
 * default ints, a 6-parameter one gets ceil(3 / 31.0) = 1, and any other count throws
 * IllegalStateException.
 */
fun invokeComposableMethod(method: Method, instance: Any?, composer: Composer, vararg args: Any?) {
    val parameterTypes = method.parameterTypes
    var composerIndex = -1
    for (index in parameterTypes.indices.reversed()) {
        if (parameterTypes[index] == Composer::class.java) {
            composerIndex = index
            break
        }
    }
    // A receiver instance counts as one more leading parameter: an instance method with
    // composerIndex 10 needs ceil(11 / 10.0) = 2 changed ints. A composerIndex of 0 still gets
    // one.
    val changedParameterCount = if (composerIndex != 0) {
        ceil(((if (instance != null) 1 else 0) + composerIndex) / 10.0).toInt()
    } else {
        1
    }
    val firstChangedIndex = composerIndex + 1
    val defaultsIndex = changedParameterCount + firstChangedIndex
    val totalParameters = method.parameterTypes.size
    val defaultParameterCount = if (totalParameters != defaultsIndex) ceil(composerIndex / 31.0).toInt() else 0
    if (defaultParameterCount + defaultsIndex != totalParameters) {
        throw IllegalStateException("params don't add up to total params")
    }
    val arguments = Array<Any?>(totalParameters) { index ->
        when {
            index in 0 until composerIndex ->
                if (index in args.indices) {
                    args[index]
                } else {
                    // Positions past the supplied args get the zero value of their primitive type,
                    // because Method.invoke rejects null for primitive parameters; reference types
                    // get null.
                    when (method.parameterTypes[index].name) {
                        "double" -> 0.0
                        "int" -> 0
                        "byte" -> 0.toByte()
                        "char" -> '\u0000'
                        "long" -> 0L
                        "boolean" -> false
                        "float" -> 0.0f
                        "short" -> 0.toShort()
                        else -> null
                    }
                }
            index == composerIndex -> composer
            // Every changed int is 0, and every default int gets the same fixed value.
            index in firstChangedIndex until defaultsIndex -> 0
            index in defaultsIndex until totalParameters -> 2097151
            else -> throw IllegalStateException("Unexpected index")
        }
    }
    method.invoke(instance, *arguments)
}

/**
 * range packs start in the high 32 bits and end in the low 32, so start 5 and end 9 arrive as (5L
 * shl 32) or 9. With adjustRange, one side may be widened over a run of code points that glide's
 * c_2.W accepts. The commands then put the cursor at the end of the resulting range and apply
 * w2.f_2 with the length that r2.u0_2.d derives from it.
 */
fun deleteRangeAdjustingWhitespace(range: Long, text: r2.g_2, adjustRange: Boolean, editCommandConsumer: jr.j_2) {
    var adjusted = range
    if (adjustRange) {
        var start = (adjusted shr 32).toInt()
        var end = (adjusted and 0xffffffffL).toInt()
        // A line feed (10) stands in for a missing neighbour, both before position 0 and at or
        // past the end.
        var before = if (start > 0) Character.codePointBefore(text, start) else 10
        var after = 10
        if (end < text.b.length) {
            after = Character.codePointAt(text, end)
        }
        if (com.bumptech.glide.c_2.W(before) &&
            (com.bumptech.glide.c_2.V(after) || com.bumptech.glide.c_2.U(after))
        ) {
            // Widens backwards while the preceding code point passes W, stopping at 0 without
            // reading further. charCount keeps surrogate pairs whole.
            do {
                start -= Character.charCount(before)
                if (start == 0) {
                    break
                }
                before = Character.codePointBefore(text, start)
            } while (com.bumptech.glide.c_2.W(before))
            adjusted = mk.l_2.q(start, end)
        } else if (com.bumptech.glide.c_2.W(after) &&
            (com.bumptech.glide.c_2.V(before) || com.bumptech.glide.c_2.U(before))
        ) {
            // The mirror case widens forwards over following code points that pass W, stopping at
            // the text length.
            while (true) {
                end += Character.charCount(after)
                if (end != text.b.length) {
                    after = Character.codePointAt(text, end)
                    if (com.bumptech.glide.c_2.W(after)) {
                        continue
                    }
                }
                adjusted = mk.l_2.q(start, end)
                break
            }
        }
    }
    val end = (0xffffffffL and adjusted).toInt()
    val selection = w2.x_2(end, end)
    val length = r2.u0_2.d(adjusted)
    // The selection command comes before w2.f_2 in the array, and both reach editCommandConsumer
    // together inside one r0.o_2.
    val commands = arrayOf<w2.h>(selection, w2.f_2(length, 0))
    editCommandConsumer.invoke(r0.o_2(commands))
}

/**
 * position packs x and y as float bits in its high and low 32 bits, while q packs width and height
 * as plain ints. The result is true only when both this.a.n and d.O.n hold and the point lies
 * inside the box from P(0L), edges included. At origin (10, 20) with size 100 by 50, x from 10 to
 * 110 and y from 20 to 70 count.
 */
fun k1.e_2.isPointInside(position: Long): Boolean {
    if (this.a.n) {
        val d = g2.g_2.u(this).E.d as g2.v_2
        if (d.O.n) {
            val coords = d.P(0L)
            val coordsX = Float.fromBits((coords shr 32).toInt())
            val coordsY = Float.fromBits((coords and 0xffffffffL).toInt())
            val size = this.q
            val height = (size and 0xffffffffL).toInt() + coordsY
            val f = Float.fromBits((position shr 32).toInt())
            if (coordsX <= f && f <= (size shr 32).toInt() + coordsX) {
                val f2 = Float.fromBits((position and 0xffffffffL).toInt())
                if (coordsY <= f2 && f2 <= height) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Passes node to K0 and then to M0, in that order.
 */
fun k1.e_2.bindSentryCallbacks(
    node: ha.a_2
) {
    this.K0(node)
    this.M0(node)
}

/**
 * Applies function to this node first. Only a ContinueTraversal result lets g2.g_2.z go on with
 * the same function; any other result stops before anything else is visited.
 */
fun g2.i2.traverseNodes(
    function: (g2.i2) -> g2.h2_2
) {
    if (function(this) != g2.h2_2.ContinueTraversal) {
        return
    }
    g2.g_2.z(this, function)
}

/**
 * An empty collection returns an empty list at once. Otherwise each element is cast to fj0.t1_2
 * (other types throw ClassCastException) and started, and a node registered through fj0.g0_2.r is
 * made for it. All nodes share one fj0.d_2 disposer, which is stored into each through fj0.c_2.h
 * before it is attached to cont.
 */
fun Collection<fj0.j0_2>.awaitAll(continuation: cg0.k_2<Any?>): Any? {
    if (this.isEmpty()) return emptyList<Any?>()
    val deferreds = this.toTypedArray()
    val awaitAll = fj0.e_2(deferreds)
    val cont = fj0.l_2(1, bg0.f_2.b(continuation))
    cont.r()
    val nodes = Array(deferreds.size) { index ->
        val deferred = deferreds[index]
        (deferred as fj0.t1_2).start()
        val node = fj0.c_2(awaitAll, cont)
        node.f = fj0.g0_2.r(deferred, node)
        node
    }
    val disposer = fj0.d_2(nodes)
    for (node in nodes) {
        fj0.c_2.h.set(node, disposer)
    }
    // If cont.v() is already true once the nodes are set up, the disposer's a() runs immediately;
    // otherwise the disposer is handed to cont.u. The value of cont.q() is returned either way.
    if (cont.v()) {
        disposer.a()
    } else {
        cont.u(disposer)
    }
    return cont.q()
}

/**
 * Builds a substitution from this list of type constructors through qi0.h0_2 and applies it to the
 * first upper bound with OUT_VARIANCE, falling back to builtIns.m() when that gives null. first()
 * throws NoSuchElementException when upperBounds is empty.
 */
fun ArrayList<*>.approximateUpperBound(
    upperBounds: List<qi0.x_2>,
    builtIns: xg0.h
): qi0.x_2 {
    return qi0.a1_2.e(qi0.h0_2(this)).j(upperBounds.first(), qi0.g1_2.OUT_VARIANCE) ?: builtIns.m()
}

/**
 * Inside these extensions the Canvas member functions of the same name take precedence, so each
 * one forwards to Canvas.clipOutPath or Canvas.clipOutRect, which exist from API level 26.
 */
fun Canvas.clipOutPath(path: Path) = clipOutPath(path)
fun Canvas.clipOutFloatRect(left: Float, top: Float, right: Float, bottom: Float) =
    clipOutRect(left, top, right, bottom)
fun Canvas.clipOutIntRect(left: Int, top: Int, right: Int, bottom: Int) = clipOutRect(left, top, right, bottom)
fun Canvas.clipOutRectBounds(rect: Rect) = clipOutRect(rect)
fun Canvas.clipOutRectF(rect: RectF) = clipOutRect(rect)

/**
 * Creates an Exception only to read its top stack frame, which belongs to this function. It keeps
 * that frame's file and line and sets the class name to _COROUTINE. plus the simple name of a.a_2,
 * with _ as the method name.
 */
fun createCoroutineBoundaryFrame(): StackTraceElement {
    val exception = Exception()
    val simpleName = a.a_2::class.java.simpleName
    val element = exception.stackTrace[0]
    return StackTraceElement("_COROUTINE.$simpleName", "_", element.fileName, element.lineNumber)
}

/**
 * Below API 28, reports whether a key event belongs to a view recorded for its key code; from API
 * 28 on it returns false. The identity check against the weakly held last event means a second
 * call with the same event object returns false.
 */
fun unhandleKeyEventCompat(view: View, event: KeyEvent): Boolean {
    if (Build.VERSION.SDK_INT >= 28) return false

    val handler = j4.o0_2.a(view)
    if (handler.c?.get() !== event) {
        handler.c = WeakReference(event)

        if (handler.b == null) {
            handler.b = SparseArray()
        }
        val receiversByKey = handler.b

        var lastHandledOrApplicableReceiver: WeakReference<*>? = null
        // An ACTION_UP both reads and removes the entry for its key code. Other actions only read
        // the entry, which stays.
        if (event.action == KeyEvent.ACTION_UP) {
            val originalReceiverIndex = receiversByKey.indexOfKey(event.keyCode)
            if (originalReceiverIndex >= 0) {
                lastHandledOrApplicableReceiver = receiversByKey.valueAt(originalReceiverIndex) as WeakReference<*>?
                receiversByKey.removeAt(originalReceiverIndex)
            }
        }
        if (lastHandledOrApplicableReceiver == null) {
            lastHandledOrApplicableReceiver = receiversByKey.get(event.keyCode) as WeakReference<*>?
        }
        // true is returned whenever an entry exists for the key code, even when its view has been
        // collected or is no longer attached.
        if (lastHandledOrApplicableReceiver != null) {
            val lastReceiveView = lastHandledOrApplicableReceiver.get() as View?
            if (lastReceiveView != null && lastReceiveView.isAttachedToWindow) {
                val receivers = lastReceiveView.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                if (receivers != null) {
                    val lastIndex = receivers.size - 1
                    if (lastIndex >= 0) {
                        // No listener implementation is left, so any registered listener is of an unexpected type
                        receivers[lastIndex]!!
                        throw ClassCastException()
                    }
                }
            }
            return true
        }
    }
    return false
}

/**
 * Dispatches a key event for a callback that may be an Activity, a Dialog or something else. A
 * null receiver gives false, and from API 28 the event goes straight to
 * this.superDispatchKeyEvent. An Activity gets onUserInteraction, then for KEYCODE_MENU the action
 * bar's onMenuKeyEvent, then the window, then the j4.o0_2 handler of the decor view, then
 * KeyEvent.dispatch. A Dialog consults its OnKeyListener first, then follows the same window,
 * decor and dispatch steps.
 */
@Suppress("DEPRECATION")
fun j4.j_2?.dispatchKeyEventCompat(
    view: View?,
    callback: Window.Callback?,
    event: KeyEvent
): Boolean {
    if (this == null) return false

    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 28) {
        return superDispatchKeyEvent(event)
    }

    when (callback) {
        is Activity -> {
            callback.onUserInteraction()
            val window = callback.window
            if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                val actionBar: ActionBar? = callback.actionBar
                if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    // Resolve method once
                    if (!menuKeyMethodResolved) {
                        try {
                            onMenuKeyEventMethod = actionBar.javaClass
                                .getMethod(
                                    "onMenuKeyEvent",
                                    KeyEvent::class.java
                                )
                        } catch (e: NoSuchMethodException) {
                        }
                        menuKeyMethodResolved = true
                    }

                    val method = onMenuKeyEventMethod
                    // A null return from onMenuKeyEvent counts as not handled, as do
                    // IllegalAccessException and InvocationTargetException; other exceptions
                    // propagate.
                    val handled = try {
                        if (method != null) {
                            (method.invoke(actionBar, event) as Boolean?) ?: false
                        } else {
                            false
                        }
                    } catch (e: IllegalAccessException) {
                        false
                    } catch (e: InvocationTargetException) {
                        false
                    }
                    if (handled) return true
                }
            }

            if (window.superDispatchKeyEvent(event)) {
                return true
            }

            val decor: View? = window.decorView
            return if (Build.VERSION.SDK_INT < 28 && j4.o0_2.a(decor).b(decor, event)) {
                true
            } else {
                // KeyEvent.dispatch uses the activity as both receiver and target, with the
                // decor's dispatcher state, or a null state when there is no decor.
                event.dispatch(callback, decor?.keyDispatcherState, callback)
            }
        }

        is Dialog -> {
            // The private mOnKeyListener field is looked up once and made accessible. If it is
            // missing, dialogListenerResolved still becomes true, and every later Dialog dispatch
            // skips the listener.
            if (!dialogListenerResolved) {
                try {
                    dialogOnKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                    dialogOnKeyListenerField!!.isAccessible = true
                } catch (e: NoSuchFieldException) {
                }
                dialogListenerResolved = true
            }
            val field = dialogOnKeyListenerField
            val listener: DialogInterface.OnKeyListener? = if (field != null) {
                try {
                    field.get(callback) as DialogInterface.OnKeyListener?
                } catch (e: IllegalAccessException) {
                    null
                }
            } else {
                null
            }

            if (listener != null && listener.onKey(callback, event.keyCode, event)) {
                return true
            }

            val window = callback.window
            if (window.superDispatchKeyEvent(event)) {
                return true
            }

            val decor: View? = window.decorView
            return if (Build.VERSION.SDK_INT < 28 && j4.o0_2.a(decor).b(decor, event)) {
                true
            } else {
                event.dispatch(callback, decor?.keyDispatcherState, callback)
            }
        }

        else -> {
            // For any other callback, the view's j4.o0_2 handler gets the event first, then
            // this.superDispatchKeyEvent.
            if (view != null && sdk < 28 && j4.o0_2.a(view).b(view, event)) {
                return true
            }
            return this.superDispatchKeyEvent(event)
        }
    }
}

/**
 * Multiplies by the display density without rounding: 16 dp at density 2.75 gives 44.0 px, and 10
 * dp at 1.5 gives 15.0.
 */
fun Context.dpToPx(dp: Float): Float {
    val displayMetrics: DisplayMetrics = resources.displayMetrics
    return dp * displayMetrics.density
}
