/*
 * Builds a GetDefaultListingItemsNumberUseCase from an Int that Koin holds under a name qualifier
 * rather than by type alone.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.categories.GetDefaultListingItemsNumberUseCase

// GetDefaultListingItemsNumberUseCase
internal class GetDefaultListingItemsNumberUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetDefaultListingItemsNumberUseCase> {

    override fun invoke(p1: Scope, p2: ParametersHolder): GetDefaultListingItemsNumberUseCase {

        // The name must equal the qualifier used when the Int was registered, or the lookup fails.
        return GetDefaultListingItemsNumberUseCase(
            p1.get<Int>((named("DEFAULT_LISTING_ITEMS_NUMBER"))),
        )
    }
    companion object {
        val instance = GetDefaultListingItemsNumberUseCaseDefinition()
    }
}
