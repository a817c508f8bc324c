/*
 * Assembles GetProductBlockModelForZoneAndCodeUseCase for Koin from four dependencies resolved by
 * type and two values looked up by name qualifier.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.shared.GetProductBlockModelForZoneAndCodeUseCase

internal object GetProductBlockModelForZoneAndCodeUseCaseDefinition :
	Function2<Scope, ParametersHolder, GetProductBlockModelForZoneAndCodeUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): GetProductBlockModelForZoneAndCodeUseCase =
		GetProductBlockModelForZoneAndCodeUseCase(
			p1.get(),
			p1.get(),
			p1.get(),
			p1.get(),
			p1.get(named("DEFAULT_LIMIT_ROW_NUMBER")),
			p1.get(named("DEFAULT_EXCEEDED_LIMIT_ROW_NUMBER"))
		)
}
