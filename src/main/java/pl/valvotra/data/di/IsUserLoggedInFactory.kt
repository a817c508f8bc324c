package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase

internal class IsUserLoggedInFactory : (Scope, ParametersHolder) -> IsUserLoggedInUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): IsUserLoggedInUseCase =
        // The repository is resolved from the scope each time the provider is called
        IsUserLoggedInUseCase {
            scope.get<LocalRepository>()
        }

    companion object {
        val instance = IsUserLoggedInFactory()
    }
}
