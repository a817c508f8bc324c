/*
 * Abstract view model the size filter dialog binds to, adding no members.
 */
package pl.valvotra.mobile.ui.filter.size

import com.garlaro.core.ui.BaseViewModel

abstract class DialogSelectSizeFilterViewModel : BaseViewModel()
