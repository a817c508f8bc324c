/*
 * Abstract view model for the profile screen, holding no state.
 */
package pl.valvotra.mobile.ui.profile

import com.garlaro.core.ui.BaseViewModel

abstract class ProfileViewModel : BaseViewModel() {
}
