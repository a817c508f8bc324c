/*
 * Concrete profile view model, adding nothing to its abstract base.
 */
package pl.valvotra.mobile.ui.profile

class ProfileViewModelImpl :
    ProfileViewModel()
