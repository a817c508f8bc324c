package pl.valvotra.mobile.ui.buy.checkout.details.company

/**
 * Concrete view model for company details that adds nothing to its base.
 */
class CheckoutDetailsCompanyViewModelImpl : CheckoutDetailsCompanyViewModel() {
}
