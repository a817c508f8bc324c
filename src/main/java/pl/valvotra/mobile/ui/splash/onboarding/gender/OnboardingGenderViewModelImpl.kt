/*
 * Implements the onboarding view model with two use cases. One streams the current web store into
 * storeLiveData, and the other reports the first open for a given store. Both subscriptions are
 * handed to start, and neither has a working error handler.
 */
package pl.valvotra.mobile.ui.splash.onboarding.gender

import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.usecase.FirstOpenUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.mobile.ext.subscribeWith

class OnboardingGenderViewModelImpl(
    private val firstOpenUseCase: FirstOpenUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
    firebaseAnalyticsManager: FirebaseAnalyticsManager
) : OnboardingGenderViewModel() {

    override val analyticsManager: FirebaseAnalyticsManager = firebaseAnalyticsManager

    /**
     * postValue lets emissions from any thread reach observers on the main thread; if several
     * arrive before it runs, only the latest is delivered.
     */
    override fun loadData() {
        start(
            getCurrentWebStoreUseCase
                .getCurrentWebStore()
                .subscribeWith({ webStore ->
                    storeLiveData.postValue(webStore)
                }, {
                    // errors are ignored
                }),
        )
    }

    override fun loadFirstOpen(currentWebStore: WebStore) {
        // neither the result nor errors are used
        start(
            firstOpenUseCase
                .execute(currentWebStore)
                .subscribeWith(
                    onNext = { },
                    onError = { }
                ),
        )
    }
}
