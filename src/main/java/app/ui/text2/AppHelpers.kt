/*
 * Static utility functions with little in common, kept on the companion object of an abstract
 * class: pointer-input loops, class-identifier builders, market-service conversions, Compose
 * navigation-entry wiring, reflection lookup, network-monitor setup, app-open tracking, and a
 * byte-string option trie builder. toDbMarketService and toMarketServiceModel convert in opposite
 * directions through the same MarketServiceNames.byType map. ProvideEntryOwners installs a
 * back-stack entry as the owner locals, then calls rememberViewModel, whose viewModel() call is
 * resolved against those owners. buildByteStringOptions sorts and prunes the options, then calls
 * buildTrie, which recurses and writes the trie as 32-bit ints into a Buffer that is read back
 * into an IntArray.
 */
package app.ui.text2

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastAny
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import bytes.Buffer
import bytes.ByteStringItem
import bytes.ByteStringOptions
import app.reflect.MemberInvoker
import codes.TypeCode
import com.valvotra.modivoapp.lib.storage.model.market.DbMarketService
import descriptors.MemberSignature
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import links.UrlQuery
import logging.Logger
import mapping.MarketServiceNames
import market.MarketServiceModel
import market.MarketServiceType
import membersignatures.FieldSignature
import membersignatures.MethodSignature
import naming.ClassIdentifier
import naming.QualifiedName
import naming.SimpleName
import naming.StandardClassIdentifiers
import navstate.EntryIdViewModel
import platform.AdjustmentInterceptor
import platform.Api31Adjustment
import platform.ContextLoader
import platform.ContextResolver
import pl.valvotra.modivoapp.MainActivity
import signatures.NavHostSupportSignature
import text.PixelMath
import theme.LocalAppTheme
import tracking.AppOpenEvent
import tracking.EventTracker
import util.MapLookup

/**
 * Every helper is a JVM-static companion member; a subclass only has to supply label().
 */
abstract class AppHelpers {
	companion object {
		/** Suspends until none of the pointer changes is pressed any more. */
		@JvmStatic
		suspend fun invokeEnabledHandlers(scope: AwaitPointerEventScope, pass: PointerEventPass) {
            // When nothing is pressed in the current event, the function returns without awaiting
            // anything; otherwise each later event is awaited on the given pass until one arrives
            // with no pressed change.
            if (scope.currentEvent.changes.fastAny { it.pressed }) {
                do {
                    val event = scope.awaitPointerEvent(pass)
                } while (event.changes.fastAny { it.pressed })
            }
        }

		/**
		 * Scans TypeCode values in declaration order and returns the first whose value equals i;
		 * an unmatched int yields TypeCode.Unknown rather than an exception.
		 */
		@JvmStatic
		fun fromValue(i: Int): TypeCode = TypeCode.values().firstOrNull { ext -> ext.value == i }
            ?: TypeCode.Unknown

		@JvmStatic
		fun classIdFromPackage(string: String): ClassIdentifier =
            ClassIdentifier(StandardClassIdentifiers.basePackage, SimpleName.identifier(string))

		@JvmStatic
		fun verifyTopLevelClass(string: String) {
                // Builds a single-segment top-level name from the string, so verify() checks only
                // that one segment.
                val relativeClassName = QualifiedName.topLevel(SimpleName.identifier(string))
                relativeClassName.verify()
            }

		@JvmStatic
		fun invertMap(map: LinkedHashMap<Any, Any>): LinkedHashMap<Any, Any> {
            // Capacity is at least 16, even for an empty or small input map.
            val size = maxOf(map.size, 16)
            val result = LinkedHashMap<Any, Any>(size)
            // Keys and values swap places; when several entries share a value, the later entry's
            // key overwrites the earlier one, e.g. {a=1, b=1} becomes {1=b}.
            for (entry in map) {
                val key = entry.value
                val value = entry.key
                result[key] = value
            }
            return result
        }

		@JvmStatic
		suspend fun runInContext(
            scope: PointerInputScope,
            function: suspend AwaitPointerEventScope.() -> Unit
        ) {
            // The caller's context is captured outside the pointer scope, so the loop stops once
            // the calling coroutine is no longer active, repeating function inside one
            // awaitPointerEventScope until then.
            val context = coroutineContext
            scope.awaitPointerEventScope {
                while (context.isActive) {
                    function()
                }
            }
        }

		/**
		 * The !! throws when model.type has no entry in MarketServiceNames.byType.
		 */
		@JvmStatic
		fun toDbMarketService(model: MarketServiceModel): DbMarketService = DbMarketService(
            MarketServiceNames.byType[model.type]!!,
            model.status
        )

		@JvmStatic
		fun nestedClassIdOf(name: SimpleName): ClassIdentifier {
            // The new short name is the given name followed by the container's short name, e.g.
            // "Foo" with container short name "Bar" gives "FooBar" in the container's package.
            val container = StandardClassIdentifiers.containerClassId
            return ClassIdentifier(
                container.packageFqName,
                SimpleName.identifier(name.asString() + container.shortClassName().asString())
            )
        }

		@JvmStatic
		fun classIdFromName(string: String): ClassIdentifier =
            ClassIdentifier(StandardClassIdentifiers.auxiliaryPackage, SimpleName.identifier(string))

		@JvmStatic
		fun alternateClassId(string: String): ClassIdentifier =
            ClassIdentifier(StandardClassIdentifiers.alternatePackage, SimpleName.identifier(string))

		@JvmStatic
		@Composable
		fun ProvideEntryOwners(
            entry: NavBackStackEntry,
            saveableStateHolder: SaveableStateHolder,
            content: @Composable () -> Unit
        ) {
            // The entry serves as view-model store, lifecycle and saved-state owner, so view
            // models created in the content are scoped to this back-stack entry.
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides entry,
                LocalLifecycleOwner provides entry,
                LocalSavedStateRegistryOwner provides entry
            ) {
                rememberViewModel(saveableStateHolder, content)
            }
        }

