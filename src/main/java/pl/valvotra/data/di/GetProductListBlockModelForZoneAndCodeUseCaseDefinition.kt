/*
 * Builds GetProductListBlockModelForZoneAndCodeUseCase for Koin from two dependencies resolved by
 * type and two row-number values resolved by name.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.shared.GetProductListBlockModelForZoneAndCodeUseCase

internal object GetProductListBlockModelForZoneAndCodeUseCaseDefinition :
	Function2<Scope, ParametersHolder, GetProductListBlockModelForZoneAndCodeUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): GetProductListBlockModelForZoneAndCodeUseCase =
		GetProductListBlockModelForZoneAndCodeUseCase(
			p1.get(),
			p1.get(),
			p1.get(named("DEFAULT_LIMIT_ROW_NUMBER")),
			p1.get(named("DEFAULT_EXCEEDED_LIMIT_ROW_NUMBER"))
		)
}
