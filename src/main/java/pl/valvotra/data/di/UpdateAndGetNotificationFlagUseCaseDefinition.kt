/*
 * Builds an UpdateAndGetNotificationFlagUseCase from a Koin scope, combining another use case,
 * SetNotificationFlagUseCase, with a LocalRepository.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.user.notification.SetNotificationFlagUseCase
import pl.valvotra.domain.usecase.user.notification.UpdateAndGetNotificationFlagUseCase

// UpdateAndGetNotificationFlagUseCase
internal class UpdateAndGetNotificationFlagUseCaseDefinition : Function2<Scope, ParametersHolder, UpdateAndGetNotificationFlagUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UpdateAndGetNotificationFlagUseCase {
        // Type arguments are explicit here, so each lookup names its target directly; the
        // SetNotificationFlagUseCase must itself be resolvable in the same scope.
        return UpdateAndGetNotificationFlagUseCase(
            p1.get<SetNotificationFlagUseCase>(),
            p1.get<LocalRepository>()
        )
    }

    companion object {
        val instance = UpdateAndGetNotificationFlagUseCaseDefinition()
    }
}
