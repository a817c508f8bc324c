/*
 * Empty view model base for the category filter container.
 */
package pl.valvotra.mobile.ui.filter.category.container

import com.garlaro.core.ui.BaseViewModel

abstract class FilterCategoryContainerViewModel : BaseViewModel()
