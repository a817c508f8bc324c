/*
 * Holds one product search hit's values as Moshi maps them from JSON, binding each property to its
 * JSON key with @Json where the two differ. Four keys are private constants, so each string serves
 * both as a JSON name and, through the companion, as a SearchProductValueKey, and the parsed field
 * and its key stay in step.
 */
package pl.valvotra.data.entity.magentorest.search.product

import com.squareup.moshi.Json
import pl.valvotra.data.entity.magentorest.search.product.colors.ProductGroupAssociatedValue
import pl.valvotra.data.entity.magentorest.search.product.label.ActionLabelResponse
import pl.valvotra.data.entity.magentorest.search.product.label.EcoFriendlyLabelResponse
import pl.valvotra.data.entity.magentorest.search.product.label.HotDealResponse
import pl.valvotra.data.entity.magentorest.search.product.price.SearchProductValueDiscount
import pl.valvotra.data.entity.magentorest.search.product.price.SearchProductValuePrice
import pl.valvotra.data.entity.magentorest.search.product.sizeTable.SearchProductMeasureInfoResponse
import pl.valvotra.data.entity.magentorest.search.product.sizes.SearchProductSizeType
import pl.valvotra.data.entity.magentorest.search.product.video.SearchProductValueVideo

private const val ACTION_LABEL = "action_label"

private const val ECO_FRIENDLY = "eco_friendly"

private const val HOT_DEAL = "hot_deal"

/**
 * Used both by the marketingActions field and by MARKETING_ACTIONS_KEY.
 */
private const val MARKETING_ACTIONS = "akcje_marketingowe"

/**
 * Only finalPrice, price, discount, urlKey and manufacturer are non-null; every other field is
 * nullable. modelName reads manufacturer_collection into the same type as displayName, and
 * youtubeLink reuses the video type. marketingActions is typed Any?, so Moshi returns whatever
 * JSON shape arrives: a map, list, string, number or boolean.
 */
data class SearchProductValues(
        val images: SearchProductValueImages?,
        @Json(name = "final_price")
        val finalPrice: SearchProductValuePrice,
        val price: SearchProductValuePrice,
        val discount: SearchProductValueDiscount,
        @Json(name = "product_badge")
        val productBadge: SearchProductValueBadge?,
        @Json(name = "url_key")
        val urlKey: SearchProductValueUrlKey,
        @Json(name = "nazwa_wyswietlana_front")
        val displayName: SearchProductValueDisplayName?,
        @Json(name = "manufacturer_collection")
        val modelName: SearchProductValueDisplayName?,
        val manufacturer: SearchProductManufacturer,
        @Json(name = "product_group_associated")
        val productGroupAssociated: ProductGroupAssociatedValue?,
        val video: SearchProductValueVideo?,
        @Json(name = "youtube_link")
        val youtubeLink: SearchProductValueVideo?,
        @Json(name = "main_color")
        val color: SearchProductColor?,
        @Json(name = "product_category")
        val category: SearchProductCategoryValue?,
        @Json(name = MARKETING_ACTIONS)
        val marketingActions: Any?,
        @Json(name = "fason")
        val type: SearchProductType?,
        @Json(name = "producent")
        val producent: SearchProductValueProducent?,
        @Json(name = "main_styling")
        val mainStyling: StylingResponse?,
        @Json(name = "additional_styling")
        val additionalStyling: StylingResponse?,
        @Json(name = ECO_FRIENDLY)
        val ecoFriendly: EcoFriendlyLabelResponse?,
        @Json(name = ACTION_LABEL)
        val actionLabel: ActionLabelResponse?,
        @Json(name = "size_type")
        val sizeType: SearchProductSizeType?,
        @Json(name = "tabela_rozmiarow")
        val sizeTable: SearchProductMeasureInfoResponse?,
        @Json(name = HOT_DEAL)
        val hotDeal: HotDealResponse?
) {
    // Wraps the four shared names as SearchProductValueKey instances, built once when the
    // companion initializes, for code that looks these values up by key rather than by property.
    companion object {
        val ACTION_LABEL_KEY = SearchProductValueKey(ACTION_LABEL)
        val ECO_FRIENDLY_KEY = SearchProductValueKey(ECO_FRIENDLY)
        val HOT_DEAL_KEY = SearchProductValueKey(HOT_DEAL)
        val MARKETING_ACTIONS_KEY = SearchProductValueKey(MARKETING_ACTIONS)
    }
}
