/*
 * Styling entry whose JSON "url" field is read into imageUrl and mapped to a domain StylingModel.
 */
package pl.valvotra.data.entity.magentorest.search.product

import com.squareup.moshi.Json
import pl.valvotra.domain.model.product.StylingModel

data class StylingResponseValue(
    @Json(name = "url")
    val imageUrl: String,
    val code: String,
) {
    fun toStylingModel() = StylingModel(
        imageUrl,
        code
    )
}
