/*
 * Supplies GetSearchCategoryResultUseCase with both repositories and GetWishListProductsUseCase
 * from the Koin scope. Because of this, the wishlist use case's own dependencies must also be
 * resolvable here.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.search.GetSearchCategoryResultUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

internal class GetSearchCategoryResultUseCaseDefinition :
	Function2<Scope, ParametersHolder, GetSearchCategoryResultUseCase> {
	override fun invoke(
		scope: Scope,
		parameters: ParametersHolder
	): GetSearchCategoryResultUseCase =
		GetSearchCategoryResultUseCase(
			scope.get<ApiRepository>(),
			scope.get<LocalRepository>(),
			scope.get<GetWishListProductsUseCase>()
		)
	companion object {
		@JvmField
		val instance: GetSearchCategoryResultUseCaseDefinition =
			GetSearchCategoryResultUseCaseDefinition()
	}
}
