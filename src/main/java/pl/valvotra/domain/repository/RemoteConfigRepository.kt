package pl.valvotra.domain.repository

import io.reactivex.Single

import pl.valvotra.domain.model.CheckoutPromoCodePosition
import pl.valvotra.domain.model.StorePickupProductQuantityLimit
import pl.valvotra.domain.model.store.WebStore

/**
 * All flags and values are read asynchronously as Singles.
 */
interface RemoteConfigRepository {

    fun isFeatureOneEnabled(): Single<Boolean>

    fun isFeatureTwoEnabled(): Single<Boolean>

    fun isFeatureThreeEnabled(): Single<Boolean>

    /**
     * The quantity limit varies by web store.
     */
    fun getPickupProductQuantityLimit(webStore: WebStore): Single<StorePickupProductQuantityLimit>
    fun isFeatureFourEnabled(): Single<Boolean>
    fun isFeatureFiveEnabled(): Single<Boolean>
    fun getCheckoutPromoCodePosition(): Single<CheckoutPromoCodePosition>
}
