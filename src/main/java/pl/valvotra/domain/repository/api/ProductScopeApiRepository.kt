/*
 * Declares fetching one product's price by id as a BigDecimal, emitted once through an RxJava
 * Single.
 */
package pl.valvotra.domain.repository.api

import io.reactivex.Single
import java.math.BigDecimal

interface ProductScopeApiRepository {
    fun getProductPrice(productId: String) : Single<BigDecimal>
}
