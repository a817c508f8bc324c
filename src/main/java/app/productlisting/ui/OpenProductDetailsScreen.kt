/*
 * SearchAction to open a product's details, with optional search engine metadata.
 */
package app.productlisting.ui

import products.Product
import search.model.SearchEngineMetadata

internal data class OpenProductDetailsScreen(
    val product: Product,
    val searchEngineMetadata: SearchEngineMetadata?,
) : SearchAction()
