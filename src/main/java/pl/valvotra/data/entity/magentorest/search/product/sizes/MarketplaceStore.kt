/*
 * Store data holding an id, a name and an internal flag.
 */
package pl.valvotra.data.entity.magentorest.search.product.sizes

data class MarketplaceStore(
    val id: String,
    val internal: Boolean,
    val name: String,
)
