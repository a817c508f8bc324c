package pl.valvotra.mobile.ui.buy.checkout.details.company

import com.garlaro.core.ui.BaseViewModel

/**
 * Abstract view model for the company details screen; it declares no members.
 */
abstract class CheckoutDetailsCompanyViewModel : BaseViewModel() {
}
