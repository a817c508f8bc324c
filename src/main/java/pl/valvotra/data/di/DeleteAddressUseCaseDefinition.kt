/*
 * Builds a DeleteAddressUseCase from a Koin scope, which must already hold its single dependency,
 * and exposes one shared factory instance through the companion object.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.address.DeleteAddressUseCase

// DeleteAddressUseCase
internal class DeleteAddressUseCaseDefinition : Function2<Scope, ParametersHolder, DeleteAddressUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DeleteAddressUseCase {
        return DeleteAddressUseCase(p1.get())
    }

    companion object {
        val instance = DeleteAddressUseCaseDefinition()
    }
}
