/*
 * Supplies GetAppropriateZoneUseCase to Koin, fetching its single dependency from the scope, so
 * resolution fails if no matching type is registered there.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase

internal object GetAppropriateZoneUseCaseDefinition : Function2<Scope, ParametersHolder, GetAppropriateZoneUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): GetAppropriateZoneUseCase =
		GetAppropriateZoneUseCase(p1.get());
}
