/*
 * Builds composable sections (two spacer layouts, a marketing card carousel, a themed background
 * and a screen that stacks them), plus standalone helpers for scrolling, borders, navigation
 * destinations, collection merging, metric keys, message extensions, link detection and packed
 * sizes. Each composable casts its composer to v_2 and runs its body only when composer2.O returns
 * true, and calls R otherwise. Afterwards, when s() returns non-null, each composable stores in
 * its field d a block built from its own arguments. screen calls cardSpacerSection, spacerSection
 * and sectionContent in that fixed order.
 */
package app.ui.text2

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.v_2
import app.compose.util.CmsStateFactory
import app.core2.MetricKeys
import app.screens.ComposeLambdaWrapper
import app.ui.lambda2.DispatchLambda
import app.ui.topbar.SemanticsBlock
import backgroundblocks.BackgroundBlock
import carousel.CarouselComposables
import carousel.ThemeKeysHolder
import carouselblocks.ComposableBlock
import carouseltokens.ThemeTokensHolder
import g2.j_2
import h1.r_2
import kotlin.jvm.internal.Ref
import themelocals.ThemeKeys
import themetokens.ThemeTokens
import unnamed.StringHelpers

/**
 * kind is a val, so the branch taken by hashCode and toString never changes for an instance, and a
 * kind 1 hash stays stable.
 */
abstract class SectionBase(@JvmField val kind: Int) {

    abstract fun label(): String

    // Variant 1 derives both hashCode and toString from its Kotlin class reference.
    override fun hashCode(): Int {
        return when (kind) {
            // For kind 1 every instance of the same subclass gets the same hash, while equals is
            // not overridden here and stays identity based.
            1 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // The !! turns a null result from s() into a NullPointerException instead of returning
            // null.
            1 -> kotlin.jvm.internal.k0_2.a.b(javaClass).s()!!
            else -> super.toString()
        }
    }

