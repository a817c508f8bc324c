/*
 * Assembles a LoadProductStylizationModelUseCase from the API repository, the wish-list and
 * current-web-store use cases and a remote config repository, all fetched from the Koin scope. The
 * parameters are ignored.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.product.LoadProductStylizationModelUseCase

internal class LoadProductStylizationModelFactory : (Scope, ParametersHolder) -> LoadProductStylizationModelUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): LoadProductStylizationModelUseCase =
        LoadProductStylizationModelUseCase(
            apiRepository = scope.get(),
            getWishListProductsUseCase = scope.get(),
            getCurrentWebStoreUseCase = scope.get(),
            remoteConfigRepository = scope.get()
        )

    companion object {
        // The factory is stateless, so every registration can share this one instance.
        val instance = LoadProductStylizationModelFactory()
    }
}
