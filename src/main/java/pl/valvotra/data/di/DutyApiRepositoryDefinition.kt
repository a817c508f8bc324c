package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.api.MagentoRestApiService
import pl.valvotra.data.repository.api.DutyApiRepositoryImpl
import pl.valvotra.domain.repository.api.DutyApiRepository

/**
 * Shares the image base URL literal with the offer repository, so changing one without the other
 * makes the two repositories build image links against different hosts.
 */
internal object DutyApiRepositoryDefinition : Function2<Scope, ParametersHolder, DutyApiRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DutyApiRepository = DutyApiRepositoryImpl(
        imagesUrl = "https://img.shop.example/",
        magentoRestApiService = scope.get<MagentoRestApiService>(),
        provideEuSizeString = { scope.get<String>(named("EU_SIZE_HEADER")) },
        provideCommonSizeString = { scope.get<String>(named("COMMON_SIZE_HEADER")) },
        moshiAdapters = scope.get<MoshiAdapters>()
    )
}
