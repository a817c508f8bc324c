/*
 * Reads the optional title and category id query parameters of a deeplink through one singleton
 * per route, which the router names directly for the route it matched. Each variant maps a missing
 * or blank value to null and wraps a category id in CategoryId; CATEGORIES and
 * PRODUCT_LISTING_BASIC also pass the title through UrlUtils.decode. The companion holds stateless
 * helpers for the query, url and CMS page id, which do not vary by route.
 */
package deeplink.destinations

import app.cart.ui2.NotificationsUtils
import app.cart.ui2.SettingsListComposables
import app.db.UiHelpers
import category.CategoryId
import cms.CmsPageData
import urls.UrlUtils

internal sealed class DeeplinkExtractor : NotificationsUtils() {
    object CMS_PAGE : DeeplinkExtractor() {
        /**
         * Returns the raw inputTitle value, or null when it is missing or blank; "  " gives null.
         */
        override fun parseInputTitle(deeplink: Deeplink): String? =
            UiHelpers.queryParam("inputTitle", deeplink)?.takeIf { it.isNotBlank() }

        /**
         * Wraps a non-blank categoryId in CategoryId, so an empty or whitespace-only value yields
         * null rather than an empty id.
         */
        override fun parseCategoryId(deeplink: Deeplink): CategoryId? =
            UiHelpers.queryParam("categoryId", deeplink)
                ?.takeIf { it.isNotBlank() }
                ?.let { CategoryId(it) }
    }

    object WEBVIEW : DeeplinkExtractor() {
        override fun parseInputTitle(deeplink: Deeplink): String? =
            UiHelpers.queryParam("inputTitle", deeplink)?.takeIf { it.isNotBlank() }

        override fun parseCategoryId(deeplink: Deeplink): CategoryId? =
            UiHelpers.queryParam("categoryId", deeplink)
                ?.takeIf { it.isNotBlank() }
                ?.let { CategoryId(it) }
    }

    object SEARCH_MENU_BRANDS : DeeplinkExtractor() {
        override fun parseInputTitle(deeplink: Deeplink): String? =
            UiHelpers.queryParam("inputTitle", deeplink)?.takeIf { it.isNotBlank() }

        override fun parseCategoryId(deeplink: Deeplink): CategoryId? =
            UiHelpers.queryParam("categoryId", deeplink)
                ?.takeIf { it.isNotBlank() }
                ?.let { CategoryId(it) }
    }

    /**
     * Unlike CMS_PAGE, WEBVIEW and SEARCH_MENU_BRANDS, the title is decoded after the blank check,
     * so a null result from decode also gives a null title.
     */
    object PRODUCT_LISTING_BASIC : DeeplinkExtractor() {
        override fun parseInputTitle(deeplink: Deeplink): String? =
            UiHelpers.queryParam("inputTitle", deeplink)
                ?.takeIf { it.isNotBlank() }
                ?.let { UrlUtils.decode(it) }

        override fun parseCategoryId(deeplink: Deeplink): CategoryId? =
            UiHelpers.queryParam("categoryId", deeplink)
                ?.takeIf { it.isNotBlank() }
                ?.let { CategoryId(it) }
    }

    object CATEGORIES : DeeplinkExtractor() {
        override fun parseInputTitle(deeplink: Deeplink): String? =
            UiHelpers.queryParam("inputTitle", deeplink)
                ?.takeIf { it.isNotBlank() }
                ?.let { UrlUtils.decode(it) }

        override fun parseCategoryId(deeplink: Deeplink): CategoryId? =
            UiHelpers.queryParam("categoryId", deeplink)
                ?.takeIf { it.isNotBlank() }
                ?.let { CategoryId(it) }
    }

    /**
     * Every variant implements both parsers, which lets each route treat the title differently
     * while callers use one signature.
     */
    abstract fun parseInputTitle(deeplink: Deeplink): String?

    abstract fun parseCategoryId(deeplink: Deeplink): CategoryId?

    companion object {
        // Unlike parseUrl, this drops a blank query to null, and the product-listing-basic route
        // rejects the link when it does.
        fun parseQuery(deeplink: Deeplink): String? =
            UiHelpers.queryParam("query", deeplink)?.takeIf { it.isNotBlank() }

        // Has no blank check, so an empty value passes through here and is rejected later by the
        // router's https prefix test.
        fun parseUrl(deeplink: Deeplink): String? =
            UiHelpers.queryParam("url", deeplink)

        fun parseCmsPageId(deeplink: Deeplink): CmsPageData? =
            SettingsListComposables.normalizeUrlPath(
                deeplink.url.substringAfter("valvotra://cmsPage/", "")
            )
                ?.let { CmsPageData(it) }
    }
}
