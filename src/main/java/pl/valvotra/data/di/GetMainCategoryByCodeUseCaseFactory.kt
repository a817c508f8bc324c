/*
 * Creates a GetMainCategoryByCodeUseCase for Koin, taking its constants repository from the scope
 * and ignoring any caller parameters.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.categories.GetMainCategoryByCodeUseCase

internal object GetMainCategoryByCodeUseCaseFactory : (Scope, ParametersHolder) -> GetMainCategoryByCodeUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetMainCategoryByCodeUseCase {
        // The repository type comes from the constructor's declared parameter type, so a binding
        // of that type must exist in the scope.
        return GetMainCategoryByCodeUseCase(
            constantsRepository = scope.get()
        )
    }
}