    companion object {

        @JvmStatic
        fun createMessageBuffer(rgb: Int, alpha: v2.u_2): v2.b0_2 {
            // The third constructor argument is always a fresh v2.t_2, so callers choose only rgb
            // and alpha.
            return v2.b0_2(rgb, alpha, v2.t_2())
        }

        @JvmStatic
        fun spacerSection(composer: o_2?, changed: Int) {
            val composer2 = composer as v_2
            composer2.Z(-2088020561)
            // The second argument is true whenever changed is non-zero; screen passes 0, so there
            // the outcome depends on composer2.O alone.
            if (composer2.O(changed and 1, changed != 0)) {
                val spacing = 14f
                // The same 14f spacing is used before and after the Background so the gaps around
                // it match.
                a0.p1_2.b(composer2, e_2.c(h1.o_2.a, spacing))
                Background(e_2.b(a_2.h(e_2.c(h1.o_2.a, 20f), 16f, 0.0f, 2), 1.0f), composer2, 6, 0)
                a0.p1_2.b(composer2, e_2.c(h1.o_2.a, spacing))
            } else {
                composer2.R()
            }
            val scopeUpdate = composer2.s()
            // DispatchLambda gets code 2 here, 1 in cardSpacerSection and 3 in screen, so each
            // section records a distinct code.
            scopeUpdate?.let { it.d = DispatchLambda(changed, 2) }
        }

        @JvmStatic
        fun marketingCardCarousel(
            dataItems: ArrayList<Any?>,
            onCardClick: Function1<Any?, Unit>,
            modifier: r_2?,
            composer: o_2?,
            changed: Int
        ) {
            val composer2 = composer as v_2
            composer2.Z(224519164)
            // Example: changed 0, dataItems reported changed (4) and onCardClick not (16), plus
            // 0x180, gives 0x194; masked with 0x93 that is 0x90, not 146, so the body runs. With
            // both unchanged the flags are 0x192, masking gives 146 and O gets false.
            val changedFlags = changed or (if (composer2.i(dataItems)) 4 else 2) or (if (composer2.i(onCardClick)) 32 else 16) or 0x180
            var modifierOrDefault = modifier
            if (composer2.O(changedFlags and 1, (changedFlags and 0x93) != 146)) {
                // In the running branch the caller's modifier is replaced by h1.o_2.a before
                // tagging; only the skipped branch keeps the passed value for the recorded block.
                modifierOrDefault = h1.o_2.a
                // Only the dataItems bits (0xe) of the flags are passed on, with 0xc00 added, and
                // the test tag marketingCardCarousel is attached to the modifier.
                CarouselComposables.carousel(dataItems, CmsStateFactory.withTestTag(modifierOrDefault, "marketingCardCarousel", composer2), 0.0f, d1.d_2.e(-383885266, composer2, ComposeLambdaWrapper(dataItems, onCardClick, 1)), composer2, (changedFlags and 0xe) or 0xc00)
            } else {
                composer2.R()
            }
            val scopeUpdate = composer2.s()
            scopeUpdate?.let { it.d = ComposableBlock(changed, 1, modifierOrDefault, dataItems, onCardClick) }
        }

        @JvmStatic
        fun cardSpacerSection(composer: o_2?, changed: Int) {
            val composer2 = composer as v_2
            composer2.Z(571030556)
            if (composer2.O(changed and 1, changed != 0)) {
                // Unlike spacerSection, the Background comes first here at 48f and only a 4f
                // spacer follows it.
                Background(e_2.b(a_2.h(e_2.c(h1.o_2.a, 48f), 16f, 0.0f, 2), 1.0f), composer2, 6, 0)
                a0.p1_2.b(composer2, e_2.c(h1.o_2.a, 4f))
            } else {
                composer2.R()
            }
            val scopeUpdate = composer2.s()
            scopeUpdate?.let { it.d = DispatchLambda(changed, 1) }
        }

        @JvmStatic
        fun screen(composer: o_2?, changed: Int) {
            val composer2 = composer as v_2
            composer2.Z(1866945964)
            if (composer2.O(changed and 1, changed != 0)) {
                val measurePolicy = a0.y_2.a(a0.j_2.c, h1.d_2.m, composer2, 0)
                val currentCompositeKeyHash = composer2.T.hashCode()
                val compositionLocalMap = composer2.m()
                val modifier = androidx.datastore.preferences.protobuf.p1_2.l0(composer2, h1.o_2.a)
                composer2.b0()
                if (composer2.S) {
                    composer2.l(j_2.b)
                } else {
                    composer2.l0()
                }
                // measurePolicy, compositionLocalMap and modifier are each applied through c0_2.C
                // paired with its own j_2 entry; these pairings must stay together if one is
                // changed.
                c0_2.C(composer2, measurePolicy, j_2.e)
                c0_2.C(composer2, compositionLocalMap, j_2.d)
                val hashSetter = j_2.f
                // The composite key hash is written only when composer2.S is set or the value from
                // L() differs, so an unchanged hash is not written again.
                if (composer2.S || composer2.L() != currentCompositeKeyHash) {
                    StringHelpers.setCompositeKeyHash(currentCompositeKeyHash, composer2, currentCompositeKeyHash, hashSetter)
                }
                c0_2.C(composer2, modifier, j_2.c)
                // All three children get 0 as changed and run in this order, after the modifier
                // has been applied.
                cardSpacerSection(composer2, 0)
                spacerSection(composer2, 0)
                // The theme tokens are read from ThemeKeysHolder.localHolder and resolved with
                // current before sectionContent receives them.
                CarouselComposables.sectionContent((composer2.k(ThemeKeysHolder.localHolder) as ThemeTokensHolder).current(composer2), null, composer2, 0, 2)
                // q(true) is called only in the running branch, after the last child.
                composer2.q(true)
            } else {
                composer2.R()
            }
            val scopeUpdate = composer2.s()
            scopeUpdate?.let { it.d = DispatchLambda(changed, 3) }
        }

        @JvmStatic
        fun Background(modifier: r_2?, composer: o_2?, changed: Int, defaultsMask: Int) {
            val composer2 = composer as v_2
            composer2.Z(406753839)
            // Example: changed 0, mask 0 and g(modifier) true gives 4, and (4 and 3) is not 2, so
            // O gets true. If g is false the result is 2 and O gets false. A mask with bit 1 set
            // and changed 0 gives 6, and O also gets false.
            val changedFlags = when {
                (defaultsMask and 1) != 0 -> changed or 6
                (changed and 6) == 0 -> changed or (if (composer2.g(modifier)) 4 else 2)
                else -> changed
            }
            var currentModifier = modifier
            if (composer2.O(changedFlags and 1, (changedFlags and 3) != 2)) {
                if ((defaultsMask and 1) != 0) {
                    currentModifier = h1.o_2.a
                }
                // The !! throws when the caller passes a null modifier without setting bit 1 of
                // defaultsMask.
                val configuredModifier = androidx.datastore.preferences.protobuf.p1_2.A(currentModifier!!, SemanticsBlock(1))
                val theme = composer2.k(ThemeKeys.localTokens) as ThemeTokens
                // The surface colour is resolved from the current theme tokens on every run and
                // applied together with o1.n_2.a.
                a0.q_2.a(androidx.compose.foundation.a_2.b(configuredModifier, theme.colors(composer2).getSurface().resolve(composer2), o1.n_2.a), composer2, 0)
            } else {
                composer2.R()
            }
            val scopeUpdate = composer2.s()
            // When bit 1 was set and the body ran, the block records the default h1.o_2.a rather
            // than the caller's modifier.
            scopeUpdate?.let { it.d = BackgroundBlock(currentModifier, changed, defaultsMask, 1) }
        }

        @JvmStatic
        suspend fun scrollByAnimated(scrollable: w.l2_2, x: Float, animationSpec: s.g1_2?): Float {
            // The FloatRef is filled by the w.q1_2 block while scrollable.b runs; if nothing
            // writes it, the function returns 0f.
            val ref = Ref.FloatRef()
            scrollable.b(u.i1_2.Default, w.q1_2(x, animationSpec, ref, null))
            return ref.element
        }

        @JvmStatic
        fun withBorder(modifier: r_2, borderSize: Float, color: Long, shape: h0.e_2): r_2 {
            // The colour long is wrapped in o1.n0_2 and used as the brush of a
            // BorderModifierNodeElement chained after the existing modifier.
            val brush = o1.n0_2(color)
            return modifier.e(BorderModifierNodeElement(borderSize, brush, shape))
        }

        @JvmStatic
        fun addComposableDestination(
            navigationBuilder: u7.b0_2,
            route: String?,
            args: List<u7.f_2>?,
            deepLinks: wf0.e0_2?,
            onOpen: Function1<Any?, Unit>?,
            onClose: Function1<Any?, Unit>?,
            onDrag: Function1<Any?, Unit>?,
            onSettle: Function1<Any?, Unit>?,
            content: d1.c_2?,
            defaultsMask: Int
        ) {
            // Bits 2 and 4 of defaultsMask replace the argument and deep link lists with empty ones.
            var argList = args
            var deepLinkList = deepLinks
            if ((defaultsMask and 2) != 0) {
                argList = wf0.e0_2.a
            }
            if ((defaultsMask and 4) != 0) {
                deepLinkList = wf0.e0_2.a
            }
            // The navigator is looked up by v7.i_2's class and cast, so a navigator of any other
            // type makes the cast throw ClassCastException.
            val navigator = navigationBuilder.f.b(u7.i_2.d(v7.i_2::class.java))
            val builder = v7.j_2(navigator as v7.i_2, route, content)
            // argList!! throws when args is null and bit 2 is clear. Every argument writes the
            // same SCREEN_ARGS key, so only the last argument's a remains.
            for (arg in argList!!) {
                builder.c["SCREEN_ARGS"] = arg.a
            }
            @Suppress("UNCHECKED_CAST")
            for (deepLink in deepLinkList as Iterable<u7.v_2>) {
                builder.d.add(deepLink)
            }
            // All four callbacks must be set before builder.a() builds the destination, which is
            // then appended to navigationBuilder.h.
            builder.h = onOpen
            builder.i = onClose
            builder.j = onDrag
            builder.k = onSettle
            val navDestination = builder.a()
            navigationBuilder.h.add(navDestination)
        }

        @JvmStatic
        fun <T> mergeCollections(base: Collection<T>?, collection: Collection<T>): Collection<T>? {
            // An empty collection returns base untouched, even when base is null; a null base
            // returns collection itself, not a copy.
            if (collection.isEmpty()) {
                return base
            }
            if (base == null) {
                return collection
            }
            // A LinkedHashSet base is changed in place, so callers holding it see the added
            // elements.
            if (base is LinkedHashSet<*>) {
                @Suppress("UNCHECKED_CAST")
                (base as LinkedHashSet<T>).addAll(collection)
                return base as? Collection<T>
            }
            // Any other base is copied into a new LinkedHashSet, which drops duplicates and keeps
            // first-seen order: base [1, 2, 2] merged with [2, 3] gives [1, 2, 3].
            val merged = LinkedHashSet(base)
            merged.addAll(collection)
            return merged
        }

        @JvmStatic
        fun vg0.g_2.getItemCount(): Int {
            return a().size
        }

        @JvmStatic
        fun getPrimaryMetricKey(): String? {
            // The format is m.%s with one argument, so a primary key value of abc yields m.abc;
            // getSecondaryMetricKey does the same with the secondary key.
            return StringHelpers.formatArgs(arrayOf<Any?>(MetricKeys.primaryKey), 1, "m.%s", "java.lang.String.format(format, *args)")
        }

        @JvmStatic
        fun getSecondaryMetricKey(): String? {
            return StringHelpers.formatArgs(arrayOf<Any?>(MetricKeys.secondaryKey), 1, "m.%s", "java.lang.String.format(format, *args)")
        }

        @JvmStatic
        fun <M : ai0.n_2<M>, T> getExtensionOrNull(message: M, extension: ai0.p_2<M, T>): T? {
            // i is read only after j(extension) returns true; otherwise the result is null.
            if (message.j(extension)) {
                return message.i(extension)
            }
            return null
        }

        @JvmStatic
        fun <M : ai0.n_2<M>, T> getRepeatedExtension(
            message: M,
            extension: ai0.p_2<M, List<T>>,
            index: Int
        ): T? {
            message.m(extension)
            val fields = message.a
            val descriptor = extension.d
            val fieldSet = fields.a
            // The require throws IllegalArgumentException when descriptor.c is false. An absent
            // field counts as an empty list, so any index at or past the size returns null.
            require(descriptor.c) { "getRepeatedField() can only be called on repeated fields." }
            val list = fieldSet.get(descriptor) as List<*>? ?: emptyList<Any?>()
            if (index >= list.size) {
                return null
            }
            // The second lookup repeats the first; because the index check passed, the stored
            // value is expected to be non-null, and the throw covers a null one.
            message.m(extension)
            require(descriptor.c) { "getRepeatedField() can only be called on repeated fields." }
            val repeated = fieldSet.get(descriptor) ?: throw IndexOutOfBoundsException()
            @Suppress("UNCHECKED_CAST")
            return extension.a((repeated as List<*>).get(index)) as T
        }

        @JvmStatic
        fun collectActiveScopes(scopes: ArrayList<Any?>): aj0.g_2 {
            val result = aj0.g_2()
            for (scope in scopes) {
                // Any non-null element of another type makes this cast throw ClassCastException.
                // Nulls and the ji0.o_2.b instance, compared by identity, are skipped; the rest
                // keep their input order.
                val scopeValue = scope as ji0.p_2?
                if (scopeValue != null && scopeValue !== ji0.o_2.b) {
                    result.add(scope)
                }
            }
            return result
        }

        @JvmStatic
        fun hasLinkAnnotation(annotatedText: r2.g_2): Boolean {
            val length = annotatedText.b.length
            val elements = annotatedText.a
            if (elements != null) {
                for (element in elements) {
                    val annotation = element as r2.e_2<*>
                    // The method returns true at the first element whose a is an r2.v_2 and whose
                    // b and c pass r2.h.b against 0 and the text length; a null list gives false.
                    if (annotation.a is r2.v_2 && r2.h.b(0, length, annotation.b, annotation.c)) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        suspend fun smoothScrollTo(state: w.l2_2, target: Float): Float {
            // As in scrollByAnimated, the result is whatever the w.s1_2 block wrote, or 0f if it
            // wrote nothing.
            val ref = Ref.FloatRef()
            state.b(u.i1_2.Default, w.s1_2(ref, target, null))
            return ref.element
        }

        // Width and height are packed as two float bit patterns in one long.
        @JvmStatic
        fun deflateSize(size: Long, padding: Float): Long {
            val width = Float.fromBits((size shr 32).toInt())
            var height = Float.fromBits((size and 0xFFFFFFFFL).toInt())
            // Padding is subtracted once from each side length and the result is clamped at 0:
            // width 10 and height 4 with padding 6 give width 4 and height 0.
            val newWidth = maxOf(0.0f, width - padding)
            height = maxOf(0.0f, height - padding)
            val resultBits = height.toRawBits().toLong()
            val widthBits = newWidth.toRawBits().toLong()
            // Width goes back into the high 32 bits, and the mask keeps the height bits inside the
            // low half.
            return (widthBits shl 32) or (resultBits and 0xFFFFFFFFL)
        }
    }
}
