/*
 * The concrete dialog view model, with no behaviour of its own.
 */
package pl.valvotra.mobile.ui.buy.checkout.details.pager

class CheckoutDetailsDialogViewModelImpl : CheckoutDetailsDialogViewModel()
