/*
 * Stores the cart id, which is read back as a Maybe that can be empty, plus update-required and
 * animation flags.
 */
package pl.valvotra.domain.repository.local

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface CartRepository {

    fun saveCartId(cartId: String): Completable

    fun getCartId(): Maybe<String>

    fun clearCart(): Completable

    fun setCartUpdateRequired(isRequired: Boolean): Completable

    fun getCartAnimation(): Single<Boolean>
}
