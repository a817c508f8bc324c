/*
 * Answers whether translations should be updated. The answer is true only when the current store
 * is WebStore.HR and its currency, as localized by CurrencyProvider, is not EUR, and every other
 * store gives false.
 */
package pl.valvotra.domain.usecase.store

import io.reactivex.Single
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.utils.CurrencyProvider

class GetShouldUpdateTranslationsUseCase(
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
    private val currencyProvider: CurrencyProvider
) {

    companion object {
        private val targetStore = WebStore.HR
    }

    fun getShouldUpdateTranslations(): Single<Boolean> {
        return getCurrentWebStoreUseCase.getCurrentWebStore()
            .flatMap { store ->
                if (store == targetStore) {
                    // The comparison ignores case, so a localized value of "eur" counts as EUR and
                    // gives false, while any other string gives true.
                    currencyProvider.localizeCurrency(store.websiteStoreDetails.currency)
                        .let { currency ->
                            Single.just(!currency.equals("EUR", ignoreCase = true))
                        }
                } else {
                    Single.just(false)
                }
            }
    }

}
