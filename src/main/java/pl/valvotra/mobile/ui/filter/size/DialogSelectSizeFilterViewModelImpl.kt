/*
 * Concrete view model for the size dialog, adding no members of its own.
 */
package pl.valvotra.mobile.ui.filter.size

class DialogSelectSizeFilterViewModelImpl : DialogSelectSizeFilterViewModel()
