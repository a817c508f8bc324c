/*
 * The abstract view model type that the checkout details dialog binds to.
 */
package pl.valvotra.mobile.ui.buy.checkout.details.pager

import com.garlaro.core.ui.BaseViewModel

abstract class CheckoutDetailsDialogViewModel : BaseViewModel()
