/*
 * Loads the store list through a use case and publishes it to stores as a success or failure
 * Result, and handles a user's pick from that list. Picking the store already marked current only
 * fires a close event. Picking another store first saves it as the default, then switches the app
 * language to its locale, then updates the Ixlera key, and publishes the locale however that
 * update ends. Each subscription is handed to start.
 */
package pl.valvotra.mobile.ui.store.selector

import pl.valvotra.domain.model.StoreItem
import pl.valvotra.domain.usecase.store.GetStoresWithCurrentUseCase
import pl.valvotra.domain.usecase.store.SetDefaultStoreUseCase
import pl.valvotra.domain.usecase.ixlera.UpdateIxleraConfigurationKeyUseCase
import pl.valvotra.mobile.ext.subscribeCompletable
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import pl.valvotra.mobile.utils.AppLanguageChanger

internal class StoreSelectorViewModelImpl(
    private val saveStoreDetailsUseCase: SetDefaultStoreUseCase,
    private val getStoresWithCurrentUseCase: GetStoresWithCurrentUseCase,
    private val updateIxleraConfigurationKeyUseCase: UpdateIxleraConfigurationKeyUseCase
) :
    StoreSelectorViewModel() {


    override fun loadStores() {
        start(getStoresWithCurrentUseCase.getStoresWithCurrent().subscribeSingle({
            stores.value = Result.success(it)
        }, {
            stores.value = Result.failure(it)
        }))
    }


    override fun selectStore(storeItem: StoreItem) {
        // A store already marked current needs no saving, so the screen is only asked to close.
        if (storeItem.isCurrent) {
            closeEvent.value = LiveDataEvent(Unit)
        } else {
            // If saving the default store fails, the empty error handler runs, so the language,
            // key and selectedLocale all stay unchanged.
            start(
                saveStoreDetailsUseCase.setDefaultStore(
                    storeItem.webStore
                ).subscribeCompletable({
                    AppLanguageChanger.setLanguage(storeItem.webStore.locale)
                    updateIxleraConfigurationKeyUseCase.updateIxleraKey().subscribeCompletable({
                        // publish the new locale, then clear it again
                        selectedLocale.value = storeItem.webStore.locale
                        selectedLocale.value = null
                    }, {
                        // the language has already switched, so publish the new locale anyway
                        selectedLocale.value = storeItem.webStore.locale
                        selectedLocale.value = null
                    })
                }, {}))
        }

    }
}
