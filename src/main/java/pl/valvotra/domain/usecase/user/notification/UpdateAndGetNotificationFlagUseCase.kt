/*
 * Holds a SetNotificationFlagUseCase and the local repository, both given at construction, as
 * private fields.
 */
package pl.valvotra.domain.usecase.user.notification

import pl.valvotra.domain.repository.local.LocalRepository

class UpdateAndGetNotificationFlagUseCase(
    private val setNotificationFlagUseCase: SetNotificationFlagUseCase,
    private val localRepository: LocalRepository
)
