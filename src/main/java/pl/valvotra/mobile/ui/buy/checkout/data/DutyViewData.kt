/*
 * Holds an optional duty amount and currency together with the web store.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

import java.math.BigDecimal
import pl.valvotra.domain.model.store.WebStore

data class DutyViewData(
    val dutyPrice: BigDecimal?,
    val dutyCurrency: String?,
    val webStore: WebStore
)
