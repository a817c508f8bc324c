/*
 * Concrete implementation of the list view model; it adds no behaviour.
 */
package pl.valvotra.mobile.ui.bf.list

class BlackFridayCategoryListViewModelImpl : BlackFridayCategoryListViewModel()
