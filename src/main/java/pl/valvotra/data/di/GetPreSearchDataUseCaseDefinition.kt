/*
 * Builds a GetPreSearchDataUseCase by resolving all three of its constructor dependencies from a
 * Koin scope; the companion holds a single shared instance of this factory.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.search.GetPreSearchDataUseCase

// GetPreSearchDataUseCase
internal
class GetPreSearchDataUseCaseDefinition : Function2<Scope, ParametersHolder, GetPreSearchDataUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetPreSearchDataUseCase {
        return GetPreSearchDataUseCase(p1.get(), p1.get(), p1.get())
    }
    companion object {
        val instance = GetPreSearchDataUseCaseDefinition()
    }
}
