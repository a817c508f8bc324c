package pl.valvotra.domain.analytics.data

/**
 * List of common predefined parameters
 */
enum class FirebasePredefinedParam {
    /**
     * Renaming a constant changes the parameter it maps to, so keep the names as they are.
     */
    ITEM_ID,
    ITEM_LIST_NAME,
    ITEMS,
    PROMOTION_ID,
    PROMOTION_NAME,
    LOCATION_ID,
    ITEM_VARIANT,
    VALUE
}
