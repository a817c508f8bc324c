/*
 * Supplies no offers for any string and serves as toOffer's null-attributes fallback.
 */
package pl.valvotra.data.repository.api

import pl.valvotra.domain.model.Offer

internal object ProductsInCategoryEmptyListLambda : (@ParameterName(name = "it") String) -> List<Offer> {
    override fun invoke(
        it: String
    ): List<Offer> = emptyList<Offer>()
}
