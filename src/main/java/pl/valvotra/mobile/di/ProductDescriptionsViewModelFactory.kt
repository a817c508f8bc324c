/*
 * Supplies Koin with ProductDescriptionsViewModel instances through a shared function object
 * shaped like a Koin definition.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.product.description.ProductDescriptionsViewModel
import pl.valvotra.mobile.ui.product.description.ProductDescriptionsViewModelImpl

internal class ProductDescriptionsViewModelFactory : Function2<Scope, ParametersHolder, ProductDescriptionsViewModel> {
    companion object {
        val instance = ProductDescriptionsViewModelFactory()
    }

    /**
     * The implementation takes no constructor arguments, so neither the scope nor the parameters
     * are consulted here.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProductDescriptionsViewModel {
        return ProductDescriptionsViewModelImpl()
    }
}
