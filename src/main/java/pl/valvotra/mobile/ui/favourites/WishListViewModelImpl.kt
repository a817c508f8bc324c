/*
 * A concrete wish-list view model that adds no state or behaviour to its base.
 */
package pl.valvotra.mobile.ui.favourites

class WishListViewModelImpl : WishListViewModel()