		@JvmStatic
		@Composable
		fun rememberViewModel(
            saveableStateHolder: SaveableStateHolder,
            content: @Composable () -> Unit
        ) {
            // Scoped to the entry provided above, so recompositions of the same entry get the same
            // instance and therefore the same id; the weak reference does not keep the holder
            // reachable.
            val viewModel = viewModel<EntryIdViewModel>()
            viewModel.holderRef = WeakReference(saveableStateHolder)
            // The saved state of the content is keyed by the view model's id.
            saveableStateHolder.SaveableStateProvider(viewModel.id, content)
        }

		/**
		 * Prefixes "U" to the short name and places it in the base package, e.g. a class named
		 * "Int" maps to "UInt".
		 */
		@JvmStatic
		fun unsignedClassId(classId: ClassIdentifier): ClassIdentifier =
            ClassIdentifier(
                StandardClassIdentifiers.basePackage,
                SimpleName.identifier("U" + classId.shortClassName().asString())
            )

		@JvmStatic
		@Composable
		fun ThemedSurface(modifier: Modifier) {
            // Only paints the modifier's area with the theme's surface colour in a rectangle; the
            // Box has no content.
            val surfaceColor = LocalAppTheme.current.colors.surface.resolve()
            Box(modifier.background(surfaceColor, RectangleShape))
        }

		@JvmStatic
		@Throws(NoSuchFieldException::class)
		fun findResourcesField(c: Class<*>): Field {
            // getDeclaredField sees only fields declared on c itself, so on a miss the search
            // moves to the superclass, and the last NoSuchFieldException is rethrown at a class
            // with no superclass.
            return try {
                val declaredField = c.getDeclaredField("mResources")
                declaredField
            } catch (e: NoSuchFieldException) {
                val superclass = c.superclass ?: throw e
                findResourcesField(superclass)
            }
        }

		@JvmStatic
		fun toMemberSignature(signature: NavHostSupportSignature): MemberSignature {
            // Method keys join name and descriptor directly, while field keys put '#' between
            // them; any other signature subtype throws.
            return when (signature) {
                is MethodSignature -> MemberSignature(
                    signature.name + signature.desc
                )

                is FieldSignature -> MemberSignature(
                    signature.name + "#" + signature.desc
                )

                else -> throw NoWhenBranchMatchedException()
            }
        }

