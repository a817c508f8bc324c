package pl.valvotra.data.entity.magentorest.search.product

import com.squareup.moshi.Json

/**
 * The JSON key "valvotra_fashion_club" maps here via Moshi; renaming the property without the
 * annotation breaks parsing.
 */
data class SearchProductProducentValues(
    @Json(name = "valvotra_fashion_club")
    val valvotraFashionClub: Map<String, SearchProductProducentMFCValue>?
)
