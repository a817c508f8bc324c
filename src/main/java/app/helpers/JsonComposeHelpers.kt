/*
 * Holds unrelated static helpers: builders of JSON read and write error messages, joiners that
 * turn filter lists into comma-separated strings, a reader that turns a lambda's Kotlin Metadata
 * annotation into a reflected function, geometry and cart-request mappers, and three composable
 * functions. Every JSON error builder that embeds input or output text passes it through
 * truncateForError, and unexpectedFloatWithKeyException goes through unexpectedTokenException with
 * offset -1, so no offset prefix is added. The filter joiners that end in truncateFilters return
 * null for blank results and cap text at 99 characters. StyledSection calls StyledColumn only for
 * a positive count, and StyledColumn emits the badge's box layout node; each composable records
 * argument changes in a dirty bit mask and registers a lambda that re-calls it.
 */
package app.helpers

import analytics.GroupEntrySummary
import analytics.GroupFormatter
import analytics.KeyMatcher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import annotations.AnnotationDefaults
import badge.BadgeLabel
import badge.BadgeStyle
import badgestyle.BorderedBadgeStyle
import borders.Borders
import boxlayout.BoxMeasurePolicies
import bytes.SegmentedByteString
import cart.CartItem

import com.valvotra.api.model.APIAddItemCartRequest
import com.valvotra.api.model.APIProductOfferId
import com.valvotra.api.model.APIProductSku

import composition.ComposableContent
import composition.ComposableLambdas
import descriptors.CallableKind
import descriptors.Modality
import descriptors.SourceElements
import descriptors.Visibilities
import designsystem.AppTheme
import filters.AttributeFilter
import filters.GroupFilter
import filters.ListFilter
import formatting.FilterFormatter
import functions.FunctionClassDescriptor
import functions.FunctionInvokeDescriptor
import geometry.Bounds
import app.compose.ActivateCardFormState
import app.compose.GiftCardForm
import graphics.GraphicsShapes
import grouping.GroupType
import grouping.StringGroups
import impl.FunctionDescriptorImpl
import impl.ValueParameterDescriptorImpl

import java.io.ByteArrayInputStream
import java.util.Locale

import json.JsonReadException
import json.JsonWriteException
import jvmproto.BitEncoding
import jvmproto.JvmMetadataVersion
import jvmproto.JvmProtoBufUtil
import lambdas.LambdaFunction
import layout.LayoutBounds
import layout.LayoutCoordinatesView
import loaders.FunctionLoader
import logging.Logger
import mapping.ValueLists
import metadata.ProtoBufFunction
import names.Name
import node.UiNodeOps
import parsing.JsonReader

import pl.valvotra.modivoapp.R

import productapi.ProductIdMapper
import protobuf.CodedInputStream
import protobuf.InvalidProtocolBufferException
import protobuf.MessageLite
import protobuf.UninitializedMessageException
import reflectimpl.DescriptorDeserializer
import reflectimpl.EmptyContainer
import reflectimpl.ReflectedFunction
import resources.Clip
import resources.Resources
import serialization.TypeDescriptor
import shapes.RoundedShapes
import storeapi.StoreIdMapper
import theme.ThemeLocals
import types.Variance
import typetables.TypeTableIndex
import uicore.EmptyModifier
import uicore.UiAlignment
import uicore.UiModifier
import unnamed.CompositeKeyHashes

import kotlin.math.min

object JsonComposeHelpers {

    /**
     * Builds a read exception whose message names the non-finite value and the key. With offset -1
     * the message carries no offset prefix, and output of 200 or more characters is cut to its
     * last 60 characters.
     */
    @JvmStatic
    fun unexpectedFloatWithKeyException(
        value: Number,
        key: String,
        output: String,
    ): JsonReadException {
        return unexpectedTokenException(
            -1,
            buildString {
                append("Unexpected special floating-point value ")
                append(value)
                append(" with key ")
                append(key)
                append(". By default")
                append(", non-finite floating point values are prohibited because they do not conform JSON specification")
                append(". It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'")
                append("\nCurrent output: ")
                append(output.truncateForError(-1))
            },
        )
    }

