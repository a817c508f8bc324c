/*
 * The concrete private tab view model, with no behaviour of its own.
 */
package pl.valvotra.mobile.ui.buy.checkout.details.privacy

class CheckoutDetailsPrivateViewModelImpl : CheckoutDetailsPrivateViewModel()
