/*
 * Builds NotificationBannerUseCase from the general local repository and the notification banner
 * repository, both taken from the Koin scope; the companion keeps one stateless instance for
 * registration.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.repository.local.NotificationBannerRepository
import pl.valvotra.domain.usecase.home.NotificationBannerUseCase

internal class NotificationBannerDefinition : (Scope, ParametersHolder) -> NotificationBannerUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationBannerUseCase {
        // Parameters are ignored, and a missing repository makes the scope lookup throw.
        return NotificationBannerUseCase(
            localRepository = scope.get<LocalRepository>(),
            notificationBannerRepository = scope.get<NotificationBannerRepository>(),
        )
    }

    companion object {

        val notificationBannerDefinition = NotificationBannerDefinition()
    }
}
