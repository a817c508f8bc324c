package pl.valvotra.data.repository.magento

import pl.valvotra.data.content.GetAppContentsElementsQuery
import pl.valvotra.data.content.GetBfCategoryTreeQuery
import pl.valvotra.data.content.GetInfoBannerContentQuery
import pl.valvotra.data.content.GetProductCardBannerQuery
import pl.valvotra.data.content.GetTopMarketingBannerQuery
import pl.valvotra.domain.model.content.bf.BlackFridayCategoriesWithNode
import pl.valvotra.domain.model.content.bf.BlackFridayCategory
import pl.valvotra.domain.model.content.bf.BlackFridayCategoryWithFilterModel

/**
 * Safe cast; an element of another type yields null.
 */
fun GetAppContentsElementsQuery.Element.toAppContentBanner(): GetAppContentsElementsQuery.AsAppContentBanner? =
    this as? GetAppContentsElementsQuery.AsAppContentBanner

fun GetAppContentsElementsQuery.Element.toAppContentProductBanner(): GetAppContentsElementsQuery.AsAppContentProductBanner? =
    this as? GetAppContentsElementsQuery.AsAppContentProductBanner

fun GetInfoBannerContentQuery.Element.toInfoBannerProductBanner(): GetInfoBannerContentQuery.AsAppContentProductBanner? =
    this as? GetInfoBannerContentQuery.AsAppContentProductBanner

fun GetProductCardBannerQuery.Element.toProductCardBannerProductBanner(): GetProductCardBannerQuery.AsAppContentProductBanner? =
    this as? GetProductCardBannerQuery.AsAppContentProductBanner

fun GetTopMarketingBannerQuery.Element.toTopMarketingProductBanner(): GetTopMarketingBannerQuery.AsAppContentProductBanner? =
    this as? GetTopMarketingBannerQuery.AsAppContentProductBanner


/**
 * Matching uses contains, but the value is taken after "key:". A string holding the key without
 * the colon gives substringAfter's default, the whole string. Example: "x/brand:nike" with key
 * "brand" gives ("brand", "nike").
 */
fun String.parseBrandFilter(brandFilterKey: String): Pair<String, String>? {
    val key = brandFilterKey
    return if (this.contains(key)) brandFilterKey to this.substringAfter("$key:") else null
}

/**
 * Without a pimId the id falls back to "valvotra". The url key "pokaz-wszystko" marks a show-all
 * entry, and the filter model is always left null here.
 */
fun GetBfCategoryTreeQuery.Child2.toBlackFridayCategory(brandFilterKey: String): BlackFridayCategoryWithFilterModel {
    return BlackFridayCategoryWithFilterModel(
        blackFridayCategory = BlackFridayCategory(
            categoryId = pimId() ?: "valvotra",
            name = displayName().orEmpty(),
            underline = urlKey() == "pokaz-wszystko",
            bold = false,
            brandFilter = customUrlPath()?.parseBrandFilter(brandFilterKey)
        ),
        filterModelApi = null
    )
}

fun GetBfCategoryTreeQuery.Child3.toBlackFridaySubcategory(brandFilterKey: String): BlackFridayCategoryWithFilterModel {
    return BlackFridayCategoryWithFilterModel(
        blackFridayCategory = BlackFridayCategory(
            categoryId = pimId() ?: "valvotra",
            name = displayName().orEmpty(),
            underline = urlKey() == "pokaz-wszystko",
            bold = false,
            brandFilter = customUrlPath()?.parseBrandFilter(brandFilterKey)
        ),
        filterModelApi = null
    )
}

fun buildCategoriesWithNode(
    tree: Map<GetBfCategoryTreeQuery.Child2, List<GetBfCategoryTreeQuery.Child3>>?,
    key: String,
    brandFilterKey: String
): BlackFridayCategoriesWithNode? {
    // Only the first entry whose urlKey matches is used, and with duplicates that depends on the
    // map's iteration order.
    val found = tree
        ?.filterKeys { it.urlKey() == key }
    // If nothing matches, the list is empty and the node is null, so the function returns null
    // rather than an empty node.
    val categories = found
        ?.values
        ?.firstOrNull()
        ?.map { it.toBlackFridaySubcategory(brandFilterKey) }
        .orEmpty()
    val node = found?.keys?.firstOrNull()?.toBlackFridayCategory(brandFilterKey)

    return node?.let { BlackFridayCategoriesWithNode(node, categories) }
}
