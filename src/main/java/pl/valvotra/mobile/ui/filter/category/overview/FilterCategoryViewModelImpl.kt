/*
 * Fills the base LiveData through domain use cases. loadCategories maps the screen's top category
 * to a domain one, fetches titled categories and converts the tree to UI models. loadIcon caches
 * icons per category id, and loadCurrentWebStore publishes the store URL. Each request is passed
 * to start, and failures of the icon and store loads are dropped.
 */
package pl.valvotra.mobile.ui.filter.category.overview

import pl.valvotra.domain.usecase.categories.GetCategoryIconUseCase
import pl.valvotra.domain.usecase.categories.GetSelectedMainCategories
import pl.valvotra.domain.usecase.common.MainCategory
import pl.valvotra.domain.usecase.store.GetCurrentStoreUseCase
import pl.valvotra.mobile.data.Category
import pl.valvotra.mobile.data.filter.toFilterModel
import pl.valvotra.mobile.ext.subscribeSingle

class FilterCategoryViewModelImpl(
    private val getSelectedMainCategories: GetSelectedMainCategories,
    private val getCurrentStoreUseCase: GetCurrentStoreUseCase,
    private val getCategoryIconUseCase: GetCategoryIconUseCase
) : FilterCategoryViewModel() {

    override fun loadCategories(topCategory: CurrentTopCategory, categoryId: String?) {
        // Any value besides MAN, WOMAN or KID yields null as the main category passed to the
        // fetch.
        val mainCategory = when(topCategory){
            CurrentTopCategory.MAN -> MainCategory.MAN
            CurrentTopCategory.WOMAN -> MainCategory.WOMAN
            CurrentTopCategory.KID -> MainCategory.KID
            else -> null
        }
        start(getSelectedMainCategories.fetchSelectedCategories(false, true, mainCategory, true, categoryId).subscribeSingle(
            {
                // The result's first holds the title and its second holds the domain categories.
                title.value = it.first
                categories.value = Result.success(it.second.map { category -> category.toCategory() })
            },
            { categories.value = Result.failure(it) }))
    }

    override fun loadCurrentWebStore() {
        // webStoreUrl is only set when both the details and their url are non-null; errors are
        // ignored.
        start(getCurrentStoreUseCase.getCurrentStoreDetails().toSingle().subscribeSingle({ maybeDetails -> maybeDetails?.let { it.url?.let { webStoreUrl.value = it } } }, {}))
    }

    override fun loadIcon(categoryId: String) {
        // Only fetches when no icon is stored yet for this id, so a second call made before the
        // first result arrives fetches again.
        if (categoryIcons.value?.get(categoryId) == null) {
            start(getCategoryIconUseCase.getCategoryIcon(categoryId)
                .subscribeSingle({ categoryIcon ->
                    categoryIcons.value?.put(categoryId, categoryIcon)
                    // post the same map again so observers pick up the new icon
                    categoryIcons.postValue(categoryIcons.value)
                }, {}))
        }
    }

    /**
     * Converts recursively, so every level of children becomes subCategories.
     */
    private fun pl.valvotra.domain.model.Category.toCategory() : Category =
        Category(
            code,
            name,
            icon,
            filterModelApi?.toFilterModel(),
            subCategories = children.map { it.toCategory() }
            )
}
