/*
 * Keeps the last known session state, cart item count and points in memory and pushes all three to
 * Firebase Analytics as user properties each time either public method runs. Both methods return
 * Completables that overwrite the cached fields and then call logUserProperties. Any value a
 * caller leaves out falls back to the cached one.
 */
package pl.valvotra.domain.usecase.shared

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.Completable

import pl.valvotra.domain.model.club.UserClubData
import pl.valvotra.domain.usecase.club.IsUserInClubWithPointsUseCase

class UpdateUserPropertiesUseCase(
    androidContext: Context,
    private val isUserInClubWithPointsUseCase: IsUserInClubWithPointsUseCase
) {
    private val context: Context = androidContext
    private var sessionState = UserPropertiesSessionState.GUEST
    private var cartItemsNumber = 0
    private var mfcPoints: Int? = null

    /**
     * The default for currentCartItemsNumber is read when the method is called, but it is only
     * written back after loadUserTeldaTra emits, together with the session state and points from
     * that result.
     */
    fun loadTeldaTraAndUpdate(
        currentCartItemsNumber: Int = cartItemsNumber,
        defaultUserClubData: UserClubData? = null
    ) = isUserInClubWithPointsUseCase.loadUserTeldaTra(defaultUserClubData)
        .flatMapCompletable {
            cartItemsNumber = currentCartItemsNumber
            sessionState = it.userPropertiesSessionState
            mfcPoints = it.points
            logUserProperties()
            Completable.complete()
        }

    /**
     * For example, updateSessionState(currentCartItemsNumber = 3) keeps the cached session and
     * points, stores 3, and re-sends all three properties on subscription.
     */
    fun updateSessionState(
        currentSessionState: UserPropertiesSessionState = sessionState,
        currentCartItemsNumber: Int = cartItemsNumber,
        currentMfcPoints: Int? = mfcPoints
    ) = Completable.create {
        sessionState = currentSessionState
        cartItemsNumber = currentCartItemsNumber
        mfcPoints = currentMfcPoints
        logUserProperties()
        it.onComplete()
    }

    private fun logUserProperties() {
        FirebaseAnalytics.getInstance(context).setUserProperty(FIREBASE_USER_PROPERTY_SESSION, sessionState.state)
        FirebaseAnalytics.getInstance(context)
            .setUserProperty(FIREBASE_USER_PROPERTY_CART_ITEMS, cartItemsNumber.toString())
        // A null points value is passed straight through, which Firebase treats as removing the
        // property.
        FirebaseAnalytics.getInstance(context).setUserProperty(FIREBASE_USER_PROPERTY_POINTS, mfcPoints?.toString())
    }

    companion object {
        private const val FIREBASE_USER_PROPERTY_SESSION = "session"
        private const val FIREBASE_USER_PROPERTY_CART_ITEMS = "cart_items"
        private const val FIREBASE_USER_PROPERTY_POINTS = "points"
    }
}
