/*
 * Converts a product's raw attribute map from search results into the list of detail parameters
 * shown for that product. Each String key is looked up in the search attributes. Entries with a
 * non-String key, no matching attribute or a null value are dropped. Only attributes whose visible
 * flag is true are kept, ordered by displayOrder. Each value is then tried against several Moshi
 * adapter shapes in a fixed order, and the first one that gives a non-null result becomes a
 * ProductDetailsParameter, with its group and unit derived from the attribute. Values that fit no
 * shape are left out of the result.
 */
package pl.valvotra.data.entity.magentorest.search.description

import pl.valvotra.data.di.MoshiAdapters
import pl.valvotra.data.entity.magentorest.search.product.SearchAttribute
import pl.valvotra.data.entity.magentorest.search.product.label.DistributionChannelResponse
import pl.valvotra.data.repository.api.GalleryPrefix
import pl.valvotra.data.repository.api.buildPrefixedGalleryUrl
import pl.valvotra.data.utils.toJsonOrNull
import pl.valvotra.domain.model.ProductDetailsParameter
import pl.valvotra.domain.model.ProductDetailsParameterGroup
import pl.valvotra.domain.model.ProductDetailsParameterUnit
import pl.valvotra.domain.model.ProductDetailsValue

/**
 * Runs each element through the distribution channel adapter; elements for which toJsonOrNull
 * gives null are dropped, so the result can be shorter than the input.
 */
internal fun Collection<*>.convertToDistributionChannelResponses(moshiAdapters: MoshiAdapters): List<DistributionChannelResponse> {
    return this.mapNotNull { moshiAdapters.distributionChannelResponseAdapter.toJsonOrNull(it) }
}

private const val LABEL_KEY = "label"

/**
 * Returns null when toJsonOrNull gives null, which lets the caller move on to the next shape.
 */
private fun mapDescriptionToProductDetailsParameter(
    productValue: SearchProductValueWithAttribute,
    moshiAdapters: MoshiAdapters,
    imageUrlPrefix: String,
): ProductDetailsParameter? {
    val descriptionResponse = moshiAdapters.descriptionMapResponseAdapter.toJsonOrNull(
        productValue.value
    ) ?: return null

    // An empty map gives an empty code and an empty value. Otherwise the code comes from the first
    // entry and the value joins every label with the default ", " separator, so labels "A" and "B"
    // give "A, B".
    val code = descriptionResponse.value.values.firstOrNull()?.code.orEmpty()
    val value = descriptionResponse.value.values.joinToString(transform = { it.label })
    // Only this shape fills values. The image URL uses the W_280_H_373 gallery prefix, and a
    // missing image gives a null imageUrl.
    val values = descriptionResponse.value.values.map {
        ProductDetailsValue(
            label = it.label,
            imageUrl = it.values?.image?.buildPrefixedGalleryUrl(
                galleryPrefix = GalleryPrefix.W_280_H_373,
                imageUrlPrefix = imageUrlPrefix
            )
        )
    }
    return productValue.attribute.toProductDetailsParameter(code, value, values)
}

/**
 * The code is read from the first inner entry of the first outer entry, but the value is read only
 * from the outer entry keyed by locale. When the locale is missing, the value becomes "" while the
 * code can still be set.
 */
private fun mapMapsDescriptionToProductDetailsParameter(
    productValue: SearchProductValueWithAttribute,
    moshiAdapters: MoshiAdapters,
    locale: String
): ProductDetailsParameter? {
    val descriptionResponse = moshiAdapters.descriptionMapOfMapsResponseAdapter.toJsonOrNull(
        productValue.value
    ) ?: return null

    val code = descriptionResponse.value.values.firstOrNull()?.values?.firstOrNull()?.code ?: ""
    val value = descriptionResponse.value[locale]?.values?.joinToString(transform = { it.label })
    return productValue.attribute.toProductDetailsParameter(code, value ?: "")
}

/**
 * The code is the first map value, not a key.
 */
private fun mapSingleMapDescriptionToProductDetailsParameter(
    productValue: SearchProductValueWithAttribute,
    moshiAdapters: MoshiAdapters,
    locale: String
): ProductDetailsParameter? {
    val descriptionResponse = moshiAdapters.descriptionSingleMapResponseAdapter.toJsonOrNull(
        productValue.value
    ) ?: return null

    val code = descriptionResponse.value.values.firstOrNull() ?: ""
    // The "label" entry wins over the locale entry. If both are absent, the value is "".
    val value = descriptionResponse.value[LABEL_KEY] ?: descriptionResponse.value[locale] ?: ""
    return productValue.attribute.toProductDetailsParameter(code, value)
}

/**
 * Takes the object's code and label as they are.
 */
private fun mapObjectDescriptionToProductDetailsParameter(
    productValue: SearchProductValueWithAttribute,
    moshiAdapters: MoshiAdapters
): ProductDetailsParameter? {
    val descriptionResponse = moshiAdapters.descriptionObjectResponseAdapter.toJsonOrNull(
        productValue.value
    ) ?: return null

    return productValue.attribute.toProductDetailsParameter(
        descriptionResponse.value.code,
        descriptionResponse.value.label
    )
}

