/*
 * Pairs a product availability flag with the list of sizes and their offers.
 */
package pl.valvotra.domain.model.product

import pl.valvotra.domain.model.SizeWithOffer

data class SizeOverviewModel(
    val isProductAvailable: Boolean,
    val sizes: List<SizeWithOffer>
)
