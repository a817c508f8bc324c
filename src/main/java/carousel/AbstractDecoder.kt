/*
 * Provides a decoder base class that leaves the byte, short, int and long reads to subclasses and
 * throws on the other untyped reads, together with a companion of unrelated static helpers.
 * Element reads ignore the descriptor and index and forward to the matching plain read. Structure
 * and inline decoding both return this same instance. Serializable values go through o1_2.g with
 * this decoder as the source. The companion holds composables that track and show dialog
 * back-stack entries and draw a surface-coloured box, plus stream wrappers, CMS and market-link
 * mappers, and small numeric, string and filter helpers.
 */
package carousel

import a10.MarketLink
import a10.MarketLinkType

import android.content.Context
import android.content.IntentFilter

import androidx.compose.runtime.b1_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.k3_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.y1_2
import androidx.datastore.preferences.protobuf.p1_2

import com.valvotra.modivoapp.lib.storage.model.market.DbMarketLink
import com.valvotra.modivoapp.lib.storage.model.market.DbMarketMediaLink

import e2.p0_2

import h2.i2

import ij0.e1_2

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket

import app.cms.layout.CmsComponentData
import app.cms.layout.CmsMainCategoriesPagerData

import app.helpers.o1_2

import t00.CategoryId

import uj0.s0_2

import y20.MarketLinkTypes

import yl0.a0_2
import yl0.b0_2
import yl0.f0_2
import yl0.g0_2
import yl0.h0_2
import yl0.j0_2

/**
 * Base decoder: untyped reads throw, element reads delegate to the matching value reads,
 * and structures and inline values are decoded by this same instance.
 */
public abstract class AbstractDecoder : tj0.c_2, tj0.a_2 {

    /**
     * As written, this makes d() decode every nullable element rather than returning null; a
     * subclass can override it to return false.
     */
    override fun z(): Boolean = true

    /**
     * Enum indices, booleans, floats, doubles, chars and strings have no default read here, so
     * they throw unless a subclass overrides them.
     */
    override fun B(enumDescriptor: sj0.i_2): Int = throwUntypedError()

    override fun r(): Boolean = throwUntypedError()

    /**
     * Every concrete subclass must supply the four integer reads, and the element reads below
     * forward to them.
     */
    abstract override fun C(): Byte

    abstract override fun n(): Short

    abstract override fun f(): Int

    abstract override fun i(): Long

    override fun o(): Float = throwUntypedError()

    override fun q(): Double = throwUntypedError()

    override fun s(): Char = throwUntypedError()

    override fun x(): String = throwUntypedError()

    /**
     * Inline values are read by this same decoder, so reads continue on the same instance.
     */
    override fun m(descriptor: sj0.i_2): tj0.c_2 = this

    /**
     * Element reads drop the descriptor and index, so the value comes from wherever the plain read
     * currently stands and elements must be requested in the order they are stored.
     */
    override fun t(descriptor: sj0.i_2, index: Int): Boolean =
        r()

    override fun A(descriptor: s0_2, index: Int): Byte =
        C()

    override fun g(descriptor: s0_2, index: Int): Short =
        n()

    override fun D(descriptor: sj0.i_2, index: Int): Int =
        f()

    override fun v(descriptor: sj0.i_2, index: Int): Long =
        i()

    override fun j(descriptor: s0_2, index: Int): Float =
        o()

    override fun h(descriptor: s0_2, index: Int): Double =
        q()

    override fun y(descriptor: s0_2, index: Int): Char =
        s()

    override fun l(descriptor: sj0.i_2, index: Int): String =
        x()

    /**
     * Takes the element's own descriptor through g(index) and passes it to m, which returns this
     * decoder.
     */
    override fun k(descriptor: s0_2, index: Int): tj0.c_2 =
        m(descriptor.g(index))

    /**
     * Decodes only when the deserializer's descriptor reports b() or z() is true, and otherwise
     * yields null without reading; previousValue is never used.
     */
    override fun <T : Any> d(
        descriptor: sj0.i_2,
        index: Int,
        deserializer: qj0.a_2<T?>,
        previousValue: T?
    ): T? = if (deserializer.descriptor.b() || z()) u(deserializer) else null

