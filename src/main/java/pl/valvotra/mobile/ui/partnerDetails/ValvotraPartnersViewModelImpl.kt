package pl.valvotra.mobile.ui.partnerDetails

/**
 * Concrete subclass of the partners view model that adds no behaviour.
 */
class ValvotraPartnersViewModelImpl : ValvotraPartnersViewModel()
