/*
 * Loads one category icon through GetCategoryIconUseCase and skips ids already in the cache.
 */
package pl.valvotra.mobile.ui.shop.categories.child

import pl.valvotra.domain.usecase.categories.GetCategoryIconUseCase
import pl.valvotra.mobile.ext.subscribeSingle

class CategoryChildViewModelImpl(private val getCategoryIconUseCase: GetCategoryIconUseCase) :
    CategoryChildViewModel() {

    override fun loadIcon(categoryId: String) {
        if (icons.value?.get(categoryId) != null) return
        // On success the map is updated in place and re-posted so observers redraw, and on failure
        // the id is added to pendingIds for the fragment to retry.
        start(
            getCategoryIconUseCase.getCategoryIcon(categoryId).subscribeSingle(
                onSuccess = { icon ->
                    icons.value?.put(categoryId, icon)
                    icons.postValue(icons.value)
                },
                onFailure = { pendingIds.value?.add(categoryId) }
            )
        )
    }
}
