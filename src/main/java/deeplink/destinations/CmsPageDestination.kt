/*
 * Destination pairing parsed CMS page data with an optional, blank-filtered title.
 */
package deeplink.destinations

import cms.CmsPageData

data class CmsPageDestination(
    val pageId: CmsPageData,
    val inputTitle: String?,
) : Destination()
