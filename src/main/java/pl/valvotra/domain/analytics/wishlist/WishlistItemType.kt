/*
 * Names the list a wishlist item was acted on from and turns it into the text sent as the item
 * list name in wishlist events. toEventValueName picks an EventValue for each type and returns its
 * value string. toWishlistItemType converts a recommendation list type into the matching wishlist
 * type. Both are exhaustive when expressions without an else branch, so adding a constant to
 * either enum fails to compile until it gets a mapping here.
 */
package pl.valvotra.domain.analytics.wishlist

import pl.valvotra.domain.analytics.data.EventValue
import pl.valvotra.domain.analytics.recommended.RecommendedListType

/**
 * Wishlist item type.
 */
enum class WishlistItemType {
    HOME_HOT_PRICES,
    HOME_LAST_SEEN,
    HOME_BESTSELLERS,
    PRODUCT_STYLIZATION,
    PRODUCT_LAST_SEEN,
    PRODUCT_PERSONALIZED,
    PRODUCT_DESIGNER_NEWS,
    PRODUCT_SAME_STYLE,
    PRODUCT_SIMILAR_BRANDS,
    PRODUCT_SIMILAR_PRODUCTS,
    PRODUCT_ALSO_BOUGHT,
    ACCOUNT_RECOMMENDED_FOR_YOU,
    MFC_LANDING_PAGE_CLUB_PRICES,
    LISTING_INTERESTING_ITEMS,
    SEARCH_RECENTLY_VIEWED,
    WISHLIST,
    PRODUCT_PROMOTION_COUNTER,
    HOME_PROMOTION_COUNTER,
    LISTING,
    PRODUCT,
    WISHLIST_REMOVE_ALL,
}

/**
 * Several types share a result, so the reported name cannot tell them apart. For example,
 * HOME_LAST_SEEN, PRODUCT_LAST_SEEN and SEARCH_RECENTLY_VIEWED all yield the value of
 * RECENTLY_VIEWED.
 */
internal fun WishlistItemType.toEventValueName(): String {
    return when (this) {
        WishlistItemType.HOME_HOT_PRICES -> EventValue.HOT_PRICE
        WishlistItemType.HOME_LAST_SEEN -> EventValue.RECENTLY_VIEWED
        WishlistItemType.HOME_BESTSELLERS -> EventValue.BESTSELLERS
        WishlistItemType.PRODUCT_STYLIZATION -> EventValue.STYLIZATION
        WishlistItemType.PRODUCT_LAST_SEEN -> EventValue.RECENTLY_VIEWED
        WishlistItemType.PRODUCT_PERSONALIZED -> EventValue.PREPARED_FOR_YOU
        WishlistItemType.PRODUCT_DESIGNER_NEWS -> EventValue.DESIGNER_NEWS
        WishlistItemType.PRODUCT_SAME_STYLE -> EventValue.PRODUCT_SAME_STYLE
        WishlistItemType.PRODUCT_SIMILAR_BRANDS -> EventValue.SIMILAR_BRANDS
        WishlistItemType.PRODUCT_SIMILAR_PRODUCTS -> EventValue.SIMILAR
        WishlistItemType.ACCOUNT_RECOMMENDED_FOR_YOU -> EventValue.RECOMMENDED_FOR_YOU
        WishlistItemType.MFC_LANDING_PAGE_CLUB_PRICES -> EventValue.CLUB_PRICES
        // The reported name here is LOOKALIKE, not one that follows the constant's own name.
        WishlistItemType.PRODUCT_ALSO_BOUGHT -> EventValue.LOOKALIKE
        WishlistItemType.LISTING_INTERESTING_ITEMS -> EventValue.INTERESTING_ITEMS
        WishlistItemType.SEARCH_RECENTLY_VIEWED -> EventValue.RECENTLY_VIEWED
        WishlistItemType.WISHLIST -> EventValue.WISHLIST
        // Both promotion counters report the same name as HOME_HOT_PRICES.
        WishlistItemType.PRODUCT_PROMOTION_COUNTER -> EventValue.HOT_PRICE
        WishlistItemType.HOME_PROMOTION_COUNTER -> EventValue.HOT_PRICE
        // LISTING, PRODUCT and WISHLIST_REMOVE_ALL, like the two promotion counters, are never
        // produced by toWishlistItemType.
        WishlistItemType.LISTING -> EventValue.LISTING
        WishlistItemType.PRODUCT -> EventValue.PRODUCT
        WishlistItemType.WISHLIST_REMOVE_ALL -> EventValue.REMOVE_ALL_PRODUCTS
    }.value
}

/**
 * Maps all 16 recommendation list types one-to-one onto the wishlist constant of the same name, so
 * an item's list name can then be derived with toEventValueName.
 */
internal fun RecommendedListType.toWishlistItemType(): WishlistItemType =
    when (this) {
        RecommendedListType.HOME_HOT_PRICES -> WishlistItemType.HOME_HOT_PRICES
        RecommendedListType.HOME_LAST_SEEN -> WishlistItemType.HOME_LAST_SEEN
        RecommendedListType.HOME_BESTSELLERS -> WishlistItemType.HOME_BESTSELLERS
        RecommendedListType.PRODUCT_STYLIZATION -> WishlistItemType.PRODUCT_STYLIZATION
        RecommendedListType.PRODUCT_LAST_SEEN -> WishlistItemType.PRODUCT_LAST_SEEN
        RecommendedListType.PRODUCT_PERSONALIZED -> WishlistItemType.PRODUCT_PERSONALIZED
        RecommendedListType.PRODUCT_DESIGNER_NEWS -> WishlistItemType.PRODUCT_DESIGNER_NEWS
        RecommendedListType.PRODUCT_SAME_STYLE -> WishlistItemType.PRODUCT_SAME_STYLE
        RecommendedListType.PRODUCT_SIMILAR_BRANDS -> WishlistItemType.PRODUCT_SIMILAR_BRANDS
        RecommendedListType.PRODUCT_SIMILAR_PRODUCTS -> WishlistItemType.PRODUCT_SIMILAR_PRODUCTS
        RecommendedListType.ACCOUNT_RECOMMENDED_FOR_YOU -> WishlistItemType.ACCOUNT_RECOMMENDED_FOR_YOU
        RecommendedListType.MFC_LANDING_PAGE_CLUB_PRICES -> WishlistItemType.MFC_LANDING_PAGE_CLUB_PRICES
        RecommendedListType.PRODUCT_ALSO_BOUGHT -> WishlistItemType.PRODUCT_ALSO_BOUGHT
        RecommendedListType.LISTING_INTERESTING_ITEMS -> WishlistItemType.LISTING_INTERESTING_ITEMS
        RecommendedListType.SEARCH_RECENTLY_VIEWED -> WishlistItemType.SEARCH_RECENTLY_VIEWED
        RecommendedListType.WISHLIST -> WishlistItemType.WISHLIST
    }
