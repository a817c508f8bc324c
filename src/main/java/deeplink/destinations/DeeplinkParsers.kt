package deeplink.destinations

import app.cart.ui2.NotificationsUtils
import app.cart.ui2.SettingsListComposables
import app.db.UiHelpers
import product.ProductId
import urls.UrlUtils

internal object DeeplinkParsers : NotificationsUtils() {
    /**
     * "12" gives 12, while "12a" or a value beyond Int range gives null.
     */
    fun parseId(deeplink: Deeplink): Int? =
        UiHelpers.queryParam("id", deeplink)?.takeIf { it.isNotBlank() }?.toIntOrNull()

    fun parseResetToken(deeplink: Deeplink): String? =
        UiHelpers.queryParam("token", deeplink)?.takeIf { it.isNotBlank() }

    /**
     * Never null: when normalizeUrlPath returns null the query becomes "", so a search link always
     * yields a SearchDestination.
     */
    fun parseSearchQuery(deeplink: Deeplink): String =
        SettingsListComposables.normalizeUrlPath(deeplink.url.substringAfter("valvotra://search/", "")) ?: ""

    fun parseProductSlug(deeplink: Deeplink): ProductId? =
        SettingsListComposables.normalizeUrlPath(
            deeplink.url.substringAfter("valvotra://product/", "")
        )
            ?.let { ProductId(it) }

    fun parseBrowserUrl(deeplink: Deeplink): String? =
        UrlUtils.decode(deeplink.url.substringAfter("valvotra://browser/", ""))

    fun parseCouponId(deeplink: Deeplink): String =
        deeplink.url.substringAfter("valvotra://coupon/", "")
}
