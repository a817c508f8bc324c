/*
 * Factory for LoadProductOfferAppropriateWay, which takes two dependencies; both are fetched from
 * the Koin scope handed to invoke, so the result depends on which scope Koin passes in.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.search.LoadProductOfferAppropriateWay

// LoadProductOfferAppropriateWay
internal
class LoadProductOfferAppropriateWayDefinition : Function2<Scope, ParametersHolder, LoadProductOfferAppropriateWay> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LoadProductOfferAppropriateWay {
        return LoadProductOfferAppropriateWay(p1.get(), p1.get())
    }
    companion object {
        val instance = LoadProductOfferAppropriateWayDefinition()
    }
}
