/*
 * Keeps the cart id and a cart animation flag in UserDatabase through two DAOs. A cart id read
 * emits nothing when the DAO's Maybe is empty, while the animation flag falls back to true when no
 * value is read. setCartUpdateRequired and getCartAnimation share the wasAnimationShown field of
 * the cart animation item.
 */
package pl.valvotra.data_local.room.repository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.entity.CartAnimationItem
import pl.valvotra.data_local.room.entity.CartIdItem
import pl.valvotra.domain.ext.mapOrDefault
import pl.valvotra.domain.repository.local.CartRepository

class CartRepositoryImpl(private val db: UserDatabase) : CartRepository {

    override fun saveCartId(cartId: String): Completable {
        return db.cartIdDao().insert(CartIdItem(cartId = cartId))
    }

    override fun clearCart(): Completable {
        return db.cartIdDao().clear()
    }

    override fun getCartAnimation(): Single<Boolean> {
        // A null item and the fallback both yield true, so true is the answer whenever nothing is
        // stored.
        return db.cartAnimationItemDao().getCartAnimationItem().mapOrDefault(
            { item -> Single.just(item?.wasAnimationShown ?: true) },
            { Single.just(true) }
        )
    }

    /**
     * Only the id string is passed on, and an empty DAO Maybe completes without a value.
     */
    override fun getCartId(): Maybe<String> = db.cartIdDao().getCartId().map { it.cartId }

    override fun setCartUpdateRequired(value: Boolean): Completable {
        // The given value is written as wasAnimationShown, which getCartAnimation reads back.
        return db.cartAnimationItemDao().insert(CartAnimationItem(wasAnimationShown = value))
    }
}
