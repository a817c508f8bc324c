/*
 * Decides whether a product shows a duty label: only when the current web store is UA and the duty
 * lookup for the SKU returns a non-null price above 100.
 */
package pl.valvotra.domain.usecase.product

import io.reactivex.Single
import java.math.BigDecimal
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.repository.api.DutyApiRepository
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase

class GetShowDutyLabelUseCase(
    private val dutyApiRepository: DutyApiRepository,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase
) {
    fun shouldShowDutyLabel(sku: String): Single<Boolean> {
        return getCurrentWebStoreUseCase.getCurrentWebStore().flatMap { currentWebStore ->
            dutyApiRepository.getDutyLabel(sku)
                .flatMap { value ->
                    if (value.price == null || currentWebStore != WebStore.UA)
                        Single.just(false)
                    else
                        Single.just(value.price > BigDecimal(100))
                }
                .onErrorReturn {
                    false
                }
        }


    }

    companion object
}
