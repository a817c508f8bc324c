/*
 * Builds GetSelectedMainCategories from GetCategoriesTreeUseCase, GetAppropriateZoneUseCase and
 * ConstantsRepository, all taken from the Koin scope. It uses neither ApiRepository nor
 * LocalRepository directly.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.ConstantsRepository
import pl.valvotra.domain.usecase.categories.GetCategoriesTreeUseCase
import pl.valvotra.domain.usecase.categories.GetSelectedMainCategories
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase

internal class GetSelectedMainCategoriesDefinition :
	Function2<Scope, ParametersHolder, GetSelectedMainCategories> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): GetSelectedMainCategories =
		GetSelectedMainCategories(
			scope.get<GetCategoriesTreeUseCase>(),
			scope.get<GetAppropriateZoneUseCase>(),
			scope.get<ConstantsRepository>()
		)
	companion object {
		@JvmField
		val instance: GetSelectedMainCategoriesDefinition =
			GetSelectedMainCategoriesDefinition()
	}
}