    /**
     * Nested structures share this instance's state, and c() ends a structure without doing
     * anything.
     */
    override fun a(descriptor: sj0.i_2): tj0.a_2 = this

    override fun c(descriptor: sj0.i_2) {}

    override fun <T> u(deserializer: qj0.a_2<T>): T =
        o1_2.g(this, deserializer)

    /**
     * previousValue is ignored, so each element is decoded fresh rather than merged into an
     * earlier value.
     */
    override fun <T> w(
        descriptor: sj0.i_2,
        index: Int,
        deserializer: qj0.a_2<T>,
        previousValue: T?
    ): T = u(deserializer)

    /**
     * The method is open so a subclass can change the failure, and the message names the decoder's
     * runtime class.
     */
    open fun throwUntypedError(): Nothing =
        throw qj0.d_2("${this::class} can't retrieve untyped values")

    companion object {

        // Composable that shows a dialog for each back-stack entry whose lifecycle has reached
        // STARTED, or for every entry in inspection mode, and coordinates their disposal with the
        // navigator's transition state. The remembered slots are read with L() and written with
        // i0() in a fixed order, because the composer matches remembered values by their position.
        @JvmStatic
        fun DialogHost(dialogNavigator: v7.p_2, composer: androidx.compose.runtime.o_2, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.v_2
            composerImpl.Z(294589392)
            // The value 4 marks dialogNavigator as changed and 2 marks it unchanged, merged with
            // the caller's flags. For example, changed=0 with an unchanged navigator gives
            // dirty=2, and (2 and 3) == 2, so the body is skipped through R() when A() is true.
            val dirty = changed or (if (composerImpl.g(dialogNavigator)) 4 else 2)
            if ((dirty and 3) != 2 || !composerImpl.A()) {
                val saveableStateHolder = e1.l_2.f(composerImpl)
                val backStackFlow: e1_2 = dialogNavigator.b().e
                // Collects the navigator state's e flow as compose state, so the host recomposes
                // when the back stack changes.
                val backStack: k3_2 = c0_2.m(backStackFlow, composerImpl, 0)
                val entries = backStack.value as Collection<u7.m_2>
                val inspectionMode = composerImpl.k(i2.a) as Boolean
                val entriesChanged = composerImpl.g(entries)
                var visibleState = composerImpl.L()
                val empty: b1_2 = androidx.compose.runtime.n_2.a
                // The visible list is rebuilt only when the entry collection changed or nothing
                // was remembered yet; otherwise the remembered list, which PopulateVisibleList
                // keeps updating, is reused.
                if (entriesChanged || visibleState === empty) {
                    val initial = SnapshotStateList<u7.m_2>()
                    visibleState = initial
                    // In inspection mode every entry counts as visible
                    initial.addAll(entries.filter { inspectionMode || it.h.d.a(androidx.lifecycle.o_2.STARTED) })
                    composerImpl.i0(visibleState)
                }
                val dialogBackStack = visibleState as SnapshotStateList<u7.m_2>
                // Hands the visible list to PopulateVisibleList, which attaches an effect to each
                // entry's lifecycle.
                PopulateVisibleList(dialogBackStack, backStack.value as Collection<u7.m_2>, composerImpl, 0)
                val transitionInProgress: g1_2 = c0_2.m(dialogNavigator.b().f, composerImpl, 0)
                // A single dialogsToDispose list is remembered and shared by every dialog's
                // content and by the transition effect below.
                var dialogsState = composerImpl.L()
                if (dialogsState === empty) {
                    dialogsState = SnapshotStateList<u7.m_2>()
                    composerImpl.i0(dialogsState)
                }
                val dialogsToDispose = dialogsState as SnapshotStateList<u7.m_2>
                composerImpl.X(1361037007)
                for (entry in dialogBackStack) {
                    val destination = entry.b as v7.o_2
                    // The dismiss callback is recreated when the navigator changed ((dirty and
                    // 0xe) == 4) or when the entry differs from the remembered one.
                    val dismissChanged = ((dirty and 0xe) == 4) or composerImpl.i(entry)
                    var onDismiss = composerImpl.L()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = f60.c_2(13, dialogNavigator, entry)
                        composerImpl.i0(onDismiss)
                    }
                    // Shows the dialog with the destination's i() properties and with content
                    // composed from v7.k_2, which receives the entry, navigator, saveable state
                    // holder and dispose list.
                    ci.a_2.f(
                        onDismiss as () -> Unit,
                        destination.i(),
                        d1.d_2.e(
                            1129586364,
                            composerImpl,
                            v7.k_2(entry, dialogNavigator, saveableStateHolder, dialogsToDispose, destination)
                        ),
                        composerImpl,
                        384
                    )
                }
                composerImpl.q(false)
                val transitioning = transitionInProgress.value as Set<*>
                // The effect is rebuilt when the transition state or the navigator changed, and
                // c0_2.g keys it on the transitioning set and the dispose list.
                val effectChanged = composerImpl.g(transitionInProgress) or ((dirty and 0xe) == 4)
                var effect = composerImpl.L()
                if (effectChanged || effect === empty) {
                    effect = v7.l_2(transitionInProgress, dialogNavigator, dialogsToDispose, null)
                    composerImpl.i0(effect)
                }
                c0_2.g(transitioning, dialogsToDispose, effect as Function2<Any?, Any?, Any?>, composerImpl)
            } else {
                composerImpl.R()
            }
            // Registers a restart lambda so this scope can recompose later with the same navigator
            // and flags.
            val scope: y1_2? = composerImpl.s()
            if (scope != null) {
                scope.d = h1.n_2(dialogNavigator, changed)
            }
        }

