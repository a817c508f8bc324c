/*
 * Removes the given favourite product's row, looked up by its product id, when invoked.
 */
package app.data

import favourites.FavouriteProduct

class DeleteFavouriteProduct(
    private val store: FavouriteProductRepository,
    private val request: FavouriteProduct
) {
    operator fun invoke() = store.queries.deleteItem(request.productId)
}
