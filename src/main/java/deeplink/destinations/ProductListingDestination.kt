/*
 * Destination that keeps the raw deeplink and, at construction, reads four optional query
 * parameters from it, each null when missing or blank.
 */
package deeplink.destinations

import app.db.UiHelpers

data class ProductListingDestination(
    val deeplink: Deeplink,
) : Destination() {
    /**
     * These are body properties, so equals, hashCode and toString of the data class depend only on
     * deeplink.
     */
    val inputTitle: String? =
        UiHelpers.queryParam("inputTitle", deeplink)?.takeIf { it.isNotBlank() }
    val ixleraSlug: String? =
        UiHelpers.queryParam("ixleraSlug", deeplink)?.takeIf { it.isNotBlank() }
    val campaignId: String? =
        UiHelpers.queryParam("campaignId", deeplink)?.takeIf { it.isNotBlank() }
    val campaignHash: String? =
        UiHelpers.queryParam("campaignHash", deeplink)?.takeIf { it.isNotBlank() }
}
