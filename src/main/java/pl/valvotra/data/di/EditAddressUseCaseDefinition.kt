/*
 * Creates an EditAddressUseCase on demand from a Koin scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.address.EditAddressUseCase

// EditAddressUseCase
internal class EditAddressUseCaseDefinition : Function2<Scope, ParametersHolder, EditAddressUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EditAddressUseCase {
        // Looked up by the type the constructor expects; Koin throws if the scope has no matching
        // definition.
        return EditAddressUseCase(p1.get())
    }

    companion object {
        val instance = EditAddressUseCaseDefinition()
    }
}
