/*
 * Shoe size variant holding one raw number that toModel converts.
 */
package pl.valvotra.data.entity.magentorest.search.product.sizes

data class ShoesSizeVariantsResponse(
    val value: Double,
)
