package sp

/**
 * A row of a product listing: products or a CMS component.
 */
sealed class ProductListingRowItem
