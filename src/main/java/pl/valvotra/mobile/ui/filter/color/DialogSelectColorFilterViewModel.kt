/*
 * Abstract view model type for the color filter dialog, with no members of its own.
 */
package pl.valvotra.mobile.ui.filter.color

import com.garlaro.core.ui.BaseViewModel

abstract class DialogSelectColorFilterViewModel: BaseViewModel()