    /**
     * Gives the same wording as the keyed variant, without a key, and returns a write exception
     * instead. The receiver number is appended as text, so NaN or Infinity appear literally.
     */
    @JvmStatic
    fun Number.unexpectedFloatException(output: String): JsonWriteException {
        return JsonWriteException(
            buildString {
                append("Unexpected special floating-point value ")
                append(this@unexpectedFloatException)
                append(". By default")
                append(", non-finite floating point values are prohibited because they do not conform JSON specification")
                append(". It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'")
                append("\nCurrent output: ")
                append(output.truncateForError(-1))
            },
        )
    }

    /**
     * Uses the descriptor's serial name and kind verbatim. Unlike the float errors, this message
     * does not include any output.
     */
    @JvmStatic
    fun invalidMapKeyException(keyDescriptor: TypeDescriptor): JsonWriteException {
        return JsonWriteException(
            "Value of type '" + keyDescriptor.serialName() +
                "' can't be used in JSON as a key in the map. " +
                "It should have either primitive or enum kind, " +
                "but its kind is '" + keyDescriptor.kind + "'.\n" +
                "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.",
        )
    }

    /**
     * A negative offset returns the message unchanged. For example, offset 12 with "x" gives
     * "Unexpected JSON token at offset 12: x".
     */
    @JvmStatic
    fun unexpectedTokenException(offset: Int, message: String): JsonReadException =
        JsonReadException(if (offset >= 0) "Unexpected JSON token at offset $offset: $message" else message)

    /**
     * The input window is chosen by the same offset. A non-negative offset shows about 30
     * characters on each side of it, while -1 shows the tail.
     */
    @JvmStatic
    fun jsonInputException(input: CharSequence, offset: Int, message: String): JsonReadException =
        unexpectedTokenException(offset, message + "\nJSON input: " + input.truncateForError(offset))

    /**
     * Only groups whose type is the very same instance (===) are used. Each value is added only if
     * not yet present, so the result keeps first-occurrence order without duplicates.
     */
    @JvmStatic
    fun StringGroups.collectMatchingStrings(type: GroupType): ArrayList<String> {
        val l = ArrayList<String>()
        groups.filter { it.type === type }.forEach { group ->
            group.values.forEach { s -> if (s !in l) l.add(s) }
        }
        return l
    }

    /**
     * Builds the abstract public invoke descriptor of a function class. Value parameters come from
     * the leading IN-variance type parameters, stopping at the first one that is not IN. The
     * return type is the last type parameter, so declaredParameters must be non-empty or last()
     * throws. For (P1 in, P2 in, R out) this gives parameters p1 and p2 returning R, since names
     * other than T and E are lowercased with Locale.ROOT.
     */
    @JvmStatic
    fun createFunctionDescriptor(
        functionClass: FunctionClassDescriptor,
        isSuspend: Boolean,
    ): FunctionInvokeDescriptor {
        val typeParameters = functionClass.declaredParameters
        val descriptor = FunctionInvokeDescriptor(functionClass, null, CallableKind.DECLARATION, isSuspend)
        val receiverParameter = functionClass.thisAsReceiverParameter()
        // Leading "in" type parameters become the value parameters of the invoke function
        val parameterTypes =
            typeParameters.asSequence().takeWhile { it.variance == Variance.IN_VARIANCE }
                .mapIndexed { i, parameter ->
                    ValueParameterDescriptorImpl(
                        descriptor, null, i, AnnotationDefaults.EMPTY,
                        Name.identifier(
                            when (val s = parameter.name.asString()) { "T" -> "instance" ; "E" -> "receiver" ; else -> s.lowercase(Locale.ROOT) },
                        ),
                        parameter.defaultType, false, false, false, null, SourceElements.NO_SOURCE,
                    )
                }.toList()
        descriptor.initialize(
            null, receiverParameter, emptyList(), emptyList(),
            parameterTypes,
            typeParameters.last().defaultType,
            Modality.ABSTRACT,
            Visibilities.PUBLIC,
        )
        // Marks the descriptor as synthesized rather than declared in source.
        descriptor.synthesized = true
        return descriptor
    }

