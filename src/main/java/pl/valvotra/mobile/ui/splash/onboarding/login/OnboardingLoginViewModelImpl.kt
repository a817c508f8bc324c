/*
 * Runs use-case streams through start and publishes their results to the LiveData the fragment
 * observes. Loading the store posts the WebStore on success. Saving the default category emits a
 * new one-time event on success, which tells the fragment to navigate. Failures of either are
 * ignored, so the fragment then gets no update and stays where it is.
 */
package pl.valvotra.mobile.ui.splash.onboarding.login

import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.model.GenderCategory
import pl.valvotra.domain.usecase.categories.SetDefaultCategoryUseCase
import pl.valvotra.domain.usecase.shared.SelectMainCategoryEventUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.mobile.ext.subscribeCompletable
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.ui.shared.LiveDataEvent

class OnboardingLoginViewModelImpl(
    val saveDefaultCategoryUseCase: SetDefaultCategoryUseCase,
    val constantSplashViewModel: ConstantSplashViewModel,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : OnboardingLoginViewModel() {

    override val analyticsManager: FirebaseAnalyticsManager
        get() = firebaseAnalyticsManager

    override fun loadData() {
        start(
            getCurrentWebStoreUseCase.getCurrentWebStore().subscribeSingle(
                onSuccess = {
                    storeData.value = it
                },
                onFailure = {
                    // nie zainteresowalo nas
                }
            )
        )
    }

    override fun saveDefaultCategory(category: GenderCategory) {
        start(
            saveDefaultCategoryUseCase
                .setDefaultCategory(category, SelectMainCategoryEventUseCase.Companion.MainCategoryScreen.PARAM_SCREEN_ONBOARDING).subscribeCompletable(
                    onSuccess = {
                        categorySavedEvent.value = LiveDataEvent(Unit)
                    },
                    onFailure = {}
                )
        )
    }
}
