package pl.valvotra.data.di

import pl.valvotra.domain.di.ServerBaseConfigProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.api.MagentoRestApiService
import pl.valvotra.data.repository.api.DutyApiRepositoryImpl
import pl.valvotra.domain.repository.api.DutyApiRepository

/**
 * Reads the image base URL from the server setting, as the offer repository does, so both build
 * image links against the same host.
 */
internal object DutyApiRepositoryDefinition : Function2<Scope, ParametersHolder, DutyApiRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DutyApiRepository = DutyApiRepositoryImpl(
        imagesUrl = scope.get<ServerBaseConfigProvider>().getServerBaseConfig().mediaHost,
        magentoRestApiService = scope.get<MagentoRestApiService>(),
        provideEuSizeString = { scope.get<String>(named("EU_SIZE_HEADER")) },
        provideCommonSizeString = { scope.get<String>(named("COMMON_SIZE_HEADER")) },
        moshiAdapters = scope.get<MoshiAdapters>()
    )
}
