/*
 * Holds one product variant from a search response and turns its loosely typed values map into a
 * list of size-variant models. convertValuesToSizeVariants first tries each entry of the map with
 * the general size adapter and keeps those whose search attribute has type "metric". It then
 * appends shoe parameters for two fixed keys and attribute parameters for a fixed key list. A shoe
 * or attribute entry is added only when the map has the key, searchAttributes has an attribute for
 * it and that attribute has a label. The result therefore lists size tables first, then shoe
 * entries, then additional attributes.
 */
package pl.valvotra.data.entity.magentorest.search.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import pl.valvotra.data.di.MoshiAdapters
import pl.valvotra.data.entity.magentorest.search.product.sizes.AttributeSizeVariantsResponse
import pl.valvotra.data.entity.magentorest.search.product.sizes.MarketplaceVariantOffer
import pl.valvotra.data.entity.magentorest.search.product.sizes.ShoesSizeVariantsResponse
import pl.valvotra.data.entity.magentorest.search.product.sizes.SizeVariantResponseModel
import pl.valvotra.data.entity.magentorest.search.product.sizes.toModel
import pl.valvotra.data.utils.toJsonOrNull

data class SearchProductVariant(
    val id: String,
    @Json(name = "stock_quantity")
    val stockQuantity: Int,
    val size: String,
    val offers: List<MarketplaceVariantOffer>?,
    val values: Any,
) {

    companion object Companion {
        /**
         * Extra attribute keys read by addAttributesParameters; their order here fixes the order
         * of the appended models.
         */
        val ADDITIONAL_ATTRIBUTES_KEYS = listOf(
            "dlugosc_rekawiczki_cm_variant",
            "szerokosc_rekawiczki_cm_variant",
            "dlugosc_palca_srodkowego_variant",
            "wysokosc_szala_variant",
            "calkowita_dlugosc_paska_variant",
            "calkowita_dlugosc_szala_variant",
            "dlugosc_do_pierwszej_dziurki_variant",
            "dlugosc_do_ostatniej_dziurki_variant",
        )

        /**
         * Attribute type that marks a values entry as a size table in convertValuesToSizeVariants.
         */
        const val SIZE_TABLE_VALUE = "metric"
        const val FLATLENGHT_SAFESIZE = "flatlenght_safesize"
        const val MAXIMUM_SHOE_SIZE_VALUE_KEY = "maximum_shoe_size"
    }

    private fun addAttributesParameters(
        values: Map<*, *>,
        attributeAdapterMap: JsonAdapter<AttributeSizeVariantsResponse>,
        retList: MutableList<SizeVariantResponseModel>,
        searchAttributes: Map<String, SearchAttribute>?,
    ) {
        // A key is skipped when values lacks it or when searchAttributes is null or has no
        // attribute for it.
        ADDITIONAL_ATTRIBUTES_KEYS.forEach { key ->
            val value = values[key] ?: return@forEach
            val valueAttribute = searchAttributes?.get(key) ?: return@forEach
            addSingleAttributeParameter(attributeAdapterMap, value, retList, valueAttribute)
        }
    }

    private fun addShoesParameters(
        values: Map<*, *>,
        shoesAdapterMap: JsonAdapter<ShoesSizeVariantsResponse>,
        retList: MutableList<SizeVariantResponseModel>,
        searchAttributes: Map<String, SearchAttribute>?,
    ) {
        // Flat length is checked before maximum shoe size, so its model comes first when both are
        // present.
        val flatLength = values[FLATLENGHT_SAFESIZE]
        if (flatLength != null) {
            val valueAttribute = searchAttributes?.get(FLATLENGHT_SAFESIZE)
            if (valueAttribute != null) {
                addSingleShoeParameter(shoesAdapterMap, flatLength, retList, valueAttribute)
            }
        }
        val maximumShoeSize = values[MAXIMUM_SHOE_SIZE_VALUE_KEY]
        if (maximumShoeSize != null) {
            val valueAttribute = searchAttributes?.get(MAXIMUM_SHOE_SIZE_VALUE_KEY)
            if (valueAttribute != null) {
                addSingleShoeParameter(shoesAdapterMap, maximumShoeSize, retList, valueAttribute)
            }
        }
    }

    private fun addSingleAttributeParameter(
        attributeAdapterMap: JsonAdapter<AttributeSizeVariantsResponse>,
        value: Any,
        retList: MutableList<SizeVariantResponseModel>,
        valueAttribute: SearchAttribute,
    ) {
        val attributes = attributeAdapterMap.toJsonOrNull(value)
        if (attributes != null) {
            // If the attribute has no label, the early return adds nothing for this key.
            retList.add(attributes.toModel(valueAttribute.label ?: return))
        }
    }

    private fun addSingleShoeParameter(
        shoesAdapterMap: JsonAdapter<ShoesSizeVariantsResponse>,
        value: Any,
        retList: MutableList<SizeVariantResponseModel>,
        valueAttribute: SearchAttribute,
    ) {
        val shoes = shoesAdapterMap.toJsonOrNull(value)
        if (shoes != null) {
            retList.add(shoes.toModel(valueAttribute.label ?: return))
        }
    }

    fun convertValuesToSizeVariants(
        moshiAdapters: MoshiAdapters,
        searchAttributes: Map<String, SearchAttribute>?
    ): List<SizeVariantResponseModel> {
        // When values is not a map, no size, shoe or attribute entries are read.
        val values = values as? Map<*, *> ?: return emptyList()

        val retList = mutableListOf<SizeVariantResponseModel>()
        values.entries.forEach { item ->
            val sizeTable = item.key as? String
            // Every entry is tried here, including shoe and attribute keys, but it is kept only if
            // its attribute type is "metric".
            val sizeVariantsResponse =
                moshiAdapters.sizeVariantsResponseAdapter.toJsonOrNull(item.value)
                    ?: return@forEach
            val searchAttribute = searchAttributes?.get(sizeTable)
            // Example: key "t" whose attribute has type "metric" and label "EU" adds one model
            // built with "EU". Another type or a null label adds nothing.
            if (searchAttribute?.type == SIZE_TABLE_VALUE) {
                searchAttribute.label?.let {
                    retList.add(sizeVariantsResponse.toModel(it))
                }
            }
        }
        addShoesParameters(values, moshiAdapters.shoesSizeVariantResponseAdapter, retList, searchAttributes)
        addAttributesParameters(
            this.values as Map<*, *>,
            moshiAdapters.attributeSizeVariantResponseAdapter,
            retList,
            searchAttributes
        )
        return retList
    }

    /**
     * Returns the first offer with a non-empty id, or null when offers is null, empty or has no
     * such offer.
     */
    fun getDefaultOffer(): MarketplaceVariantOffer? = offers?.firstOrNull { it != null && it.id.isNotEmpty() }

    /**
     * Reads values[key]["value"]["label"]. Example: {"color": {"value": {"label": "Red"}}} with
     * key "color" gives "Red", and any missing level or wrong type gives null.
     */
    fun getVariantLabel(variantDimensionKey: String): String? =
        (values as? Map<*, *>)
            ?.get(variantDimensionKey)
            ?.let { it as? Map<*, *> }
            ?.get("value")
            ?.let { it as? Map<*, *> }
            ?.get("label")
            .let { it as? String }
}