/**
 * The same string serves as both the parameter id and its displayed value.
 */
private fun mapStringDescriptionToProductDetailsParameter(
    productValue: SearchProductValueWithAttribute,
    moshiAdapters: MoshiAdapters
): ProductDetailsParameter? {
    val descriptionResponse = moshiAdapters.descriptionStringResponseAdapter.toJsonOrNull(
        productValue.value
    ) ?: return null

    return productValue.attribute.toProductDetailsParameter(
        descriptionResponse.value,
        descriptionResponse.value
    )
}

/**
 * Public entry point. An attribute whose visible flag is null or false is excluded. sortedBy is
 * stable, so attributes with equal displayOrder keep the map's iteration order.
 */
fun Map<*, *>.mapProductValuesToProductDetailsParameters(
    moshiAdapters: MoshiAdapters,
    searchAttributes: Map<String, SearchAttribute>,
    locale: String,
    imageUrlPrefix: String,
): List<ProductDetailsParameter> = this
    .run {
        this.mapProductValuesToProductValuesWithAttribute(searchAttributes)
            .filter { it.attribute.visible == true }
            .sortedBy { it.attribute.displayOrder }
    }
    .mapToProductDetailParameters(
        moshiAdapters,
        locale,
        imageUrlPrefix
    )

/**
 * Pairs each raw value with its SearchAttribute.
 */
private fun Map<*, *>.mapProductValuesToProductValuesWithAttribute(
    searchAttributes: Map<String, SearchAttribute>
): List<SearchProductValueWithAttribute> = this
    .mapNotNull { entry ->
        val key = entry.key
        if (key is String) {
            searchAttributes[key]?.let { searchAttribute ->
                entry.value?.let { value ->
                    SearchProductValueWithAttribute(value, searchAttribute)
                }
            }
        } else {
            null
        }
    }

// Tries each known value shape in turn; the first one that parses gives the parameter.
private fun List<SearchProductValueWithAttribute>.mapToProductDetailParameters(
    moshiAdapters: MoshiAdapters,
    locale: String,
    imageUrlPrefix: String,
): List<ProductDetailsParameter> = this.mapNotNull { productValue ->
    mapDescriptionToProductDetailsParameter(productValue, moshiAdapters, imageUrlPrefix)
        ?: mapMapsDescriptionToProductDetailsParameter(productValue, moshiAdapters, locale)
        ?: mapStringDescriptionToProductDetailsParameter(productValue, moshiAdapters)
        ?: run {
            // The list shape is parsed, but its result is not used for a parameter.
            moshiAdapters.descriptionListResponseAdapter.toJsonOrNull(productValue.value)
            mapSingleMapDescriptionToProductDetailsParameter(productValue, moshiAdapters, locale)
        }
        ?: mapObjectDescriptionToProductDetailsParameter(productValue, moshiAdapters)
}

/**
 * The group falls back to UNDEFINED when the attribute has no group or its code is unknown.
 * groupLabel can still be null. The unit is chosen from the attribute's own code.
 */
private fun SearchAttribute.toProductDetailsParameter(
    parameterId: String,
    value: String,
    values: List<ProductDetailsValue>? = null,
): ProductDetailsParameter {
    return ProductDetailsParameter(
        parameterId = parameterId,
        key = label,
        value = value,
        group = group?.code?.toDetailsGroup() ?: ProductDetailsParameterGroup.UNDEFINED,
        groupLabel = group?.label,
        values = values,
        unit = code?.toParameterUnit() ?: ProductDetailsParameterUnit.NONE
    )
}

/**
 * Any group code not listed here maps to UNDEFINED, which is the same result as having no group at
 * all.
 */
private fun String.toDetailsGroup(): ProductDetailsParameterGroup = when (this) {
    "rozmiar_i_dopasowanie" -> ProductDetailsParameterGroup.SIZE
    "material_i_pielegnacja" -> ProductDetailsParameterGroup.MATERIAL
    "design_i_styl" -> ProductDetailsParameterGroup.DESCRIPTION
    "szczegoly_produktu" -> ProductDetailsParameterGroup.DETAILS

    else -> ProductDetailsParameterGroup.UNDEFINED
}

/**
 * Several attribute codes share a unit. Any code not listed here gets NONE.
 */
private fun String.toParameterUnit() = when (this) {
    "szerokosc_paska_zegarek" -> ProductDetailsParameterUnit.MILLIMETER
    "grubosc_koperty" -> ProductDetailsParameterUnit.MILLIMETER
    "wymiary_koperty" -> ProductDetailsParameterUnit.MILLIMETER
    "wysokosc_calkowita" -> ProductDetailsParameterUnit.CENTIMETER
    "grubosc_podeszwy" -> ProductDetailsParameterUnit.CENTIMETER
    "waga_buta_najmniejszy_rozmiar" -> ProductDetailsParameterUnit.GRAM
    else -> ProductDetailsParameterUnit.NONE
}
