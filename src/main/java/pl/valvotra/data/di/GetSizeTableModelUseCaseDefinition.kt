/*
 * Builds GetSizeTableModelUseCase for Koin from three size-table use cases resolved by type plus a
 * header bound under COMMON_SIZE_HEADER.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.sizetable.GetSizeTableModelUseCase

internal object GetSizeTableModelUseCaseDefinition : Function2<Scope, ParametersHolder, GetSizeTableModelUseCase>{
    /**
     * Lookups run each time this function is invoked, so a missing binding surfaces here as a Koin
     * exception.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GetSizeTableModelUseCase
        = GetSizeTableModelUseCase(
            getSizeTableValuesModelUseCase = p1.get(),
            getSizeTableImageTitleModelUseCase = p1.get(),
            getSizesForProductUseCase = p1.get(),
            tableSizeHeader = p1.get(named("COMMON_SIZE_HEADER"))
        )
}