        // Composable that attaches, for every entry, an effect on that entry's lifecycle built
        // from the visible list, the entry and the inspection flag.
        @JvmStatic
        fun PopulateVisibleList(
            visibleEntries: List<u7.m_2>,
            entries: Collection<u7.m_2>,
            composer: androidx.compose.runtime.o_2,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.v_2
            composerImpl.Z(1537894851)
            // The value 4 or 2 marks visibleEntries as changed or unchanged, and 32 or 16 does the
            // same for entries. Masked with 0x13, the result 18 (2 | 16) means neither changed and
            // no force bit is set, so the body is skipped when A() is true.
            if ((((if (composerImpl.i(visibleEntries)) 4 else 2) or changed or
                    (if (composerImpl.i(entries)) 32 else 16)) and 0x13) == 18 && composerImpl.A()
            ) {
                composerImpl.R()
            } else {
                val inspectionMode = composerImpl.k(i2.a) as Boolean
                for (entry in entries) {
                    val lifecycle: androidx.lifecycle.y_2 = entry.h
                    // The observer effect is rebuilt if inspection mode, the list or the entry
                    // changed; otherwise the remembered effect is reused.
                    val invalid = composerImpl.h(inspectionMode) or composerImpl.i(visibleEntries) or composerImpl.i(entry)
                    var observerEffect = composerImpl.L()
                    if (invalid || observerEffect === androidx.compose.runtime.n_2.a) {
                        observerEffect = v7.n_2(visibleEntries, entry, inspectionMode)
                        composerImpl.i0(observerEffect)
                    }
                    c0_2.d(lifecycle, observerEffect as (Any?) -> Any?, composerImpl)
                }
            }
            val scope: y1_2? = composerImpl.s()
            if (scope != null) {
                scope.d = p0_2(visibleEntries, entries, changed)
            }
        }

        // Composable that sizes modifier with p1_2.A(ki.g_2(1)), gives it the theme surface colour
        // with shape o1.n_2.a, and passes the result to a0.q_2.a.
        @JvmStatic
        fun SurfaceBox(modifier: h1.r_2, composer: androidx.compose.runtime.o_2, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.v_2
            composerImpl.Z(344518433)
            val dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            // O() decides from the force bit and the modifier change whether to run the body;
            // otherwise R() skips it.
            if (composerImpl.O(dirty and 1, (dirty and 3) != 2)) {
                val sizedModifier = p1_2.A(modifier, ki.g_2(1))
                composerImpl.k(j70.a_2.b) as dc0.a_2
                a0.q_2.a(
                    androidx.compose.foundation.a_2.b(
                        sizedModifier,
                        dc0.a_2.b(composerImpl).getSurface().G(composerImpl),
                        o1.n_2.a
                    ),
                    composerImpl,
                    0
                )
            } else {
                composerImpl.R()
            }
            val scope: y1_2? = composerImpl.s()
            if (scope != null) {
                scope.d = a80.b_2(modifier, changed, 6)
            }
        }

