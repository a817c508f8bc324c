/*
 * Abstract, member-less view model type that the consumer information fragment is keyed on.
 */
package pl.valvotra.mobile.ui.profile.consumerInformation

import com.garlaro.core.ui.BaseViewModel

abstract class ConsumerInformationViewModel : BaseViewModel()
