package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.home.GetValvotraBrandsUseCase

/**
 * Koin factory whose title comes from the "VALVOTRA_BRANDS_TITLE" qualifier; without that named
 * binding, resolution fails at creation time.
 */
internal object ValvotraBrandsUseCaseFactory : (Scope, ParametersHolder) -> GetValvotraBrandsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetValvotraBrandsUseCase {
        return GetValvotraBrandsUseCase(
            homeMagentoContentApi = scope.get(),
            getAppropriateZoneUseCase = scope.get(),
            title = scope.get(qualifier = named("VALVOTRA_BRANDS_TITLE"))
        )
    }

}