		@JvmStatic
		fun checkArgumentCount(invoker: MemberInvoker, args: Array<Any?>) {
            // Arity is compared with the number of supplied arguments and recomputed for the
            // message on mismatch.
            if (Callers.arity(invoker) != args.size) {
                throw IllegalArgumentException(
                    "Callable expects ${Callers.arity(invoker)} arguments, but ${args.size} were provided."
                )
            }
        }

		@JvmStatic
		fun createNetworkMonitor(context: Context): ContextResolver {
            val networkMonitor = ContextLoader(context, 0)
            // On SDK 31 and above the transport mask is read from the context; on older versions
            // it is 0.
            val transportMask = if (Build.VERSION.SDK_INT >= 31)
                Api31Adjustment.read(
                    context
                )
            else
                0
            val similarWifiDetector = AdjustmentInterceptor(transportMask)
            return ContextResolver(networkMonitor, similarWifiDetector)
        }

		@JvmStatic
		fun sendOpenTrackingEvent(activity: MainActivity) {
            val link = activity.intent?.data?.toString()
            // The browser application-id extra decides the source: only when it is present is the
            // referrer extra read.
            var launcherAppId = activity.intent?.getStringExtra("com.android.browser.application_id")
            val referrer = if (launcherAppId != null) {
                activity.intent.getParcelableExtra<Uri>("android.intent.extra.REFERRER")?.toString()
            } else {
                null
            }
            // Without that extra, a MAIN action plus LAUNCHER category is recorded as "launcher",
            // otherwise the host of the activity's referrer, which may be null.
            if (launcherAppId == null) {
                launcherAppId = if (activity.intent.hasCategory("android.intent.category.LAUNCHER") &&
                    activity.intent.action == "android.intent.action.MAIN"
                ) {
                    "launcher"
                } else {
                    activity.referrer?.host
                }
            }
            // Query parameters come from the intent's data link, with blank keys dropped; with no
            // link the map is empty.
            val urlValues = if (link != null) {
                UrlQuery.parameters(link).filterKeys { !it.isBlank() }
            } else {
                emptyMap()
            }
            // The urlParameters part is always present, even when empty, while the other three
            // appear only when non-null.
            val details = listOfNotNull(
                launcherAppId?.let { "launcher_app_id: $it" },
                referrer?.let { "launcher_referrer: $it" },
                link?.let { "link: $it" },
                "urlParameters: " + urlValues.map { "${it.key}=${it.value}" }.joinToString(",")
            ).joinToString(", ")
            Logger.log(6, "[OpenTracking] create event with: $details", null)
            // Each event field is cut to its first 100 characters; the logged details above are
            // not cut.
            val event = AppOpenEvent(
                launcherAppId?.take(100),
                referrer?.take(100),
                link?.take(100)
            )
            EventTracker.track(event)
        }

