/*
 * Ignores its string argument and always yields an empty list of offers.
 */
package pl.valvotra.data.repository.api

import pl.valvotra.domain.model.Offer

internal object OfferEmptyListLambda : (@ParameterName(name = "it") String) -> List<Offer> {
    override fun invoke(
        it: String
    ): List<Offer> = emptyList<Offer>()
}
