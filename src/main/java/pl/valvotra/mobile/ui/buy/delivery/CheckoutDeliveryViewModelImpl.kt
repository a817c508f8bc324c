package pl.valvotra.mobile.ui.buy.delivery

/**
 * Adds nothing beyond the abstract base; showLocalizationError is inherited.
 */
class CheckoutDeliveryViewModelImpl : CheckoutDeliveryViewModel()