    /**
     * Keeps AttributeFilter entries whose attribute code contains any given text, matching
     * case-sensitively. An empty text list matches nothing, the join yields "", and
     * truncateFilters turns that into null.
     */
    @JvmStatic
    fun List<*>.filterAndJoinNames(list: List<String>): String? {
        val filtered =
            filterIsInstance<AttributeFilter>()
                .filter {
                    val fqSource = it.attribute.code
                    list.any { text ->
                        fqSource.contains(
                            text,
                            ignoreCase = false,
                        )
                    }
                }
        val raw =
            filtered.joinToString(",", transform = FilterFormatter(25))
        return raw.truncateFilters()
    }

    /**
     * Uses only the first ListFilter and returns null when there is none. An empty values list
     * gives "" rather than null, because truncateFilters is not applied here and no length cap
     * exists.
     */
    @JvmStatic
    fun List<*>.joinFirstValues(): String? {
        val raw =
            (
                filterIsInstance<ListFilter>()
                    .firstOrNull()
                    ?.values
                    ?: return null
                ).joinToString(
                    ",",
                    transform = FilterFormatter(29),
                )
        return raw
    }

    /**
     * The four filters run in order, lazily, on each element. KeyMatcher instances get index 0 and
     * 1 to tell the two key lists apart. The result is never null; when nothing passes it is "".
     */
    @JvmStatic
    fun List<*>.joinAllKeys(
        list: List<*>,
        list2: List<*>,
    ): String =
        this.asSequence()
            .filter(FilterFormatter(26))
            .filter(FilterFormatter(27))
            .filter(KeyMatcher(list, 0))
            .filter(KeyMatcher(list2, 1))
            .joinToString(",", transform = FilterFormatter(28))

    /**
     * Each matching GroupFilter becomes a list of summaries, one per option, with its values
     * converted to an ArrayList. These lists are joined by GroupFormatter(0) and then capped by
     * truncateFilters.
     */
    @JvmStatic
    fun List<*>.joinMatchingGroups(list: List<String>): String? {
        val filtered =
            filterIsInstance<GroupFilter>()
                .filter {
                    val fqSource = it.attribute.code
                    list.any { text ->
                        fqSource.contains(
                            text,
                            ignoreCase = false,
                        )
                    }
                }
        val transformed = filtered.map { group ->
            group.options.map { item ->
                GroupEntrySummary(
                    item.attribute,
                    ValueLists.toArrayList(item.values),
                )
            }
        }
        val raw =
            transformed.joinToString(",", transform = GroupFormatter(0))
        return raw.truncateFilters()
    }

    /**
     * Null, empty or whitespace-only input gives null. Otherwise at most the first 99 characters
     * are kept and logged; for example, a 150-character string comes back with 99 characters.
     */
    @JvmStatic
    fun String?.truncateFilters(): String? {
        val result = this?.takeIf { !it.isBlank() }?.let { it.substring(0, min(99, it.length)) } ?: return null
        Logger.log(6, "Filters joined: $result", null)
        return result
    }

