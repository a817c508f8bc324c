/*
 * Collects helpers for building annotation instances at runtime, pairing type parameters,
 * filtering and transforming nested menu sections, and converting API, text-input and endpoint
 * objects. Annotations are built as dynamic proxies whose hashCode and toString are prepared
 * lazily and handed to the d_2 handler. Menu sections are processed recursively, descending into
 * items whose content is NestedSectionContent.
 */
package app.account.screen

import accountmenu.ItemSection
import accountmenu.ListItem
import accountmenu.NestedSectionContent
import advertiser.AdvertiserId
import ah0.f_2
import android.view.inputmethod.ExtractedText
import com.valvotra.api.model.APIAdvertiserId
import com.valvotra.api.model.APIProductSearchResponse
import deeplink.ApiCategoryMapper
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.net.URL
import qi0.r0_2
import r2.u0_2
import search.ProductSearchResult
import search.ProductSearchSection
import search.SearchResultItem
import t0.g_2
import ue.c_2
import app.reflect.d_2
import w2.y_2

/**
 * The values map is keyed by member name and shares its iteration order with the generated
 * toString.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> createAnnotationInstance(
    annotationClass: Class<T>,
    values: Map<String, Any?>,
    methods: List<Method>,
): T {
    // Lazy so hashCode is computed at most once and only if asked for; it follows the annotation
    // hash contract, hashing arrays by content.
    val hashCodeResult = lazy {
        // Each entry adds (127 * key hash) xor value hash; one entry with key hash 1 and value
        // hash 3 gives 127 xor 3 = 124, and an empty map gives 0.
        values.entries.sumOf { (key, value) ->
            val valueHash =
                when (value) {
                    is Array<*> -> value.contentHashCode()
                    is BooleanArray -> value.contentHashCode()
                    is ByteArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is IntArray -> value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    else -> value.hashCode()
                }
            (127 * key.hashCode()) xor valueHash
        }
    }

    // Arrays print by content, so a=1 and b=intArrayOf(2, 3) give "@Name(a=1, b=[2, 3])", with
    // entries joined by ", ".
    val toStringResult = lazy {

        buildString {
            append("@")
            append(annotationClass.name)
            append("(")
            values.entries.joinTo(this) { (key, value) ->
                val valueString =
                    when (value) {
                        is Array<*> -> value.contentToString()
                        is BooleanArray -> value.contentToString()
                        is ByteArray -> value.contentToString()
                        is CharArray -> value.contentToString()
                        is DoubleArray -> value.contentToString()
                        is FloatArray -> value.contentToString()
                        is IntArray -> value.contentToString()
                        is LongArray -> value.contentToString()
                        is ShortArray -> value.contentToString()
                        else -> value.toString()
                    }
                "$key=$valueString"
            }

            append(")")
        }
    }

    // The proxy is defined in the annotation's own class loader and implements only that
    // interface.
    return Proxy.newProxyInstance(
        annotationClass.classLoader,
        arrayOf(annotationClass),
        d_2(
            annotationClass,
            values,
            toStringResult,
            hashCodeResult,
            methods,
        ),
    ) as T
}

@Throws(NoSuchMethodException::class)
fun <T : Any> createAnnotation(
    clazz: Class<T>,
    members: Map<String, Any?>,
): T {

    // Only the supplied keys are checked; a key that is not a no-argument method declared on clazz
    // throws NoSuchMethodException.
    val requiredMethods = members.keys.map { clazz.getDeclaredMethod(it) }
    return createAnnotationInstance(clazz, members, requiredMethods)
}

internal fun mapTypeParameters(from: f_2, to: f_2): r0_2 {
    from.k().size
    to.k().size
    // Parameters are paired by position, so zip drops extras on the longer side, and duplicate
    // keys keep the last value.
    val keys = from.k().map { it.r() }
    val values = to.k().map { typeParameter -> g_2.j(typeParameter.j()) }
    return r0_2(keys.zip(values).toMap())
}

fun logFingerprintError(e: Throwable) {
    io.sentry.android.core.a1_2.c(
        "FingerprintJS",
        "Unexpected error occurred. Feel free to create an issue on Github repository of the fingerprintjs-android library.",
        e,
    )
}

/**
 * Top-level sections are never removed, only their items, so the list keeps its size.
 */
