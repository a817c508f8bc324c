/*
 * Enumerates predefined event names, and VIEW_ITEM_LIST is its single entry.
 */
package pl.valvotra.domain.analytics.data

enum class FirebasePredefinedEvent {
    VIEW_ITEM_LIST
}
