/*
 * Provides GetPromoCodeInputPositionUseCase to Koin, backed only by RemoteConfigRepository taken
 * from the scope. The return type is declared explicitly rather than inferred.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.RemoteConfigRepository
import pl.valvotra.domain.usecase.checkout.GetPromoCodeInputPositionUseCase

object GetPromoCodeInputPositionUseCaseDefinition : Function2<Scope, ParametersHolder, GetPromoCodeInputPositionUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetPromoCodeInputPositionUseCase = GetPromoCodeInputPositionUseCase(
        remoteConfigRepository = scope.get<RemoteConfigRepository>()
    )
}
