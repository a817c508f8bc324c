/*
 * Concrete container view model; adds nothing to its base.
 */
package pl.valvotra.mobile.ui.filter.category.container

class FilterCategoryContainerViewModelImpl : FilterCategoryContainerViewModel()
