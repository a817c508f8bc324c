/*
 * Creates a GetClubHomeBannerUseCase whose only dependency, the API repository, is looked up in
 * the Koin scope at creation time, and ignores any parameters passed in.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.club.GetClubHomeBannerUseCase

internal class GetClubHomeBannerFactory : (Scope, ParametersHolder) -> GetClubHomeBannerUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetClubHomeBannerUseCase =
        GetClubHomeBannerUseCase(
            apiRepository = scope.get()
        )

    companion object {
        // The class holds no fields, so one shared instance can serve every registration.
        val instance = GetClubHomeBannerFactory()
    }
}
