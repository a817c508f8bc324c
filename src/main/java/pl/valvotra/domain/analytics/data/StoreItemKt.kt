/*
 * Summarises store items as distinct non-empty names joined with "|" (a, "", a, b gives "a|b") and
 * as a kind of internal, external or mix, or null for an empty list.
 */
package pl.valvotra.domain.analytics.data

internal fun List<StoreItem>.joinDistinctNames(): String =
    map { it.name }
        .distinct()
        .filter { it.isNotEmpty() }
        .joinToString(separator = "|")

internal fun List<StoreItem>.storeKind(): String? = when {
    isEmpty() -> null
    all { it.internal } -> "internal"
    none { it.internal } -> "external"
    else -> "mix"
}
