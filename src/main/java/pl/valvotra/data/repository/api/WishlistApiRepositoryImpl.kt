package pl.valvotra.data.repository.api

import com.apollographql.apollo.api.Input
import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.data.repository.MagentoRequestBuilder
import pl.valvotra.data.wishlist.AddWishlistProductsMutation
import pl.valvotra.data.wishlist.ClearWishlistMutation
import pl.valvotra.data.wishlist.DeleteWishlistProductsMutation
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.WishListProduct
import pl.valvotra.domain.repository.api.WishlistApiRepository

internal class WishlistApiRepositoryImpl(
    private val apiCacheManager: ApiCacheManager,
    private val requestBuilder: MagentoRequestBuilder
) : WishlistApiRepository {

    /**
     * Caches are cleared before the Completable is returned, so they are cleared even if it is
     * never subscribed or fails, and again once the product is added, so that a read made while
     * it was being added (the list from before) is not kept.
     */
    override fun addToWishlist(productSku: ProductSku): Completable {
        invalidateCaches()
        return requestBuilder.mutate(AddWishlistProductsMutation(Input.fromNullable(mutableListOf(productSku.value)))).ignoreElement()
            .doOnComplete { invalidateCaches() }
    }

    private fun clearRequestState() {
        requestBuilder.clearCaches()
    }

    /**
     * Clears both the local cache and the request builder's caches so later reads do not return
     * the products held before the change.
     */
    private fun invalidateCaches() {
        apiCacheManager.clearCache()
        clearRequestState()
    }

    /**
     * This reads only from the cache manager and sends no request here.
     */
    override fun getWishlist(): Single<List<WishListProduct>> = apiCacheManager.getWishListProductsCache()

    override fun clearWishlist(): Completable {
        invalidateCaches()
        return requestBuilder.mutate(ClearWishlistMutation()).ignoreElement()
    }

    override fun removeFromWishlist(productSkus: List<ProductSku>): Completable {
        invalidateCaches()
        return requestBuilder.mutate(DeleteWishlistProductsMutation(Input.fromNullable(productSkus.map { it.value }))).ignoreElement()
    }
}
