/*
 * Empty base view model type that the fragment resolves by class; it holds no state.
 */
package pl.valvotra.mobile.ui.bf.list

import com.garlaro.core.ui.BaseViewModel

abstract class BlackFridayCategoryListViewModel : BaseViewModel()
