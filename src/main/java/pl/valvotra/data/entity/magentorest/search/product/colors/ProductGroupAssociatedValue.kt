/*
 * Holds one nullable string value from a product group response.
 */
package pl.valvotra.data.entity.magentorest.search.product.colors

data class ProductGroupAssociatedValue(val value: String?)
