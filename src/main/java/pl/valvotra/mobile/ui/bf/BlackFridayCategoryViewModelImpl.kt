/*
 * Fetches Black Friday categories for a main category through the use case and publishes them to
 * categoriesData. The subscription is handed to start(). On success, only the tree inside the
 * response is posted as Result.success, and the whole response is kept. On error, a Result.failure
 * is posted instead, which the fragment shows in its loading view.
 */
package pl.valvotra.mobile.ui.bf

import pl.valvotra.domain.model.content.bf.BlackFridayCategories
import pl.valvotra.domain.usecase.bf.GetBlackFridayCategoriesUseCase
import pl.valvotra.domain.usecase.common.MainCategory
import pl.valvotra.mobile.ext.subscribeTo

internal class BlackFridayCategoryViewModelImpl(
    private val getBlackFridayCategoriesUseCase: GetBlackFridayCategoriesUseCase
) : BlackFridayCategoryViewModel() {

    /**
     * Holds the most recent successful response; an error leaves the previous value in place.
     */
    private var categories: BlackFridayCategories? = null

    override fun loadCategories(selectedMainCategory: MainCategory) {
        start(
            getBlackFridayCategoriesUseCase.execute(selectedMainCategory)
                .subscribeTo(
                    onSuccess = {
                        categoriesData.value = Result.success(it.categories)
                        categories = it
                    },
                    onError = { categoriesData.value = Result.failure(it) }
                )
        )
    }
}
