/*
 * Fetches one category's icon through GetCategoryIconUseCase. A success is stored in icons and
 * reposted to observers; a failure only adds the id to failedIconIds, which the fragment retries.
 */
package pl.valvotra.mobile.ui.filter.category.specific

import pl.valvotra.domain.usecase.categories.GetCategoryIconUseCase
import pl.valvotra.mobile.ext.subscribeSingle

class FilterCategorySpecificViewModelImpl(
    private val getCategoryIconUseCase: GetCategoryIconUseCase
) : FilterCategorySpecificViewModel() {

    override fun loadIcon(categoryId: String) {
        // Ids already present are skipped; the != true check also treats a null map as missing.
        if (icons.value?.containsKey(categoryId) != true) {
            start(
                getCategoryIconUseCase.getCategoryIcon(categoryId).subscribeSingle(
                    onSuccess = {
                        icons.value?.put(categoryId, it)
                        icons.postValue(icons.value)
                    },
                    onFailure = {
                        failedIconIds.value?.add(categoryId)
                    }
                )
            )
        }
    }
}
