/*
 * Product listing row holding a list of untyped items.
 */
package sp

data class DefaultProductListingRowItem(val items: List<Any>) : ProductListingRowItem()
