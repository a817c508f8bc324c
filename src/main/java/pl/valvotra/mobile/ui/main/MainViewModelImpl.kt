/*
 * Connects the main screen's observable state to use cases, local and remote-config repositories
 * and the Phrase translation SDK, writing each outcome into LiveData fields inherited from
 * MainViewModel. Nearly every public method builds one Rx source, wraps it with the
 * subscribeSuccess, subscribeComplete or subscribeMaybe helper and hands the result to start;
 * nested calls start a second subscription only after the first succeeds. The club dialog methods
 * share state: checkClubDialogs reads the join and login dialog LiveData and the
 * clubDialogsInProgress flag, and the shownAfter methods clear those LiveData values and persist
 * the change. Outside that pattern, the auth refresh subscription is opened in init and released
 * in onCleared.
 */
package pl.valvotra.mobile.ui.main

import com.ixmevel.android.sdk.Phrase
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject
import java.util.Locale
import pl.valvotra.domain.model.CheckoutPromoCodePosition
import pl.valvotra.domain.model.ixlera.IxleraAuthenticateModel
import pl.valvotra.domain.repository.RemoteConfigRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.authorization.UpdateUserIdUseCase
import pl.valvotra.domain.usecase.basket.CacheCartsSizeUseCase
import pl.valvotra.domain.usecase.basket.GetCartSizeUseCase
import pl.valvotra.domain.usecase.checkout.GetPromoCodeInputPositionUseCase
import pl.valvotra.domain.usecase.club.GetClubProfileUseCase
import pl.valvotra.domain.usecase.club.GetLowestTeldaTraUseCase
import pl.valvotra.domain.usecase.shared.SelectMainCategoryEventUseCase
import pl.valvotra.domain.usecase.shared.UpdateUserPropertiesUseCase
import pl.valvotra.domain.usecase.store.GetCurrentStoreUseCase
import pl.valvotra.domain.usecase.store.GetShouldUpdateTranslationsUseCase
import pl.valvotra.domain.usecase.store.UpdateSentryCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.user.notification.GetNotificationFlagUseCase
import pl.valvotra.domain.usecase.user.notification.SetNotificationFlagUseCase
import pl.valvotra.domain.usecase.user.notification.UpdateAndGetNotificationFlagUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase
import pl.valvotra.mobile.ext.subscribeComplete
import pl.valvotra.mobile.ext.subscribeMaybe
import pl.valvotra.mobile.ext.subscribeSuccess
import pl.valvotra.mobile.transaction.AnalyticsUserProperties
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import timber.log.Timber

/**
 * Every collaborator arrives through the constructor, and authRefreshErrorSubject is shared with
 * whatever code pushes refresh failures into it, since this class both reads from and writes to
 * it.
 */
