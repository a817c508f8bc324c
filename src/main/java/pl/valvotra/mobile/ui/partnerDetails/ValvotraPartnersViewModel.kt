package pl.valvotra.mobile.ui.partnerDetails

import com.garlaro.core.ui.BaseViewModel

/**
 * Open view model for the partners screen; it has no members.
 */
open class ValvotraPartnersViewModel : BaseViewModel()
