/*
 * Reads feature flags and settings from Firebase Remote Config. Each public method first runs
 * FirebaseRemoteConfigUtil.fetchAsCompletable, then emits the value of one key. On an error the
 * chain resumes with a default: false, a null quantity limit, or the default promo code position.
 * The quantity limit setting is a JSON string that a Moshi adapter decodes, and the limit is then
 * looked up by web store name.
 */
package pl.valvotra.data.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import io.reactivex.Single

import pl.valvotra.data.di.MoshiAdapters
import pl.valvotra.data.utils.FirebaseRemoteConfigUtil
import pl.valvotra.domain.model.CheckoutPromoCodePosition
import pl.valvotra.domain.model.StorePickupProductQuantityLimit
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.repository.RemoteConfigRepository

class FirebaseRemoteConfigRepository(
    private val moshiAdapters: MoshiAdapters
) : RemoteConfigRepository {

    /**
     * Remote Config parameter names; each public method reads exactly one of them.
     */
    private val ratePopupKey = "app_rate_popup_enabled"
    private val parcelTrackingButtonKey = "app_parcel_tracking_button_enabled"
    private val stylizationButtonOnGalleryKey = "is_stylization_button_on_gallery_enabled"
    private val mfcDiscountKey = "is_mfc_discount_enabled"
    private val forceUpdateKey = "app_force_update_enabled"
    private val storePickupProductQuantityLimit = "store_pickup_product_quantity_limits"
    private val checkoutPromoCodePosition = "checkout_promocode_ab"

    /**
     * Every call fetches first. Single.fromCallable defers getBoolean until the fetch completes, so it
     * reads the config after this fetch. Any error yields false.
     */
    override fun isRatePopupEnabled(): Single<Boolean> {
        return FirebaseRemoteConfigUtil.fetchAsCompletable()
                .andThen(
                Single.fromCallable { FirebaseRemoteConfig.getInstance().getBoolean(ratePopupKey) }
            ).onErrorResumeNext(Single.just(false))
    }

    override fun isParcelTrackingButtonEnabled(): Single<Boolean> {
        // Single.just reads the value when this method is called, before the fetch runs, so
        // andThen only delays when that value is emitted.
        return FirebaseRemoteConfigUtil.fetchAsCompletable()
            .andThen(
                Single.just(FirebaseRemoteConfig.getInstance().getBoolean(parcelTrackingButtonKey))
            ).onErrorResumeNext(Single.just(false))
    }

    override fun isStylizationButtonOnGalleryEnabled(): Single<Boolean> {
        return FirebaseRemoteConfigUtil.fetchAsCompletable()
            .andThen(
                Single.just(FirebaseRemoteConfig.getInstance().getBoolean(stylizationButtonOnGalleryKey))
            ).onErrorResumeNext(Single.just(false))
    }

    /**
     * onErrorResumeNext comes after map, so a JSON parse error in parseQuantityLimit also ends in
     * a null limit.
     */
    override fun getPickupProductQuantityLimit(webStore: WebStore): Single<StorePickupProductQuantityLimit> {
        return FirebaseRemoteConfigUtil.fetchAsCompletable()
            .andThen(
                Single.just(FirebaseRemoteConfig.getInstance().getString(storePickupProductQuantityLimit))
            )
            .map { parseQuantityLimit(webStore, it) }
            .onErrorResumeNext(Single.just(StorePickupProductQuantityLimit(null)))
    }

    override fun isMfcDiscountEnabled(): Single<Boolean> {
        return FirebaseRemoteConfigUtil.fetchAsCompletable()
            .andThen(
                Single.just(FirebaseRemoteConfig.getInstance().getBoolean(mfcDiscountKey))
            ).onErrorResumeNext(Single.just(false))
    }

    override fun isForceUpdateEnabled(): Single<Boolean> {
        return FirebaseRemoteConfigUtil.fetchAsCompletable()
            .andThen(
                Single.just(FirebaseRemoteConfig.getInstance().getBoolean(forceUpdateKey))
            ).onErrorResumeNext(Single.just(false))
    }

    /**
     * getDefaultPosition is used here only when the chain errors; any fetched string goes through
     * fromValue.
     */
    override fun getCheckoutPromoCodePosition(): Single<CheckoutPromoCodePosition> {
        return FirebaseRemoteConfigUtil.fetchAsCompletable()
            .andThen(
                Single.just(
                    CheckoutPromoCodePosition.fromValue(
                        FirebaseRemoteConfig.getInstance().getString(checkoutPromoCodePosition)
                    )
                )
            ).onErrorResumeNext(Single.just(CheckoutPromoCodePosition.getDefaultPosition()))
    }

    /**
     * A null result from fromJson, null limits, or no entry for webStore.name each give a null
     * limit; e.g. limits {"X": 3} with a store named X gives 3.
     */
    private fun parseQuantityLimit(webStore: WebStore, stringValue: String): StorePickupProductQuantityLimit {
        return moshiAdapters.storePickupProductQuantityLimitValueAdapter.fromJson(stringValue)
            ?.let { StorePickupProductQuantityLimit(it.limits?.get(webStore.name)) }
            ?: StorePickupProductQuantityLimit(null)
    }
}
