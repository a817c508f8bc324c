/*
 * Supplies a SaveClosingBannerUseCase built on the local repository alone, which Koin resolves
 * from the given scope. The parameters holder goes unused.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.banner.SaveClosingBannerUseCase

internal class SaveClosingBannerFactory : (Scope, ParametersHolder) -> SaveClosingBannerUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): SaveClosingBannerUseCase =
        SaveClosingBannerUseCase(
            localRepository = scope.get()
        )

    companion object {
        val instance = SaveClosingBannerFactory()
    }
}
