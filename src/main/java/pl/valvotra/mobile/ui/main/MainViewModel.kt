/*
 * Holds screen-wide state in MutableLiveData fields that screens observe: login, cart, club,
 * notification, analytics and store data. Loading and updating are left to subclasses through the
 * abstract methods. The cart count helpers change cartCount and then call
 * updateUserCartItemsProperties, so analytics properties follow each count change.
 */
package pl.valvotra.mobile.ui.main

import androidx.lifecycle.MutableLiveData

import com.garlaro.core.ui.BaseViewModel

import java.math.BigDecimal

import kotlin.Result

import pl.valvotra.domain.model.club.ClubProfileData
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel
import pl.valvotra.mobile.transaction.AnalyticsUserProperties
import pl.valvotra.mobile.ui.shared.LiveDataEvent

abstract class MainViewModel : BaseViewModel() {

    val isLoggedIn: MutableLiveData<Boolean> = MutableLiveData()
    val isCartVisible: MutableLiveData<Boolean> = MutableLiveData()
    val isWishlistVisible: MutableLiveData<Boolean> = MutableLiveData()
    val cartTotal: MutableLiveData<BigDecimal> = MutableLiveData()
    val notificationFlagResult = MutableLiveData<Result<Boolean>>()
    val forceUpdateEvent: MutableLiveData<LiveDataEvent<Boolean>> = MutableLiveData()

    val analyticsUserProperties: MutableLiveData<AnalyticsUserProperties> = MutableLiveData()

    val ixleraAuthenticate = MutableLiveData<IxleraAuthenticateModel>()
    val userToken = MutableLiveData<String>()

    val cartCount = MutableLiveData<Int>()
    val clubProfile = MutableLiveData<ClubProfileData>()
    val cartBadgeCount = MutableLiveData<Int>()

    // Set true when refreshing the session fails, which sends the user back to home.
    val authRefreshLiveData = MutableLiveData<Boolean>()
    val joinClubDialogLiveData = MutableLiveData<Boolean>()
    val loginClubDialogLiveData = MutableLiveData<Boolean>()
    val clubDiscountPercentLiveData = MutableLiveData<BigDecimal>()
    val currentStoreUrlLiveData = MutableLiveData<String>()
    val favouriteItemsCountLiveData = MutableLiveData<Int>()

    /**
     * This is null until something sets userToken.
     */
    val userTokenValue: String?
        get() = userToken.value

    /**
     * Url of the current store, once loadCurrentWebStore has published it.
     */
    fun getWebStoreUrl(): String? = currentStoreUrlLiveData.value

    /**
     * This is a plain flag, not LiveData, so nothing is notified when it changes.
     */
    var isActivityResumed: Boolean = false

    abstract fun loadForceUpdateFlag()

    abstract fun shownAfterJoinClubDialog()

    abstract fun shownAfterLoginClubDialog()

    abstract fun updateNotification(enable: Boolean)

    abstract fun loadUserData()

    abstract fun refreshCartAddedItems()

    abstract fun refreshFavouriteItems()

    /**
     * User data is loaded first, then cart items; favourites are not refreshed here.
     */
    fun reloadAll() {
        loadUserData()
        refreshCartAddedItems()
    }

    abstract fun updateSelectedMainCategoryEvent()

    abstract fun updateSentryCurrentWebStore()

    abstract fun updateTranslations()

    abstract fun updateUserCartItemsProperties()

    /**
     * A missing count counts as 0. With no value and the default count, the result is 1; with 3
     * and count 2, it is 5. Setting value goes through LiveData's setValue, so callers must be on
     * the main thread.
     */
    fun increaseCartAddedItems(count: Int = 1) {
        val oldCount = cartCount.value ?: 0
        cartCount.value = oldCount + count
        updateUserCartItemsProperties()
    }

    /**
     * Unlike the cart count setters, this does not trigger updateUserCartItemsProperties.
     */
    fun setCartBadgeCount(count: Int) {
        cartBadgeCount.value = count
    }

    /**
     * The count is replaced, not added to, and the analytics properties are then updated.
     */
    fun setCartCount(count: Int) {
        cartCount.value = count
        updateUserCartItemsProperties()
    }

    abstract fun updateUserProperties()

    abstract fun updateUuid()

    abstract fun checkClubDialogs()

    abstract fun loadNotificationFlag()

    abstract fun loadAnalyticsUserProperties()

    abstract fun loadCurrentWebStore()
}
