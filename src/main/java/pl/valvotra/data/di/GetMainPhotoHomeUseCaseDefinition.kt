/*
 * Koin definition for GetMainPhotoHomeUseCase, resolving both constructor arguments from the scope
 * by the types the constructor declares.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.home.GetMainPhotoHomeUseCase

internal object GetMainPhotoHomeUseCaseDefinition : Function2<Scope, ParametersHolder, GetMainPhotoHomeUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): GetMainPhotoHomeUseCase =
		GetMainPhotoHomeUseCase(p1.get(),p1.get())
}
