/*
 * A stateless function that ignores its argument and always returns no offers.
 */
package pl.valvotra.data.repository.api

import pl.valvotra.domain.model.Offer

internal object SearchEmptyOffersFunction :
    Function1<String, List<Offer>> {
    override fun invoke(it: String): List<Offer> {
        return emptyList()
    }
}
