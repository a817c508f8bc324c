package app.productsizes

/**
 * The kind of user property a UserProperty carries.
 */
enum class ErrorCategory {
    USER_ID,
    CLUB_MEMBER,
    MARKET,
    MAIN_CATEGORY,
    FAVOURITES_ITEMS,
    CART_ITEMS,
    INSTANCE_ID,
    CASHBACK,
}
