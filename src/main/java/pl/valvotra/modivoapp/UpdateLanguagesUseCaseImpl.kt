/*
 * Sets the app language twice. First it uses the locale of the store that CurrentStoreManager
 * holds, synchronously. It then sets it again from the web store returned by the use case, once
 * that result arrives.
 */
package pl.valvotra.modivoapp

import io.reactivex.Single

import pl.valvotra.domain.usecase.splash.UpdateLanguagesUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.mobile.ext.subscribeAndHandle
import pl.valvotra.mobile.ui.store.CurrentStoreManager
import pl.valvotra.mobile.utils.AppLanguageChanger
import timber.log.Timber

class UpdateLanguagesUseCaseImpl(private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase) : UpdateLanguagesUseCase {

    override fun updateLanguages() {
        val locale = CurrentStoreManager.currentStore().locale
        AppLanguageChanger.setLanguage(locale)

        // fromCallable defers blockingGet until subscription. Which thread waits depends on how
        // subscribeAndHandle schedules the work.
        val currentStore = Single.fromCallable {
            getCurrentWebStoreUseCase.getCurrentWebStore().blockingGet()
        }
        subscribeAndHandle(currentStore,
            { webStore ->
                AppLanguageChanger.setLanguage(webStore.locale)
            },
            {
                // On failure the error is only logged, and the language set in the first step
                // stays in place.
                Timber.e(it)
            })
    }
}
