/*
 * Concrete implementation of the consumer information view model that adds nothing to its base.
 */
package pl.valvotra.mobile.ui.profile.consumerInformation

class ConsumerInformationViewModelImpl : ConsumerInformationViewModel()
