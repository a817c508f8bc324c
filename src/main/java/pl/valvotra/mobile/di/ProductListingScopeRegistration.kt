/*
 * Registers the listing view model as scoped, so each scope builds it once through
 * productListingViewModelFactory.
 */
package pl.valvotra.mobile.di

import org.koin.dsl.ScopeDSL
import pl.valvotra.mobile.ui.shop.listing.ProductListingViewModel

internal val productListingScopeRegistration: ScopeDSL.() -> Unit = {
    scoped<ProductListingViewModel> { productListingViewModelFactory(it) }
}
