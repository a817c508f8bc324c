/*
 * Builds a GetSingleAddressBookUseCase from two dependencies resolved out of the given Koin scope,
 * and keeps one shared factory in its companion for reuse.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.address.GetSingleAddressBookUseCase

// GetSingleAddressBookUseCase
internal class GetSingleAddressBookUseCaseDefinition : Function2<Scope, ParametersHolder, GetSingleAddressBookUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetSingleAddressBookUseCase {
        return GetSingleAddressBookUseCase(p1.get(), p1.get())
    }
    companion object {
        val instance = GetSingleAddressBookUseCaseDefinition()
    }
}
