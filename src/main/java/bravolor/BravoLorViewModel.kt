/*
 * Keeps the cookie settings in a MutableStateFlow and turns intents into state changes. Loading
 * sets isLoading, tracks a settings-opened event and fetches the stored consent on the store's
 * dispatcher. Toggling advertising only edits the consent in memory. Confirming tracks the change,
 * saves the current consent, tracks which cookies are allowed and then runs the caller's callback.
 * A failed load or save becomes a snackbar through BravoLorScreen.toSnackbarState, and
 * DefaultConfig clears it.
 */
package bravolor

import app.analytics.event.CookiesChangeEvent
import app.analytics.event.SettingsOpenedEvent
import app.data.CookieConsentLoader
import app.data.CookieConsentStore
import app.data.SaveCookieConsentItem
import app.productsizes.ProductLabels
import consent.CookieConsent
import errors.ErrorConverter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import tasks.launch
import viewmodel.BaseViewModel

abstract class BravoLorViewModel(val cookieConsentRepository: CookieConsentStore) : BaseViewModel() {
    val state: MutableStateFlow<BravoLorState> =
        MutableStateFlow(BravoLorState(CookieConsent(2L, false)))

    /**
     * Runs the load on the store's dispatcher; a null result keeps the current consent and clears
     * the loading flag.
     */
    private suspend fun fetchCookieConsent() = withContext(cookieConsentRepository.dispatcher) {
        CookieConsentLoader(cookieConsentRepository)
    }.let { c ->
        state.value = state.value.copy(
            // A consent stored with another version is replaced by a fresh one of version 2.
            cookieConsent = when {
                // Here cookieConsent is this class's getter, the consent already in state; a
                // stored consent of version 1 with advertising true becomes version 2 with
                // advertising false, dropping the earlier choice.
                c == null -> cookieConsent
                c.version != 2L -> CookieConsent(2L, false)
                else -> c
            },
            isLoading = false,
        )
    }

    /**
     * Also used for failed saves, so both paths end with a snackbar and isLoading set to false.
     */
    private fun onFetchError(e: Throwable) {
        state.value = state.value.copy(
            snackBarState = BravoLorScreen.toSnackbarState(ErrorConverter.fromThrowable(e)),
            isLoading = false,
        )
    }

    private suspend fun saveCookieConsent() = withContext(cookieConsentRepository.dispatcher) {
        SaveCookieConsentItem(cookieConsentRepository, cookieConsent)
    }.run {
        // The consent is read again after the save, so advertising true calls trackAllCookies and
        // false calls trackNecessaryOnly.
        if (cookieConsent.advertising) ProductLabels.noOpTracker.trackAllCookies()
        else ProductLabels.noOpTracker.trackNecessaryOnly()
    }

    fun handleIntent(intent: BravoLorScreen) {
        when (intent) {
            LoadBravoLor -> {
                state.value = state.value.copy(isLoading = true)
                ProductLabels.noOpTracker.track(SettingsOpenedEvent())
                launch(
                    block = { fetchCookieConsent() },
                    onError = { onFetchError(it) },
                )
            }
            is AdvertisingCookiesChanged -> {
                onAdvertisingCookiesChanged(intent.enabled)
            }
            is ConfirmMyPreferencesClick -> {
                onConfirmPreferencesClick(intent.onSuccess)
            }
            DefaultConfig -> {
                state.value = state.value.copy(snackBarState = null)
            }
        }
    }

    val cookieConsent: CookieConsent get() = state.value.cookieConsent

    /**
     * Keeps the version and replaces only the advertising flag; nothing is stored until the
     * confirm intent saves it.
     */
    fun onAdvertisingCookiesChanged(enabled: Boolean) {
        state.value = state.value.run {
            copy(cookieConsent = CookieConsent(cookieConsent.version, enabled))
        }
    }

    fun onConfirmPreferencesClick(onSuccess: () -> Unit) {
        launch(
            block = {
                ProductLabels.noOpTracker.track(
                    CookiesChangeEvent(cookieConsent.advertising),
                )
                saveCookieConsent()
                onSuccess()
            },
            onError = { onFetchError(it) },
        )
    }
}
