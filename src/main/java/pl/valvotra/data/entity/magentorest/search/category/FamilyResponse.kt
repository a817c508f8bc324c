/*
 * Binds a family code and its variant_dimension JSON key through Moshi.
 */
package pl.valvotra.data.entity.magentorest.search.category

import com.squareup.moshi.Json

data class FamilyResponse(
	val code: String,
	@Json(name = "variant_dimension")
    val variantDimension: String
)
