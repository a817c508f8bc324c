/*
 * Declares wishlist clearing, removal of several skus in one call, addition of a single sku, and
 * fetching WishListProduct items through an RxJava Single.
 */
package pl.valvotra.domain.repository.api

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.WishListProduct

interface WishlistApiRepository {
    fun clearWishlist(): Completable
    fun removeFromWishlist(productSkus: List<ProductSku>): Completable
    fun addToWishlist(productSku: ProductSku): Completable
    fun getWishlist(): Single<List<WishListProduct>>
}
