package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.club.GetClubProfileUseCase

/**
 * Resolves the club profile use case with the API and local repositories; parameters are ignored.
 */
internal class GetClubProfileFactory : (Scope, ParametersHolder) -> GetClubProfileUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetClubProfileUseCase =
        GetClubProfileUseCase(
            apiRepository = scope.get(),
            localRepository = scope.get()
        )

    companion object {
        val instance = GetClubProfileFactory()
    }
}
