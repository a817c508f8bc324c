package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.product.LoadProductItemUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.ixlera.LoadIxleraEventModelUseCase

/**
 * Koin definition lambda for LoadIxleraEventModelUseCase; parameters are ignored, so injected
 * arguments have no effect and both dependencies must already be resolvable from the scope.
 */
internal class LoadIxleraEventModelDefinition : (Scope, ParametersHolder) -> LoadIxleraEventModelUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadIxleraEventModelUseCase {
        return LoadIxleraEventModelUseCase(
            loadProductItemUseCase = scope.get<LoadProductItemUseCase>(),
            getCurrentWebStoreUseCase = scope.get<GetCurrentWebStoreUseCase>(),
        )
    }

    companion object {

        val loadIxleraEventModelDefinition = LoadIxleraEventModelDefinition()
    }
}
