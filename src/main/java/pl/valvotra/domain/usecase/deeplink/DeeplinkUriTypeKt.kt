/*
 * Turns deep link strings into navigation data. It resolves a URL to a DeeplinkUriType through the
 * prefix lookup, builds coupon types from a URI path and three query parameters, and pulls query
 * strings out of web URLs or app-scheme links.
 */
package pl.valvotra.domain.usecase.deeplink

import android.net.Uri
import android.webkit.URLUtil

fun parseDeeplinkUriType(url: String): DeeplinkUriType? = DeeplinkUriTypePrefix.fromUri(url)
fun createCouponFromDeepLink(deepLinkContent: String) = parseCouponDeepLink(deepLinkContent)

private fun parseCouponDeepLink(deepLinkContent: String) = when {
    // Blank content is never parsed and gives a coupon with all fields null.
    deepLinkContent.isBlank() ->
        DeeplinkUriType.CouponDeepLinkUriType(null, null, null, null)
    else -> Uri.parse(deepLinkContent).run {
        DeeplinkUriType.CouponDeepLinkUriType(
            path,
            getQueryParameter("promo_text"),
            getQueryParameter("text"),
            getQueryParameter("text_key"),
        )
    }
}

fun getQueryFromUrl(url: String): String? =
    if (URLUtil.isValidUrl(url)) {
        getQueryFromUri(url)
    } else if (isAppDeepLink(url)) {
        getQueryFromUri(stripUrlScheme(url))
    } else {
        null
    }

private fun getQueryFromUri(url: String): String? = Uri.parse(url).query

fun isAppDeepLink(url: String) = url.startsWith(prefix = "shopapp://")

fun isUrlDeepLink(url: String) = url.startsWith(prefix = "shopapp://url/")

fun stripUrlScheme(url: String) = url.removePrefix(prefix = "shopapp://url/")