        @JvmStatic
        fun bufferSink(sink: f0_2): a0_2 = a0_2(sink)

        @JvmStatic
        fun bufferSource(source: h0_2): b0_2 = b0_2(source)

        // Maps each CMS data subtype to its item wrapper. A pager is flattened into items from all
        // of its categories, and any unlisted subtype throws NoWhenBranchMatchedException.
        @JvmStatic
        fun toCmsComponentItem(data: CmsComponentData): CmsComponentItem = when (data) {
            is ln.a_2 -> k_2(data)
            is ln.b_2 -> a_2(data)
            is ln.c_2 -> b_2(data, g_2.a)
            is ln.d_2 -> l_2(data)
            is ln.i_2 -> m_2(data)
            is ln.k_2 -> n_2(data)
            is ln.l_2 -> o_2(data)
            is ln.p_2 -> c_2(data, g_2.a)
            is ln.q_2 -> p_2(data)
            is CmsMainCategoriesPagerData -> {
                // Nested pagers are skipped; every other component is tagged with its category
                val items = data.categories.flatMap { category ->
                    category.components
                        .filter { it !is CmsMainCategoriesPagerData }
                        .map { CmsCategoryComponentItem(category.id, toCmsComponentItem(it)) }
                }
                // With no selection, the first category is used; for example, a null selection
                // with categories [A, B] gives A. A pager with no selection and no categories
                // throws.
                val selectedCategoryId = data.selectedCategoryId
                    ?: data.categories.firstOrNull()?.id
                    ?: throw IllegalStateException("CmsMainCategoriesPager data cannot be empty")
                CmsMainCategoriesPagerItem(data, items, selectedCategoryId)
            }
            is ln.t_2 -> q_2(data)
            is ln.v_2 -> r_2(data)
            is ln.w_2 -> s_2(data)
            is ln.y_2 -> t_2(data)
            is ln.a0_2 -> d_2(data)
            is ln.b0_2 -> u_2(data)
            is ln.c0_2 -> v_2(data)
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun findKotlinClass(
            finder: fh0.b_2,
            classId: zh0.b_2,
            jvmMetadataVersion: yh0.f_2
        ): fh0.c_2? {
            // Returns the b field of the finder's result cast to fh0.c_2, or null when the finder
            // returns nothing.
            val result: p4.p0_2? = finder.b(classId, jvmMetadataVersion)
            if (result != null) {
                return result.b as fh0.c_2
            }
            return null
        }

        /** Bit 0: [version] is at least the reference version; bit 1: [mode] is 1. */
        @JvmStatic
        fun resolveFlags(mode: Int, version: v2.u_2): Int {
            // A non-negative comparison against v2.u_2.d counts as supported. For example, mode 1
            // with a supported version gives 3, and mode 0 with an unsupported version gives 0.
            val versionSupported = version.a(v2.u_2.d) >= 0
            val isModeOne = mode == 1
            if (isModeOne && versionSupported) {
                return 3
            }
            if (versionSupported) {
                return 1
            }
            if (isModeOne) {
                return 2
            }
            return 0
        }

        // Builds a new list of the entries of source.h whose d is above zero, in their original
        // order; entries at zero or below are dropped.
        @JvmStatic
        fun positiveEntries(source: e10.p_2): ArrayList<e10.j_2> =
            (source.h as Iterable<e10.j_2>).filterTo(ArrayList()) { it.d > 0 }

        // Builds a new list of the entries of source.m for which c() is true, in their original
        // order.
        @JvmStatic
        fun flaggedEntries(source: dp.a_2): ArrayList<e10.p_2> =
            (source.m as Iterable<e10.p_2>).filterTo(ArrayList()) { it.c() }

        @JvmStatic
        fun registerMeasurementEventListener(context: Context) {
            // When a listener already exists, nothing new is created or registered.
            if (yb.d_2.a() != null) {
                yb.d_2.a()
                return
            }
            val listener = yb.d_2(context)
            // Each guarded step runs only while dc.a_2.b does not report the class or the
            // listener, and any throwable is handed to dc.a_2.a instead of propagating.
            if (!dc.a_2.b(yb.d_2::class.java)) {
                try {
                    if (!dc.a_2.b(listener)) {
                        try {
                            val broadcastManager = k5.c_2.a(listener.b as Context)
                            // Registers the listener with the manager from k5.c_2.a for broadcasts
                            // carrying the measurement-event action.
                            broadcastManager.b(listener, IntentFilter("com.parse.bolts.measurement_event"))
                        } catch (e: Throwable) {
                            dc.a_2.a(listener, e)
                        }
                    }
                } catch (e: Throwable) {
                    dc.a_2.a(yb.d_2::class.java, e)
                }
            }
            if (!dc.a_2.b(yb.d_2::class.java)) {
                try {
                    // The static field is set even if the registration above failed, because that
                    // failure was caught.
                    yb.d_2.c = listener
                } catch (e: Throwable) {
                    dc.a_2.a(yb.d_2::class.java, e)
                }
            }
            yb.d_2.a()
        }

        @JvmStatic
        fun isAndroidGetsocknameError(error: AssertionError): Boolean {
            // Returns true only when the error has a cause and a message containing "getsockname
            // failed"; a null message gives false.
            if (error.cause != null) {
                val message = error.message
                if (if (message != null) message.contains("getsockname failed") else false) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        @Throws(IOException::class)
        fun socketSink(socket: Socket): yl0.c_2 {
            // One g0_2 timeout built from the socket is shared by the inner stream sink and the
            // outer wrapper. getOutputStream throws IOException if the stream cannot be obtained.
            val timeout = g0_2(socket)
            val outputStream: OutputStream = socket.getOutputStream()
            val sink = yl0.c_2(outputStream, timeout)
            return yl0.c_2(timeout, sink)
        }

        @JvmStatic
        fun inputStreamSource(stream: InputStream): yl0.d_2 =
            yl0.d_2(stream, j0_2())

        @JvmStatic
        @Throws(IOException::class)
        fun socketSource(socket: Socket): yl0.d_2 {
            // Mirrors socketSink for the input side, sharing one socket-bound timeout between both
            // layers.
            val timeout = g0_2(socket)
            val inputStream: InputStream = socket.getInputStream()
            val source = yl0.d_2(inputStream, timeout)
            return yl0.d_2(timeout, source)
        }

        /** Strips [prefix] from [fqName] when it is a package prefix of it. */
        @JvmStatic
        fun tail(fqName: zh0.c_2, prefix: zh0.c_2): zh0.c_2 {
            // The character right after the prefix must be '.', so a.b is not treated as a prefix
            // of a.bx.c. Because startsWith is checked first, the index stays inside the string.
            if (fqName != prefix && !prefix.d()) {
                val fqString = fqName.b()
                val prefixString = prefix.b()
                if (!fqString.startsWith(prefixString) || fqString[prefixString.length] != '.') {
                    return fqName
                }
            }
            if (!prefix.d()) {
                if (fqName == prefix) {
                    // Equal names give zh0.c_2.c, and a prefix for which d() is true leaves fqName
                    // unchanged.
                    return zh0.c_2.c
                }
                val fqString = fqName.b()
                // Drops the prefix and its dot, so a.b.c with prefix a.b yields c.
                return zh0.c_2(fqString.substring(prefix.b().length + 1))
            }
            return fqName
        }

        @JvmStatic
        fun toMarketLink(link: DbMarketMediaLink): MarketLink {
            val linkType = link.linkType
            // The stored type string is resolved through MarketLinkTypes.mapping by za.g_2.s, and
            // the URL is copied as is.
            val type = za.g_2.s(linkType, MarketLinkTypes.mapping) as MarketLinkType
            val url = link.url
            return MarketLink(type, url)
        }

        @JvmStatic
        fun toDbMarketLink(link: MarketLink): DbMarketLink {
            val type = link.type
            // The mapping's value for the type becomes the stored string, paired with the
            // unchanged URL.
            val value = MarketLinkTypes.mapping.get(type)
            p1_2.q0(value)
            return DbMarketLink(value as String, link.url)
        }

        /** Converts the unsigned 64-bit value held in [value] to a double. */
        @JvmStatic
        fun ulongToDouble(value: Long): Double =
            (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
    }
}
