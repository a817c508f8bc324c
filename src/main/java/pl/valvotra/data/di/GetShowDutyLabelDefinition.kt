/*
 * Builds GetShowDutyLabelUseCase from the duty API repository and the current web store use case,
 * both resolved from the Koin scope; the companion holds one shared instance.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.DutyApiRepository
import pl.valvotra.domain.usecase.product.GetShowDutyLabelUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase

internal class GetShowDutyLabelDefinition : (Scope, ParametersHolder) -> GetShowDutyLabelUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetShowDutyLabelUseCase {
        // Parameters are not read, and each call constructs a fresh use case.
        return GetShowDutyLabelUseCase(
            dutyApiRepository = scope.get<DutyApiRepository>(),
            getCurrentWebStoreUseCase = scope.get<GetCurrentWebStoreUseCase>(),
        )
    }

    companion object {

        val getShowDutyLabelDefinition = GetShowDutyLabelDefinition()
    }
}
