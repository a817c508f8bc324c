/*
 * Empty view-model type for MainActionDialog, extending BaseViewModel with no members.
 */
package pl.valvotra.mobile.ui.favourites.action.mainActions

import com.garlaro.core.ui.BaseViewModel

abstract class MainActionViewModel : BaseViewModel()
