/*
 * Declares the abstract view model type that the wish-list fragment is bound to.
 */
package pl.valvotra.mobile.ui.favourites

import com.garlaro.core.ui.BaseViewModel

abstract class WishListViewModel : BaseViewModel()