internal fun List<ItemSection>.mapSectionItems(predicate: (ListItem) -> Boolean) =
    map { section -> filterSection(section, predicate) }

internal fun filterSection(
    section: ItemSection,
    predicate: (ListItem) -> Boolean,
): ItemSection {

    // Filtering runs before recursion, so the children of a rejected nested item are never
    // visited, and a section with no matching items is kept with an empty list.
    val filteredItems =
        section.items
            .filter(predicate)
            .map { item ->
                if (item.content is NestedSectionContent) {

                    val filteredItemSection =
                        filterSection(
                            section =
                                item.content.section(),
                            predicate = predicate,
                        )
                    // The nested section is replaced with its filtered copy, leaving the rest of
                    // the item unchanged.
                    item.copy(
                        content =
                            item.content
                                .withSection(filteredItemSection),
                    )
                } else {
                    item
                }
            }

    return section.copy(items = filteredItems)
}

internal fun AdvertiserId.toAdvertiserId() = APIAdvertiserId(id = id)

internal fun APIProductSearchResponse.toProductSearchResult() =
    ProductSearchResult(
        sections =
            sections.map {
                ProductSearchSection(
                    title = it.title,
                    items =
                        it.items.map { item ->
                            SearchResultItem(
                                label = item.label,
                                plainLabel = item.plainLabel,
                                quantity = item.quantity,
                                deeplink = ApiCategoryMapper.mapDeepLink(item.deepLink),
                            )
                        },
                )
            },
    )

/**
 * Reports the whole text as a fresh snapshot, starting at offset 0.
 */
fun y_2.toExtractedText(): ExtractedText {
    val extractedText = ExtractedText()
    val text = a.b

    extractedText.text = text
    extractedText.startOffset = 0

    extractedText.partialEndOffset = text.length

    // A partialStartOffset of -1 tells the input method that this is the full text, not a partial
    // change.
    extractedText.partialStartOffset = -1

    val selection = b
    extractedText.selectionStart = u0_2.f(selection)

    extractedText.selectionEnd = u0_2.e(selection)
    // 1 marks single-line text.
    extractedText.flags = if (!text.contains('\n')) 1 else 0

    return extractedText
}

/**
 * Builds the URL from protocol a, host b and path c.
 */
fun c_2.toUrl(): URL? {
    val separator = "/"

    return try {
        val path = c
        val prefix =
            if (path == null || path.isEmpty() || path[0] == "/".first()) "" else separator
        URL(a, b, prefix + (path ?: ""))
    } catch (
        throwable: Throwable,
    ) {
        // Any failure, such as an unknown protocol, is passed to ri0.a_2.Z with the message, and
        // the function returns null instead of throwing.
        ri0.a_2.Z(
            "Failed to create url from endpoint object, exception: " + throwable.message,
            null,
            6,
            this,
        )

        null
    }
}
/**
 * Gives null whenever toUrl fails.
 */
fun c_2.toUrlString(): String? = toUrl()?.toString()
/**
 * Unlike filterSection, this removes no items, and it works bottom-up.
 */
internal fun ItemSection.mapSectionItemsWith(
    mapper: (ListItem) -> ListItem,
): ItemSection {

    val mappedItems =
        items.map { item ->
            val mappedItem =
                if (item.content is NestedSectionContent) {

                    val mappedItemSection =
                        item.content.section().mapSectionItemsWith(
                            mapper = mapper,
                        )
                    item.copy(
                        content =
                            item.content
                                .withSection(mappedItemSection),
                    )
                } else {
                    item
                }

            // The mapper sees the item after its nested section is already mapped, so children are
            // transformed before their parent.
            mapper(mappedItem)
        }
    return copy(items = mappedItems)
}
