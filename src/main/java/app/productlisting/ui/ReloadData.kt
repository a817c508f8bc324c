/*
 * SearchAction with fresh listing data, flagged when results came from search.
 */
package app.productlisting.ui

import listing.ProductListingData

internal data class ReloadData(
    val productListingResponse: ProductListingData,
    val isResultsFromSearchScreen: Boolean,
) : SearchAction()
