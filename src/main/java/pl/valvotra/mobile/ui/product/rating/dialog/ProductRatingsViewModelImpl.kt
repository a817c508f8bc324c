/*
 * Loads product ratings page by page. The first page replaces pageUi and records totalPages in
 * pageLoader. Later pages append their opinions to pageUi. The loading, result and hasMore
 * LiveData report progress to observers. loadAdditionalPage relies on the currentPage and
 * totalPages that loadFirstPage leaves in pageLoader.
 */
package pl.valvotra.mobile.ui.product.rating.dialog

import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.rating.GetProductRatingsPageUseCase
import pl.valvotra.mobile.ext.subscribeWithHandlers

class ProductRatingsViewModelImpl(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getProductRatingsPageUseCase: GetProductRatingsPageUseCase
) : ProductRatingsViewModel() {
    override fun isUserLoggedIn() {
        // Errors are ignored, so loggedIn keeps its previous value when the check fails.
        start(isUserLoggedInUseCase.isUserLoggedIn().subscribeWithHandlers({ loggedIn = it }, {}))
    }

    override fun loadFirstPage(sku: String) {
        // Fetches only while no opinions are held, so a repeat call after a successful first page
        // does nothing.
        if (pageUi.value == null || pageUi.value?.opinions.isNullOrEmpty()) {
            loading.value = true
            start(getProductRatingsPageUseCase.getRatingsPage(sku, 1).subscribeWithHandlers({
                loading.value = false
                pageUi.value = it.toRatingListingPageUi()
                firstPageResult.value = Result.success(Unit)
                pageLoader.currentPage++
                pageLoader.totalPages = it.totalPages
                // Example: if currentPage is 2 after the increment and totalPages is 3, hasMore is
                // true; if totalPages is 1, it is false.
                hasMore.value = pageLoader.currentPage <= it.totalPages
            }, {
                loading.value = false
                firstPageResult.value = Result.failure(it)
            }))
        }
    }

    override fun loadAdditionalPage(sku: String) {
        if (pageLoader.currentPage <= pageLoader.totalPages) {
            hasMore.value = true
            // The post-increment reserves the current page for this request and advances the
            // counter, so a call made before this one finishes asks for the next page; onError
            // steps the counter back so the failed page is requested again.
            val pageToLoad = pageLoader.currentPage++
            start(getProductRatingsPageUseCase.getRatingsPage(sku, pageToLoad).subscribeWithHandlers(
                onSuccess = {
                    val list = pageUi.value?.opinions?.toMutableList()?.apply {
                        addAll(it.rates.toProductOpinionItems())
                    }
                    pageUi.value = pageUi.value?.copy(
                        opinions = list ?: it.rates.toProductOpinionItems()
                    )
                    if (pageLoader.currentPage > pageLoader.totalPages) {
                        hasMore.value = false
                    }
                    additionalPageResult.value = Result.success(Unit)
                },
                onError = {
                    pageLoader.currentPage--
                    additionalPageResult.value = Result.failure(it)
                }
            ))
        } else {
            hasMore.value = false
        }
    }
}
