/*
 * Creates the product gallery view model, resolving its three dependencies from the Koin scope on
 * each call.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.product.gallery.ProductGalleryViewModel
import pl.valvotra.mobile.ui.product.gallery.ProductGalleryViewModelImpl

class ProductGalleryViewModelProvider : (Scope, ParametersHolder) -> ProductGalleryViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProductGalleryViewModel {
        // The arguments are positional, so each scope.get() takes its type from the matching
        // constructor parameter, and reordering them changes what is requested.
        return ProductGalleryViewModelImpl(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }

    companion object {
        val instance = ProductGalleryViewModelProvider()
    }
}