		@JvmStatic
		fun buildByteStringOptions(vararg byteStrings: ByteStringItem): ByteStringOptions {
            // With no options the result holds an empty array and a two-int trie of 0 and -1.
            if (byteStrings.isEmpty()) {
                return ByteStringOptions(arrayOf(), intArrayOf(0, -1))
            }
            val byteStringSorted = byteStrings.toMutableList()
            byteStringSorted.sort()
            // indexes maps each sorted position to the element's position in the caller's order,
            // starting as -1.
            val indexes = ArrayList<Int>(byteStringSorted.size)
            for (i in 0 until byteStringSorted.size) {
                indexes.add(-1)
            }
            for ((i, element) in byteStrings.withIndex()) {
                val indexOfElement = byteStringSorted.binarySearch(element)
                indexes[indexOfElement] = i
            }
            // After sorting, an empty byte string would be first, so checking index 0 covers every
            // option.
            if (byteStringSorted[0].size <= 0) {
                throw IllegalArgumentException("the empty byte string is not a supported option")
            }
            // Drop options that can never be selected because an earlier option is their prefix.
            var index = 0
            // Sorting places every string that starts with a right after a, so the inner loop
            // stops at the first one that does not. A longer string whose original index is higher
            // than its prefix's is removed, because the prefix would always match first: for ["a",
            // "ab"] the "ab" is dropped, while for ["ab", "a"] both are kept. An equal-length
            // match is a duplicate and throws.
            while (index < byteStringSorted.size) {
                val a = byteStringSorted[index]
                var nextIndex = index + 1
                while (nextIndex < byteStringSorted.size) {
                    val b = byteStringSorted[nextIndex]
                    if (!b.rangeEquals(0, a, a.size)) {
                        break
                    }
                    if (b.size == a.size) {
                        throw IllegalArgumentException("duplicate option: $b")
                    }
                    if (indexes[nextIndex] > indexes[index]) {
                        byteStringSorted.removeAt(nextIndex)
                        indexes.removeAt(nextIndex)
                    } else {
                        nextIndex++
                    }
                }
                index++
            }
            val buffer = Buffer()
            buildTrie(
                0L,
                buffer,
                0,
                byteStringSorted,
                0,
                byteStringSorted.size,
                indexes
            )
            // The buffer holds only 32-bit ints, so size / 4 values are read back in write order.
            val trieBytes = IntArray((buffer.size / 4).toInt())
            for (i in trieBytes.indices) {
                trieBytes[i] = buffer.readInt()
            }
            // The caller's original array is kept, copied and unsorted, since option indexes
            // stored in the trie refer to its positions.
            return ByteStringOptions(
                byteStrings.copyOf(),
                trieBytes
            )
        }

