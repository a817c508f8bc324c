/*
 * The abstract view model type that the private addresses tab binds to.
 */
package pl.valvotra.mobile.ui.buy.checkout.details.privacy

import com.garlaro.core.ui.BaseViewModel

abstract class CheckoutDetailsPrivateViewModel : BaseViewModel()