    /**
     * Returns null when the lambda's class has no Metadata annotation or its data1 array is empty.
     * The decoded bytes form one stream: the name resolver reads its string table from the start
     * using data2, and the function proto is then parsed from the rest. Swapping the two reads
     * would misparse both.
     */
    @JvmStatic
    fun loadDescriptor(javaClassListener: LambdaFunction): ReflectedFunction? {
        val header = javaClassListener.javaClass.getAnnotation(Metadata::class.java) ?: return null
        val strings = header.data1.let { if (it.isEmpty()) null else it } ?: return null
        val nameTable = header.data2

        val input = ByteArrayInputStream(BitEncoding.decodeBytes(strings))
        val nameResolver = JvmProtoBufUtil.readNameResolver(input, nameTable)

        // After a partial parse, the last tag must be 0, meaning the stream ended cleanly. On
        // failure, the exception carries the partially built message.
        val codedInput = CodedInputStream(input)
        val message = ProtoBufFunction.PARSER.parsePartialFrom(codedInput, JvmProtoBufUtil.EXTENSION_REGISTRY) as MessageLite
        try {
            codedInput.checkLastTagWas(0)
        } catch (e: InvalidProtocolBufferException) {
            e.unfinishedMessage = message
            throw e
        }
        // A message missing required fields is reported as an InvalidProtocolBufferException with
        // the partial message attached.
        if (!message.isInitialized) {
            val e = UninitializedMessageException(0).asInvalidProtocolBufferException()
            e.unfinishedMessage = message
            throw e
        }
        val proto = message as ProtoBufFunction
        // Only bit value 8 of extraInt feeds the version's boolean argument.
        val metadataVersion = JvmMetadataVersion(header.metadataVersion, (header.extraInt and 8) != 0)
        val typeTable = proto.typeTable

        // The cast throws ClassCastException if deserialization yields another descriptor type.
        // The descriptor is then wrapped with the empty container.
        val descriptor = DescriptorDeserializer.deserialize(
            javaClassListener.javaClass,
            proto,
            nameResolver,
            TypeTableIndex(typeTable),
            metadataVersion,
            FunctionLoader.INSTANCE,
        ) as FunctionDescriptorImpl
        return ReflectedFunction(EmptyContainer.INSTANCE, descriptor)
    }

    // Binary search of offset + 1 in the directory; returns the match or the insertion point
    @JvmStatic
    fun SegmentedByteString.findLineIndex(offset: Int): Int {
        val target = offset + 1
        var low = 0
        var high = segments.size - 1
        var index: Int
        var comparison: Int
        while (low <= high) {
            index = (low + high) ushr 1
            comparison = directory[index].compareTo(target)
            if (comparison < 0) low = index + 1
            else if (comparison > 0) high = index - 1
            else return index
        }
        // After the loop, low is the insertion point; index.inv() turns -low-1 back into low. For
        // example, with directory [3, 7, 10] and offset 5, the target 6 is missing and 1 is
        // returned; offset 6 finds 7 at index 1.
        index = -low - 1

        return if (index >= 0) index else index.inv()
    }

    /**
     * Reports the error at position - 1, one character before the reader's current position. The
     * second string is passed as a separate hint. The function never returns.
     */
    @JvmStatic
    fun JsonReader.throwTrailingComma(entity: String): Nothing =
        failAt(position - 1, "Trailing comma before the end of JSON $entity",
            "Trailing commas are non-complaint JSON and not allowed by default. " +
                "Use 'allowTrailingCommas = true' in 'Json {}' builder to support them.")

    @JvmStatic
    fun JsonReader.throwTrailingCommaObject(): Nothing =
        throwTrailingComma("object")

