/*
 * Lists the recommendation lists that analytics tracks and maps each one to the list name sent in
 * events.
 */
package pl.valvotra.domain.analytics.recommended

import pl.valvotra.domain.analytics.data.EventValue

enum class RecommendedListType {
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
    WISHLIST
}

/**
 * The when has no else branch, so adding a constant fails to compile until it is mapped here.
 * Deduplication and counts key on the enum itself, while the name sent can be shared by several
 * constants.
 */
fun RecommendedListType.toAnalyticsName() = when (this) {
    RecommendedListType.HOME_HOT_PRICES -> EventValue.HOT_PRICE
    // These three lists report the same name, so events cannot tell them apart by list name alone.
    RecommendedListType.HOME_LAST_SEEN,
    RecommendedListType.PRODUCT_LAST_SEEN,
    RecommendedListType.SEARCH_RECENTLY_VIEWED -> EventValue.RECENTLY_VIEWED

    RecommendedListType.HOME_BESTSELLERS -> EventValue.BESTSELLERS
    RecommendedListType.PRODUCT_STYLIZATION -> EventValue.STYLIZATION

    RecommendedListType.PRODUCT_SAME_STYLE -> EventValue.PRODUCT_SAME_STYLE
    RecommendedListType.PRODUCT_SIMILAR_BRANDS -> EventValue.SIMILAR_BRANDS
    RecommendedListType.PRODUCT_SIMILAR_PRODUCTS -> EventValue.SIMILAR
    RecommendedListType.PRODUCT_PERSONALIZED -> EventValue.PREPARED_FOR_YOU
    RecommendedListType.ACCOUNT_RECOMMENDED_FOR_YOU -> EventValue.RECOMMENDED_FOR_YOU
    RecommendedListType.MFC_LANDING_PAGE_CLUB_PRICES -> EventValue.CLUB_PRICES
    RecommendedListType.WISHLIST -> EventValue.WISHLIST
    RecommendedListType.PRODUCT_DESIGNER_NEWS -> EventValue.DESIGNER_NEWS
    RecommendedListType.PRODUCT_ALSO_BOUGHT -> EventValue.LOOKALIKE
    RecommendedListType.LISTING_INTERESTING_ITEMS -> EventValue.INTERESTING_ITEMS
}.value
