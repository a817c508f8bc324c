package pl.valvotra.domain.usecase.deeplink

import pl.valvotra.domain.ext.removePrefixOrNull

/**
 * Maps the app scheme prefix of a deep link to its [DeeplinkUriType].
 * The first prefix in declaration order that matches wins, so SEARCH_WITH_QUERY comes before SEARCH.
 */
internal enum class DeeplinkUriTypePrefix(val prefix: String) {
    HOME("shopapp://home"),
    START("shopapp://start"),
    CART("shopapp://cart"),
    FAVOURITES("shopapp://favourites"),
    ACCOUNT("shopapp://account"),
    SEARCH_WITH_QUERY("shopapp://search/"), // followed by the search query
    SEARCH("shopapp://search"),
    COUPON("shopapp://coupon"),
    ;

    companion object {
        fun fromUri(uri: String): DeeplinkUriType? = values().toList().firstOrNull { uri.removePrefixOrNull(it.prefix) != null }?.let {
            when (it) {
                HOME -> DeeplinkUriType.HomeDeepLinkUriType
                START -> DeeplinkUriType.StartDeepLinkUriType
                CART -> DeeplinkUriType.CartDeepLinkUriType
                FAVOURITES -> DeeplinkUriType.FavouritesDeepLinkUriType
                ACCOUNT -> DeeplinkUriType.AccountDeepLinkUriType
                SEARCH -> DeeplinkUriType.SearchDeepLinkUriType
                SEARCH_WITH_QUERY -> DeeplinkUriType.SearchWithQueryDeepLinkUriType(
                    query = uri.removePrefixOrNull(it.prefix) ?: ""
                )
                // Whatever follows the coupon prefix, possibly empty, is handed to
                // createCouponFromDeepLink.
                COUPON -> uri
                    .removePrefixOrNull(it.prefix)
                    .run { createCouponFromDeepLink(this.orEmpty()) }
            }
        }
    }
}
