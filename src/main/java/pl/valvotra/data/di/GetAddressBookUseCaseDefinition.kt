/*
 * Supplies GetAddressBookUseCase instances to Koin: each invoke call builds a new use case from
 * the given scope's dependency, while the companion's instance is the one reusable factory.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.address.GetAddressBookUseCase

// GetAddressBookUseCase
internal class GetAddressBookUseCaseDefinition : Function2<Scope, ParametersHolder, GetAddressBookUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetAddressBookUseCase {
        return GetAddressBookUseCase(p1.get())
    }

    companion object {
        val instance = GetAddressBookUseCaseDefinition()
    }
}
