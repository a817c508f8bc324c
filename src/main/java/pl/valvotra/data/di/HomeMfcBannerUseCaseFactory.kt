/*
 * Builds a GetHomeMFCBannerUseCase, resolving its one constructor argument from the Koin scope by
 * the type that the constructor declares.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.home.GetHomeMFCBannerUseCase

internal object HomeMfcBannerUseCaseFactory : (Scope, ParametersHolder) -> GetHomeMFCBannerUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetHomeMFCBannerUseCase {
        return GetHomeMFCBannerUseCase(
            scope.get()
        )
    }

}
