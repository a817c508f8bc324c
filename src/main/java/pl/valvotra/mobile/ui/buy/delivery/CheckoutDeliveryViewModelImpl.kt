package pl.valvotra.mobile.ui.buy.delivery

/**
 * Adds nothing beyond the abstract base; loading is inherited.
 */
class CheckoutDeliveryViewModelImpl : CheckoutDeliveryViewModel()