class MainViewModelImpl(
    private val getCartSizeUseCase: GetCartSizeUseCase,
    private val getDefaultWishListProductsUseCase: GetWishListProductsUseCase,
    private val localRepository: LocalRepository,
    private val getCurrentStoreUseCase: GetCurrentStoreUseCase,
    private val setNotificationFlagUseCase: SetNotificationFlagUseCase,
    private val getNotificationFlagUseCase: GetNotificationFlagUseCase,
    private val updateAndGetNotificationFlagUseCase: UpdateAndGetNotificationFlagUseCase,
    private val authRefreshErrorSubject: Subject<Boolean>,
    private val getClubProfileUseCase: GetClubProfileUseCase,
    private val getLowestTeldaTraUseCase: GetLowestTeldaTraUseCase,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val updateSentryCurrentWebStoreUseCase: UpdateSentryCurrentWebStoreUseCase,
    private val updateUserPropertiesUseCase: UpdateUserPropertiesUseCase,
    private val updateUserIdUseCase: UpdateUserIdUseCase,
    private val selectMainCategoryEventUseCase: SelectMainCategoryEventUseCase,
    private val cacheCartsSizeUseCase: CacheCartsSizeUseCase,
    private val getShouldUpdateTranslationsUseCase: GetShouldUpdateTranslationsUseCase,
    private val getPromoCodeInputPositionUseCase: GetPromoCodeInputPositionUseCase
) : MainViewModel() {
    // Guards against starting a second club dialogs check while one is running
    private var clubDialogsInProgress = false
    /**
     * Kept in a field because this subscription is made directly on the subject rather than
     * through start, so onCleared must dispose it by hand.
     */
    private var authRefreshDisposable: Disposable? = null
    private var pendingDisposable: Disposable? = null

    init {
        // Subscribing in init means refresh errors are observed for the whole life of the view
        // model, from construction until onCleared.
        authRefreshDisposable = authRefreshErrorSubject.subscribe(this::onAuthRefreshError)
    }

    // Reports the refresh error once and resets the subject
    private fun onAuthRefreshError(result: Boolean) {
        if (result) {
            // postValue is used instead of setting value because the subject may emit on a thread
            // other than the main one, and LiveData accepts postValue from any thread.
            authRefreshLiveData.postValue(true)
            // Pushing false re-enters this same method with false, which the check ignores, so the
            // subject's latest value is no longer true and a single failure raises
            // authRefreshLiveData only once.
            authRefreshErrorSubject.onNext(false)
        }
    }

    override fun loadForceUpdateFlag() {
        // On failure the event still fires with false, so an observer waiting on a force-update
        // decision always gets one and treats an unreachable config as no forced update.
        start(
            subscribeSuccess(
                remoteConfigRepository.isForceUpdateEnabled(),
                onSuccess = { isForceUpdateEnabled ->
                    forceUpdateEvent.value = LiveDataEvent(isForceUpdateEnabled)
                },
                onFailure = {
                    forceUpdateEvent.value = LiveDataEvent(false)
                }
            )
        )
    }

    override fun shownAfterJoinClubDialog() {
        // The LiveData is cleared at once, before the stored flag is saved; both the read and the
        // save swallow errors, so if either fails the stored showAfterJoinDialog stays true and a
        // later checkClubDialogs can show the dialog again.
        joinClubDialogLiveData.value = false
        start(
            subscribeSuccess(
                localRepository.getClubDialogs(),
                onSuccess = { dialogs ->
                    start(
                        subscribeComplete(
                            localRepository.saveClubDialogs(
                                dialogs.copy(showAfterJoinDialog = false)
                            ),
                            onSuccess = {},
                            onFailure = {}
                        )
                    )
                },
                onFailure = {}
            )
        )
    }

    override fun shownAfterLoginClubDialog() {
        // Mirrors shownAfterJoinClubDialog for the login dialog, clearing only
        // showAfterLoginDialog in the stored copy and leaving the join flag as saved.
        loginClubDialogLiveData.value = false
        start(
            subscribeSuccess(
                localRepository.getClubDialogs(),
                onSuccess = { dialogs ->
                    start(
                        subscribeComplete(
                            localRepository.saveClubDialogs(
                                dialogs.copy(showAfterLoginDialog = false)
                            ),
                            onSuccess = {},
                            onFailure = {}
                        )
                    )
                },
                onFailure = {}
            )
        )
    }

    /**
     * Fire-and-forget: completion and errors are both ignored, so the UI gets no confirmation that
     * the flag was stored.
     */
    override fun updateNotification(enable: Boolean) {
        start(
            subscribeComplete(
                setNotificationFlagUseCase.setNotificationFlag(enable),
                onSuccess = {},
                onFailure = {}
            )
        )
    }

    /**
     * Like the other update calls below, the outcome is discarded and nothing is written to
     * LiveData.
     */
    override fun updateSelectedMainCategoryEvent() {
        start(
            subscribeComplete(
                selectMainCategoryEventUseCase.checkWasSelectedEventSent(),
                onSuccess = {},
                onFailure = {}
            )
        )
    }

    override fun updateSentryCurrentWebStore() {
        start(
            subscribeComplete(
                updateSentryCurrentWebStoreUseCase.updateSentryCurrentWebStore(),
                onSuccess = {},
                onFailure = {}
            )
        )
    }

    override fun updateTranslations() {
        start(
            subscribeSuccess(
                getShouldUpdateTranslationsUseCase.getShouldUpdateTranslations(),
                onSuccess = { shouldUpdate ->
                    if (shouldUpdate) {
                        // The SDK refresh runs only when the use case answers true; a failed check
                        // is just logged at debug level and no update happens.
                        Phrase.updateTranslations()
                    }
                },
                onFailure = { Timber.d(it) }
            )
        )
    }

    override fun updateUserCartItemsProperties() {
        // A cart count that was never loaded counts as 0; for example, before
        // refreshCartAddedItems succeeds the session state and cache both get 0.
        val cartSize = cartCount.value ?: 0
        // The cache is written synchronously, before the asynchronous session update, so it holds
        // the new size even if that update later fails.
        cacheCartsSizeUseCase.cartSize = cartSize
        start(
            subscribeComplete(
                updateUserPropertiesUseCase.updateSessionState(currentCartItemsNumber = cartSize),
                onSuccess = {},
                onFailure = {}
            )
        )
    }

    override fun updateUserProperties() {
        start(
            subscribeComplete(
                updateUserPropertiesUseCase.loadTeldaTraAndUpdate(),
                onSuccess = {},
                onFailure = {}
            )
        )
    }

    override fun updateUuid() {
        start(
            subscribeComplete(
                updateUserIdUseCase.execute(),
                onSuccess = {},
                onFailure = {}
            )
        )
    }

    /**
     * Every exit path of checkClubDialogs calls this with false, including each failure callback,
     * so a failed load never leaves further checks blocked.
     */
    fun setClubDialogsInProgress(value: Boolean) {
        clubDialogsInProgress = value
    }

    override fun checkClubDialogs() {
        // The check runs only when neither dialog is currently showing and no earlier check is
        // pending; for example, if the join dialog LiveData is true, the call returns at once
        // without touching storage.
        if (joinClubDialogLiveData.value != true && loginClubDialogLiveData.value != true && !clubDialogsInProgress) {
            setClubDialogsInProgress(true)
            start(
                subscribeSuccess(
                    localRepository.getClubDialogs(),
                    onSuccess = { dialogs ->
                        if (dialogs.showAfterJoinDialog) {
                            // Join takes priority: when both stored flags are true, only the join
                            // dialog is prepared, and the login dialog waits for a later check
                            // after the join flag is cleared.
                            start(
                                subscribeSuccess(
                                    getClubProfileUseCase.loadClubProfile(),
                                    onSuccess = { profile ->
                                        clubProfile.value = profile
                                        joinClubDialogLiveData.value = true
                                        setClubDialogsInProgress(false)
                                    },
                                    onFailure = {
                                        setClubDialogsInProgress(false)
                                    }
                                )
                            )
                        } else if (dialogs.showAfterLoginDialog) {
                            // The login path chains two loads, profile then lowest tier, and sets
                            // the discount, the profile and the login flag together only after
                            // both succeed; a failure in either just clears the in-progress flag.
                            start(
                                subscribeSuccess(
                                    getClubProfileUseCase.loadClubProfile(),
                                    onSuccess = { profile ->
                                        start(
                                            subscribeSuccess(
                                                getLowestTeldaTraUseCase.loadLowestTeldaTra(),
                                                onSuccess = { teldaTra ->
                                                    clubDiscountPercentLiveData.value = teldaTra?.discountPercent
                                                    clubProfile.value = profile
                                                    loginClubDialogLiveData.value = true
                                                    setClubDialogsInProgress(false)
                                                },
                                                onFailure = {
                                                    setClubDialogsInProgress(false)
                                                }
                                            )
                                        )
                                    },
                                    onFailure = {
                                        setClubDialogsInProgress(false)
                                    }
                                )
                            )
                        } else {
                            // Neither stored flag is set, so there is nothing to show and the
                            // guard is released straight away.
                            setClubDialogsInProgress(false)
                        }
                    },
                    onFailure = {
                        setClubDialogsInProgress(false)
                    }
                )
            )
        }
    }

    /**
     * Comparing enabled with true maps a null flag to false, so the result is always a definite
     * Boolean; on failure notificationFlagResult is left unchanged.
     */
    override fun loadNotificationFlag() {
        start(
            subscribeSuccess(
                getNotificationFlagUseCase(),
                onSuccess = { setting ->
                    notificationFlagResult.value = Result.success(setting.enabled == true)
                },
                onFailure = {}
            )
        )
    }

    /**
     * Only the directly held disposables are released here, before the base class clears its own
     * state.
     */
    override fun onCleared() {
        authRefreshDisposable?.dispose()
        pendingDisposable?.dispose()
        super.onCleared()
    }

    /**
     * The user is loaded first and the promo code position second; if the user load fails nothing
     * is emitted, but if only the position fails the error is logged and the default position is
     * used so properties are still published.
     */
    override fun loadAnalyticsUserProperties() {
        start(
            subscribeSuccess(
                localRepository.getUserSingle(),
                onSuccess = { user ->
                    start(subscribeSuccess(
                        getPromoCodeInputPositionUseCase.getPromoCodeInputPosition(),
                        onSuccess = { position ->
                            analyticsUserProperties.value = AnalyticsUserProperties(
                                isLoggedIn = user.loggedIn,
                                language = Locale.getDefault().isO3Language,
                                checkoutPromoCodePosition = position,
                                isTokenMigratedToThrud = user?.resolveTokenType()?.isTokenMigratedToThrud()
                            )
                        },
                        onFailure = { error ->
                            Timber.e(error)
                            analyticsUserProperties.value = AnalyticsUserProperties(
                                isLoggedIn = user.loggedIn,
                                language = Locale.getDefault().isO3Language,
                                checkoutPromoCodePosition = CheckoutPromoCodePosition.getDefaultPosition(),
                                isTokenMigratedToThrud = user?.resolveTokenType()?.isTokenMigratedToThrud()
                            )
                        }
                    ))
                },
                onFailure = {}
            )
        )
    }

    /**
     * The store and its URL may both be absent; only a non-null URL is written, so an empty result
     * or a store without a URL keeps the previous value.
     */
    override fun loadCurrentWebStore() {
        start(
            subscribeMaybe(
                getCurrentStoreUseCase.getCurrentStoreDetails(),
                onSuccess = { store ->
                    store?.url?.let {
                        currentStoreUrlLiveData.value = it
                    }
                },
                onError = {}
            )
        )
    }

    /**
     * A missing user sets ixleraAuthenticate to null, so observers see the cleared state instead
     * of keeping stale credentials.
     */
    override fun loadUserData() {
        start(
            subscribeMaybe(
                localRepository.getUser(),
                onSuccess = { user ->
                    if (user != null) {
                        ixleraAuthenticate.value =
                            IxleraAuthenticateModel(user.email, user.token, user.uuid)
                    } else {
                        ixleraAuthenticate.value = null
                    }
                },
                onError = {}
            )
        )
    }

    /**
     * The loaded size is what updateUserCartItemsProperties later reads, so refreshing first lets
     * that method report the current count rather than 0 or an old value.
     */
    override fun refreshCartAddedItems() {
        start(
            subscribeSuccess(
                getCartSizeUseCase.getCartSize(),
                onSuccess = { size -> cartCount.value = size },
                onFailure = {}
            )
        )
    }

    /**
     * Only the size of the returned list is kept; an empty wish list gives 0 and a failure leaves
     * the previous count.
     */
    override fun refreshFavouriteItems() {
        start(
            subscribeSuccess(
                getDefaultWishListProductsUseCase.getWishListProducts(),
                onSuccess = { list -> favouriteItemsCountLiveData.value = list.size },
                onFailure = {}
            )
        )
    }
}
