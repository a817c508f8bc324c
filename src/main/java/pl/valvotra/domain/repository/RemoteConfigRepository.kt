/*
 * Declares remote settings that are each read as a Single. Most are Boolean toggles, and there is
 * also a pickup product quantity limit chosen for a given WebStore and a checkout promo code
 * position.
 */
package pl.valvotra.domain.repository

import io.reactivex.Single

import pl.valvotra.domain.model.CheckoutPromoCodePosition
import pl.valvotra.domain.model.StorePickupProductQuantityLimit
import pl.valvotra.domain.model.store.WebStore

interface RemoteConfigRepository {

    fun isRatePopupEnabled(): Single<Boolean>

    fun isParcelTrackingButtonEnabled(): Single<Boolean>

    fun isStylizationButtonOnGalleryEnabled(): Single<Boolean>

    fun getPickupProductQuantityLimit(webStore: WebStore): Single<StorePickupProductQuantityLimit>
    fun isMfcDiscountEnabled(): Single<Boolean>
    fun isForceUpdateEnabled(): Single<Boolean>
    fun getCheckoutPromoCodePosition(): Single<CheckoutPromoCodePosition>
}
