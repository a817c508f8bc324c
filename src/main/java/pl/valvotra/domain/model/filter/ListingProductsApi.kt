package pl.valvotra.domain.model.filter

/**
 * Product ids a listing is limited to; empty when the listing is not limited.
 */
data class ListingProductsApi(
    val productIds: List<String>
)
