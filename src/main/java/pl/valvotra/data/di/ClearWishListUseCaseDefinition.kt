/*
 * Creates a ClearWishListUseCase for Koin from the ApiRepository and LocalRepository in the scope.
 * ParametersHolder is never read, so values passed at injection have no effect.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.wishlist.ClearWishListUseCase

internal class ClearWishListUseCaseDefinition :
	Function2<Scope, ParametersHolder, ClearWishListUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): ClearWishListUseCase =
		ClearWishListUseCase(
			scope.get<ApiRepository>(),
			scope.get<LocalRepository>()
		)

	companion object {
		@JvmField
		val instance: ClearWishListUseCaseDefinition = ClearWishListUseCaseDefinition()
	}
}