		/**
		 * Writes the trie node for byteStrings[fromIndex until toIndex] into [node]: a select node when
		 * the strings differ at [offset], otherwise a scan node for their common prefix. References to
		 * child nodes are written as negated offsets.
		 */
		@JvmStatic
		fun buildTrie(
            nodeOffset: Long,
            node: Buffer,
            offset: Int,
            byteStrings: List<ByteStringItem>,
            fromIndex: Int,
            toIndex: Int,
            indexes: List<Int>
        ) {
            // Requires a non-empty range whose strings all reach offset. nodeOffset is the int
            // position in the final array where this node starts. A select node is laid out as
            // [count, prefixIndex, count bytes, count entries], and a scan node as [-byteCount,
            // prefixIndex, bytes, one entry]. An entry is either a non-negative option index or
            // the negated int position of a child node.
            require(fromIndex < toIndex)
            for (i in fromIndex until toIndex) {
                require(byteStrings[i].size >= offset)
            }
            var from = fromIndex
            var first = byteStrings[from]
            val last = byteStrings[toIndex - 1]
            var prefixIndex = -1
            // A string that ends exactly at this offset is matched by the node itself.
            if (offset == first.size) {
                prefixIndex = indexes[from]
                from++
                first = byteStrings[from]
            }
            // In a sorted range, first and last sharing the byte at offset means all strings share
            // it, which gives a scan node; otherwise a select node.
            if (first.getByte(offset) != last.getByte(offset)) {
                var selectChoiceCount = 1
                for (i in from + 1 until toIndex) {
                    if (byteStrings[i - 1].getByte(offset) != byteStrings[i].getByte(offset)) {
                        selectChoiceCount++
                    }
                }
                // Children start after this node's two header ints, its bytes and its entries;
                // e.g. an empty root at nodeOffset 0 with 3 choices puts children at 0 + 2 + 3 + 3
                // = 8.
                val childNodesOffset = node.size / 4 + nodeOffset + 2 + selectChoiceCount * 2
                node.writeInt(selectChoiceCount)
                node.writeInt(prefixIndex)
                for (i in from until toIndex) {
                    val rangeByte = byteStrings[i].getByte(offset)
                    if (i == from || rangeByte != byteStrings[i - 1].getByte(offset)) {
                        node.writeInt(rangeByte.toInt() and 0xff)
                    }
                }
                val childNodes = Buffer()
                var rangeStart = from
                // Sorting makes strings with the same byte at offset contiguous, so each run
                // [rangeStart, rangeEnd) is one branch.
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart].getByte(offset)
                    var rangeEnd = toIndex
                    for (i in rangeStart + 1 until toIndex) {
                        if (rangeByte != byteStrings[i].getByte(offset)) {
                            rangeEnd = i
                            break
                        }
                    }
                    // A run of one string that ends right after this byte needs no child node, so
                    // its option index is stored directly.
                    if (rangeStart + 1 == rangeEnd && offset + 1 == byteStrings[rangeStart].size) {
                        node.writeInt(indexes[rangeStart])
                    } else {
                        // The child is written into childNodes, so its position is
                        // childNodesOffset plus what is already there, negated to tell it apart
                        // from option indexes.
                        node.writeInt((childNodes.size / 4 + childNodesOffset).toInt() * -1)
                        buildTrie(childNodesOffset, childNodes, offset + 1, byteStrings, rangeStart, rangeEnd, indexes)
                    }
                    rangeStart = rangeEnd
                }
                // Children go right after this node's entries, which is where childNodesOffset
                // assumed they would be.
                node.writeAll(childNodes)
            } else {
                var scanByteCount = 0
                // The prefix shared by first and last is shared by the whole sorted range, so its
                // length is the number of bytes to scan.
                for (i in offset until minOf(first.size, last.size)) {
                    if (first.getByte(i) == last.getByte(i)) {
                        scanByteCount++
                    } else {
                        break
                    }
                }
                // A scan node has two header ints, scanByteCount bytes and one entry before its
                // child, e.g. 2 + 3 + 1 = 6 ints past its start for 3 bytes.
                val childNodesOffset = node.size / 4 + nodeOffset + 2 + scanByteCount + 1L
                node.writeInt(-scanByteCount)
                node.writeInt(prefixIndex)
                val end = offset + scanByteCount
                for (i in offset until end) {
                    node.writeInt(first.getByte(i).toInt() and 0xff)
                }
                if (from + 1 == toIndex) {
                    // A lone remaining string must end exactly where the scan ends.
                    check(end == byteStrings[from].size)
                    node.writeInt(indexes[from])
                } else {
                    val childNodes = Buffer()
                    // childNodes is still empty here, so the single child sits exactly at
                    // childNodesOffset.
                    node.writeInt((childNodes.size / 4 + childNodesOffset).toInt() * -1)
                    buildTrie(childNodesOffset, childNodes, end, byteStrings, from, toIndex, indexes)
                    node.writeAll(childNodes)
                }
            }
        }

		@JvmStatic
		fun constrainSize(constraints: Constraints, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Constraints {
            // The width limit is maxWidth only when the width is bounded and either soft wrap is
            // on or overflow is 2, 4 or 5; otherwise it is unbounded.
            val max = if ((softWrap ||
                overflow == 2 ||
                overflow == 4 ||
                overflow == 5) &&
                constraints.hasBoundedWidth
            ) {
                constraints.maxWidth
            } else {
                Int.MAX_VALUE
            }
            var width = max

            // When minWidth equals the limit the width is fixed; otherwise the intrinsic width in
            // pixels is clamped, so with min 0 and max 300 an intrinsic width of 500 px becomes
            // 300.
            if (constraints.minWidth != max) {
                width = PixelMath.toIntPx(maxIntrinsicWidth).coerceIn(
                        constraints.minWidth,
                        max
                    )
            }
            // Minimum width and height become 0, and only the maximum height is taken from the
            // incoming constraints.
            return Constraints(
                    0,
                    width,
                    0,
                    constraints.maxHeight
                )

        }

		/**
		 * Reverses toDbMarketService by finding the byType key whose value is the stored name, so
		 * the round trip relies on each type having a distinct name.
		 */
		@JvmStatic
		fun toMarketServiceModel(service: DbMarketService): MarketServiceModel =
            MarketServiceModel(
            MapLookup.keyOf(
                service.service,
                MarketServiceNames.byType
            ) as MarketServiceType,
            service.status
        )

	}

	/**
	 * The only abstract member, which every concrete subclass must implement.
	 */
	abstract fun label(): String

}
