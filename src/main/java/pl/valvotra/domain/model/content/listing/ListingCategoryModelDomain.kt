package pl.valvotra.domain.model.content.listing

/**
 * Category tabs of a listing as (code, name) pairs, in tab order.
 */
data class ListingCategoryModelDomain(
    val path: List<Pair<String, String>>
)
