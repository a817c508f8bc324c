/*
 * Two helpers summarize a store list for analytics: one joins the distinct non-empty names with
 * "|", and the other labels the list as internal, external or mixed.
 */
@file:JvmName("FirebaseEventItemModelKt")

package pl.valvotra.mobile.transaction

fun List<FirebaseEventItemModel.Store>.joinStoreNames(): String {
    // Stores named A, A, "" and B give "A|B".
    return map { it.name }.distinct().filter { it.isNotEmpty() }.joinToString("|")
}

fun List<FirebaseEventItemModel.Store>.classifyStores(): String? {
    return when {
        this.isEmpty() -> null
        this.all { it.internal } -> "internal"
        this.none { it.internal } -> "external"
        else -> "mix"
    }
}