    /**
     * Text under 200 characters is returned whole. With an offset, a window of 30 characters each
     * side is kept, with "....." on each cut side; for length 500 and offset 100 that is
     * characters 70 to 130 with both markers, while offset 10 starts at 0 with no prefix. Without
     * an offset (-1), the last 60 characters are kept behind a leading marker.
     */
    @JvmStatic
    fun CharSequence.truncateForError(offset: Int): CharSequence {
        if (this.length < 200) return this
        val startTruncated = "....."
        val endTruncated = "....."
        if (offset != -1) {
            val startPosition = offset - 30
            val endPosition = offset + 30
            val prefix = if (startPosition <= 0) "" else startTruncated
            val suffix = if (endPosition >= this.length) "" else endTruncated
            return "$prefix${this.substring(
                startPosition.coerceAtLeast(0),
                endPosition.coerceAtMost(this.length),
            )}$suffix"
        }
        val startPosition = this.length - 60
        if (startPosition > 0) {
            return startTruncated + this.subSequence(startPosition, this.length).toString()
        }
        return this
    }

    /**
     * Unlike the exception builders, this appends no output. The configuration advice goes in the
     * hint argument instead of the message.
     */
    @JvmStatic
    fun JsonReader.throwSpecialFloat(result: Number): Nothing =
        fail(
            buildString {
                append("Unexpected special floating-point value ")
                append(result)
                append(". By default")
                append(", non-finite floating point values are prohibited because they do not conform JSON specification")
            },
            hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
        )

    /**
     * Product and store ids go through their API mappers. Sku and offer id are unwrapped from
     * their value holders and rewrapped in API types, and quantity is passed as is. The
     * constructor arguments are positional, so their order must match the request type.
     */
    @JvmStatic
    fun CartItem.toAddItemCartRequest(): APIAddItemCartRequest =
        APIAddItemCartRequest(
            ProductIdMapper.toApi(this.productId),
            APIProductSku(this.sku.value),
            StoreIdMapper.toApi(this.storeId),
            APIProductOfferId(this.offerId.value),
            this.quantity,
        )

    // Maps the local bounds' corners through the coordinates into a new rectangle
    @JvmStatic
    fun transformedBounds(coordinates: LayoutCoordinatesView): Bounds {
        // Only the top-left and bottom-right corners are mapped, and the result rectangle is
        // spanned by their images.
        val bounds = LayoutBounds.localBounds(coordinates)
        val topLeft = coordinates.localToRoot(bounds.topLeft())
        val right = bounds.right
        val bottom = bounds.bottom
        // An offset is packed into a Long with x's float bits in the high 32 bits and y's in the
        // low 32. The mask keeps y's sign bits out of the x half.
        val bottomRight = coordinates.localToRoot(
            (right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL),
        )
        // This unpacks each mapped corner: the high half is x and the low half is y.
        return Bounds(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((topLeft and 0xffffffffL).toInt()),
            Float.fromBits((bottomRight shr 32).toInt()),
            Float.fromBits((bottomRight and 0xffffffffL).toInt()),
        )
    }

    /**
     * Each parameter has a 3-bit slot in dirty, set to 4 or 2 for formState, 32 or 16 for
     * callback, and 256 or 128 for onBackPressed. Bit 8 of ix picks changedInstance over changed
     * for formState. The condition dirty and 147 != 146 holds unless all three are marked
     * unchanged and bit 1 is clear; otherwise the body is skipped to the group end.
     */
    @JvmStatic
    fun GiftCardScreen(
        formState: ActivateCardFormState,
        callback: (Any?) -> Unit,
        onBackPressed: () -> Unit,
        composer: Composer,
        ix: Int,
    ) {
        val p = composer as ComposerImpl
        p.startRestartGroup(-942752538)
        val dirty = (if (if (ix and 8 == 0) p.changed(formState) else p.changedInstance(formState)) 4 else 2) or ix or
            (if (p.changedInstance(callback)) 32 else 16) or
            (if (p.changedInstance(onBackPressed)) 256 else 128)
        if (p.O(dirty and 1, dirty and 147 != 146)) {
            val title = Resources.stringResource(p, R.string.checkout_add_gift_card_screen_title)
            // Shifting dirty by 3 moves each parameter's slot up one place, because Content takes
            // title first. The masks 112, 896 and 7168 then select the formState, callback and
            // onBackPressed slots, combined with the shifted stable flags.
            val stableFlags = ActivateCardFormState.stable shl 3
            val shifted = dirty shl 3
            GiftCardForm.Content(
                title,
                formState,
                callback,
                onBackPressed,
                p,
                shifted and 7168 or (stableFlags or (shifted and 112) or (shifted and 896)),
            )
        } else {
            p.skipToGroupEnd()
        }
        // The stored lambda re-calls this function with the same arguments and ix or 1 when the
        // scope is restarted.
        val scope = p.endRestartGroup()
        if (scope != null) {
            scope.d = { next: Composer, _: Int ->
                GiftCardScreen(formState, callback, onBackPressed, next, ix or 1)
            }
        }
    }

    /**
     * Bits 4 and 8 of ix2 mark modifier and enabled as defaulted, which then fill both bits of
     * their slots (384, 3072) and resolve to EmptyModifier and true. A non-positive count renders
     * nothing. Each branch starts a replace group with its own key, so switching between zero and
     * a positive count does not reuse the other branch's slots.
     */
    @JvmStatic
    fun BadgeStyle.StyledSection(
        i: Int,
        modifier: UiModifier,
        enabled: Boolean,
        composer: Composer,
        ix: Int,
        ix2: Int,
    ) {
        val p = composer as ComposerImpl
        p.startRestartGroup(349354794)

        var dirty =
            if (ix and 6 == 0) {
                (if (if (ix and 8 == 0) p.changed(this) else p.changedInstance(this)) 4 else 2) or ix
            } else {
                ix
            }
        if (ix and 48 == 0) {
            dirty = dirty or (if (p.changed(i)) 32 else 16)
        }
        val defaultModifier = ix2 and 4
        if (defaultModifier != 0) {
            dirty = dirty or 384
        } else if (ix and 384 == 0) {
            dirty = dirty or (if (p.changed(modifier)) 256 else 128)
        }
        val defaultEnabled = ix2 and 8
        if (defaultEnabled != 0) {
            dirty = dirty or 3072
        } else if (ix and 3072 == 0) {
            dirty = dirty or (if (p.changed(enabled)) 2048 else 1024)
        }

        // These resolved values are captured by the restart lambda, which also passes the original
        // ix2.
        var resolvedEnabled = enabled
        val modifier3: UiModifier
        if (p.O(
                dirty and 1,
                dirty and 1171 != 1170,
            )
        ) {
            modifier3 = if (defaultModifier != 0) EmptyModifier.INSTANCE else modifier
            if (defaultEnabled != 0) {
                resolvedEnabled = true
            }
            if (i > 0) {
                p.startReplaceGroup(923085990)
                // Flags pass the style (14), count (112) and modifier (896) slots through, and
                // 3072 sets the content slot. The content lambda is remembered around a BadgeLabel
                // built from this style, the count and resolvedEnabled.
                StyledColumn(
                    i,
                    modifier3,
                    ComposableLambdas.rememberLambda(
                        -2032390224,
                        p,
                        BadgeLabel(this, i, resolvedEnabled),
                    ),
                    p,
                    dirty and 14 or 3072 or (dirty and 112) or (dirty and 896),
                )
            } else {
                p.startReplaceGroup(921694648)
            }
            p.q(false)
        } else {
            p.skipToGroupEnd()
            // When the body is skipped, the modifier is kept unresolved, even if it was marked as
            // defaulted.
            modifier3 = modifier
        }
        val scope = p.endRestartGroup()
        if (scope != null) {
            scope.d = { next: Composer, _: Int ->
                StyledSection(
                    i,
                    modifier3,
                    resolvedEnabled,
                    next,
                    ix or 1,
                    ix2,
                )
            }
        }
    }

    /**
     * The shape's corner radius is half the theme badge size, so a 24 badge gets radius 12, giving
     * a circle or pill. The modifier is clipped to that shape and given backgroundColor(). A
     * BorderedBadgeStyle adds a border of its own width and colour on the same shape. Counts of 9
     * or less, including zero and negatives, also take the fixed width.
     */
    @JvmStatic
    fun BadgeStyle.StyledColumn(
        i: Int,
        modifier: UiModifier,
        content: ComposableContent,
        composer: Composer,
        ix: Int,
    ) {
        val p = composer as ComposerImpl
        p.startRestartGroup(546493873)
        var dirty =
            if (ix and 6 == 0) {
                (if (if (ix and 8 == 0) p.changed(this) else p.changedInstance(this)) 4 else 2) or ix
            } else {
                ix
            }
        if (ix and 48 == 0) {
            dirty = dirty or (if (p.changed(i)) 32 else 16)
        }
        if (ix and 384 == 0) {
            dirty = dirty or (if (p.changed(modifier)) 256 else 128)
        }
        if (ix and 3072 == 0) {
            dirty = dirty or (if (p.changedInstance(content)) 2048 else 1024)
        }

        if (p.O(
                dirty and 1,
                dirty and 1171 != 1170,
            )
        ) {
            p.startReplaceGroup(1733273939)
            val themeLocal = ThemeLocals.localAppTheme
            p.consume(themeLocal)
            val badgeSize = AppTheme.dimensions(p).badgeSize()
            p.q(false)
            p.startReplaceGroup(-1069904001)
            p.consume(themeLocal)
            AppTheme.typography(p).badgeText().resolve(p)
            p.q(false)
            val shape = RoundedShapes.rounded(badgeSize * 0.5f)
            p.startReplaceGroup(1194622302)
            p.startReplaceGroup(1733273939)
            p.consume(themeLocal)
            val height = AppTheme.dimensions(p).badgeSize()
            p.q(false)
            var modifier2 = androidx.compose.foundation.a_2.b(
                Clip.clip(androidx.compose.foundation.layout.e_2.c(modifier, height), shape),
                backgroundColor(),
                GraphicsShapes.rectangle,
            )
            val bordered = if (this is BorderedBadgeStyle) this else null
            if (bordered != null) {
                modifier2 = Borders.border(modifier2, bordered.borderWidth, bordered.borderColor, shape)
            }
            // Single-digit counts get a fixed width so the badge stays round
            if (i <= 9) {
                p.startReplaceGroup(531395290)
                p.consume(themeLocal)
                val width = AppTheme.dimensions(p).badgeSize()
                p.q(false)
                modifier2 = androidx.compose.foundation.layout.e_2.j(modifier2, width)
            }
            p.q(false)

            // The box node is created from UiNodeOps.constructor when p.S is true and reused
            // otherwise. Its measure policy, local map and modifier are then applied, and the
            // composite key hash is updated when inserting or when the remembered hash differs.
            val measurePolicy = BoxMeasurePolicies.create(UiAlignment.topStart, false)
            val hashCode = p.T.hashCode()
            val localMap = p.currentCompositionLocalMap
            val materialized = androidx.datastore.preferences.protobuf.p1_2.l0(p, modifier2)
            val factory = UiNodeOps.constructor
            p.startReusableNode()
            if (p.S) {
                p.createNode(factory)
            } else {
                p.useNode()
            }
            androidx.compose.runtime.c0_2.C(p, measurePolicy, UiNodeOps.setMeasurePolicy)
            androidx.compose.runtime.c0_2.C(p, localMap, UiNodeOps.setLocalMap)
            val setHash = UiNodeOps.setCompositeKeyHash
            if (p.S || p.rememberedValue() != hashCode) {
                CompositeKeyHashes.update(hashCode, p, hashCode, setHash)
            }
            androidx.compose.runtime.c0_2.C(p, materialized, UiNodeOps.setModifier)
            // Shifting by 6 moves the content slot (1024/2048) into the 112 slot expected by the
            // content lambda. The 6 sets the first argument's slot.
            content.invoke(androidx.compose.foundation.layout.b_2.a, p, (dirty shr 6) and 112 or 6)
            p.q(true)
        } else {
            p.skipToGroupEnd()
        }
        // The restart lambda uses the received modifier and content unchanged and sets the lowest
        // bit of ix.
        val scope = p.endRestartGroup()
        if (scope != null) {
            scope.d = { next: Composer, _: Int ->
                StyledColumn(
                    i,
                    modifier,
                    content,
                    next,
                    ix or 1,
                )
            }
        }
    }

}
