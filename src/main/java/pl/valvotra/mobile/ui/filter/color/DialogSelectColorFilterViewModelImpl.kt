/*
 * Concrete view model for the color filter dialog, adding nothing beyond its base.
 */
package pl.valvotra.mobile.ui.filter.color

class DialogSelectColorFilterViewModelImpl : DialogSelectColorFilterViewModel()
