/*
 * Koin factory for GetAppInfoUseCase that combines a version use case resolved by type with a
 * value bound under the APPLICATION_ID qualifier.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.GetAppInfoUseCase

internal object GetAppInfoUseCaseDefinition : Function2<Scope, ParametersHolder, GetAppInfoUseCase> {
    /**
     * The qualifier string must exactly match the name used at registration, or Koin cannot find
     * the binding.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GetAppInfoUseCase =
        GetAppInfoUseCase(
            getAppVersionUseCase = p1.get(),
            applicationId = p1.get(named("APPLICATION_ID"))
        )
}
