/*
 * Records a product as a favourite by writing its id through the favourite-product queries.
 */
package app.data

import db.SQLFavouriteProductIdItem
import kotlinx.coroutines.Dispatchers
import product.Product
import storage.AppDatabase

class FavouriteProductRepository(database: AppDatabase) {
    private val dispatcher = Dispatchers.IO
    private val queries = database.favouriteProductIdQueries

    /**
     * Writes only the product's id, not the rest of the Product.
     */
    fun insertFavouriteProduct(productId: Product) {
        queries.insertFavouriteProductId(
            SQLFavouriteProductIdItem(productId = productId.id)
        )
    }
}
