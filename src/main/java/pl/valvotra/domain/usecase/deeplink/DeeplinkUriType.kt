package pl.valvotra.domain.usecase.deeplink

/**
 * sealed class represents types of deeplink uri's
 */
sealed class DeeplinkUriType {

    /**
     * type - home
     */
    object HomeDeepLinkUriType : DeeplinkUriType()

    /**
     * type - start
     */
    object StartDeepLinkUriType : DeeplinkUriType()

    /**
     * type - cart
     */
    object CartDeepLinkUriType : DeeplinkUriType()

    /**
     * type - favourites
     */
    object FavouritesDeepLinkUriType : DeeplinkUriType()

    /**
     * type - account
     */
    object AccountDeepLinkUriType : DeeplinkUriType()

    /**
     * type - search without query
     */
    object SearchDeepLinkUriType : DeeplinkUriType()

    /**
     * type - search with query
     * @param query - query that will be taken as user input to search
     */
    data class SearchWithQueryDeepLinkUriType(val query: String) : DeeplinkUriType()

    /**
     * type - coupon
     */
    data class CouponDeepLinkUriType(
        val coupon: String?,
        val promoText: String?,
        val text: String?,
        val textKey: String?
    ) : DeeplinkUriType()
}
