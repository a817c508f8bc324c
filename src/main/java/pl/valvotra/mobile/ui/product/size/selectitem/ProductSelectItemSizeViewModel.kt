/*
 * Holds the state that a size picker observes: the size overview wrapped as a success or failure
 * Result, a loading flag and the current web store; subclasses fill these through loadSizes.
 */
package pl.valvotra.mobile.ui.product.size.selectitem

import androidx.lifecycle.MutableLiveData

import com.garlaro.core.ui.BaseViewModel

import pl.valvotra.domain.model.product.SizeOverviewModel
import pl.valvotra.domain.model.store.WebStore

abstract class ProductSelectItemSizeViewModel : BaseViewModel() {
  val sizesResult = MutableLiveData<Result<SizeOverviewModel>>()
  val loading = MutableLiveData<Boolean>()
  val webStore = MutableLiveData<WebStore>()
  abstract fun loadSizes(productId: String)
}
