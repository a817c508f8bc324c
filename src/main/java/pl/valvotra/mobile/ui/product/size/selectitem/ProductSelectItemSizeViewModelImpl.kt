/*
 * Fills the base size-picker state from two use cases: the current web store is requested once at
 * construction, and each loadSizes call fetches the size overview for one product id.
 */
package pl.valvotra.mobile.ui.product.size.selectitem

import pl.valvotra.domain.usecase.product.GetSizesForProductUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.mobile.ext.subscribeSuccess

class ProductSelectItemSizeViewModelImpl(
  private val getSizesForProductUseCase: GetSizesForProductUseCase,
  private val loadCurrentWebStoreUseCase: GetCurrentWebStoreUseCase
): ProductSelectItemSizeViewModel() {
  init {
    start(subscribeSuccess(
      loadCurrentWebStoreUseCase.getCurrentWebStore(),
      { webStore.value = it },
      {  }
    ))
  }

  override fun loadSizes(productId: String) {
    // Set before the request starts, and cleared in both callbacks, so loading ends after a
    // success or a failure alike.
    loading.value = true
    start(subscribeSuccess(
      getSizesForProductUseCase.getSizeOverview(productId),
      {
        loading.value = false
        sizesResult.value = Result.success(it)
      },
      {
        loading.value = false
        sizesResult.value = Result.failure(it)
      }
    ))
  }
}
