/*
 * Concrete MainActionViewModel with no added state or behaviour.
 */
package pl.valvotra.mobile.ui.favourites.action.mainActions

class MainActionViewModelImpl : MainActionViewModel()
